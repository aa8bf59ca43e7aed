package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three flags with ids 2 to 4; ParcelCreator type 7.
 */
public final class FlagsRecord extends BaseParcelable {
    public static final Parcelable.Creator<FlagsRecord> CREATOR = new ParcelCreator(7);
    public final boolean startMuted;
    public final boolean customControls;
    public final boolean clickToExpand;

    public FlagsRecord(boolean startMuted, boolean customControls, boolean clickToExpand) {
        this.startMuted = startMuted;
        this.customControls = customControls;
        this.clickToExpand = clickToExpand;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, this.startMuted);
        ParcelWriter.writeBoolean(parcel, 3, this.customControls);
        ParcelWriter.writeBoolean(parcel, 4, this.clickToExpand);
        ParcelWriter.finishObject(parcel, start);
    }
}
