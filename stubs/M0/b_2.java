// Stand-in for Play services' DataBufferIterator (outside code): walks a buffer's entries.
package M0;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    private final a_2 buffer;
    private int next;

    public b_2(a_2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return buffer.a != null && next < buffer.a.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return buffer.get(next++);
    }
}
