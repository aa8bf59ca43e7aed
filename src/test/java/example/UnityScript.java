/*
 * Runs as a JUnit test so that Robolectric can host the activity. The script path must be given as
 * a system property, or Paths.get fails on a null name. Each request gets a fixed 200 ms of real
 * time and 1 s of looper time, so a reply that takes longer is printed after a later request or
 * not at all.
 */
package example;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.internal.measurement.LogEventCall;

import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example: plays Unity's part. Starts GameNativeActivity under Robolectric, sends each line of
 * the script named by -Dscript (one JSON request a line; blank lines and # comments skipped) to
 * ANative, and prints every reply that comes back through UnitySendMessage, then the analytics
 * events logged and the activities started. Run it with example/run.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScript {
    @Test
    public void play() throws Exception {
        // The static listener prints each reply as it arrives, interleaved with the requests that
        // caused it.
        UnityPlayer.listener = message -> System.out.println("<- " + message);
        GameNativeActivity activity = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("-> " + line);
            activity.anative.onMessage(line);
            // Lets posted and background work answer: a second of the app's time, in steps.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        // Cleared because it is static, so later tests don't print through it.
        UnityPlayer.listener = null;
        // What the app did without a reply: analytics events logged and activities it started.
        for (LogEventCall event : activity.analytics.measurementClient.events) {
            System.out.println("-- analytics event " + event.name + " " + event.params);
        }
        // getNextStartedActivity removes each intent as it returns it, so the loop ends once none
        // remain.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("-- started " + started + " " + started.getExtras());
        }
    }
}
