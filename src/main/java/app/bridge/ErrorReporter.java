/*
 * Reports a failure for the stored request id as message 8, with a JSON body holding the path
 * under "p" and the error under "e".
 */
package app.bridge;

import org.json.JSONObject;

public final class ErrorReporter {

    public final int requestId;

    public final ContextBehaviour owner;

    public ErrorReporter(ContextBehaviour owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    public final void report(String path, String error) {
        JSONObject data = new JSONObject();
        try {
            // putOpt skips null values, so a null path or error leaves its key out of the body
            // rather than failing.
            data.putOpt("p", path);
            data.putOpt("e", error);
        } catch (Exception ignored) {
        }
        this.owner.sendMessage(8, this.requestId, 0, 0, data);
    }
}
