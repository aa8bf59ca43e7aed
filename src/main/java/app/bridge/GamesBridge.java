package app.bridge;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.ads.internal.overlay.m_2;
import com.google.android.gms.games.l_2;
import com.google.android.gms.internal.games_v2.c_2;
import com.google.android.gms.internal.games_v2.e_2;
import com.google.android.gms.internal.games_v2.i_2;
import com.google.android.gms.internal.games_v2.j_2;
import com.google.android.gms.internal.games_v2.o_2;
import com.google.android.gms.internal.games_v2.q_2;
import com.google.android.gms.internal.games_v2.r_2;
import com.google.android.gms.internal.games_v2.t_2;
import com.google.android.gms.internal.games_v2.u_2;
import com.google.android.gms.internal.games_v2.v_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.nosixfive.anative.ANative;
import com.nosixfive.gamenative.GameNativeActivity;

import java.util.HashMap;

import app.setup.AdsContext;
import ads.wrapper.GamesHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps numbered requests from native code onto Games client calls. Results go back through
 * sendMessage and sendStatus.
 */
public final class GamesBridge extends NativeBehaviour {

    /**
     * Set from i3 by request 1. It selects which profile image PlayTaskListener fetches, and 0
     * means none.
     */
    public int pendingMode;
    /**
     * Stops a second connect or request-2 call from starting while one is pending. Every listener
     * path clears it.
     */
    public boolean requestInFlight;
    /**
     * Lets signIn(true) issue the consent call at most once until PlayTaskListener resets it.
     */
    public boolean consentRequested;
    public boolean signedIn;
    public boolean authorized;
    // Request id answered when the result for request code 40000 arrives
    public int resolutionRequestId;

    // Receives message 0 five seconds after a sign-in request is started
    public final GamesHandler handler = new GamesHandler(this, Looper.getMainLooper());

    /**
     * Keyed by achievement id. Request 20 replies with status 2 for any id that is missing here.
     */
    public final HashMap achievementStates = new HashMap(20);

    public GamesBridge(int i, ANative aNative, AdsContext adsContext) {
        super(i, aNative, adsContext);
    }

    /**
     * Keys i and n are always written, and p only for a non-empty byte array. Flag 0 is
     * Base64.DEFAULT, which inserts line breaks. A JSONException is swallowed, so the object is
     * returned as far as it was built.
     */
    public static JSONObject buildPayload(String s, String s1, byte[] bs) {
        JSONObject object = new JSONObject();
        try {
            object.put("i", s);
            object.put("n", s1);
            if (bs != null && bs.length != 0) {
                object.put("p", Base64.encodeToString(bs, 0));
            }
        } catch (JSONException e) {
        }
        return object;
    }

    public final void connect() {
        // Does nothing while a request is in flight. The listeners clear the flag when the task
        // ends.
        if (!this.requestInFlight) {
            this.requestInFlight = true;
            GameNativeActivity activity = this.anative.activity;
            o_2 client = (o_2) l_2.b().a;
            TaskCompletionSource source = (TaskCompletionSource) client.d.get();
            o_2.e(client.a, source).addOnSuccessListener(new SignInListener(this)).addOnFailureListener(new PlayTaskListener(this, 0));
        }
    }

    @Override
    public final void handleMessage(int i, int i2, int i3, int i4, JSONObject obj) {
        // Requests 24 and 29 are answered here at once. Neither dispatch below does anything
        // further for them.
        if (i == 24) {
            sendMessage(23, i2, 1, 2, null);
        } else if (i == 29) {
            sendStatus(28, i2, 2);
        }
        // Shared flag for requests 17 and 34, set false unless i3 is 1.
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                // If already authorized, consent is requested. If never signed in, connect() runs.
                // Otherwise a request starts, guarded by a five-second timeout message.
                if (this.authorized) {
                    signIn(true);
                } else if (!this.signedIn) {
                    connect();
                } else if (!this.requestInFlight) {
                    this.requestInFlight = true;
                    this.handler.sendEmptyMessageDelayed(0, 5000L);
                    GameNativeActivity activity = this.anative.activity;
                    o_2 client = (o_2) l_2.b().a;
                    o_2.d(new e_2(client, 2)).addOnSuccessListener(new SignInResultListener(this, 2)).addOnFailureListener(new SignInListener(this));
                }
            } else if (i == 26) {
                obj.optString("n");
                obj.optString("i");
            } else if (i == 30) {
                // Ignored without a reply when not authorized.
                if (this.authorized) {
                    String optString6 = obj.optString("n");
                    GameNativeActivity activity11 = this.anative.activity;
                    q_2.b();
                    Application application = q_2.c();
                    new e_2(j_2.a(application), 0).b(new t_2(optString6, i3, 2));
                }
            } else if (i != 27) {
                switch (i) {
                    case 16: {
                        String optString2 = obj.optString("l");
                        long optLong = obj.optLong("s");
                        GameNativeActivity activity4 = this.anative.activity;
                        q_2.b();
                        Application application = q_2.c();
                        new e_2(j_2.a(application), 0).b(new u_2(optString2, optLong));
                        break;
                    }
                    case 17: {
                        // Only i3 == 1 selects the value 3, and anything else sends 0.
                        if (i3 != 1) {
                            z = false;
                        }
                        String optString3 = obj.optString("l");
                        GameNativeActivity activity5 = this.anative.activity;
                        q_2.b();
                        Application application = q_2.c();
                        e_2 client = new e_2(j_2.a(application), 0);
                        client.b(new t_2(optString3, z ? 3 : 0, 5)).addOnCompleteListener(new GamesTaskCallback(this, i2, 5));
                        break;
                    }
                    case 18: {
                        // Skipped without a reply when not authorized.
                        if (!this.authorized) {
                            break;
                        }
                        String optString4 = obj.optString("l");
                        GameNativeActivity activity6 = this.anative.activity;
                        q_2.b();
                        Application application = q_2.c();
                        new e_2(j_2.a(application), 0).b(new r_2(optString4, 4)).addOnSuccessListener(new PlayTaskListener(this, 2));
                        break;
                    }
                    case 19: {
                        GameNativeActivity activity7 = this.anative.activity;
                        c_2 b2 = l_2.a();
                        ((e_2) b2.a).b(new m_2(8)).addOnCompleteListener(new GamesTaskCallback(this, i2, 0));
                        break;
                    }
                    case 20: {
                        String optString5 = obj.optString("a");
                        AchievementState state = (AchievementState) this.achievementStates.get(optString5);
                        if (state == null) {
                            sendStatus(22, i2, 2);
                            break;
                        }
                        int optInt = obj.optInt("p");
                        // Type 0 is only unlocked once progress reaches 100
                        if (state.type == 0) {
                            if (optInt >= 100) {
                                GameNativeActivity activity8 = this.anative.activity;
                                c_2 b3 = l_2.a();
                                ((e_2) b3.a).b(new r_2(optString5, 1));
                                sendStatus(22, i2, 1);
                                break;
                            }
                            sendStatus(22, i2, 2);
                            break;
                        }
                        // The r_2 call with 0 is sent only once per state, because hidden is
                        // cleared afterwards.
                        if (state.hidden) {
                            GameNativeActivity activity9 = this.anative.activity;
                            c_2 b4 = l_2.a();
                            ((e_2) b4.a).b(new r_2(optString5, 0));
                            state.hidden = false;
                        }
                        // Only the increase is sent. For example, stored 40 and requested 65 sends
                        // 25 and stores 65. Equal or lower values send nothing but still reply
                        // with status 1.
                        if (optInt > state.value) {
                            GameNativeActivity activity10 = this.anative.activity;
                            c_2 b5 = l_2.a();
                            ((e_2) b5.a).b(new t_2(optString5, optInt - state.value, 0));
                            state.value = optInt;
                        }
                        sendStatus(22, i2, 1);
                        break;
                    }
                    case 21: {
                        obj.optString("l");
                        // Always answered with status 2.
                        sendStatus(21, i2, 2);
                        break;
                    }
                    case 22: {
                        GameNativeActivity activity2 = this.anative.activity;
                        ((e_2) l_2.a().a).b(m_2.b).addOnSuccessListener(new GamesTaskCallback(this, i2, 2)).addOnFailureListener(new GamesTaskCallback(this, i2, 1));
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // pendingMode is recorded before connecting so the profile success path knows which
            // image to fetch.
            this.pendingMode = i3;
            q_2.a(this.anative.activity);
            connect();
        }
        // This second dispatch runs after the first one for every request except 10. Requests 33
        // to 35 are handled only here.
        if (i != 10) {
            switch (i) {
                case 33: {
                    // The reply goes out as message 31, not 33.
                    if (!this.authorized) {
                        sendStatus(31, i2, 2);
                        return;
                    }
                    GameNativeActivity activity12 = this.anative.activity;
                    i_2 client = l_2.b();
                    ((e_2) client.b).b(new m_2(13)).addOnSuccessListener(new GamesTaskCallback(this, i2, 4)).addOnFailureListener(new GamesTaskCallback(this, i2, 3));
                    break;
                }
                case 34: {
                    if (i3 != 1) {
                        z = false;
                    }
                    GameNativeActivity activity13 = this.anative.activity;
                    q_2.b();
                    Application application = q_2.c();
                    new e_2(j_2.a(application), 0).b(new m_2(16)).addOnSuccessListener(new FriendsResolutionListener(this, z, i2)).addOnFailureListener(new FriendsResolutionListener(this, z, i2));
                    return;
                }
                case 35: {
                    GameNativeActivity activity14 = this.anative.activity;
                    q_2.b();
                    Application application = q_2.c();
                    e_2 client = new e_2(j_2.a(application), 0);
                    String s = obj.optString("oi");
                    String s1 = obj.optString("o");
                    String s2 = obj.optString("m");
                    client.b(new v_2(s, s1, s2)).addOnSuccessListener(new SignInResultListener(this, 0));
                    return;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onIntEvent(int i, int i2) {
        // Only request code 40000 is handled. RESULT_OK (-1) maps to status 1 and anything else to
        // 2.
        if (i != 40000) {
            return;
        }
        if (i2 == -1) {
            sendStatus(32, this.resolutionRequestId, 1);
        } else {
            sendStatus(32, this.resolutionRequestId, 2);
        }
    }

    @Override
    public final void onResume() {
        this.resumed = true;
    }

    /**
     * true requests consent at most once, while consentRequested is unset. false reports status 3
     * for message 1.
     */
    public final void signIn(boolean z) {
        if (z) {
            if (!this.consentRequested) {
                this.consentRequested = true;
                GameNativeActivity activity = this.anative.activity;
                q_2.b();
                Application application = q_2.c();
                new e_2(j_2.a(application), 0).b(m_2.d).addOnSuccessListener(new PlayTaskListener(this, 1)).addOnFailureListener(new SignInResultListener(this, 1));
            }
            return;
        }
        sendStatus(1, 0, 3);
    }
}
