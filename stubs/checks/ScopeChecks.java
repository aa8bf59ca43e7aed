// Stand-in for the measurement SDK's scope precondition (outside code).
package checks;

import scope.ScopeNode;

public final class ScopeChecks {
    public static void verify(ScopeNode scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
