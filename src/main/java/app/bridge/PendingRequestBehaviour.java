/*
 * Answers queries about pending requests kept in pendingMap, which is keyed by Integer request id
 * and created empty in the constructor. Type 1 replies with every key as a list under "l". Types
 * 2, 3 and 4 look up the id passed in a1; when there is no entry, the reply echoes a1 with a fixed
 * a2 of 2, 1 and 2 respectively. Other types get no reply.
 */
package app.bridge;

import android.content.Intent;

import com.nosixfive.anative.ANative;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.setup.AdsContext;

public final class PendingRequestBehaviour extends NativeBehaviour {
    /**
     * handleMessage passes the int a1 to get, which autoboxes it to Integer, so the lookups match
     * Integer keys.
     */
    public final HashMap pendingMap;

    @Override
    public final void onIntEvent(int requestCode, int resultCode) {
        if (this.pendingMap != null) {
            Iterator it = this.pendingMap.values().iterator();
            if (it.hasNext()) {
                it.next().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void onActivityResult(Intent data) {
        if (this.pendingMap != null) {
            Iterator it = this.pendingMap.values().iterator();
            if (it.hasNext()) {
                it.next().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data) {
        switch (type) {
            case 1:
                JSONObject result = new JSONObject();
                JSONArray list = new JSONArray();
                try {
                    result.putOpt("l", list);
                    if (this.pendingMap != null) {
                        // HashMap iteration order is unspecified, so the list of keys has no set
                        // order.
                        for (Integer key : (Set<Integer>) this.pendingMap.keySet()) {
                            list.put(key.intValue());
                        }
                    }
                } catch (JSONException e) {
                }
                sendDataMessage(1, rid, result);
                return;
            case 2:
                // For example, type 2 with a1 7 and no entry for 7 replies (2, rid, 7, 2); type 3
                // in the same case would reply with a2 set to 1.
                if (this.pendingMap == null || this.pendingMap.get(a1) == null) {
                    sendMessage(2, rid, a1, 2, null);
                    return;
                } else {
                    throw new ClassCastException();
                }
            case 3:
                if (this.pendingMap == null || this.pendingMap.get(a1) == null) {
                    sendMessage(3, rid, a1, 1, null);
                    return;
                } else {
                    throw new ClassCastException();
                }
            case 4:
                if (this.pendingMap == null || this.pendingMap.get(a1) == null) {
                    sendMessage(4, rid, a1, 2, null);
                    return;
                } else {
                    throw new ClassCastException();
                }
            default:
                return;
        }
    }

    public PendingRequestBehaviour(int id, ANative anative, AdsContext host) {
        super(id, anative, host);
        host.getClass();
        // Created with capacity 0 and filled by nothing here. While it stays empty, type 1 returns
        // an empty list and the lookups take the missing-entry branch.
        this.pendingMap = new HashMap(0);
    }
}
