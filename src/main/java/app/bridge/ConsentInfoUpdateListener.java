/*
 * Runs when a consent information update succeeds. It sets the shared flag so the caller sees the
 * update as answered, then clears the behaviour's request flags. Unless a form is already showing,
 * it then loads and shows the consent form if one is required.
 */
package app.bridge;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoUpdateListener
  implements ConsentInformation.OnConsentInfoUpdateSuccessListener
{
  public final ConsentBehaviour owner;
  /**
   * A one-element array that the caller reads to learn whether the update has been answered.
   */
  public final boolean[] answered;
  
  public ConsentInfoUpdateListener(ConsentBehaviour owner, boolean[] answered)
  {
    this.owner = owner;
    this.answered = answered;
  }
  
  @Override
  public final void onConsentInfoUpdateSuccess()
  {
    this.answered[0] = true;
    ConsentBehaviour consentModule = this.owner;
    consentModule.requesting = false;
    consentModule.pendingShow = false;
    // formShowing is set before the load call, so another success callback arriving while the form
    // is up starts no second form.
    if (!consentModule.formShowing)
    {
      consentModule.formShowing = true;
      consentModule.needsForm = true;
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(consentModule.anative.activity, new ConsentFormDismissListener(consentModule));
    }
  }
}
