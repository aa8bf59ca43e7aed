// Stand-in for androidx.work's Data (outside code): its log tag.
package androidx.work;

public final class d_2 {
    public static final String b = "WM-Data";
}
