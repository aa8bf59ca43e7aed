// Stand-in for Google's datatransport TransportRuntime (outside code): transports encode each event with their
// transformer and keep it in memory, in the order sent.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.Encoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class TransportRuntime {
    private static TransportRuntime instance;
    public final Context context;
    public final List<Event> sent = Collections.synchronizedList(new ArrayList<>());

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime(context.getApplicationContext());
        }
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(CCTDestination destination) {
        // Ignores the destination; datatransport binds the factory's transports to it.
        return new Factory();
    }

    public interface Transport {
        void send(Object event);
    }

    public final class Factory {
        public Transport transportFor(String name, Encoding encoding, Function<Object, byte[]> transformer) {
            // Keeps each event in memory and uploads nothing, unlike datatransport, which
            // schedules it for its backend.
            return event -> sent.add(new Event(name, event, transformer.apply(event)));
        }
    }

    public static final class Event {
        public final String name;
        public final Object payload;
        public final byte[] bytes;

        Event(String name, Object payload, byte[] bytes) {
            this.name = name;
            this.payload = payload;
            this.bytes = bytes;
        }
    }
}
