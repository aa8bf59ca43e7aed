/*
 * Parcels one int under id 2 inside its own header, with no check on its value.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One id; ParcelCreator decodes it for any type outside 0 to 11, reading only id 2.
 */
public final class IdRecord extends AbstractSafeParcelable {
    /**
     * 12 lies outside 0 to 11, so this CREATOR takes ParcelCreator's fallback case, which reads id
     * 2 as written below.
     */
    public static final Parcelable.Creator<IdRecord> CREATOR = new ParcelCreator(12);
    public final int id;

    public IdRecord(int id) {
        this.id = id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.id);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
