// Stand-in for an ads SDK's ping thread (outside code): sends one GET to the URL and reads the answer code.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

import adsutil.PingConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PingThread extends Thread {
    private final PingConfig config;
    private final String url;
    public volatile int responseCode = -1;

    public PingThread(PingConfig config, Context context, String url) {
        this.config = config;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestProperty("User-Agent", config.userAgent);
                responseCode = connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("Ping", "Error while pinging URL: " + url, e);
        }
    }
}
