/*
 * Listens on the discovery that starts again after a pause, and shares the found and lost path
 * with NsdDiscoveryListener through NsdBridge.resolveAndReport. It holds no request id, so a
 * failed restart is reported under request 0, and start and stop stay silent.
 */
package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Discovery restarted by onResume. Its request was answered before the pause, so only a failure to
 * restart (type 4, request 0, arguments 2, 2) and the services found or lost are reported.
 */
public final class NsdResumeDiscoveryListener
  implements NsdManager.DiscoveryListener
{
  public final NsdBridge owner;
  
  public NsdResumeDiscoveryListener(NsdBridge owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onDiscoveryStarted(String serviceType) {}
  
  @Override
  public final void onStartDiscoveryFailed(String serviceType, int errorCode)
  {
    // The 2, 2 pair is the same failure that NsdDiscoveryListener sends, with request 0 in place
    // of an id.
    this.owner.sendMessage(4, 0, 2, 2, null);
  }
  
  @Override
  public final void onServiceFound(NsdServiceInfo serviceInfo)
  {
    NsdBridge.resolveAndReport(this.owner, true, serviceInfo);
  }
  
  @Override
  public final void onServiceLost(NsdServiceInfo serviceInfo)
  {
    NsdBridge.resolveAndReport(this.owner, false, serviceInfo);
  }
  
  @Override
  public final void onDiscoveryStopped(String serviceType) {}
  
  @Override
  public final void onStopDiscoveryFailed(String serviceType, int errorCode) {}
}
