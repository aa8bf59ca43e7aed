// Stand-in for Play Games' AnnotatedData (outside code): a call's result, held in a.
package com.google.android.gms.games;

public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
