/*
 * Passes NsdManager discovery callbacks for one game request to the owning NsdBridge. Only the
 * start outcome is tied to the request id given at construction. Found and lost services take the
 * bridge's shared resolve-and-report path, and the stop callbacks are ignored.
 */
package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Discovery started by request 4: the start (1) or its failure (2, 2) answers that request as type
 * 4. Every service found or lost is resolved and reported through NsdBridge.resolveAndReport.
 */
public final class NsdDiscoveryListener
  implements NsdManager.DiscoveryListener
{
  public final NsdBridge owner;
  /**
   * Only the start outcome carries this id, because resolveAndReport is never given it.
   */
  public final int requestId;
  
  public NsdDiscoveryListener(NsdBridge owner, int requestId)
  {
    this.owner = owner;
    this.requestId = requestId;
  }
  
  @Override
  public final void onDiscoveryStarted(String serviceType)
  {
    this.owner.sendStatus(4, this.requestId, 1);
  }
  
  @Override
  public final void onStartDiscoveryFailed(String serviceType, int errorCode)
  {
    this.owner.sendMessage(4, this.requestId, 2, 2, null);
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
  
  /**
   * A stop is never reported, so nothing reaches the game from either stop callback.
   */
  @Override
  public final void onDiscoveryStopped(String serviceType) {}
  
  @Override
  public final void onStopDiscoveryFailed(String serviceType, int errorCode) {}
}
