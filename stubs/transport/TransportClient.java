// Stand-in for Google's datatransport runtime (outside code): transports encode each event with their
// transformer and keep it in memory, in the order sent.
package transport;

import android.content.Context;

import destination.LogDestination;
import encoding.PayloadEncoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class TransportClient {
    private static TransportClient instance;
    public final Context context;
    public final List<Event> sent = Collections.synchronizedList(new ArrayList<>());

    private TransportClient(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TransportClient(context.getApplicationContext());
        }
    }

    public static synchronized TransportClient instance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory factoryFor(LogDestination destination) {
        return new Factory();
    }

    public interface Transport {
        void send(Object event);
    }

    public final class Factory {
        public Transport transportFor(String name, PayloadEncoding encoding, Function<Object, byte[]> transformer) {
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
