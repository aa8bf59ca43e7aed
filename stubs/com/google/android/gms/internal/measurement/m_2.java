// Stand-in for the measurement SDK's call expression (outside code): calls the function the scope holds under a with b.
package com.google.android.gms.internal.measurement;

public final class m_2 extends n {
    public final String a;
    public final String[] b;

    public m_2(String function, String... args) {
        this.a = function;
        this.b = args;
    }
}
