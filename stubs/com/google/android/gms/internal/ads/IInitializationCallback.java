// Stand-in for the Mobile Ads SDK's initialization callback interface (outside code).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IInitializationCallback extends IInterface {
}
