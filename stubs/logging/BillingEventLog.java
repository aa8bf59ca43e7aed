// Stand-in for Play Billing's internal event logger interface (outside code).
package logging;

import com.google.android.gms.internal.play_billing.D0_2;
import com.google.android.gms.internal.play_billing.I0_2;

public interface BillingEventLog {
    void logEvent(D0_2 event);

    void logEventWithValue(D0_2 event, int i);

    void logDetails(I0_2 details);
}
