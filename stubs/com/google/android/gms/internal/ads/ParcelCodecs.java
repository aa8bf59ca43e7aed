// Stand-in for the Mobile Ads SDK's binder parcel helpers (outside code).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodecs {
    private ParcelCodecs() {
    }

    /** A boolean sent as an int. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** A parcelable sent after a non-zero marker int; a zero marker gives null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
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
