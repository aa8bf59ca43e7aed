// Stand-in for Firebase's FirebaseApp (outside code): the one default app the messaging stand-in is made for.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            // Real getInstance throws IllegalStateException when uninitialized.
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
