// Stand-in for a Play services completion listener (outside code); only kind 9 is made: it sends the
// messaging token (or the failure) back to the game under the request id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.MessagingBridge;

public final class CompletionListener implements OnCompleteListener<Object> {
    public final int requestId;
    public final int kind;
    public final Object owner;

    public CompletionListener(int requestId, int kind, Object owner) {
        this.requestId = requestId;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<Object> task) {
        MessagingBridge bridge = (MessagingBridge) owner;
        if (!task.isSuccessful()) {
            bridge.sendStatus(3, requestId, 2);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("t", task.getResult());
        } catch (JSONException e) {
        }
        bridge.sendMessage(3, requestId, 1, 0, data);
    }
}
