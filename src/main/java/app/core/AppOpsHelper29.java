/*
 * Fetch the AppOpsManager first, then pass it with an op, a uid and a package to checkOpNoThrow,
 * which answers with an AppOpsManager mode constant.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op calls that PermissionCompat makes on API 29 and later.
 */
public final class AppOpsHelper29 {
    private AppOpsHelper29() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        // A null manager gives MODE_IGNORED rather than an exception, so a missing service reads
        // as the op not being allowed.
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
