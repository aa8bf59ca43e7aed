// Stand-in for Play Games' binder parcel helpers (outside code).
package com.google.android.gms.internal.games_v2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcels {
    /** The marker int written before a non-null parcelable. */
    public static final int NON_NULL = 1;

    private BinderParcels() {
    }

    /** A parcelable sent after a marker int; a zero marker gives null. */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails a call whose arguments were not all read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
