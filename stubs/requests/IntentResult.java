// Stand-in for a Play services intent result parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package requests;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two codes and an intent; MultiParcelCreator type 8.
 */
public final class IntentResult extends BaseParcelable {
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
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.firstCode);
        ParcelWriter.writeInt(parcel, 2, this.secondCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
