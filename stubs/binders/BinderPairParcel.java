// Stand-in for a Play services binder pair parcel (outside code): a framed record that appshortcuts.MultiParcelCreator reads back.
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A flag and two binders; MultiParcelCreator type 5.
 */
public final class BinderPairParcel extends AbstractSafeParcelable {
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
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        SafeParcelWriter.writeIBinder(parcel, 2, this.firstBinder);
        SafeParcelWriter.writeIBinder(parcel, 3, this.secondBinder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
