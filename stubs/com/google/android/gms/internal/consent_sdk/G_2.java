// Stand-in for a UMP consent SDK internal callback interface (outside code).
package com.google.android.gms.internal.consent_sdk;

public interface G_2 {
}
