package app.bridge;

import org.json.JSONObject;

public final class ErrorReporter {

    public final int requestId;

    public final ContextBehaviour owner;

    public ErrorReporter(ContextBehaviour BridgeSink, int i) {
        this.owner = BridgeSink;
        this.requestId = i;
    }

    /**
     * putOpt skips null values, so a null argument leaves its key out. Message 8 carries the
     * request id with both other ints set to 0.
     */
    public final void report(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("p", str);
            jSONObject.putOpt("e", str2);
        } catch (Exception unused) {
        }
        this.owner.sendMessage(8, this.requestId, 0, 0, jSONObject);
    }
}
