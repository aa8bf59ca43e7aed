// Stand-in for Play services' base of framed parcelables (outside code): records describe no
// special contents; each writes its own fields.
package parcelbase;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
