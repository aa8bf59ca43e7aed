/*
 * Handles the closing of a consent form that ConsentLoadSuccessListener showed. It reports the
 * outcome to the consent behaviour under the request id that the owning listener carries.
 */
package app.bridge;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener
  implements ConsentForm.OnConsentFormDismissedListener
{
  public final ConsentLoadSuccessListener owner;
  
  public ConsentDismissListener(ConsentLoadSuccessListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onConsentFormDismissed(FormError error)
  {
    // A dismissal error sends message 7 with arguments 2, 3 and stops there. Success sends message
    // 7 with arguments 1, 1 and then calls finishConsent.
    if (error != null)
    {
      ConsentBehaviour consentModule = this.owner.owner;
      consentModule.sendMessage(7, this.owner.requestId, 2, 3, null);
    }
    else
    {
      ConsentBehaviour consentModule = this.owner.owner;
      consentModule.sendMessage(7, this.owner.requestId, 1, 1, null);
      consentModule.finishConsent(true, false, true);
    }
  }
}
