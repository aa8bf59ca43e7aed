// Stand-in for Google Mobile Ads' InitializationStatus (outside code): the SDK has started.
package com.google.android.gms.ads.initialization;

/**
 * A class; Mobile Ads' InitializationStatus is an interface.
 */
public final class InitializationStatus {
}
