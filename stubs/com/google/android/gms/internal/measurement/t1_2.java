// Stand-in for the measurement SDK's parsed statement (outside code): holds the expression it runs.
package com.google.android.gms.internal.measurement;

public final class t1_2 {
    public final n a;

    public t1_2(n expression) {
        this.a = expression;
    }
}
