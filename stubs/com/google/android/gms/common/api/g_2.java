// Stand-in for Play services' connection-failed listener (outside code), handed to a service client.
package com.google.android.gms.common.api;

public interface g_2 {
}
