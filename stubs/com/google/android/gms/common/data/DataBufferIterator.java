// Stand-in for Play services' DataBufferIterator (outside code): walks a buffer's entries.
package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DataBufferIterator implements Iterator<Object> {
    private final AbstractDataBuffer buffer;
    private int next;

    public DataBufferIterator(AbstractDataBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return buffer.dataHolder != null && next < buffer.dataHolder.rowCount;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return buffer.get(next++);
    }
}
