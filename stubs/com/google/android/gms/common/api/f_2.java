// Stand-in for Play services' connection callbacks (outside code), handed to a service client.
package com.google.android.gms.common.api;

public interface f_2 {
}
