package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two ints, sent to MobileAdsSettingsStub code 14; ParcelCreator type 5.
 */
public final class SizeRecord extends BaseParcelable {
    public static final Parcelable.Creator<SizeRecord> CREATOR = new ParcelCreator(5);
    public final int width;
    public final int height;

    public SizeRecord(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.width);
        ParcelWriter.writeInt(parcel, 2, this.height);
        ParcelWriter.finishObject(parcel, start);
    }
}
