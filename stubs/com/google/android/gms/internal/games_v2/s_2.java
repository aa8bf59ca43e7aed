// Stand-in for Play Games' binder parcel helpers (outside code).
package com.google.android.gms.internal.games_v2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class s_2 {
    /** The marker int written before a non-null parcelable. */
    public static final int a = 1;

    private s_2() {
    }

    /** A parcelable sent after a marker int; a zero marker gives null. */
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails a call whose arguments were not all read. */
    public static void d(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
