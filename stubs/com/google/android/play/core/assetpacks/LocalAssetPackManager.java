// Stand-in for Play Asset Delivery's AssetPackManager implementation (outside code): serves asset packs from a
// folder on this machine, one sub-folder per pack (`folder`, else the assetpacks.folder setting,
// else <files dir>/assetpacks), and reports each fetch's states to the registered listeners on the
// main looper.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LocalAssetPackManager implements AssetPackManager {
    /** Where the packs are; null means the assetpacks.folder setting, else <files dir>/assetpacks. */
    public static File folder;

    private final Context context;
    private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public LocalAssetPackManager(Context context) {
        this.context = context;
    }

    /** The pack's folder while it is present, else null; an empty name is no pack. */
    private File pack(String name) {
        String setting = System.getProperty("assetpacks.folder");
        File root = folder != null ? folder : setting != null ? new File(setting) : new File(context.getFilesDir(), "assetpacks");
        File dir = new File(root, name);
        return !name.isEmpty() && dir.isDirectory() ? dir : null;
    }

    /** Registers a listener for state updates. */
    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    /** The pack's location once it is present, else null. */
    public AssetPackLocation getPackLocation(String name) {
        File dir = pack(name);
        return dir != null ? new AssetPackLocation(dir.getAbsolutePath()) : null;
    }

    /** Fetches packs: pending, downloading with byte counts, completed; a missing pack fails the task. */
    public Task<Void> fetch(List<String> names) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        for (String name : names) {
            File dir = pack(name);
            if (dir == null) {
                // A missing pack fails the task with IllegalStateException here, unlike Play Asset
                // Delivery, which fails it with an AssetPackException.
                result.setException(new IllegalStateException("Asset Pack Download Error(-2): The requested pack is not available: " + name));
                return result.getTask();
            }
            long total = size(dir);
            post(new AssetPackState(name, 1, 0, total));
            post(new AssetPackState(name, 2, total, total));
            post(new AssetPackState(name, 4, total, total));
        }
        result.setResult(null);
        return result.getTask();
    }

    /** No pack here waits for the user's confirmation, so the dialog answers RESULT_OK at once. */
    public Task<Integer> showConfirmationDialog(Activity activity) {
        TaskCompletionSource<Integer> result = new TaskCompletionSource<>();
        result.setResult(Activity.RESULT_OK);
        return result.getTask();
    }

    private static long size(File file) {
        long total = file.isFile() ? file.length() : 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) total += size(f);
        return total;
    }

    private void post(AssetPackState state) {
        main.post(() -> {
            for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(state);
        });
    }
}
