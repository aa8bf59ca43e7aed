// Stand-in for androidx.fragment's DialogFragment (outside code): W says whether it shows as a dialog.
package androidx.fragment.app;

public class j_2 extends m_2 {
    public boolean W;
}
