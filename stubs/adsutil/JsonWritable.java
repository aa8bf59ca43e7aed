// Stand-in for the Mobile Ads SDK's JSON-writable object (outside code).
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void write(JsonWriter writer) throws IOException;
}
