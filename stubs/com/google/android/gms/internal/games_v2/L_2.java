// Stand-in for Play Games' connect result (outside code): the parcel a successful connect
// callback carries; it has no fields of its own.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;

public final class L_2 extends BaseParcelable {
    public static final Parcelable.Creator<L_2> CREATOR = new Parcelable.Creator<L_2>() {
        @Override
        public L_2 createFromParcel(Parcel parcel) {
            return new L_2();
        }

        @Override
        public L_2[] newArray(int size) {
            return new L_2[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
