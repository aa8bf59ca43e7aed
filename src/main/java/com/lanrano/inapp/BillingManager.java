/*
 * Public entry point for Play Billing, owning one InAppPlay. initialize wires that InAppPlay to a
 * BillingClient, a Handler on the calling thread's Looper, and a BillingSetupListener holding this
 * manager and the bridge; InitCallbackRunnable later reads that listener to set connected. Each
 * operation wraps its work in a callback and hands it to InAppPlay.runWhenReady, which connects
 * first when needed, and results reach the InAppBridge listener. While set, the purchaseFlowActive
 * and queryPending flags stop a second launch or query from starting.
 */
package com.lanrano.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.bridge.InAppBridge;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Front end over InAppPlay. Most calls do nothing before initialize, but isSupported and the
 * empty-ids check in queryProductDetails apply regardless.
 */
public final class BillingManager {
   public final Context context;
   public final AbstractStore store;
   /**
    * Set from the setup result by InitCallbackRunnable. While it is false, queries report empty
    * results at once.
    */
   public boolean connected;
   public InAppBridge listener;
   public boolean initialized;
   public boolean queryPending;
   public  boolean purchaseFlowActive;

  public BillingManager(Context context) {
     this.context = context;
     this.store = new InAppPlay();
  }

  public final void launchPurchase(Activity activity, ProductItem product, String profileId) {
     if (!this.purchaseFlowActive&&this.initialized) {
    	  purchaseFlowActive = true;
        final InAppPlay play = (InAppPlay)this.store;
        final PurchaseFlowLauncher action = new PurchaseFlowLauncher(play, product, profileId, activity);
        play.runWhenReady(action);
     }
  }

  public final void acknowledgePurchase(PurchaseRecord record, boolean needed) {
     InAppPlay play = (InAppPlay)this.store;
     Purchase purchase = record.purchase;
     // Already acknowledged purchases are skipped unless needed is true; when needed is true, the
     // call always goes on to PurchaseFinisher.
     if (!needed && purchase.isAcknowledged()) return;
     final PurchaseFinisher action = new PurchaseFinisher(play, needed, purchase);
     play.runWhenReady(action);
  }

  public final void queryProductDetails(ArrayList<ProductRequest> ids, Serializable extra) {
     if (ids.size() == 0) {
        throw new IllegalArgumentException("ids is null or does not contain any ids");
     }
     if (this.initialized) {
        if (this.connected) {
           InAppPlay play = (InAppPlay)this.store;
           final ProductQueryCallback action = new ProductQueryCallback(play, ids, extra);
           play.runWhenReady(action);
           return;
        }
        // When initialized but not connected, the listener gets null details and the caller's
        // extra at once, with no billing call.
        this.listener.handleProductDetails(null, extra);
     }
  }

  public final void initialize(HashMap productMap, final InAppBridge listener) {
     if (this.initialized) {
        throw new RuntimeException("Store already initialized");
     } else {
    	this.initialized=true;
        this.listener = listener;
        BillingSetupListener holder = new BillingSetupListener(this, listener);
        AbstractStore store=this.store;
        // Replaces InAppPlay's store field with the setup holder; InitCallbackRunnable casts it
        // back to BillingSetupListener.
        store.store=holder;
        InAppPlay play = (InAppPlay)store;
        // Uses the calling thread's Looper, so initialize must run on a thread that has one.
        // Result runnables are posted back to that thread.
        play.handler =  new Handler(Looper.myLooper());
        play.productMap = productMap;

           BillingClient.Builder builder = BillingClient.newBuilder(this.context).setListener(play);
           // Pending purchases are enabled for one-time products, so purchases in the pending
           // state can reach onPurchasesUpdated.
           builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());

           play.billingClient = builder.build();
           play.runWhenReady(new SubscriptionSupportCallback(play, this));
     }
  }

  public final boolean isSupported() {
     if (this.store != null) {
       // The SDK level is read reflectively once and cached; 3 is the fallback when that fails.
       int version = AbstractStore.sdkVersion;
       if (version <= 0) {
         try {
           AbstractStore.sdkVersion = Build.VERSION.class.getDeclaredField("SDK_INT").getInt(null);
         } catch (Exception e) {
           AbstractStore.sdkVersion = 3;
         }
         version = AbstractStore.sdkVersion;
       }
       // True only for API level 21 (Lollipop) or later; with the fallback value 3 the answer is
       // false.
       if(version>=Build.VERSION_CODES.LOLLIPOP)return true;     }
     return false;
  }

  /**
   * Ending the connection leaves initialized true, so initialize cannot be called again on this
   * manager.
   */
  public final void disconnect() {
    if (this.initialized) {
       this.listener = null;
       BillingClient client = ((InAppPlay)this.store).billingClient;
       if (client != null) {
          client.endConnection();
       }
    }
  }

  public final void onResume(){
	if (this.initialized) {
      InAppPlay play = (InAppPlay)this.store;
      // A restore is skipped once after onPurchasesUpdated has set restorePending. Otherwise it
      // runs only when connecting is set.
      if (play.restorePending) {
         play.restorePending = false;
      } else if (play.connecting) {
         play.restorePurchases();
      }
    }
  }

  public final void queryPurchases() {
	if (!this.queryPending&&this.initialized) {
      if (this.connected) {
        queryPending = true;
        InAppPlay play = (InAppPlay)this.store;
        play.runWhenReady(new PurchaseQueryCallback(play, false, true));
      } else {
        // Without a connection, the listener gets a null purchase report at once.
        this.listener.reportPurchase(null, null);
      }
    }
  }

}
