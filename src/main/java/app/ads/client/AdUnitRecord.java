/*
 * Pairs one AdRequestParcel with its unit id, format and orientation; writeToParcel writes the
 * four under ids 1 to 4 in constructor order.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad unit with its format, request and orientation; ParcelCreator type 4.
 */
public final class AdUnitRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdUnitRecord> CREATOR = new ParcelCreator(4);
    public final String adUnitId;
    public final int format;
    public final AdRequestParcel request;
    public final int orientation;

    /**
     * Nothing is checked, so a null request or unit id is stored as is.
     */
    public AdUnitRecord(String adUnitId, int format, AdRequestParcel request, int orientation) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.request = request;
        this.orientation = orientation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.adUnitId);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // The request is written whole, its 27 fields inside their own header within id 3, so a
        // reader can skip it by length without decoding it.
        SafeParcelWriter.writeParcelable(parcel, 3, this.request, flags);
        SafeParcelWriter.writeInt(parcel, 4, this.orientation);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
