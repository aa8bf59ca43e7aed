// Stand-in for Guava cache's loading value reference (outside code): futureValue is the future the loaded value is set on.
package com.google.common.cache;

public final class LoadingValueReference {
    public final Value futureValue = new Value();

    public static final class Value {
        private boolean set;
        public Object value;

        /** Sets the value once; later calls leave it and return false. */
        public synchronized boolean set(Object value) {
            if (set) {
                return false;
            }
            set = true;
            this.value = value;
            return true;
        }
    }
}
