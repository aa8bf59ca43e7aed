// Stand-in for a Play services measurement component type (outside code): only named as a return type.
package com.google.android.gms.measurement.internal;

public interface W {
}
