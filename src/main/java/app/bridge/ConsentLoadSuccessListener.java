/*
 * Shows a loaded consent form on the runtime's activity. It passes itself to the dismissal
 * listener, so that listener can reach both the behaviour and the request id when the form closes.
 */
package app.bridge;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadSuccessListener
  implements UserMessagingPlatform.OnConsentFormLoadSuccessListener
{
  public final ConsentBehaviour owner;
  public final int requestId;
  
  public ConsentLoadSuccessListener(ConsentBehaviour owner, int requestId)
  {
    this.owner = owner;
    this.requestId = requestId;
  }
  
  @Override
  public final void onConsentFormLoadSuccess(ConsentForm form)
  {
    form.show(this.owner.anative.activity, new ConsentDismissListener(this));
  }
}
