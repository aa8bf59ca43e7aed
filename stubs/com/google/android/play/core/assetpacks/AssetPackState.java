// Stand-in for Play Asset Delivery's AssetPackState (outside code): pack name, status (1 pending,
// 2 downloading, 4 completed, 5 failed), bytesDownloaded of totalBytesToDownload.
package com.google.android.play.core.assetpacks;

public final class AssetPackState {
    /**
     * Plain fields here, unlike Play Asset Delivery, whose state exposes accessor methods and also
     * an error code.
     */
    public final String name;
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    public AssetPackState(String name, int status, long bytesDownloaded, long totalBytesToDownload) {
        this.name = name;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }
}
