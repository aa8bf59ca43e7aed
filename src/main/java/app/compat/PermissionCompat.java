/*
 * Checks whether the app holds a permission. checkPermissionCompat answers the notification
 * permission from notification settings on versions before Android 13 and otherwise asks the
 * context. checkPermissionAndOp also requires the permission's app operation, if it has one, to be
 * allowed. It returns 0 when granted, -1 when the permission is denied or no package is found, and
 * -2 when the operation is not allowed.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Objects;

import app.core.AppOpsHelper;
import app.core.AppOpsHelper29;
import app.core.NotificationAccess;

public abstract class PermissionCompat
{
  public static final Object PLACEHOLDER = null;
  
  public static int checkPermissionCompat(Context context, String permission)
  {
    if (permission == null) {
      throw new NullPointerException("permission must be non-null");
    }
    // Notifications enabled map to 0 and disabled to -1, the same values the context returns for
    // granted and denied.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
      return new NotificationAccess(context).areNotificationsEnabled() ? 0 : -1;
    }
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
  
  public static int checkPermissionAndOp(Context context, String permission) {
	    int pid = Process.myPid();
	    int uid = Process.myUid();
	    String packageName = context.getPackageName();
	    
	    // Получаем обычное состояние разрешения
	    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
	        return -1;
	    }
	    
	    String op = AppOpsHelper.permissionToOp(permission);
	    
	    // Если операция не получена, возвращаем что разрешение получено
	    if (op == null) {
	        return 0;
	    }
	    
	    // A null package name falls back to the first package of the uid, and a uid with no
	    // packages counts as denied.
	    if (packageName == null) {
	        String[] packages = context.getPackageManager().getPackagesForUid(uid);
	        if (packages == null || packages.length <= 0) {
	            return -1;
	        }
	        packageName = packages[0];
	    }
	    
	    int opMode;
	    
	    int currentUid = Process.myUid();
	    String currentPackageName = context.getPackageName();
	    
	    // uid and the package both come from this process, so they match unless the package name
	    // was taken from the uid list; in that case the proxy check is used.
	    if (currentUid != uid || !Objects.equals(currentPackageName, packageName)) {
	        opMode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
	    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
	        AppOpsManager appOpsManager = AppOpsHelper29.getAppOpsManager(context);
	        opMode = AppOpsHelper29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
	        
	        if (opMode == AppOpsManager.MODE_ALLOWED) {
	            String opPackageName = AppOpsHelper29.getOpPackageName(context);
	            opMode = AppOpsHelper29.checkOpNoThrow(appOpsManager, op, uid, opPackageName);
	        }
	    } else {
	        opMode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
	    }
	    
	    // Any mode other than MODE_ALLOWED, such as ignored, errored or default, gives -2.
	    return opMode == AppOpsManager.MODE_ALLOWED ? 0 : -2;
	}
}
