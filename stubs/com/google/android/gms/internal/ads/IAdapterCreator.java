// Stand-in for the Mobile Ads SDK's mediation adapter creator interface (outside code).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IAdapterCreator extends IInterface {
}
