// Stand-in for Play services' API options (outside code): what a client is created with.
package com.google.android.gms.common.api;

public interface ApiOptions {
}
