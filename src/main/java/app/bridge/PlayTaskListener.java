/*
 * Handles Play Games task results for GamesBridge, choosing by kind. A failure marks the
 * authentication check finished and reports status 3 through signIn(false). Kind 1 receives the
 * current player: with pendingMode 0 it sends message 1 with id and name, otherwise it loads the
 * selected profile image, reusing LastImage when the uri matches, and passes the image or null to
 * an l_2 callback. Other kinds receive an Intent and start it for a result.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.model.l_2;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.nosixfive.gamenative.GameNativeActivity;

import imagecache.LastImage;
import com.google.android.gms.common.images.ImageManager;
import imaging.ImageRequest;
import threading.ThreadChecks;

public final class PlayTaskListener implements OnFailureListener, OnSuccessListener {

    public final int kind;

    public final GamesBridge bridge;

    public PlayTaskListener(GamesBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void onFailure(Exception exc) {
        GamesBridge bridge = this.bridge;
        // Clearing requestInFlight lets connect run again, and signedIn makes the next request 2
        // try an interactive sign-in.
        bridge.requestInFlight = false;
        bridge.signedIn = true;
        bridge.signIn(false);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 1: {
                Player profile = (Player) result;
                GamesBridge bridge = this.bridge;
                int mode = bridge.pendingMode;
                if (mode != 0) {
                    GameNativeActivity activity = bridge.anative.activity;
                    l_2 imageCallback = new l_2(false, this, profile);
                    // Mode 1 and 2 pick one of the two profile images; other modes have none
                    Uri imageUri = mode != 1 ? mode != 2 ? null : profile.hasHiResImage() ? profile.getHiResImageUri() : null : profile.hasIconImage() ? profile.getIconImageUri() : null;
                    if (imageUri != null) {
                        String cachedUri = LastImage.uri;
                        // The cached image is reused only when both cache fields are set and the
                        // stored uri equals this one.
                        if (cachedUri == null || LastImage.image == null || !cachedUri.equals(imageUri.toString())) {
                            // The shared ImageManager is created on first use from the game
                            // activity.
                            if (ImageManager.instance == null) {
                                ImageManager.instance = new ImageManager(activity);
                            }
                            ImageManager loader = ImageManager.instance;
                            ImageRequest request = new ImageRequest(new CallbackHolder(imageCallback), imageUri);
                            // The check fails off the main thread, before the load task runs.
                            ThreadChecks.ensureMainThread("ImageManager.loadImage() must be called in the main thread");
                            new com.google.android.gms.common.images.ImageLoadTask(loader, request).run();
                        } else {
                            imageCallback.onImageLoaded(LastImage.image);
                        }
                    } else {
                        imageCallback.onImageLoaded(null);
                    }
                } else {
                    // Clearing the flag lets a later signIn(true) fetch the player again.
                    bridge.consentRequested = false;
                    bridge.sendMessage(1, 0, 1, 0, GamesBridge.buildPayload(profile.getPlayerId(), profile.getDisplayName(), null));
                }
                return;
            }
            default: {
                Intent intent = (Intent) result;
                // onIntEvent in GamesBridge acts only on request code 40000, so it ignores
                // this result.
                this.bridge.anative.activity.startActivityForResult(intent, 20000);
                return;
            }
        }
    }
}
