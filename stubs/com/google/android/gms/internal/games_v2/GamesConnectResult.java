// Stand-in for Play Games' connect result (outside code): the parcel a successful connect
// callback carries; it has no fields of its own.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GamesConnectResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GamesConnectResult> CREATOR = new Parcelable.Creator<GamesConnectResult>() {
        @Override
        public GamesConnectResult createFromParcel(Parcel parcel) {
            return new GamesConnectResult();
        }

        @Override
        public GamesConnectResult[] newArray(int size) {
            return new GamesConnectResult[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
