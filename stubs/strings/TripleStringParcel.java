// Stand-in for a Play services three-string record parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package strings;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three strings; MultiParcelCreator type 7.
 */
public final class TripleStringParcel extends BaseParcelable {
    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new appshortcuts.MultiParcelCreator(7);
    public final String first;
    public final String second;
    public final String third;

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishObject(parcel, start);
    }
}
