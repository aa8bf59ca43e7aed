// Stand-in for the Mobile Ads SDK's binder parcel helpers (outside code).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class z6 {
    /** The class loader for parcelables read by the stubs. */
    public static final ClassLoader a = z6.class.getClassLoader();

    private z6() {
    }

    /** A boolean sent as an int. */
    public static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** A parcelable sent after a non-zero marker int; a zero marker gives null. */
    public static <T> T b(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails a call whose arguments were not all read. */
    public static void f(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
