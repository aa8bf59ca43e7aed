// Stand-in for Play services' object wrapper interface (outside code): an object handed across a
// binder.
package remoteobject;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
