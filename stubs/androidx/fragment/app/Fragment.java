// Stand-in for androidx.fragment's Fragment (outside code).
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    /** A fragment's activity result; the base fragment does nothing with it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
