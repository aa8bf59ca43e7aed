// Stand-in for the UMP consent SDK's internal provider of its o_2 component (outside code).
package com.google.android.gms.internal.consent_sdk;

public interface D_2 extends ComponentProvider {
}
