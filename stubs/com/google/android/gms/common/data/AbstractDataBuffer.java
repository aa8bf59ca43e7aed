// Stand-in for Play services' AbstractDataBuffer (outside code): entries over dataHolder;
// release() drops it.
package com.google.android.gms.common.data;

public abstract class AbstractDataBuffer {
    public DataHolder dataHolder;

    protected AbstractDataBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public abstract Object get(int position);

    /**
     * Only drops the reference in this stub, while Play services' release closes the DataHolder.
     */
    public final void release() {
        this.dataHolder = null;
    }
}
