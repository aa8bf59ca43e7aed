/*
 * Registers and discovers network services over DNS-SD for the runtime. Message 2 registers one
 * service and 3 removes it, message 4 starts discovery of one service type and 5 stops it, and
 * message 1 answers a plain status. A second register or discover while one is held is refused.
 * serviceInfo and serviceType are kept across pause while the listeners are dropped in onPause,
 * and onResume uses them to register and discover again.
 */
package app.bridge;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.nosixfive.anative.ANative;

import app.setup.AdsContext;

import org.json.JSONObject;

public final class NsdBridge
  extends NativeBehaviour
{
  /**
   * Non-null only while discovery is running; it is null when paused or stopped.
   */
  public NsdManager.DiscoveryListener discoveryListener;
  public NsdManager.RegistrationListener registrationListener;
  /**
   * The service to advertise. It is kept across pause and cleared by message 3.
   */
  public NsdServiceInfo serviceInfo;
  /**
   * Non-null means discovery is wanted, even while paused, and it blocks a second message 4.
   */
  public String serviceType;
  
  /**
   * Resolves the service through NsdManager, handing the bridge, found and a fresh JSON object to
   * the resolve listener.
   */
  public static void resolveAndReport(NsdBridge bridge, boolean found, NsdServiceInfo serviceInfo)
  {
    JSONObject resolved = new JSONObject();
    bridge.getNsdManager().resolveService(serviceInfo, new NsdResolveListener(bridge, resolved, found));
  }
  
  @Override
  public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data)
  {
    if (type != 1)
    {
      if (type != 2) {
        if (type != 3) {
          if (type == 4)
          {
            if (this.serviceType != null) {
              // Refuses a second discovery with message 4, arguments 2, 1, leaving the running one
              // untouched.
              sendMessage(4, rid, 2, 1, null);
            }
            else
            {
              this.serviceType = data.optString("t");
              this.discoveryListener = new NsdDiscoveryListener(this, rid);
              // DNS-SD is the only protocol NsdManager accepts.
              getNsdManager().discoverServices(this.serviceType, NsdManager.PROTOCOL_DNS_SD, this.discoveryListener);
            }
          }
          else if ((type == 5) && (this.serviceType != null))
          {
            try
            {
              // Stopping an unregistered listener (or none, while paused) throws. The error is
              // ignored so that the state below is still cleared, and resume does not restart it.
              getNsdManager().stopServiceDiscovery(this.discoveryListener);
            }
            catch (Exception ignored) {}
            this.discoveryListener = null;
            this.serviceType = null;
          }
        } else if (this.registrationListener != null) {
          getNsdManager().unregisterService(this.registrationListener);
          this.registrationListener = null;
          this.serviceInfo = null;
        } else {
          // Paused: the listener is already dropped, but the kept service must not come back.
          this.serviceInfo = null;
        }
      } else if (this.serviceInfo != null) {
        // Refuses a second registration with message 2, arguments 2, 1.
        sendMessage(2, rid, 2, 1, null);
      } else {
        this.serviceInfo = new NsdServiceInfo();
        this.serviceInfo.setServiceType(data.optString("t"));
        this.serviceInfo.setServiceName(data.optString("n"));
        // A missing 'p' reads as port 0.
        this.serviceInfo.setPort(data.optInt("p"));
        this.registrationListener = new NsdRegistrationListener(this, rid);
        getNsdManager().registerService(this.serviceInfo, NsdManager.PROTOCOL_DNS_SD, this.registrationListener);
      }
    } else {
      // Message 1 always answers status 1.
      sendStatus(1, rid, 1);
    }
  }
  
  @Override
  public final void onPause()
  {
    if (this.registrationListener != null)
    {
      getNsdManager().unregisterService(this.registrationListener);
      this.registrationListener = null;
    }
    if (this.discoveryListener != null)
    {
      getNsdManager().stopServiceDiscovery(this.discoveryListener);
      this.discoveryListener = null;
    }
    // Both listeners are released here, but serviceInfo and serviceType are kept for onResume.
    this.resumed = false;
  }
  
  @Override
  public final void onResume()
  {
    this.resumed = true;
    if (this.serviceInfo != null)
    {
      // The re-registration uses a listener built without a request id.
      this.registrationListener = new NsdSilentRegistrationListener();
      getNsdManager().registerService(this.serviceInfo, NsdManager.PROTOCOL_DNS_SD, this.registrationListener);
    }
    if (this.serviceType != null)
    {
      this.discoveryListener = new NsdResumeDiscoveryListener(this);
      // The runtime is sent message 4 with request 0 and arguments 10, 0 before discovery
      // restarts.
      sendMessage(4, 0, 10, 0, null);
      getNsdManager().discoverServices(this.serviceType, NsdManager.PROTOCOL_DNS_SD, this.discoveryListener);
    }
  }
  
  public final NsdManager getNsdManager()
  {
    // The manager is fetched from the activity on every call.
    return (NsdManager)anative.activity.getSystemService(Context.NSD_SERVICE);
  }
  
  public NsdBridge(int id, ANative runtime, AdsContext context)
  {
    super(id, runtime, context);
  }
}
