// Stand-in for the OMID script bridge (outside code): calls a function of the session script in a
// WebView, e.g. setDeviceVolume(0.5,"id").
package session;

import android.webkit.WebView;

import org.json.JSONArray;

public class ScriptRunner {
    public static final ScriptRunner instance = new ScriptRunner();

    public void invoke(WebView view, String function, Object[] args) {
        String list = new JSONArray(java.util.Arrays.asList(args)).toString();
        view.evaluateJavascript(function + "(" + list.substring(1, list.length() - 1) + ")", null);
    }
}
