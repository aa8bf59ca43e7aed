package app.bridge;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int index;

    public final ContextBehaviour owner;

    public DialogCancelListener(ContextBehaviour BridgeSink, int i) {
        this.owner = BridgeSink;
        this.index = i;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.index;
        this.owner.sendStatus(3, i, 2);
    }
}
