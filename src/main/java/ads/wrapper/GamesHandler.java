/*
 * Only message 0 is acted on; any other what is ignored. requestInFlight is cleared before the
 * status is sent, so it is already false while sendStatus runs.
 */
package ads.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bridge.GamesBridge;

/**
 * GamesBridge's timeout for the request-2 sign-in check. Message 0 is sent five seconds after the
 * check starts; the check's listeners remove it when they answer first.
 */
public final class GamesHandler extends Handler {
    public final GamesBridge bridge;

    /**
     * The looper passed in decides which thread handleMessage runs on.
     */
    public GamesHandler(GamesBridge bridge, Looper looper) {
        super(looper);
        this.bridge = bridge;
    }

    @Override
    public final void handleMessage(Message msg) {
        // No answer in time: the check is dropped and message 1 gets status 3, as on failure.
        if (msg.what == 0) {
            this.bridge.requestInFlight = false;
            this.bridge.sendStatus(1, 0, 3);
        }
    }
}
