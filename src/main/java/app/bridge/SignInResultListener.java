/*
 * Handles Play Games sign-in tasks for GamesBridge. With kind 0 a success result is an intent,
 * launched with request code 235635465. With any other kind it is an AuthenticationResult: message
 * 0 is removed from the bridge's handler, requestInFlight is cleared, and the authenticated flag
 * is stored in authorized and passed to signIn. Any failure clears consentRequested and sends type
 * 1 with status 3.
 */
package app.bridge;

import android.content.Intent;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SignInResultListener implements OnSuccessListener, OnFailureListener {

    public final int kind;
    public final GamesBridge owner;

    public SignInResultListener(GamesBridge bridge, int kind) {
        this.kind = kind;
        this.owner = bridge;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                this.owner.anative.activity.startActivityForResult((Intent) result, 235635465);
                return;
            default:
                AuthenticationResult authentication = (AuthenticationResult) result;
                // Removes any queued message 0 from the bridge's handler before the result is
                // applied.
                this.owner.handler.removeMessages(0);
                this.owner.requestInFlight = false;
                GamesBridge bridge = this.owner;
                bridge.authorized = authentication.isAuthenticated;
                bridge.signIn(bridge.authorized);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.owner.consentRequested = false;
        this.owner.sendStatus(1, 0, 3);
    }
}
