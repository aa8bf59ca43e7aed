// Stand-in for Unity's player (the host engine, outside code): UnitySendMessage hands each message
// to whoever plays Unity's part (the example prints them; tests read `messages`).
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class UnityPlayer {
    /** Every message sent to the game, as its JSON text. */
    public static final List<String> messages = new ArrayList<>();
    /** Whoever plays Unity: called with each message as it is sent. */
    public static Consumer<String> listener;

    private UnityPlayer() {
    }

    public static synchronized void UnitySendMessage(String gameObject, String method, String message) {
        // Drops gameObject and method; real Unity calls that method on that object.
        messages.add(message);
        if (listener != null) listener.accept(message);
    }
}
