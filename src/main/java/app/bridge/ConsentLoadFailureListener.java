/*
 * Reports a failed consent form load to the consent behaviour as message 7 with arguments 2, 3
 * under the stored request id, the same values that a dismissal error sends.
 */
package app.bridge;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadFailureListener
  implements UserMessagingPlatform.OnConsentFormLoadFailureListener
{
  public final ConsentBehaviour owner;
  public final int requestId;
  
  public ConsentLoadFailureListener(ConsentBehaviour owner, int requestId)
  {
    this.owner = owner;
    this.requestId = requestId;
  }
  
  @Override
  public final void onConsentFormLoadFailure(FormError error)
  {
    this.owner.sendMessage(7, this.requestId, 2, 3, null);
  }
}
