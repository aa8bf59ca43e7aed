package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener
  implements NsdManager.RegistrationListener
{
  public final NsdBridge owner;
  public final int requestId;
  
  public NsdRegistrationListener(NsdBridge owner, int requestId)
  {
    this.owner = owner;
    this.requestId = requestId;
  }
  
  @Override
  public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode)
  {
    // Failure is reported as type 2 with arguments 2, 2 for this request. errorCode is not
    // forwarded. The failed service is dropped, so a new register request is taken and resume does
    // not retry it.
    this.owner.serviceInfo = null;
    this.owner.registrationListener = null;
    this.owner.sendMessage(2, this.requestId, 2, 2, null);
  }
  
  @Override
  public final void onServiceRegistered(NsdServiceInfo serviceInfo)
  {
    this.owner.sendStatus(2, this.requestId, 1);
  }
  
  /**
   * Unregistration results are ignored, so nothing is reported either way.
   */
  @Override
  public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {}
  
  @Override
  public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {}
}
