/*
 * Turns each asset pack state update into a call on the dispatcher. Statuses 1 to 3, 7 and 9
 * forward progress and keep the request open. Statuses 4, 5, 8 and 0 close it with either a path
 * or an error message, and any other status is ignored.
 */
package asset.dispatch;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.LocalAssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

public final class PackStateListener implements AssetPackStateUpdateListener {
    public final PackCallbackDispatcher dispatcher;

    @Override
    public final void onStateUpdate(Object update) {
        AssetPackState state = (AssetPackState) update;
        String packName = state.name;
        int status = state.status;
        PackCallbackDispatcher dispatcher = this.dispatcher;
        switch (status) {
            case 1:
            case 2:
            case 3:
                long downloaded = state.bytesDownloaded;
                long total = state.totalBytesToDownload;
                // The percentage is computed only when both counts are positive, so a zero total
                // gives 0 instead of a division by zero; for example, 512 of 2048 bytes gives 0.25
                // * 100 = 25.
                int pct = (downloaded > 0L && total > 0L)
                        ? (int)Math.round((double) downloaded / total * 100.0)
                        : 0;
                dispatcher.notifyProgress(packName, pct, false);
                break;
            case 4:
                String path = null;
                try {
                    // A null location or any exception from the lookup leaves path null, which is
                    // reported as "File location failed" rather than as a success.
                    AssetPackLocation pack = ((LocalAssetPackManager)dispatcher.packManager).getPackLocation(packName);
                    if (pack != null) path = pack.path;
                } catch (Exception ignored) {}
                if (path != null) {
                    dispatcher.finishRequest(packName, path, null);
                } else {
                    dispatcher.finishRequest(packName, null, "File location failed");
                }
                break;
            case 5:
                dispatcher.finishRequest(packName, null, "Transfer failed");
                break;
            case 8:
                dispatcher.finishRequest(packName, null, "Asset Pack could not be installed");
                break;
            case 7:
            case 9:
                // These statuses report progress 0 with the complete flag set, and the reporters
                // stay registered.
                dispatcher.notifyProgress(packName, 0, true);
                break;
            case 0:
                dispatcher.finishRequest(packName, null, "Unknown error");
                break;
        }
    }

    public PackStateListener(PackCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
