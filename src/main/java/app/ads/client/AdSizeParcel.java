package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An ad size with the further sizes it supports (id 8); ParcelCreator type 9.
 */
public final class AdSizeParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelCreator(9);
    public final String format;
    public final int height;
    public final int heightPixels;
    public final boolean interstitial;
    public final int width;
    public final int widthPixels;
    public final AdSizeParcel[] sizes;
    public final boolean nativeSize;
    public final boolean fluid;
    public final boolean inlineAdaptive;
    public final boolean anchoredAdaptive;
    public final boolean flag13;
    public final boolean flag14;
    public final boolean flag15;
    public final boolean flag16;

    public AdSizeParcel(String format, int height, int heightPixels, boolean interstitial, int width, int widthPixels, AdSizeParcel[] sizes, boolean nativeSize, boolean fluid, boolean inlineAdaptive, boolean anchoredAdaptive, boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
        this.format = format;
        this.height = height;
        this.heightPixels = heightPixels;
        this.interstitial = interstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.sizes = sizes;
        this.nativeSize = nativeSize;
        this.fluid = fluid;
        this.inlineAdaptive = inlineAdaptive;
        this.anchoredAdaptive = anchoredAdaptive;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.format);
        ParcelWriter.writeInt(parcel, 3, this.height);
        ParcelWriter.writeInt(parcel, 4, this.heightPixels);
        ParcelWriter.writeBoolean(parcel, 5, this.interstitial);
        ParcelWriter.writeInt(parcel, 6, this.width);
        ParcelWriter.writeInt(parcel, 7, this.widthPixels);
        ParcelWriter.writeTypedArray(parcel, 8, this.sizes, flags);
        ParcelWriter.writeBoolean(parcel, 9, this.nativeSize);
        ParcelWriter.writeBoolean(parcel, 10, this.fluid);
        ParcelWriter.writeBoolean(parcel, 11, this.inlineAdaptive);
        ParcelWriter.writeBoolean(parcel, 12, this.anchoredAdaptive);
        ParcelWriter.writeBoolean(parcel, 13, this.flag13);
        ParcelWriter.writeBoolean(parcel, 14, this.flag14);
        ParcelWriter.writeBoolean(parcel, 15, this.flag15);
        ParcelWriter.writeBoolean(parcel, 16, this.flag16);
        ParcelWriter.finishObject(parcel, start);
    }
}
