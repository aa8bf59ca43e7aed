/*
 * Receives the authentication outcome for GamesBridge. Success records whether the player is
 * authenticated and continues into signIn. Failure cancels the pending sign-in timeout, clears
 * requestInFlight and reports status 1 with result 3.
 */
package app.bridge;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Also used as the failure listener for the request-2 task started in GamesBridge.handleMessage.
 */
public final class SignInListener implements OnSuccessListener, OnFailureListener {

    public final GamesBridge bridge;

    public SignInListener(GamesBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onFailure(Exception exc) {
        GamesBridge bridge = this.bridge;
        bridge.handler.removeMessages(0);
        bridge.requestInFlight = false;
        bridge.sendStatus(1, 0, 3);
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthenticationResult result = (AuthenticationResult) obj;
        GamesBridge bridge = this.bridge;
        bridge.requestInFlight = false;
        bridge.signedIn = true;
        // authorized is assigned before signIn runs, so true starts the one-time player fetch and
        // false reports status 3.
        bridge.signIn(bridge.authorized = result.isAuthenticated);
    }
}
