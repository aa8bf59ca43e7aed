// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (outside code): the AdMob mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
