// Stand-in for the UMP consent SDK's internal provider interface (outside code): builds one component.
package com.google.android.gms.internal.consent_sdk;

public interface ComponentProvider {
    Object create();
}
