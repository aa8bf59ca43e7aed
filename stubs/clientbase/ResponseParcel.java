// Stand-in for Play services' account-resolution response (outside code): the binder of the
// resolved account, carried as field 3 of requests.ResponseHolder.
package clientbase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel parcel) {
            return new ResponseParcel(parcel.readStrongBinder());
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };
    public final IBinder account;

    public ResponseParcel(IBinder account) {
        this.account = account;
    }

    /**
     * Reads and writes only the bare binder, with no safe-parcel header or field ids, unlike Play
     * services' response parcel, which frames its fields.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.account);
    }
}
