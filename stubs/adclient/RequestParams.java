// Stand-in for the ads SDK's ad request parameters (outside code): the values an ad request builder collects.
package adclient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

public final class RequestParams {
    public final Bundle customTargeting = new Bundle();
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();
    public final ArrayList<String> neighboringContentURLs = new ArrayList<>();
    public String contentUrl;
}
