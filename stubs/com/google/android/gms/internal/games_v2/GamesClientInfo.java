// Stand-in for Play Games' client information (outside code): the parcel the games client
// answers code 1001 with; it has no fields of its own.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GamesClientInfo extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
