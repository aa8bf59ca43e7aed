// Stand-in for a Play services binder pair parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A flag and two binders; MultiParcelCreator type 5.
 */
public final class BinderPairParcel extends BaseParcelable {
    public static final Parcelable.Creator<BinderPairParcel> CREATOR = new appshortcuts.MultiParcelCreator(5);
    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public BinderPairParcel(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        ParcelWriter.writeBinder(parcel, 2, this.firstBinder);
        ParcelWriter.writeBinder(parcel, 3, this.secondBinder);
        ParcelWriter.finishObject(parcel, start);
    }
}
