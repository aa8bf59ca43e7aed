// Stand-in for Play services' AbstractSafeParcelable (outside code): the base of framed parcelables; records describe no
// special contents; each writes its own fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
