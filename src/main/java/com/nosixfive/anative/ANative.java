/*
 * Builds every module once in the constructor and keys it by its id in a SparseArray, so onMessage
 * finds a module by the "co" field. Lifecycle calls walk the array in key order, 1 to 8, and every
 * module sees every event. onActivityResult gives each module the codes first and then the intent.
 */
package com.nosixfive.anative;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.nosixfive.gamenative.GameNativeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ConsentBehaviour;
import app.bridge.ContextBehaviour;
import app.bridge.GamesBridge;
import app.bridge.InAppBridge;
import app.bridge.MessagingBridge;
import app.bridge.NativeBehaviour;
import app.bridge.NsdBridge;
import app.bridge.PendingRequestBehaviour;
import app.setup.AdsContext;

/**
 * The plug-in's runtime: holds the modules by id, hands each request from the game to its module
 * and passes the activity's lifecycle on to every module. Requests and replies share one shape:
 * {"co":module id,"c":type,"r":request id,"a1":..,"a2":..,"d":data}.
 */
public final class ANative {
    public final GameNativeActivity activity;
    public final AdsContext ads;
    public boolean initialized;
    private final SparseArray<NativeBehaviour> modules = new SparseArray<>();

    public ANative(GameNativeActivity activity) {
        this.activity = activity;
        // The AdsContext must exist before the modules, because every module's constructor
        // receives it.
        this.ads = new AdsContext(activity);
        add(new ConsentBehaviour(1, this, ads));
        add(new GamesBridge(2, this, ads));
        add(new InAppBridge(3, this, ads));
        add(new ContextBehaviour(4, this, ads));
        add(new MessagingBridge(5, this, ads, 0));
        add(new MessagingBridge(6, this, ads, 1));
        add(new NsdBridge(7, this, ads));
        add(new PendingRequestBehaviour(8, this, ads));
    }

    private void add(NativeBehaviour module) {
        // A second module with the same id replaces the first.
        modules.put(module.id, module);
    }

    public NativeBehaviour getModule(int id) {
        return modules.get(id);
    }

    /** A request from the game; one that isn't JSON or names no module is dropped. */
    public void onMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            // getInt throws when "co" or "c" is missing or not a number, and the message is
            // dropped. "r", "a1" and "a2" default to 0 and "d" to null. So {"co":1,"c":3,"r":2}
            // reaches module 1 as type 3, request 2, then 0, 0 and null.
            NativeBehaviour module = getModule(message.getInt("co"));
            if (module != null) {
                module.handleMessage(message.getInt("c"), message.optInt("r"), message.optInt("a1"), message.optInt("a2"), message.optJSONObject("d"));
            }
        } catch (JSONException e) {
        }
    }

    public void onResume() {
        for (int i = 0; i < modules.size(); i++) modules.valueAt(i).onResume();
    }

    public void onPause() {
        for (int i = 0; i < modules.size(); i++) modules.valueAt(i).onPause();
    }

    public void onDestroy() {
        for (int i = 0; i < modules.size(); i++) modules.valueAt(i).onDestroy();
    }

    public void onConfigChanged(Configuration config) {
        for (int i = 0; i < modules.size(); i++) modules.valueAt(i).onConfigChanged(config);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i = 0; i < modules.size(); i++) {
            // Every module sees every result, so each module has to ignore request codes it did
            // not start.
            modules.valueAt(i).onIntEvent(requestCode, resultCode);
            modules.valueAt(i).onActivityResult(data);
        }
    }
}
