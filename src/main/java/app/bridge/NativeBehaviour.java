/*
 * Base class for modules that exchange numbered messages with the Unity side. Subclasses implement
 * handleMessage for incoming commands and override the lifecycle hooks they need. onPause and
 * onResume keep resumed up to date, so overrides call super. Every outgoing reply goes through
 * sendMessage, which packs the fields into one JSON object and passes it to onNativeMessage on the
 * Unity object "[libCoreNativeBehaviour]".
 */
package app.bridge;

import android.content.Intent;
import android.content.res.Configuration;

import com.nosixfive.anative.ANative;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import app.setup.AdsContext;

public abstract class NativeBehaviour {
    public final AdsContext host;
    public final int id;
    public final ANative anative;
    /**
     * True between onResume and onPause. Subclasses read it to decide whether a newly created view
     * needs its resume hook.
     */
    public boolean resumed;

    public abstract void handleMessage(int type, int rid, int a1, int a2, JSONObject data);

    public void onIntEvent(int requestCode, int resultCode) {
    }

    public void onConfigChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(Intent intent) {
    }

    public void onPause() {
        this.resumed = false;
    }

    public void onResume() {
        this.resumed = true;
    }

    /**
     * The status goes in a1, with a2 set to 0 and no data.
     */
    public final void sendStatus(int type, int rid, int status) {
        sendMessage(type, rid, status, 0, null);
    }

    /**
     * The keys are co for the module id, c for type, r for request id, a1, a2, and d for the data
     * or JSON null. For example, sendStatus(6, 0, 2) from module 3 sends
     * {"co":3,"c":6,"r":0,"a1":2,"a2":0,"d":null}. A JSONException drops the message without any
     * report.
     */
    public final void sendMessage(int type, int rid, int a1, int a2, JSONObject data) {
        String targetName = "[libCoreNativeBehaviour]";
        String methodName = "onNativeMessage";
        int containerId = this.id;
        this.anative.getClass();
        JSONObject json = new JSONObject();
        try {
            json.put("co", containerId);
            json.put("c", type);
            json.put("r", rid);
            json.put("a1", a1);
            json.put("a2", a2);
            json.put("d", data != null ? data : JSONObject.NULL);
            UnityPlayer.UnitySendMessage(targetName, methodName, json.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * Sends data with a1 and a2 both 0.
     */
    public final void sendDataMessage(int type, int rid, JSONObject data) {
        sendMessage(type, rid, 0, 0, data);
    }

    public NativeBehaviour(int id, ANative anative, AdsContext host) {
        this.id = id;
        this.anative = anative;
        this.host = host;
    }
}
