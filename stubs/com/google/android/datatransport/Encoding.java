// Stand-in for Google's datatransport Encoding (outside code): names how an event's payload is encoded.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    /**
     * Public here; datatransport builds Encoding through Encoding.of.
     */
    public Encoding(String name) {
        this.name = name;
    }
}
