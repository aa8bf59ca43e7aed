/*
 * Routes numbered requests from native code to Play Games calls and reports the outcomes back
 * through sendMessage and sendStatus. handleMessage dispatches twice on the message type: first
 * for the sign-in requests 1 and 2 and the leaderboard, achievement and event requests, then for
 * the player requests 33 to 35. Tasks are answered by separate listener classes, which write back
 * into the shared flags requestInFlight, signedIn, authorized and consentRequested. Sign-in runs
 * in order: connect checks authentication, SignInListener records authorized and calls signIn, and
 * signIn(true) fetches the current player once for PlayTaskListener.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.ads.internal.overlay.GamesCall;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGamesClients;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.internal.games_v2.CompareProfileCall;
import com.google.android.gms.internal.games_v2.GamesAmountCall;
import com.google.android.gms.internal.games_v2.GamesApiLookup;
import com.google.android.gms.internal.games_v2.GamesClient;
import com.google.android.gms.internal.games_v2.GamesIdCall;
import com.google.android.gms.internal.games_v2.PlayersClientHolder;
import com.google.android.gms.internal.games_v2.SubmitScoreCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.nosixfive.anative.ANative;

import java.util.HashMap;

import app.setup.AdsContext;
import ads.wrapper.GamesHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class GamesBridge extends NativeBehaviour {

    /**
     * Set from a1 by request 1. It selects which profile image PlayTaskListener fetches, and 0
     * means none.
     */
    public int pendingMode;
    /**
     * Set before an authentication or sign-in task starts and cleared by SignInListener and by
     * PlayTaskListener.onFailure, so connect and request 2 start nothing new while one is pending.
     */
    public boolean requestInFlight;
    public boolean consentRequested;
    /**
     * Set once an authentication check has finished, by success or failure; on request 2 it
     * chooses an interactive sign-in instead of another connect.
     */
    public boolean signedIn;
    /**
     * Copied from the authentication result in SignInListener; types 18, 30 and 33 and the first
     * branch of request 2 depend on it.
     */
    public boolean authorized;
    // Request id answered when the result for request code 40000 arrives
    public int resolutionRequestId;

    // Receives message 0 five seconds after a sign-in request is started
    public final GamesHandler handler = new GamesHandler(this, Looper.getMainLooper());

    /**
     * Maps achievement ids, read from "a", to AchievementState; request 20 answers status 2 for
     * any id missing here.
     */
    public final HashMap achievementStates = new HashMap(20);

    public GamesBridge(int id, ANative aNative, AdsContext adsContext) {
        super(id, aNative, adsContext);
    }

    /**
     * Keys are "i" for the player id, "n" for the name and "p" for the image; a JSONException is
     * swallowed, so whatever was put before it is still returned.
     */
    public static JSONObject buildPayload(String playerId, String name, byte[] image) {
        JSONObject object = new JSONObject();
        try {
            object.put("i", playerId);
            object.put("n", name);
            // A null or zero-length image leaves "p" out; Base64.DEFAULT output contains line
            // breaks.
            if (image != null && image.length != 0) {
                object.put("p", Base64.encodeToString(image, Base64.DEFAULT));
            }
        } catch (JSONException e) {
        }
        return object;
    }

    /**
     * Runs only when nothing is in flight, and requestInFlight stays true until a listener clears
     * it.
     */
    public final void connect() {
        if (!this.requestInFlight) {
            this.requestInFlight = true;
            GamesSignInClient client = PlayGamesClients.playersClients().signInClient;
            TaskCompletionSource source = client.sourceFactory.get();
            // Success goes to SignInListener, while failure goes to PlayTaskListener, which marks
            // the check finished and reports status 1 with result 3.
            GamesSignInClient.isAuthenticated(client.gamesClient, source).addOnSuccessListener(new SignInListener(this)).addOnFailureListener(new PlayTaskListener(this, 0));
        }
    }

    @Override
    public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data) {
        // Types 24 and 29 are answered at once; they then match nothing further below.
        if (type == 24) {
            sendMessage(23, rid, 1, 2, null);
        } else if (type == 29) {
            sendStatus(28, rid, 2);
        }
        // Shared flag for requests 17 and 34, set false unless a1 is 1.
        boolean a1IsOne = true;
        if (type != 1) {
            // Authorized players get the one-time player fetch, an unchecked state runs connect
            // first, and a checked but unauthorized state starts an interactive sign-in unless one
            // is in flight.
            if (type == 2) {
                if (this.authorized) {
                    signIn(true);
                } else if (!this.signedIn) {
                    connect();
                } else if (!this.requestInFlight) {
                    this.requestInFlight = true;
                    // The timeout is queued before the task starts; SignInListener.onFailure
                    // removes message 0 to cancel it.
                    this.handler.sendEmptyMessageDelayed(0, 5000L);
                    GamesSignInClient client = PlayGamesClients.playersClients().signInClient;
                    GamesSignInClient.signIn(new GamesClient(client, 2)).addOnSuccessListener(new SignInResultListener(this, 2)).addOnFailureListener(new SignInListener(this));
                }
            } else if (type == 26) {
                data.optString("n");
                data.optString("i");
            } else if (type == 30) {
                // Only authorized players send this; a1 is passed through unchanged and no status
                // is returned.
                if (this.authorized) {
                    String eventId = data.optString("n");
                    PlayGamesSdk.checkInstance();
                    Application application = PlayGamesSdk.getApplication();
                    new GamesClient(GamesApiLookup.forApplication(application), 0).run(new GamesAmountCall(eventId, a1, 2));
                }
            } else if (type != 27) {
                switch (type) {
                    // No authorization check and no reply; a missing "s" gives optLong's default
                    // of 0.
                    case 16: {
                        String leaderboardId = data.optString("l");
                        long score = data.optLong("s");
                        PlayGamesSdk.checkInstance();
                        Application application = PlayGamesSdk.getApplication();
                        new GamesClient(GamesApiLookup.forApplication(application), 0).run(new SubmitScoreCall(leaderboardId, score));
                        break;
                    }
                    case 17: {
                        // Only a1 == 1 selects the value 3, and anything else sends 0.
                        if (a1 != 1) {
                            a1IsOne = false;
                        }
                        String leaderboardId = data.optString("l");
                        PlayGamesSdk.checkInstance();
                        Application application = PlayGamesSdk.getApplication();
                        GamesClient client = new GamesClient(GamesApiLookup.forApplication(application), 0);
                        // The outcome reaches native code through GamesTaskCallback with code 5.
                        client.run(new GamesAmountCall(leaderboardId, a1IsOne ? 3 : 0, 5)).addOnCompleteListener(new GamesTaskCallback(this, rid, 5));
                        break;
                    }
                    case 18: {
                        // The success result goes to PlayTaskListener kind 2, which starts it as
                        // an activity; nothing is sent back on failure.
                        if (!this.authorized) {
                            break;
                        }
                        String leaderboardId = data.optString("l");
                        PlayGamesSdk.checkInstance();
                        Application application = PlayGamesSdk.getApplication();
                        new GamesClient(GamesApiLookup.forApplication(application), 0).run(new GamesIdCall(leaderboardId, 4)).addOnSuccessListener(new PlayTaskListener(this, 2));
                        break;
                    }
                    case 19: {
                        // GamesTaskCallback with code 0 reports the result for this request id.
                        PlayGamesClients.achievementsClient().client.run(new GamesCall(8)).addOnCompleteListener(new GamesTaskCallback(this, rid, 0));
                        break;
                    }
                    case 20: {
                        String achievementId = data.optString("a");
                        AchievementState state = (AchievementState) this.achievementStates.get(achievementId);
                        if (state == null) {
                            sendStatus(22, rid, 2);
                            break;
                        }
                        int percent = data.optInt("p");
                        // Type 0 is only unlocked once progress reaches 100
                        if (state.type == 0) {
                            if (percent >= 100) {
                                PlayGamesClients.achievementsClient().client.run(new GamesIdCall(achievementId, 1));
                                sendStatus(22, rid, 1);
                                break;
                            }
                            sendStatus(22, rid, 2);
                            break;
                        }
                        // The GamesIdCall with 0 is sent only once per state, because hidden is
                        // cleared afterwards.
                        if (state.hidden) {
                            PlayGamesClients.achievementsClient().client.run(new GamesIdCall(achievementId, 0));
                            state.hidden = false;
                        }
                        // Only the gain is sent: with state.value 40 and percent 70 the call adds
                        // 30 and stores 70, while percent 30 sends nothing and still answers
                        // status 1.
                        if (percent > state.value) {
                            PlayGamesClients.achievementsClient().client.run(new GamesAmountCall(achievementId, percent - state.value, 0));
                            state.value = percent;
                        }
                        sendStatus(22, rid, 1);
                        break;
                    }
                    case 21: {
                        data.optString("l");
                        // Always answers result 2.
                        sendStatus(21, rid, 2);
                        break;
                    }
                    case 22: {
                        // Success reports code 2 and failure code 1, both for the same request id.
                        PlayGamesClients.achievementsClient().client.run(GamesCall.SHOW_ACHIEVEMENTS).addOnSuccessListener(new GamesTaskCallback(this, rid, 2)).addOnFailureListener(new GamesTaskCallback(this, rid, 1));
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // pendingMode is stored before connect because PlayTaskListener kind 1 reads it when
            // the current player arrives.
            this.pendingMode = a1;
            PlayGamesSdk.initialize(this.anative.activity);
            connect();
        }
        // The second dispatch runs for every type except 10, so types already handled above pass
        // through it unmatched; only 33 to 35 act here.
        if (type != 10) {
            switch (type) {
                case 33: {
                    // Unauthorized players get status 31 with result 2 and the method returns
                    // early.
                    if (!this.authorized) {
                        sendStatus(31, rid, 2);
                        return;
                    }
                    PlayersClientHolder client = PlayGamesClients.playersClients();
                    client.playersClient.run(new GamesCall(13)).addOnSuccessListener(new GamesTaskCallback(this, rid, 4)).addOnFailureListener(new GamesTaskCallback(this, rid, 3));
                    break;
                }
                case 34: {
                    // a1IsOne is still true on entry here, because only case 17 can clear it and
                    // that case never reaches this branch.
                    if (a1 != 1) {
                        a1IsOne = false;
                    }
                    PlayGamesSdk.checkInstance();
                    Application application = PlayGamesSdk.getApplication();
                    // The same listener class takes both success and failure, given the a1 flag
                    // and request id.
                    new GamesClient(GamesApiLookup.forApplication(application), 0).run(new GamesCall(16)).addOnSuccessListener(new FriendsResolutionListener(this, a1IsOne, rid)).addOnFailureListener(new FriendsResolutionListener(this, a1IsOne, rid));
                    return;
                }
                case 35: {
                    PlayGamesSdk.checkInstance();
                    Application application = PlayGamesSdk.getApplication();
                    GamesClient client = new GamesClient(GamesApiLookup.forApplication(application), 0);
                    String otherPlayerId = data.optString("oi");
                    String otherPlayerName = data.optString("o");
                    String ownName = data.optString("m");
                    // Success goes to SignInResultListener kind 0; no failure listener is
                    // attached.
                    client.run(new CompareProfileCall(otherPlayerId, otherPlayerName, ownName)).addOnSuccessListener(new SignInResultListener(this, 0));
                    return;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onIntEvent(int requestCode, int resultCode) {
        // Only request code 40000 is handled, so the 20000 used by PlayTaskListener is ignored.
        if (requestCode != 40000) {
            return;
        }
        // Any result other than RESULT_OK, cancellation included, reports result 2 for
        // resolutionRequestId.
        if (resultCode == Activity.RESULT_OK) {
            sendStatus(32, this.resolutionRequestId, 1);
        } else {
            sendStatus(32, this.resolutionRequestId, 2);
        }
    }

    @Override
    public final void onResume() {
        // Only sets the inherited resumed flag; no sign-in work is restarted on resume.
        this.resumed = true;
    }

    public final void signIn(boolean authorized) {
        // While consentRequested is true, further calls return without any reply; PlayTaskListener
        // kind 1 clears it only when pendingMode is 0.
        if (authorized) {
            if (!this.consentRequested) {
                this.consentRequested = true;
                PlayGamesSdk.checkInstance();
                Application application = PlayGamesSdk.getApplication();
                // Success goes to PlayTaskListener kind 1 and failure to SignInResultListener kind
                // 1.
                new GamesClient(GamesApiLookup.forApplication(application), 0).run(GamesCall.CURRENT_PLAYER).addOnSuccessListener(new PlayTaskListener(this, 1)).addOnFailureListener(new SignInResultListener(this, 1));
            }
            return;
        }
        // A failed or unauthenticated check reports status 1 with result 3 under request id 0.
        sendStatus(1, 0, 3);
    }
}
