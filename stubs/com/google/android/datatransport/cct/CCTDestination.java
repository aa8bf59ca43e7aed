// Stand-in for Google's datatransport CCTDestination (outside code): where sent events go (the "cct" backend).
package com.google.android.datatransport.cct;

public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination("cct");

    public final String name;

    public CCTDestination(String name) {
        this.name = name;
    }
}
