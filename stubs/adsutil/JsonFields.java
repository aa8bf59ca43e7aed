// Stand-in for the Mobile Ads SDK's JSON helpers (outside code): writes request headers.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class JsonFields {
    /** Writes "headers" as an array of {"name","value"} objects, one per value; a null map writes nothing. */
    public static void writeMap(JsonWriter writer, Map<?, ?> headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            Object value = entry.getValue();
            for (Object v : value instanceof Iterable ? (Iterable<?>) value : Collections.singletonList(value)) {
                writer.beginObject();
                writer.name("name").value(String.valueOf(entry.getKey()));
                writer.name("value").value(String.valueOf(v));
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
