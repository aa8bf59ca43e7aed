// Stand-in for a UMP consent SDK internal dependency (outside code).
package com.google.android.gms.internal.consent_sdk;

public class w_2 {
}
