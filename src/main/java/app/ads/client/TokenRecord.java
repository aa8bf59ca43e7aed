package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * One string, carried as id 15; ParcelCreator type 6.
 */
public final class TokenRecord extends BaseParcelable {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new ParcelCreator(6);
    public final String token;

    public TokenRecord(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 15, this.token);
        ParcelWriter.finishObject(parcel, start);
    }
}
