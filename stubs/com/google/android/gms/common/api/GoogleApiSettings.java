// Stand-in for Play services' API client settings (outside code): what a client is created with.
package com.google.android.gms.common.api;

public final class GoogleApiSettings {
}
