// Stand-in for a Play services flag set parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package flags;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three flags and two flag arrays; MultiParcelCreator type 3 reads a zero-size array as null.
 */
public final class FlagsParcel extends BaseParcelable {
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
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.first);
        ParcelWriter.writeBoolean(parcel, 2, this.second);
        ParcelWriter.writeBoolean(parcel, 3, this.third);
        ParcelWriter.writeBooleanArray(parcel, 4, this.firstArray);
        ParcelWriter.writeBooleanArray(parcel, 5, this.secondArray);
        ParcelWriter.finishObject(parcel, start);
    }
}
