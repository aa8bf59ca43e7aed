/*
 * Declares the two result callbacks that AppShortcutsCallback receives over binder.
 */
package appshortcuts;

import android.content.Intent;
import android.os.IInterface;

public interface AppShortcutsCallbacks extends IInterface {
    void onIntentResult(Intent intent);

    void onShortcutsResult(ShortcutsResult result);
}
