// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (outside code): makes the push token on this
// machine (random, once per process) on its own executor `f`; `k` caches it.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The token once made; every later a() returns it. */
    public static String k;

    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Task");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Blocking token fetch: run it on `f`, not the main thread. */
    public String a() {
        synchronized (FirebaseMessaging.class) {
            if (k == null) {
                byte[] id = new byte[8];
                byte[] secret = new byte[48];
                SecureRandom random = new SecureRandom();
                random.nextBytes(id);
                random.nextBytes(secret);
                int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                k = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
            }
            return k;
        }
    }
}
