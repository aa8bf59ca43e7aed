// Stand-in for a Play services response holder parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A code, a result and a response; MultiParcelCreator type 10.
 */
public final class ResponseHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseHolder> CREATOR = new appshortcuts.MultiParcelCreator(10);
    public final int code;
    public final com.google.android.gms.common.ConnectionResult result;
    public final clientbase.ResponseParcel response;

    public ResponseHolder(int code, com.google.android.gms.common.ConnectionResult result, clientbase.ResponseParcel response) {
        this.code = code;
        this.result = result;
        this.response = response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeParcelable(parcel, 2, this.result, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, this.response, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
