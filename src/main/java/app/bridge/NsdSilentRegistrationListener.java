/*
 * Fills NsdManager's registration callback interface with empty bodies, so registering the service
 * again on resume sends the game nothing.
 */
package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Registration restored by onResume. Its request was answered before the pause, so nothing is
 * reported either way.
 */
public final class NsdSilentRegistrationListener
  implements NsdManager.RegistrationListener
{
  @Override
  public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {}
  
  @Override
  public final void onServiceRegistered(NsdServiceInfo serviceInfo) {}
  
  @Override
  public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {}
  
  /**
   * A failure is dropped as well, so the game is not told when the restored service fails to come
   * back.
   */
  @Override
  public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {}
}
