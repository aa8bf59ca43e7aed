/*
 * Describes one ad size for a binder call, and through sizes any number of further AdSizeParcels.
 * writeToParcel writes the scalar fields under ids 2 to 16 in constructor order. The sizes array
 * goes as a typed array, in which each element is written by this same method.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad size with the further sizes it supports (id 8); ParcelCreator type 9.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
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

    /**
     * The sizes array is stored as given, neither copied nor checked, and its elements may hold
     * sizes of their own.
     */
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
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids start at 2: nothing is ever written under id 1, so a reader finds no field there.
        SafeParcelWriter.writeString(parcel, 2, this.format);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.heightPixels);
        SafeParcelWriter.writeBoolean(parcel, 5, this.interstitial);
        SafeParcelWriter.writeInt(parcel, 6, this.width);
        SafeParcelWriter.writeInt(parcel, 7, this.widthPixels);
        // Each element is a full AdSizeParcel with its own header, so nested sizes are written
        // depth first: the first element and everything inside it come before the second.
        SafeParcelWriter.writeTypedArray(parcel, 8, this.sizes, flags);
        SafeParcelWriter.writeBoolean(parcel, 9, this.nativeSize);
        SafeParcelWriter.writeBoolean(parcel, 10, this.fluid);
        SafeParcelWriter.writeBoolean(parcel, 11, this.inlineAdaptive);
        SafeParcelWriter.writeBoolean(parcel, 12, this.anchoredAdaptive);
        // flag13 to flag16 go under ids 13 to 16, matching the numbers in their names.
        SafeParcelWriter.writeBoolean(parcel, 13, this.flag13);
        SafeParcelWriter.writeBoolean(parcel, 14, this.flag14);
        SafeParcelWriter.writeBoolean(parcel, 15, this.flag15);
        SafeParcelWriter.writeBoolean(parcel, 16, this.flag16);
        // The header length covers the whole tree of nested sizes, not just this level.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
