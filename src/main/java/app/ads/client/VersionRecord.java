/*
 * Parcels two ints and a string under ids 1 to 3 in constructor order; nothing is checked, so any
 * major or minor is written as given.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two version numbers and a version name; ParcelCreator type 3.
 */
public final class VersionRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionRecord> CREATOR = new ParcelCreator(3);
    public final int major;
    public final int minor;
    public final String name;

    public VersionRecord(int major, int minor, String name) {
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is handed back to finishObjectHeader, which fills in the length once all three
        // fields are written; a reader uses that length to skip the record.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.writeString(parcel, 3, this.name);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
