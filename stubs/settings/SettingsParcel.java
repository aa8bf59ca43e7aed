// Stand-in for a Play services settings parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A name, two ints and two flags with ids 2 to 6; MultiParcelCreator type 12.
 */
public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new appshortcuts.MultiParcelCreator(12);
    public final String name;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SettingsParcel(String name, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeInt(parcel, 3, this.firstValue);
        SafeParcelWriter.writeInt(parcel, 4, this.secondValue);
        SafeParcelWriter.writeBoolean(parcel, 5, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 6, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
