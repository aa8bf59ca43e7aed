// Stand-in for Play services' connection result (outside code): an error code and its message,
// carried as field 2 of requests.ResponseHolder.
package apibase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel parcel) {
            return new ResultParcel(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
    public final int errorCode;
    public final String message;

    public ResultParcel(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.message);
    }
}
