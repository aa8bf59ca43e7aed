/*
 * Robolectric tests that drive the ads module through the runtime's JSON entry point and read the
 * replies collected in UnityPlayer.messages. Each test sets the manifest meta-data, launches the
 * activity (which builds AdsContext from that meta-data), then compares the replies as "c r a1 a2"
 * strings. Other tests drive the listeners and the banner's inset margins directly. A change to
 * the meta-data only takes effect if it is made before launch.
 */
package ads.wrapper;

import com.google.android.gms.ads.LoadAdError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.bridge.ConsentBehaviour;
import com.lanrano.ads.Admob;
import com.lanrano.ads.AdmobReward;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsModuleTest {
    private GameNativeActivity act;
    private ConsentBehaviour ads;

    /** The app's meta-data, with one unit of each kind; a test may change it before launch. */
    private Bundle meta;

    @Before
    public void clear() {
        // Replies collect in a static list, so it is cleared before each test to keep out replies
        // from earlier tests.
        UnityPlayer.messages.clear();
        Application app = RuntimeEnvironment.getApplication();
        // AdsContext reads this package info at launch, so editing it is how each test sets the ad
        // units.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        meta = info.metaData;
        meta.putString("ads.banner", "banner-unit");
        meta.putString("ads.interstitial", "interstitial-unit");
        meta.putString("ads.rewarded", "rewarded-unit");
    }

    private void launch() {
        // setup() takes the activity through resume, so every module exists and has seen onResume
        // before any request.
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        ads = (ConsentBehaviour) act.anative.getModule(1);
    }

    /** Sends the request, runs what it posted and returns the replies as "c r a1 a2". */
    private List<String> send(int type, int rid) throws Exception {
        act.anative.onMessage("{\"co\":1,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":0,\"a2\":0,\"d\":{}}");
        // Advances the main looper by one second, so posts that fall due within that time run
        // before the replies are gathered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> out = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject j = new JSONObject(m);
            out.add(j.getInt("c") + " " + j.getInt("r") + " " + j.getInt("a1") + " " + j.getInt("a2"));
        }
        UnityPlayer.messages.clear();
        return out;
    }

    @Test
    public void bannerIsAttachedLoadedShownAndHidden() throws Exception {
        launch();
        assertEquals(List.of(), send(1, 1));
        SmartBannerContainer container = ads.bannerView;
        assertSame(act.findViewById(android.R.id.content), container.getParent());
        Admob banner = (Admob) container.bannerView;
        assertEquals("banner-unit", banner.adState.adUnitId);
        assertTrue(container.showing);
        assertSame(container, banner.getParent());
        assertEquals(1f, banner.getAlpha(), 0f);
        assertFalse(banner.adState.paused);

        send(2, 2);
        assertFalse(container.showing);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(banner.adState.paused);
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissed_closeDropsAPendingShow() throws Exception {
        launch();
        // One type 3 request yields three replies in this order, all under request 0 rather than
        // request 1.
        assertEquals(List.of("1 0 1 0", "2 0 1 0", "2 0 2 0"), send(3, 1));
        // Sent without idling, so its posted work runs only inside the next send. After type 4,
        // only the load reply "1 0 1 0" comes back and none of the "2 0" replies.
        act.anative.onMessage("{\"co\":1,\"c\":3,\"r\":2}");
        assertEquals(List.of("1 0 1 0"), send(4, 3));
    }

    @Test
    public void rewardedShowsAndPaysOnDismiss_isReady_closeDropsAPendingShow() throws Exception {
        launch();
        // These match ActivityCallback kind 27: "3 0 1 0" for loaded, "4 0 1 0" for shown, and "4
        // 0 2 1" for closed with code 1 after the reward.
        assertEquals(List.of("3 0 1 0", "4 0 1 0", "4 0 2 1"), send(5, 1));
        // Type 7 answers under its own request id, 9, unlike the load and show replies, which use
        // request 0.
        assertEquals(List.of("5 9 1 0"), send(7, 9));
        act.anative.onMessage("{\"co\":1,\"c\":5,\"r\":2}");
        assertEquals(List.of("3 0 1 0"), send(6, 3));
    }

    @Test
    public void emptyAdUnitFailsTheLoad_noUnitIsNotReady() throws Exception {
        // An empty unit id still makes a unit, so the load runs and fails with "1 0 2 0". With the
        // key removed there is no rewarded unit, and type 7 answers "5 4 2 0".
        meta.putString("ads.interstitial", "");
        meta.remove("ads.rewarded");
        launch();
        assertEquals(List.of("1 0 2 0"), send(3, 1));
        assertEquals(List.of("5 4 2 0"), send(7, 4));
    }

    @Test
    public void bannerListenerReportsOneOutcomeOnly() {
        List<Integer> what = new ArrayList<>();
        Handler h = new Handler(Looper.getMainLooper(), m -> what.add(m.what));
        Admob banner = new Admob(RuntimeEnvironment.getApplication(), new AdUnitInfo(Admob.class, "u"), h);
        AdListenerWrapper listener = new AdListenerWrapper(banner, 0);
        listener.onAdLoaded();
        // A failure after a load, and a second load, add nothing. Only the first outcome, code 4,
        // reaches the handler.
        listener.onAdFailedToLoad(new LoadAdError(1, "late"));
        listener.onAdLoaded();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(4), what);
    }

    @Test
    public void rewardFlagIsReportedOnceThenReset() {
        List<Integer> codes = new ArrayList<>();
        ConsentViewListener l = new ConsentViewListener() {
            public void onViewLoaded() {}
            public void onViewFailed() {}
            public void onViewShown() {}
            public void onEvent(int code) { codes.add(code); }
        };
        AdUnitInfo unit = new AdUnitInfo(AdmobReward.class, "r");
        RewardedAdView view = new RewardedAdView(null, new AdUnitInfo[] {unit}, l);
        AdmobReward reward = (AdmobReward) view.currentHandler();
        AdCallbackWrapper events = new AdCallbackWrapper(new RewardLoadCallback(reward, 0), 1);
        reward.rewardEarned = true;
        // rewardEarned is set once but the ad is dismissed twice. The first dismissal reports 1
        // and the second reports 0, so the first one uses up the flag.
        events.onAdDismissedFullScreenContent();
        events.onAdDismissedFullScreenContent();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1, 0), codes);
    }

    @Test
    public void safeInsetMarginsFollowTheNavigationBarOnlyForSizedBanners() {
        launch();
        SmartBannerContainer container = new SmartBannerContainer(act);
        Admob banner = new Admob(act, new AdUnitInfo(Admob.class, "u"), null);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(30, 0, 40, 60)).build();
        // Before setUseSmartBanner, the banner gets zero margins whatever the insets are.
        banner.applySafeInsets(container, insets);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(List.of(0, 0, 0), List.of(lp.leftMargin, lp.rightMargin, lp.bottomMargin));
        // After setUseSmartBanner(360), the margins follow the navigation bar: Insets.of(30, 0,
        // 40, 60) gives left 30, right 40 and bottom 60.
        banner.setUseSmartBanner(360);
        banner.applySafeInsets(container, insets);
        lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(List.of(30, 40, 60), List.of(lp.leftMargin, lp.rightMargin, lp.bottomMargin));
        // A cutout reaching down to the ad takes its side when wider than the navigation bar.
        DisplayCutout cutout = new DisplayCutout(Insets.of(50, 0, 0, 0), new Rect(0, 0, 50, 10000), null, null, null);
        // The cutout's left inset of 50 is larger than the bar's 30, so left becomes 50, while
        // right stays 40 and bottom stays 60.
        banner.applySafeInsets(container, new WindowInsets.Builder(insets).setDisplayCutout(cutout).build());
        lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(List.of(50, 40, 60), List.of(lp.leftMargin, lp.rightMargin, lp.bottomMargin));
    }
}
