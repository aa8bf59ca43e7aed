// Stand-in for a UMP consent SDK internal component (outside code): built by a D_2 provider.
package com.google.android.gms.internal.consent_sdk;

public class o_2 {
}
