// Stand-in for the ads SDK's logger (outside code): warnings go to the Android log.
package adutil;

import android.util.Log;

public final class Logger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
