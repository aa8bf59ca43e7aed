// Stand-in for the Mobile Ads SDK's ping result (outside code).
package com.google.android.gms.ads.internal.util.client;

public enum PingResult {
    SUCCESS
}
