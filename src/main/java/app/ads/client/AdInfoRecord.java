/*
 * Serialises ad load details for a binder call as a SafeParcelable. Every field is fixed in the
 * constructor. writeToParcel writes each field under its id between the begin and the finish of
 * one object header, with the error record and the credentials bundle nested inside.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Information on a loaded ad, ids 1 to 8 in constructor order; ParcelCreator type 11.
 */
public final class AdInfoRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdInfoRecord> CREATOR = new ParcelCreator(11);
    public final String adapter;
    public final long latencyMillis;
    public final ConfigRecord error;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public AdInfoRecord(String adapter, long latencyMillis, ConfigRecord error, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapter = adapter;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishObjectHeader needs to go back and fill in the
        // object's length, so every field write must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.adapter);
        SafeParcelWriter.writeLong(parcel, 2, this.latencyMillis);
        // error is written by ConfigRecord's own writeToParcel inside a nested header, with the
        // same flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.error, flags);
        SafeParcelWriter.writeBundle(parcel, 4, this.credentials);
        SafeParcelWriter.writeString(parcel, 5, this.adSourceName);
        SafeParcelWriter.writeString(parcel, 6, this.adSourceId);
        SafeParcelWriter.writeString(parcel, 7, this.adSourceInstanceName);
        SafeParcelWriter.writeString(parcel, 8, this.adSourceInstanceId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
