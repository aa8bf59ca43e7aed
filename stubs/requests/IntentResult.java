// Stand-in for a Play services intent result parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package requests;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two codes and an intent; MultiParcelCreator type 8.
 */
public final class IntentResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new appshortcuts.MultiParcelCreator(8);
    public final int firstCode;
    public final int secondCode;
    public final Intent intent;

    public IntentResult(int firstCode, int secondCode, Intent intent) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.firstCode);
        SafeParcelWriter.writeInt(parcel, 2, this.secondCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
