/*
 * Parcels three booleans and nothing else; ids begin at 2, so id 1 is never written.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three flags with ids 2 to 4; ParcelCreator type 7.
 */
public final class FlagsRecord extends AbstractSafeParcelable {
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
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids follow constructor order: startMuted 2, customControls 3, clickToExpand 4. Since all
        // three are booleans, swapping two arguments at a call site still compiles and parcels,
        // but flips their meaning.
        SafeParcelWriter.writeBoolean(parcel, 2, this.startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, this.customControls);
        SafeParcelWriter.writeBoolean(parcel, 4, this.clickToExpand);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
