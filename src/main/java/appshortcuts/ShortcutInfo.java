/*
 * Holds five values (a time, an id, a rank, a component and a label) and writes them in the
 * safe-parcel layout. MultiParcelCreator type 1 reads that layout back through CREATOR. Each field
 * number written here must match the case that reads it.
 */
package appshortcuts;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ShortcutInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShortcutInfo> CREATOR = new MultiParcelCreator(1);
    public final long timeMillis;
    public final String shortcutId;
    public final int rank;
    public final ComponentName activity;
    public final String shortLabel;

    public ShortcutInfo(long timeMillis, String shortcutId, int rank, ComponentName activity, String shortLabel) {
        this.timeMillis = timeMillis;
        this.shortcutId = shortcutId;
        this.rank = rank;
        this.activity = activity;
        this.shortLabel = shortLabel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is passed to finishObjectHeader so the object's extent
        // can be completed.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The long and the int are written raw after headers declaring 8 and 4 bytes. The strings
        // and the component write their own headers.
        SafeParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timeMillis);
        SafeParcelWriter.writeString(parcel, 2, this.shortcutId);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.rank);
        // flags is passed through so the nested ComponentName is written with the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 4, this.activity, flags);
        SafeParcelWriter.writeString(parcel, 5, this.shortLabel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
