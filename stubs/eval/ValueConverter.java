// Stand-in for the measurement SDK's statement converter (outside code): turns a parsed statement into its value.
package eval;

import com.google.android.gms.internal.measurement.n;
import com.google.android.gms.internal.measurement.t1_2;

public final class ValueConverter {
    public static n convert(t1_2 statement) {
        return statement.a;
    }
}
