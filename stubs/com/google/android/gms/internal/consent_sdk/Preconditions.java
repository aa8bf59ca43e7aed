// Stand-in for the UMP consent SDK's internal preconditions (outside code).
package com.google.android.gms.internal.consent_sdk;

public final class Preconditions {
    /** Throws when a provided dependency is null. */
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
