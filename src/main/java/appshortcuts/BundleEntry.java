/*
 * Writes a name, a persistable bundle and two nullable Booleans in the SafeParcel format, and a
 * shared MultiParcelCreator builds the object again on the reading side. Field ids 1 to 4 in
 * writeToParcel are what the reader matches fields by, so they must stay the same on both sides.
 */
package appshortcuts;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named persistable bundle with two optional flags; MultiParcelCreator type 0.
 */
public final class BundleEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleEntry> CREATOR = new MultiParcelCreator(0);
    public final String name;
    public final PersistableBundle bundle;
    public final Boolean firstFlag;
    public final Boolean secondFlag;

    public BundleEntry(String name, PersistableBundle bundle, Boolean firstFlag, Boolean secondFlag) {
        this.name = name;
        this.bundle = bundle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header wraps the fields so that a reader can find the object's end and skip ids it
        // does not know. finishObjectHeader writes the length back at start.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name);
        SafeParcelWriter.writeParcelable(parcel, 2, this.bundle, flags);
        // A null Boolean stays distinct from false, so an unset flag reads back as null.
        SafeParcelWriter.writeBooleanObject(parcel, 3, this.firstFlag);
        SafeParcelWriter.writeBooleanObject(parcel, 4, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
