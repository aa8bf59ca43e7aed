// Stand-in for a Play services three-string record parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package strings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three strings; MultiParcelCreator type 7.
 */
public final class TripleStringParcel extends AbstractSafeParcelable {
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
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.writeString(parcel, 3, this.third);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
