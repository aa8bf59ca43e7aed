/*
 * Connects the host's numbered commands to banner, interstitial and rewarded ads and to the User
 * Messaging Platform consent flow, and replies through sendStatus. handleMessage creates each ad
 * view the first time it is needed. While hasPendingConsent reports a consent request or form in
 * progress, full-screen show requests are held in pendingInterstitial and pendingRewarded;
 * hideOverlays replays them after a consent listener calls finishConsent. finishConsent records
 * the outcome in loaded and skipAllowed, pushes it to the existing views, sets analytics
 * collection and starts ad initialisation. The lifecycle overrides pause, resume and release the
 * views, and destroyed stops handleMessage from creating views after onDestroy.
 */
package app.bridge;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.lanrano.ads.Admob;
import com.google.android.gms.internal.measurement.SetCollectionEnabledCall;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.measurement.internal.ConsentTimeoutRunnable;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.nosixfive.anative.ANative;
import com.nosixfive.gamenative.GameNativeActivity;

import org.json.JSONObject;

import ads.wrapper.BannerView;
import ads.wrapper.ConsentViewListener;
import ads.wrapper.FullScreenAd;
import ads.wrapper.InterstitialAdView;
import ads.wrapper.RewardedAdView;
import ads.wrapper.SmartBannerContainer;
import app.callbacks.ActivityCallback;
import app.runnables.NativeRunnable;
import app.setup.AdsContext;
import app.tasks.ActivityTask;
import app.versions.MultiTypeHandler;

/**
 * The boolean fields are the state that handleMessage, the lifecycle hooks and the consent
 * listeners share.
 */
public final class ConsentBehaviour extends NativeBehaviour implements ConsentViewListener {
    /**
     * Created by the first type-3 message and set to null in onDestroy; type 4 closes it only if
     * it exists.
     */
    public InterstitialAdView interstitialView;
    public ConsentInformation consentInformation;
    /**
     * Created by the first type-1 message and kept, so later type-1 messages only show it again;
     * type 2 hides it.
     */
    public SmartBannerContainer bannerView;
    /**
     * finishConsent sets it to the opposite of canShowAds. Views pick it up through setSkipAllowed
     * only after loaded is true.
     */
    public boolean skipAllowed;
    /**
     * Set by onDestroy and never cleared in this class. It blocks message types 1, 2, 3, 5 and 7
     * and the banner re-show in onResume.
     */
    public boolean destroyed;
    /**
     * Set by requestConsentInfo. While it is true, hasPendingConsent reports consent as pending
     * and calls requestConsentInfo again, which does nothing while requesting is still true.
     */
    public boolean pendingShow;
    /**
     * refreshViews pushes skipAllowed only while this and loaded are both true.
     */
    public boolean visible;
    public RewardedAdView rewardedView;
    /**
     * Set when hasPendingConsent launches the consent form and cleared by
     * ConsentFormDismissListener, so only one form is launched at a time.
     */
    public boolean formShowing;
    /**
     * Set by a successful finishConsent. Views created after that get skipAllowed straight away.
     */
    public boolean loaded;
    /**
     * Allows only one consent-info request at a time; ConsentUpdateFailureListener clears it.
     */
    public boolean requesting;
    /**
     * True after type 1 and false after type 2; onResume shows the banner again while it is true.
     */
    public boolean bannerWanted;
    /**
     * While true, hasPendingConsent launches the consent form; a dismissal without error clears
     * it.
     */
    public boolean needsForm;
    /**
     * Set when an interstitial show is deferred for consent; hideOverlays shows the ad and clears
     * the flag.
     */
    public boolean pendingInterstitial;
    /**
     * Same as pendingInterstitial, for the rewarded view.
     */
    public boolean pendingRewarded;

    /**
     * Every event value is reported as type 2 with status 2; onViewShown sends the same type with
     * status 1.
     */
    @Override
    public final void onEvent(int event) {
        sendStatus(2, 0, 2);
    }

    /**
     * Dispatches on type: 1 and 2 show and hide the banner, 3 and 4 show and close the
     * interstitial, 5 and 6 do the same for the rewarded ad, 7 reports whether the rewarded ad is
     * ready, 8 starts the consent check and 9 loads the consent form. Any other type is ignored.
     */
    @Override
    public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data) {
        switch (type) {
            case 1:
                if (!this.destroyed) {
                    this.bannerWanted = true;
                    if (this.bannerView == null) {
                        Activity act = this.anative.activity;
                        this.host.getClass();
                        this.bannerView = new SmartBannerContainer(act);
                        // Only the first banner unit is used; with no units the container gets
                        // null.
                        this.bannerView.pendingInfo = this.host.bannerUnits != null ? this.host.bannerUnits[0] : null;
                        this.bannerView.setShowWithAlphaAnimation(true);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The banner sits bottom-centre.
                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        // The container is then added to the activity's content FrameLayout, so
                        // the banner sits over the game view.
                        this.bannerView.setLayoutParams(lp);
                        SmartBannerContainer banner = this.bannerView;
                        boolean enabled = banner.refreshEnabled;
                        if (enabled) {
                            if (!banner.attached) {
                                banner.attached = true;
                            }
                        }
                        ((FrameLayout) act.findViewById(android.R.id.content)).addView(this.bannerView);
                        // A view created after onResume has already run would miss that hook, so
                        // it is resumed here directly.
                        if (this.resumed) {
                            this.bannerView.onResumed();
                        }
                        if (this.loaded) {
                            this.bannerView.getClass();
                        }
                    }
                    this.bannerView.show(0L);
                    return;
                }
                return;
            case 2:
                // Hiding also clears refreshQueued and pendingRefresh. onConfigChanged checks
                // pendingRefresh, so a rotation will not bring the banner back.
                if (this.bannerView != null && !this.destroyed) {
                    this.bannerWanted = false;
                    SmartBannerContainer banner = this.bannerView;
                    banner.refreshQueued = false;
                    banner.pendingRefresh = false;
                    banner.visible = false;
                    banner.hideBanner();
                    if (banner.refreshPending && banner.refreshEnabled) {
                        banner.refreshPending = false;
                    }
                    return;
                }
                return;
            case 3:
                if (!this.destroyed) {
                    if (this.interstitialView == null) {
                        this.interstitialView = new InterstitialAdView(this.anative.activity, this.host.interstitialUnits, this);
                        // Like the banner, a view created while resumed gets the resume hook, and
                        // gets the current skipAllowed if consent has already finished.
                        if (this.resumed) {
                            this.interstitialView.currentHandler();
                        }
                        if (this.loaded) {
                            this.interstitialView.setSkipAllowed(this.skipAllowed);
                        }
                    }
                    // While consent is pending the show is deferred until hideOverlays replays it;
                    // otherwise the ad is shown at once.
                    if (hasPendingConsent()) {
                        this.pendingInterstitial = true;
                        return;
                    } else {
                        this.interstitialView.show(false);
                        return;
                    }
                }
                return;
            case 4:
                // After onDestroy this field is null, so the message does nothing.
                if (this.interstitialView != null) {
                    this.interstitialView.close();
                    return;
                }
                return;
            case 5:
                if (!this.destroyed) {
                    ensureRewardedView();
                    if (hasPendingConsent()) {
                        this.pendingRewarded = true;
                        return;
                    } else {
                        this.rewardedView.show(false);
                        return;
                    }
                }
                return;
            case 6:
                if (this.rewardedView != null) {
                    this.rewardedView.close();
                    return;
                }
                return;
            case 7:
                if (!this.destroyed) {
                    ensureRewardedView();
                    // Replies with type 5, the request id, and 1 if the rewarded view is ready or
                    // 2 if not. ensureRewardedView runs first, so the view is never null here.
                    sendStatus(5, rid, this.rewardedView.ready ? 1 : 2);
                    return;
                }
                return;
            case 8:
                // With no rewarded or interstitial units, the UMP request is skipped: it reports
                // type 6 status 2 and finishes consent with canShowAds true.
                if (this.host.rewardedUnits == null && this.host.interstitialUnits == null) {
                    sendStatus(6, 0, 2);
                    finishConsent(true, false, false);
                    return;
                }
                requestConsentInfo();
                return;
            case 9:
                // Both listeners carry rid, so their replies can be matched to this request.
                UserMessagingPlatform.loadConsentForm(this.anative.activity, new ConsentLoadSuccessListener(this, rid), new ConsentLoadFailureListener(this, rid));
                return;
            default:
                return;
        }
    }

    /**
     * Ad view callbacks report type 1 with 1 for loaded or 2 for failed, and type 2 with 1 for
     * shown.
     */
    @Override
    public final void onViewLoaded() {
        sendStatus(1, 0, 1);
    }

    @Override
    public final void onViewFailed() {
        sendStatus(1, 0, 2);
    }

    @Override
    public final void onViewShown() {
        sendStatus(2, 0, 1);
    }

    @Override
    public final void onConfigChanged(Configuration newConfig) {
        // landscape is true only for ORIENTATION_LANDSCAPE; every other orientation value counts
        // as not landscape.
        SmartBannerContainer banner = this.bannerView;
        if (banner != null) {
            boolean landscape = true;
            // The banner is re-shown only on an actual change while a refresh is pending.
            if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                landscape = false;
            }
            if (banner.landscape != landscape) {
                banner.landscape = landscape;
                if (banner.pendingRefresh) {
                    banner.show(banner.refreshTime);
                }
            }
        }
    }

    /**
     * destroyed is set first, so handleMessage cannot create a view again. Then the banner,
     * interstitial and rewarded views are released in that order, and each field is set to null.
     */
    @Override
    public final void onDestroy() {
        this.destroyed = true;
        SmartBannerContainer banner = this.bannerView;
        if (banner != null) {
            // The banner's ad is torn down only when refreshEnabled is true; otherwise the
            // container is just dropped.
            if (banner.refreshEnabled) {
                banner.detached = true;
                // As in onPause, a shown AdView is paused and the container marked not resumed
                // before the ad is removed.
                if (banner.resumed) {
                    if (banner.visible) {
                        BannerView ad = banner.bannerView;
                        if (ad != null && ad.shown) {
                            ad.shown = false;
                            AdView adView = ((Admob) ad).adState;
                            if (adView != null) {
                                adView.pause();
                            }
                        }
                    }
                    banner.resumed = false;
                }
                BannerView ad = banner.bannerView;
                if (ad != null) {
                    banner.loadStarted = false;
                    if (ad.shown) {
                        ad.shown = false;
                        AdView adView = ((Admob) ad).adState;
                        if (adView != null) {
                            adView.pause();
                        }
                    }
                    if (banner.bannerAdded) {
                        banner.bannerAdded = false;
                        banner.removeView(banner.bannerView);
                    }
                    // The AdView is detached from its parent, its listener cleared, and then
                    // destroyed. A removeView exception is ignored so that destroy still runs.
                    Admob admob = (Admob) banner.bannerView;
                    AdView bannerAdView = admob.adState;
                    if (bannerAdView != null) {
                        try {
                            admob.removeView(bannerAdView);
                        } catch (Exception e) {
                        }
                        admob.adState.setAdListener(null);
                        admob.adState.destroy();
                        admob.adState = null;
                    }
                    admob.failed = false;
                    banner.bannerView = null;
                    banner.visible = false;
                }
            }
            this.bannerView = null;
        }
        if (this.interstitialView != null) {
            InterstitialAdView interstitialAdView = this.interstitialView;
            // Only a ready view has its current ad destroyed and its references cleared; a view
            // that is not ready is just dropped.
            if (interstitialAdView.ready) {
                FullScreenAd interstitialAd = interstitialAdView.currentHandler();
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                interstitialAdView.destroyed = true;
                interstitialAdView.units = null;
                interstitialAdView.listener = null;
                interstitialAdView.activity = null;
            }
            this.interstitialView = null;
        }
        if (this.rewardedView != null) {
            RewardedAdView rewardedAdView = this.rewardedView;
            if (rewardedAdView.ready) {
                FullScreenAd rewardedAd = rewardedAdView.currentHandler();
                if (rewardedAd != null) {
                    rewardedAd.destroy();
                }
                rewardedAdView.destroyed = true;
                rewardedAdView.units = null;
                rewardedAdView.listener = null;
                rewardedAdView.activity = null;
            }
            this.rewardedView = null;
        }
    }

    /**
     * The AdView is paused only if the banner is visible and the ad is marked shown. Clearing
     * shown stops a second pause in onDestroy.
     */
    @Override
    public final void onPause() {
        SmartBannerContainer banner = this.bannerView;
        if (banner != null) {
            if (banner.visible) {
                BannerView ad = banner.bannerView;
                if (ad != null && ad.shown) {
                    ad.shown = false;
                    AdView adView = ((Admob) ad).adState;
                    if (adView != null) {
                        adView.pause();
                    }
                }
            }
            banner.resumed = false;
        }
        if (this.interstitialView != null) {
            this.interstitialView.currentHandler();
        }
        if (this.rewardedView != null) {
            this.rewardedView.currentHandler();
        }
        // super.onPause clears resumed last, after the views have been handled.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, so resumed is already true for any view created from here on.
        super.onResume();
        if (this.bannerView != null) {
            this.bannerView.onResumed();
        }
        if (this.interstitialView != null) {
            this.interstitialView.currentHandler();
        }
        if (this.rewardedView != null) {
            this.rewardedView.currentHandler();
        }
        // The result is ignored. The call launches a needed consent form, or requests consent info
        // again when pendingShow is set.
        hasPendingConsent();
        // Shows the banner again if the host last asked for it to be shown.
        if (this.bannerWanted) {
            SmartBannerContainer banner = this.bannerView;
            if (banner != null && !this.destroyed) {
                banner.show(0L);
            }
        }
    }

    /**
     * Returns true while consent holds back full-screen ads. If a form is needed it is launched
     * once, and formShowing stops a second launch. If pendingShow is set, the info request is
     * issued again. Returns false only when needsForm and pendingShow are both false.
     */
    public final boolean hasPendingConsent() {
        if (this.needsForm) {
            if (this.formShowing) {
                return true;
            }
            this.formShowing = true;
            this.needsForm = true;
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.anative.activity, new ConsentFormDismissListener(this));
            return true;
        } else if (!this.pendingShow) {
            return false;
        } else {
            requestConsentInfo();
            return true;
        }
    }

    /**
     * Creates the rewarded view the first time it is needed, with the same resume and skipAllowed
     * setup as the interstitial. Its listener is an ActivityCallback of kind 27 rather than this
     * object.
     */
    public final void ensureRewardedView() {
        if (this.rewardedView == null) {
            this.rewardedView = new RewardedAdView(this.anative.activity, this.host.rewardedUnits, new ActivityCallback(this, 27));
            if (this.resumed) {
                this.rewardedView.currentHandler();
            }
            if (this.loaded) {
                this.rewardedView.setSkipAllowed(this.skipAllowed);
            }
        }
    }

    /**
     * Completes a consent pass. If failed is false, it sets loaded, stores skipAllowed as the
     * opposite of canShowAds, pushes that to the views and turns analytics collection on or off to
     * match canShowAds. Ad initialisation also runs only when failed is false. If failed is true,
     * none of this state changes.
     */
    public final void finishConsent(boolean canShowAds, boolean failed, boolean restyle) {
        if (!failed) {
            this.loaded = true;
            this.skipAllowed = !canShowAds;
            refreshViews(restyle);
        }
        // Module 4 is cast to ContextBehaviour; its ANative supplies the activity whose analytics
        // client is updated.
        NativeBehaviour module = (ContextBehaviour) this.anative.getModule(4);
        ANative an = module.anative;
        GameNativeActivity act = an.activity;
        if (failed) {
            act.getClass();
        } else {
            MeasurementClient client = act.analytics.measurementClient;
            Boolean enabled = Boolean.valueOf(canShowAds);
            client.getClass();
            client.execute(new SetCollectionEnabledCall(client, enabled));
        }
        if (!failed) {
            // initialized is set before anything starts, so later successful passes on the same
            // ANative skip this block.
            if (!an.initialized) {
                an.initialized = true;
                ActivityCallback callback = (ActivityCallback) an.activity.getAds().activityCallback;
                if (callback != null) {
                    NativeRunnable nativeRunnable = new NativeRunnable(an, 24);
                    GameNativeActivity owner = (GameNativeActivity) callback.owner;
                    MultiTypeHandler typeHandler = new MultiTypeHandler(nativeRunnable, 4);
                    // The init thread starts only while Admob.initHandler is null. The no-argument
                    // Handler binds to the calling thread's Looper.
                    if (Admob.initHandler == null) {
                        Admob.initHandler = new Handler();
                        new Thread(new ActivityTask(owner, false, typeHandler, 7)).start();
                    }
                }
            }
        }
        module.host.getClass();
    }

    /**
     * Issues one UMP consent-info update at a time and sets pendingShow. A one-element array is
     * shared by a task posted to run 3000 ms later and by both listeners; the failure listener
     * sets it to true. The request is built with the under-age tag set to false.
     */
    public final void requestConsentInfo() {
        if (!this.requesting) {
            this.requesting = true;
            this.pendingShow = true;
            boolean[] answered = new boolean[]{false};
            ((FrameLayout) this.anative.activity.findViewById(android.R.id.content)).postDelayed(new ConsentTimeoutRunnable(this, false, answered, 12), 3000L);
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            this.consentInformation = UserMessagingPlatform.getConsentInformation(this.anative.activity);
            this.consentInformation.requestConsentInfoUpdate(this.anative.activity, params, new ConsentInfoUpdateListener(this, answered), new ConsentUpdateFailureListener(this, answered));
        }
    }

    /**
     * Pushes skipAllowed to whichever full-screen views exist, but only when loaded and visible
     * are both true.
     */
    public final void refreshViews(boolean styleOnly) {
        if (this.loaded) {
            if (this.visible) {
                boolean skip = this.skipAllowed;
                InterstitialAdView interstitial = this.interstitialView;
                if (interstitial != null) {
                    interstitial.setSkipAllowed(skip);
                }
                // The rewarded view is stored in an InterstitialAdView variable, so RewardedAdView
                // is a subtype of InterstitialAdView.
                InterstitialAdView rewarded = this.rewardedView;
                if (rewarded != null) {
                    rewarded.setSkipAllowed(this.skipAllowed);
                }
            }
        }
    }

    public ConsentBehaviour(int id, ANative anative, AdsContext host) {
        super(id, anative, host);
    }

    /**
     * Replays full-screen shows that were deferred while consent was pending, clearing each flag
     * first so each show happens once. The form-dismiss and update-failure listeners call it after
     * finishConsent, on errors as well.
     */
    public static void hideOverlays(ConsentBehaviour consentModule) {
        if (consentModule.pendingInterstitial) {
            consentModule.pendingInterstitial = false;
            consentModule.interstitialView.show(false);
        }
        if (consentModule.pendingRewarded) {
            consentModule.pendingRewarded = false;
            consentModule.rewardedView.show(false);
        }
    }
}
