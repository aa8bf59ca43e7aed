// Stand-in for androidx.fragment's launched-for-result record (outside code): the fragment's who and request code.
package androidx.fragment.app;

public final class x_2 {
    public final String a;
    public final int b;

    public x_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
