/*
 * Registers broadcast receivers across platform differences and starts foreground services.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat
{
  public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags)
  {
    // A non-exported receiver with no permission of its own is guarded by a package-scoped
    // permission instead; for package p that is p.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION. If the
    // app lacks it, registration throws.
    if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
      String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
      
      if (PermissionCompat.checkPermissionAndOp(context, permission) == 0) {
        return context.registerReceiver(receiver, filter, permission, scheduler);
      }
      throw new RuntimeException(com.applovin.shadow.okio.StringUtils.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
    }
    
    // Only the instant-apps visibility bit of flags is passed on; all other flag bits are dropped.
    return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, (flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS));
  }
  
  public static ComponentName startForegroundServiceCompat(Context context, Intent service)
  {
    return context.startForegroundService(service);
  }
}
