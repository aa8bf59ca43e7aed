/*
 * Parcels a width and a height as ints under ids 1 and 2; neither is checked, so zero or negative
 * sizes are written as given.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two ints, sent to MobileAdsSettingsStub code 14; ParcelCreator type 5.
 */
public final class SizeRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeRecord> CREATOR = new ParcelCreator(5);
    public final int width;
    public final int height;

    public SizeRecord(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Readers find each field by its id, so these two writes could swap order without changing
        // what is decoded.
        SafeParcelWriter.writeInt(parcel, 1, this.width);
        SafeParcelWriter.writeInt(parcel, 2, this.height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
