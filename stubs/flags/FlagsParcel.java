// Stand-in for a Play services flag set parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package flags;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three flags and two flag arrays; MultiParcelCreator type 3 reads a zero-size array as null.
 */
public final class FlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new appshortcuts.MultiParcelCreator(3);
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean[] firstArray;
    public final boolean[] secondArray;

    public FlagsParcel(boolean first, boolean second, boolean third, boolean[] firstArray, boolean[] secondArray) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstArray = firstArray;
        this.secondArray = secondArray;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.first);
        SafeParcelWriter.writeBoolean(parcel, 2, this.second);
        SafeParcelWriter.writeBoolean(parcel, 3, this.third);
        SafeParcelWriter.writeBooleanArray(parcel, 4, this.firstArray);
        SafeParcelWriter.writeBooleanArray(parcel, 5, this.secondArray);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
