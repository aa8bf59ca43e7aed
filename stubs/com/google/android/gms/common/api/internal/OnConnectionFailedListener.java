// Stand-in for Play services' OnConnectionFailedListener (outside code), handed to a service client.
package com.google.android.gms.common.api.internal;

/**
 * Declares no methods here, unlike Play services, where it declares onConnectionFailed.
 */
public interface OnConnectionFailedListener {
}
