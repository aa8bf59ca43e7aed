/*
 * Turns a dialog button press into status 3 for the stored request id. Kind 0 sends result 1 and
 * any other kind sends result 2, whichever button was pressed.
 */
package app.bridge;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final int requestId;

    public final ContextBehaviour owner;

    public DialogClickListener(ContextBehaviour owner, int requestId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            this.owner.sendStatus(3, this.requestId, 1);
        } else {
            this.owner.sendStatus(3, this.requestId, 2);
        }
    }
}
