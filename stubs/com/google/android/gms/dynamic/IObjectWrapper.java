// Stand-in for Play services' IObjectWrapper (outside code): an object handed across a
// binder.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
