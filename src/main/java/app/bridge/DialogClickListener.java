package app.bridge;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final int requestId;

    public final ContextBehaviour owner;

    public DialogClickListener(ContextBehaviour BridgeSink, int i, int i2) {
        this.kind = i2;
        this.owner = BridgeSink;
        this.requestId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        int i3 = this.requestId;
        if (i2 == 0) {
            this.owner.sendStatus(3, i3, 1);
        } else {
            this.owner.sendStatus(3, i3, 2);
        }
    }
}
