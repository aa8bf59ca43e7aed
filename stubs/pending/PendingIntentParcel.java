// Stand-in for a Play services pending-intent parcel (outside code): unframed, the PendingIntent
// and then an int flag, as appshortcuts.MultiParcelCreator's fallback reads them.
package pending;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new appshortcuts.MultiParcelCreator(-1);
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public PendingIntentParcel(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.pendingIntent, flags);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
