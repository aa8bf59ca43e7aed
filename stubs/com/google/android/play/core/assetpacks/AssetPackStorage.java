// Stand-in for Play Asset Delivery's pack storage (outside code): packs in a local folder, one folder per pack holding numbered version folders.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AssetPackStorage {
    public final File root;
    public final Version appVersion;

    public AssetPackStorage(File root, int appVersion) {
        this.root = root;
        this.appVersion = new Version(appVersion);
    }

    /** The pack folders. */
    public List<File> packFolders() {
        List<File> packs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    packs.add(file);
                }
            }
        }
        return packs;
    }

    /** The highest numbered version folder in a pack folder, or -1 when it has none. */
    public static int latestVersion(File pack, boolean newest) {
        int version = -1;
        File[] files = pack.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    version = Math.max(version, Integer.parseInt(file.getName()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return version;
    }

    /** Deletes a file or folder with everything in it. */
    public static boolean deleteRecursively(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static final class Version {
        private final int code;

        public Version(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
