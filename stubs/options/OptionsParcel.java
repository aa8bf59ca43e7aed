// Stand-in for a Play services options parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Options with ids 2 to 10 in constructor order; MultiParcelCreator type 6.
 */
public final class OptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new appshortcuts.MultiParcelCreator(6);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final boolean thirdFlag;
    public final float floatValue;
    public final int intValue;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public OptionsParcel(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float floatValue, int intValue, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.thirdFlag = thirdFlag;
        this.floatValue = floatValue;
        this.intValue = intValue;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, this.secondFlag);
        SafeParcelWriter.writeString(parcel, 4, this.text);
        SafeParcelWriter.writeBoolean(parcel, 5, this.thirdFlag);
        SafeParcelWriter.writeFloat(parcel, 6, this.floatValue);
        SafeParcelWriter.writeInt(parcel, 7, this.intValue);
        SafeParcelWriter.writeBoolean(parcel, 8, this.fourthFlag);
        SafeParcelWriter.writeBoolean(parcel, 9, this.fifthFlag);
        SafeParcelWriter.writeBoolean(parcel, 10, this.sixthFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
