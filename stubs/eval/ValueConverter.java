// Stand-in for the measurement SDK's statement converter (outside code): turns a parsed statement into its value.
package eval;

import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.Statement;

public final class ValueConverter {
    public static ScriptValue convert(Statement statement) {
        return statement.expression;
    }
}
