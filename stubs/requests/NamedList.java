// Stand-in for a Play services named list parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A name (id 2) and a list of strings (id 1); MultiParcelCreator type 9.
 */
public final class NamedList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedList> CREATOR = new appshortcuts.MultiParcelCreator(9);
    public final String name;
    public final ArrayList<String> items;

    public NamedList(String name, ArrayList<String> items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeStringList(parcel, 1, this.items);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
