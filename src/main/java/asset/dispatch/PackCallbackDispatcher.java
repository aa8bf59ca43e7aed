package asset.dispatch;

import com.google.android.play.core.assetpacks.F0_2;
import com.google.android.play.core.assetpacks.b_2;
import com.nosixfive.gamenative.GameNativeActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge.ErrorReporter;

public final class PackCallbackDispatcher {
    /**
     * Maps a pack name to the list of ErrorReporter objects waiting on that pack.
     */
    public final HashMap listeners = new HashMap();
    public PackStateListener stateListener;
    public com.google.android.play.core.assetpacks.a_2 packManager;
    public GameNativeActivity activity;
    public boolean active;

    public PackCallbackDispatcher(GameNativeActivity activity) {
        this.activity = activity;
        this.packManager = b_2.e(activity.getApplicationContext());
        // The listener keeps a reference back to this dispatcher and is registered right away.
        this.stateListener = new PackStateListener(this);
        ((F0_2)this.packManager).g(this.stateListener);
    }

    public final void finishRequest(String packName, String value, String error) {
        // Removing rather than reading makes each reporter get at most one final result; later
        // updates for this pack find no list.
        ArrayList reporters = (ArrayList)this.listeners.remove(packName);
        if (reporters != null) {
            int size = reporters.size();
            int i = 0;
            while (i < size) {
                ((ErrorReporter)reporters.get(i)).report(value, error);
                i++;
            }
        }
    }

    public final void notifyProgress(String packName, int progress, boolean complete) {
        // Reads without removing, so reporters stay registered; the third event argument is 2 when
        // complete and 1 otherwise.
        ArrayList reporters = (ArrayList)this.listeners.get(packName);
        if (reporters != null) {
            int size = reporters.size();
            int i = 0;
            while (i < size) {
                ErrorReporter reporter = (ErrorReporter)reporters.get(i);
                reporter.owner.postEvent(8, reporter.requestId, complete ? 2 : 1, progress, null);
                i++;
            }
        }
    }
}
