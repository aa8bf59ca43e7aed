// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (outside code): makes the push token on this
// machine (random, once per process) on its own executor `taskExecutor`; `cachedToken` caches it.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The token once made; every later blockingGetToken() returns it. */
    public static String cachedToken;

    public final Executor taskExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Task");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // Ignores app; real FCM keeps one instance per FirebaseApp.
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Blocking token fetch: run it on `taskExecutor`, not the main thread. */
    public String blockingGetToken() {
        synchronized (FirebaseMessaging.class) {
            if (cachedToken == null) {
                // Real FCM fetches the token from its servers and can throw IOException.
                byte[] id = new byte[8];
                byte[] secret = new byte[48];
                SecureRandom random = new SecureRandom();
                random.nextBytes(id);
                random.nextBytes(secret);
                int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                cachedToken = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
            }
            return cachedToken;
        }
    }
}
