/*
 * Completes one found-or-lost report once NsdManager has tried to resolve a service. The JSON
 * object passed in is filled in place with the address, name and type, then sent to the owner as
 * the data of one message. Every resolve outcome ends in report, except a failed resolve of a
 * found service.
 */
package app.bridge;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a found (found true) or lost service as type 4, request 0: a1 1 for found, 0 for lost,
 * with its name "n", type "t", host "h" and port "p". A lost service usually no longer resolves,
 * so it is reported from the name and type it was lost under. A found one that fails to resolve
 * is reported as 2, 2.
 */
public final class NsdResolveListener
  implements NsdManager.ResolveListener
{
  public final NsdBridge owner;
  /**
   * This object is changed in place and sent as it is, so a second resolve through the same
   * listener would overwrite its keys.
   */
  public final JSONObject service;
  public final boolean found;
  
  public NsdResolveListener(NsdBridge owner, JSONObject service, boolean found)
  {
    this.owner = owner;
    this.service = service;
    this.found = found;
  }
  
  @Override
  public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode)
  {
    if (this.found) {
      this.owner.sendMessage(4, 0, 2, 2, null);
    } else {
      report(serviceInfo);
    }
  }
  
  @Override
  public final void onServiceResolved(NsdServiceInfo serviceInfo)
  {
    try
    {
      // Host and port are put before report adds "n" and "t", so a resolved service's message
      // carries all four keys. A put that throws only leaves its key out.
      this.service.put("h", serviceInfo.getHost().getHostAddress());
      this.service.put("p", serviceInfo.getPort());
    }
    catch (JSONException ignored) {}
    report(serviceInfo);
  }
  
  private void report(NsdServiceInfo serviceInfo)
  {
    try
    {
      this.service.put("n", serviceInfo.getServiceName());
      this.service.put("t", serviceInfo.getServiceType());
    }
    catch (JSONException ignored) {}
    this.owner.sendMessage(4, 0, this.found ? 1 : 0, 0, this.service);
  }
}
