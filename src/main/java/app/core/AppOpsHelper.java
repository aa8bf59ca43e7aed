/*
 * Passes each argument straight to the platform call and returns its result unchanged. Nothing is
 * cached or checked.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op calls that PermissionCompat makes before API 29 and for other packages.
 */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /**
     * Returns the AppOpsManager mode constant that the platform gives, such as MODE_ALLOWED.
     */
    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
