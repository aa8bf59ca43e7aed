/*
 * Calls each ad-event wrapper's callback methods directly and checks which events reach the
 * wrapped target. The targets are a shared recording listener and a few inline listeners, all
 * writing into one log. fireShowEvents and fireBannerEvents always fire a fixed sequence, so each
 * expected list records both which events pass through and in what order they arrive. take()
 * copies and empties the log after every wrapper, so one wrapper's events never leak into the next
 * assertion. The last test checks that a loaded ad is stored on its loader, wired to the loader's
 * show callback, and announced to its listeners.
 */
package ads.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.google.android.gms.internal.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import mediationapi.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationForwardingTest {
    /**
     * Every listener in this class appends here, so the order of entries is the order in which
     * forwarded calls arrived.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * The two failure callbacks log only the numeric code, so the error messages are never part of
     * any expected list.
     */
    private final AdEventListener rec = new AdEventListener() {
        public void onAdLoaded() { log.add("loaded"); }
        public void onAdFailedToLoad(int code, String message) { log.add("failedToLoad " + code); }
        public void onAdOpened() { log.add("opened"); }
        public void onAdClosed() { log.add("closed"); }
        public void onAdClicked() { log.add("clicked"); }
        public void onAdImpression() { log.add("impression"); }
        public void onAdFailedToShow(int code, String message) { log.add("failedToShow " + code); }
    };

    /**
     * Copies before clearing because the returned list must survive the clear that isolates the
     * next wrapper's events.
     */
    private List<String> take() {
        List<String> out = new ArrayList<>(log);
        log.clear();
        return out;
    }

    /**
     * The expected list for types 3 to 6 follows this exact order, with the dismissed event logged
     * as "closed" and the showed event logged as "opened".
     */
    private static void fireShowEvents(FullScreenContentCallback cb) {
        cb.onAdClicked();
        cb.onAdDismissedFullScreenContent();
        cb.onAdFailedToShowFullScreenContent(new AdError(3, "busy"));
        cb.onAdImpression();
        cb.onAdShowedFullScreenContent();
    }

    /**
     * Fires six events, including one load failure with code 2, which shows up as "failedToLoad 2"
     * in the expected list.
     */
    private static void fireBannerEvents(AdListenerWrapper w) {
        w.onAdClosed();
        w.onAdFailedToLoad(new LoadAdError(2, "none"));
        w.onAdImpression();
        w.onAdLoaded();
        w.onAdOpened();
        w.onAdClicked();
    }

    @Test
    public void fullScreenCallbacksForwardTheirTypesEvents() {
        // Only the close and open events reach an InterstitialAdListener target; the click,
        // failure and impression calls add nothing, which is why exactly two entries are expected.
        fireShowEvents(new AdCallbackWrapper(null, new InterstitialAdListener() {
            public void onAdClosed() { log.add("js closed"); }
            public void onAdOpened() { log.add("js opened"); }
        }));
        assertEquals(List.of("js closed", "js opened"), take());
        // Index 0 to 3 holds the loaders for types 3 to 6, hence the type - 3 offset below; null
        // constructor arguments are enough because only show-event forwarding is exercised.
        Object[] loaders = {
            new mediation.InterstitialLoader(rec, null, null), new mediation.RewardedLoader(rec, null, null),
            new bridge.InterstitialLoader(rec, null, null), new bridge.RewardedLoader(rec, null, null)};
        for (int type = 3; type <= 6; type++) {
            fireShowEvents(new AdCallbackWrapper(loaders[type - 3], type));
            assertEquals("type " + type, List.of("clicked", "closed", "failedToShow 3", "impression", "opened"), take());
        }
    }

    @Test
    public void bannerListenersForwardTheirTypesEvents() {
        // A lambda target receives only the load failure, as the LoadAdError object itself; the
        // expected entry relies on a fresh LoadAdError(2, "none") printing the same text.
        fireBannerEvents(new AdListenerWrapper(error -> log.add("zn " + error)));
        assertEquals(List.of("zn " + new LoadAdError(2, "none")), take());

        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View adView = new View(RuntimeEnvironment.getApplication());
        mediation.BannerHolder mh = new mediation.BannerHolder();
        bridge.BannerHolder bh = new bridge.BannerHolder();
        // Both holders share one container and one view, so each loop pass works on the same pair
        // of objects.
        mh.container = bh.container = container;
        mh.adView = bh.adView = adView;
        Object[] targets = {new mediation.BannerListener(mh, rec), new bridge.BannerListener(bh, rec)};
        for (int type = 2; type <= 3; type++) {
            // The view is re-added on every pass because the fired events detach it, as assertNull
            // checks; without this the second pass would start with a view that has no parent.
            container.addView(adView);
            // targets[type - 2] maps type 2 to the mediation listener and type 3 to the bridge
            // listener.
            fireBannerEvents(new AdListenerWrapper(targets[type - 2], type));
            assertEquals("type " + type, List.of("closed", "failedToLoad 2", "impression", "loaded", "opened", "clicked"), take());
            assertNull(adView.getParent());
        }
    }

    @Test
    public void loadCallbacksHandTheAdToTheLoaderAndItsListeners() {
        // An empty callback is enough because only its identity is compared after the load.
        FullScreenContentCallback show = new FullScreenContentCallback() {};
        // The mediation loaders get rec as both listeners, so one load logs "loaded" twice; the
        // bridge loaders pass null as the second listener and log once.
        mediation.InterstitialLoader mi = new mediation.InterstitialLoader(rec, rec, show);
        bridge.InterstitialLoader bi = new bridge.InterstitialLoader(rec, null, show);
        mediation.RewardedLoader mr = new mediation.RewardedLoader(rec, rec, show);
        bridge.RewardedLoader br = new bridge.RewardedLoader(rec, null, show);

        InterstitialAdImpl ad = new InterstitialAdImpl();
        new BannerLoadCallback(mi, 1).onAdLoaded(ad);
        assertEquals(List.of("loaded", "loaded"), take());
        assertSame(ad, mi.adHolder.ad);
        assertSame(show, ad.contentCallback);
        new BannerLoadCallback(bi, 2).onAdLoaded(ad);
        assertEquals(List.of("loaded"), take());
        assertSame(ad, bi.adHolder.ad);

        RewardedAdImpl rewarded = new RewardedAdImpl();
        // mr adds two "loaded" entries and br adds one, which gives the three entries expected
        // below.
        new RewardLoadCallback(mr, 1).onAdLoaded(rewarded);
        new RewardLoadCallback(br, 2).onAdLoaded(rewarded);
        assertEquals(List.of("loaded", "loaded", "loaded"), take());
        assertSame(rewarded, mr.adHolder.ad);
        assertSame(rewarded, br.adHolder.ad);
        assertSame(show, rewarded.content.callback);

        // Each of the four failures is logged once, even for the mediation loaders that log loads
        // twice, so failures reach only one listener per loader.
        LoadAdError err = new LoadAdError(3, "no fill");
        new BannerLoadCallback(mi, 1).onAdFailedToLoad(err);
        new BannerLoadCallback(bi, 2).onAdFailedToLoad(err);
        new RewardLoadCallback(mr, 1).onAdFailedToLoad(err);
        new RewardLoadCallback(br, 2).onAdFailedToLoad(err);
        assertEquals(List.of("failedToLoad 3", "failedToLoad 3", "failedToLoad 3", "failedToLoad 3"), take());
    }
}
