// Stand-in for androidx.fragment's Fragment (outside code).
package androidx.fragment.app;

import android.content.Intent;

public class m_2 {
    /** A fragment's activity result; the base fragment does nothing with it. */
    public void o(int requestCode, int resultCode, Intent data) {
    }
}
