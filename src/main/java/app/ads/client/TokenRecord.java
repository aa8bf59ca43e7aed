/*
 * Parcels one string under id 15, the only id it writes; AdRequestParcel nests it as searchToken
 * under its id 10.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One string, carried as id 15; ParcelCreator type 6.
 */
public final class TokenRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new ParcelCreator(6);
    public final String token;

    public TokenRecord(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 15 counts only inside this record's header, so it does not clash with id 15 of a
        // parent record.
        SafeParcelWriter.writeString(parcel, 15, this.token);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
