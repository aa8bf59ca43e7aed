// Stand-in for Play services' ClientSettings (outside code): handed to a service client as is.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
