/*
 * Sends module 3 requests to the game activity and checks how it answers an installed-package
 * query and how it opens an app or a store page. Packages are installed, and launcher activities
 * added, through the PackageManager shadow. Each outcome is read either from the JSON reply in
 * UnityPlayer.messages or from the next started activity. The store type in mt picks the link
 * format, and whether that store's package is installed decides between a web link and an app link
 * pinned to the store package.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** InAppBridge (module 3): installed check (11) and store page or launch (1). */
@RunWith(RobolectricTestRunner.class)
public class StorePageTest {
    private GameNativeActivity act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        // Cleared after setup so that message indexes in the tests start at 0.
        UnityPlayer.messages.clear();
    }

    /**
     * Every request uses rid 4 and a2 0, so a1 is the only argument that varies.
     */
    private void send(int type, int a1, String data) {
        act.anative.onMessage("{\"co\":3,\"c\":" + type + ",\"r\":4,\"a1\":" + a1 + ",\"a2\":0,\"d\":" + data + "}");
        ShadowLooper.idleMainLooper();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(act.getPackageManager()).installPackage(info);
    }

    private Intent started() {
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void installedCheck_answers1or2() throws Exception {
        install("com.example.other");
        // The first query names an installed package and the second names a missing one.
        send(11, 0, "{\"mt\":0,\"mp\":\"com.example.other\"}");
        send(11, 0, "{\"mt\":0,\"mp\":\"com.example.missing\"}");
        assertEquals(1, new JSONObject(UnityPlayer.messages.get(0)).getInt("a1"));
        // An installed package is answered with a1 1 and a missing one with a1 2. That reply's c
        // is 8, not the request type 11.
        assertEquals(2, new JSONObject(UnityPlayer.messages.get(1)).getInt("a1"));
        assertEquals(8, new JSONObject(UnityPlayer.messages.get(1)).getInt("c"));
    }

    @Test
    public void launch_startsInstalledApp() {
        ComponentName main = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf(act.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN and LAUNCHER filter lets the package resolve to a launch intent.
        shadowOf(act.getPackageManager()).addIntentFilterForActivity(main, filter);
        // With a1 1 and a launchable package, the app itself is started instead of a store page.
        send(1, 1, "{\"mt\":0,\"mp\":\"com.example.other\"}");
        assertEquals(main, started().getComponent());
    }

    @Test
    public void storePage_appLinkPinnedWhenStorePresent_elseWebLink() {
        // a1 = 1 for an app that is not installed still opens its store page.
        send(1, 1, "{\"mt\":0,\"mp\":\"com.example.other\"}");
        // With no store package installed, the store page opens as a plain VIEW intent on the web
        // link with no target package.
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", web.getDataString());
        assertNull(web.getPackage());
        install("com.android.vending");
        // With the store package installed, a1 0 gives the market link pinned to that package.
        send(1, 0, "{\"mt\":0,\"mp\":\"com.example.other\"}");
        Intent app = started();
        assertEquals("market://details?id=com.example.other", app.getDataString());
        assertEquals("com.android.vending", app.getPackage());
    }

    @Test
    public void storeTypes3_4_7_webLinksThenPinnedAppLinks_mwOverridesWeb() {
        String[][] cases = {
                {"3", "https://www.amazon.com/gp/mas/dl/android?p=com.example.other", "com.amazon.venezia",
                        "amzn://apps/android?p=com.example.other"},
                {"4", "https://galaxystore.samsung.com/detail/com.example.other", "com.sec.android.app.samsungapps",
                        "samsungapps://ProductDetail/com.example.other"},
                {"7", "https://appgallery.huawei.com/app/C100", "com.huawei.appmarket",
                        "appmarket://details?id=com.example.other"}};
        String data = "{\"mp\":\"com.example.other\",\"mi\":\"C100\",\"mt\":";
        // While no store package is installed, mw replaces type 3's web link.
        send(1, 0, data + "3,\"mw\":\"http://localhost/game\"}");
        assertEquals("http://localhost/game", started().getDataString());
        for (String[] c : cases) {
            // Each case first runs with its store absent and expects the web link. Type 7 builds
            // that link from mi instead of the package name.
            send(1, 0, data + c[0] + "}");
            assertEquals(c[1], started().getDataString());
            // Stores installed in earlier iterations stay installed, but each type only checks its
            // own package.
            install(c[2]);
            send(1, 0, data + c[0] + "}");
            Intent app = started();
            assertEquals(c[3], app.getDataString());
            assertEquals(c[2], app.getPackage());
        }
    }
}
