// Stand-in for androidx.activity's ComponentActivity (outside code): an activity with a lifecycle.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;

public class ComponentActivity extends Activity {
    /**
     * Nothing here moves the registry through states; androidx's ComponentActivity dispatches each
     * activity event to it.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();

    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
