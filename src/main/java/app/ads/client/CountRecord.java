/*
 * Parcels one int under id 2 inside its own header; id 1 is never written, and any int value, zero
 * or negative, passes unchecked.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One count; ParcelCreator type 1 reads only id 2.
 */
public final class CountRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountRecord> CREATOR = new ParcelCreator(1);
    public final int count;

    public CountRecord(int count) {
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 2 must stay where ParcelCreator type 1 looks, or count would come back unread.
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
