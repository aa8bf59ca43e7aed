// Stand-in for the AppLovin mediation adapter's utilities (outside code).
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinUtils {
    /** The zone id from the adapter's server parameters, or null when none is given. */
    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters == null ? null : serverParameters.getString("zone_id");
    }
}
