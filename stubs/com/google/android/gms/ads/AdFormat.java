// Stand-in for Google Mobile Ads' AdFormat (outside code).
package com.google.android.gms.ads;

/**
 * Only BANNER; Mobile Ads' AdFormat has more.
 */
public enum AdFormat {
    BANNER
}
