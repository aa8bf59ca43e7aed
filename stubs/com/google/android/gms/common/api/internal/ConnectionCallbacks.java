// Stand-in for Play services' ConnectionCallbacks (outside code), handed to a service client.
package com.google.android.gms.common.api.internal;

/**
 * Declares no methods here, unlike Play services, where it declares onConnected and
 * onConnectionSuspended.
 */
public interface ConnectionCallbacks {
}
