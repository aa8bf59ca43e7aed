// Stand-in for a Play services parcel without fields (outside code): appshortcuts.MultiParcelCreator
// type 2 reads nothing for it.
package blank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BlankParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BlankParcel> CREATOR = new appshortcuts.MultiParcelCreator(2);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
