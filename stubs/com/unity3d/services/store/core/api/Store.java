// Stand-in for Unity Ads' store API (outside code): sendEvent sends a store event (operation id and message); the stand-in keeps them in events.
package com.unity3d.services.store.core.api;

import java.util.ArrayList;
import java.util.List;

public final class Store {
    public static final List<String> events = new ArrayList<>();

    public static synchronized void sendEvent(Integer operationId, String message) {
        events.add(operationId + " " + message);
    }
}
