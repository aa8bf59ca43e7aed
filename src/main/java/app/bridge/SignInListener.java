package app.bridge;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Also used as the failure listener for the request-2 task started in GamesBridge.handleMessage.
 */
public final class SignInListener implements OnSuccessListener, OnFailureListener {

    public final GamesBridge bridge;

    public SignInListener(GamesBridge GamesBridge) {
        this.bridge = GamesBridge;
    }

    @Override
    public final void onFailure(Exception exc) {
        GamesBridge GamesBridge = this.bridge;
        // Cancels the five-second timeout message so it cannot fire after the failure has been
        // reported.
        GamesBridge.handler.removeMessages(0);
        GamesBridge.requestInFlight = false;
        GamesBridge.sendStatus(1, 0, 3);
    }

    @Override
    public final void onSuccess(Object obj) {
        com.google.android.gms.games.b_2 result = (com.google.android.gms.games.b_2) obj;
        GamesBridge GamesBridge = this.bridge;
        GamesBridge.requestInFlight = false;
        GamesBridge.signedIn = true;
        // The result is stored in authorized before the call. True requests consent and false
        // sends status 3.
        GamesBridge.signIn(GamesBridge.authorized = result.a);
    }
}
