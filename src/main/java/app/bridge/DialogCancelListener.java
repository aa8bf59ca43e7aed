/*
 * Turns the cancelling of a dialog into status 3 for the stored request id with result 2, sent
 * through the owning ContextBehaviour.
 */
package app.bridge;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int requestId;

    public final ContextBehaviour owner;

    public DialogCancelListener(ContextBehaviour owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.sendStatus(3, this.requestId, 2);
    }
}
