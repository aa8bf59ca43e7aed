/*
 * Registers a receiver by passing the permission, handler and flags unchanged to the context's
 * five-argument registerReceiver, which needs Android 8.0 or later.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompatBase
{
  public static Intent registerReceiverBase(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags)
  {
    return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
  }
}
