/*
 * Looks up the NotificationManager once, at construction, and answers every later query from that
 * instance.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the app may post notifications, for the POST_NOTIFICATIONS check below API 33.
 */
public final class NotificationAccess {
    private final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Asks the system on each call, so it follows the user's current notification setting rather
     * than a value held here.
     */
    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
