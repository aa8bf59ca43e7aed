/*
 * Parcels two strings, key under id 1 and value under id 2; AdRequestParcel nests one as adInfo
 * under its own id 19.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A key and its value; ParcelCreator type 0 reads ids 1 and 2.
 */
public final class KeyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValue> CREATOR = new ParcelCreator(0);
    public final String key;
    public final String value;

    /**
     * Neither string is checked, so either may be null.
     */
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Readers find each string by its id, so the order of these two writes does not affect
        // decoding.
        SafeParcelWriter.writeString(parcel, 1, this.key);
        SafeParcelWriter.writeString(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
