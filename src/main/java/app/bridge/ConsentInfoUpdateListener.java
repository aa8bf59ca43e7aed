package app.bridge;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoUpdateListener
  implements ConsentInformation.OnConsentInfoUpdateSuccessListener
{
  public final ConsentBehaviour owner;
  /**
   * A one-element array that the caller reads to learn whether the update succeeded.
   */
  public final boolean[] successFlag;
  
  public ConsentInfoUpdateListener(ConsentBehaviour owner, boolean[] successFlag)
  {
    this.owner = owner;
    this.successFlag = successFlag;
  }
  
  @Override
  public final void onConsentInfoUpdateSuccess()
  {
    this.successFlag[0] = true;
    ConsentBehaviour h = this.owner;
    h.requesting = false;
    h.pendingShow = false;
    // The form is loaded only when formShowing is false. A repeated success will not load a second
    // form.
    if (!h.formShowing)
    {
      h.formShowing = true;
      h.needsForm = true;
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(h.anative.activity, new ConsentFormDismissListener(h));
    }
  }
}
