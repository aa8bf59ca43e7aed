/*
 * Routes asset pack download updates to reporters registered per pack name. The constructor gets
 * the pack manager for the application context and registers a PackStateListener. That listener
 * calls notifyProgress for interim updates and finishRequest for terminal ones, and both look up
 * the listeners map by pack name.
 */
package asset.dispatch;

import com.google.android.play.core.assetpacks.LocalAssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.nosixfive.gamenative.GameNativeActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge.ErrorReporter;

public final class PackCallbackDispatcher {
    /**
     * Keyed by pack name; each value is an ArrayList of ErrorReporter, all notified in list order.
     */
    public final HashMap listeners = new HashMap();
    public PackStateListener stateListener;
    public com.google.android.play.core.assetpacks.AssetPackManager packManager;
    public GameNativeActivity activity;
    public boolean active;

    public PackCallbackDispatcher(GameNativeActivity activity) {
        this.activity = activity;
        this.packManager = AssetPackManagerFactory.getInstance(activity.getApplicationContext());
        this.stateListener = new PackStateListener(this);
        ((LocalAssetPackManager)this.packManager).registerListener(this.stateListener);
    }

    public final void finishRequest(String packName, String value, String error) {
        // Removing the entry rather than reading it means each reporter gets one final result;
        // later updates for the same pack find no entry and do nothing.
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
        // Progress leaves the entry in place so that later updates still reach the same reporters.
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
