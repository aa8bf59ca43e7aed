/*
 * Billing back end that receives purchase updates from the BillingClient and connects the client
 * on demand through runWhenReady. Each purchased or pending Purchase becomes a PurchaseRecord
 * posted on the handler. processPurchases serves the query path and onPurchasesUpdated the live
 * purchase path. Both post result runnables rather than calling the bridge directly, so results
 * arrive on the handler's thread.
 */
package com.lanrano.inapp;

import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

class InAppPlay extends AbstractStore implements PurchasesUpdatedListener {
   public Handler handler;
   public BillingClient billingClient;
   public HashMap productMap;
   public boolean connecting;
   public boolean restorePending;
   public ProductItem pendingCallback;

   /**
    * Response code 0 is OK and purchase state 1 is PURCHASED. A purchase whose first product id is
    * in productMap counts as known, and unknown ones that are already acknowledged are skipped
    * when approveUnacknowledged is set. Records get status 1 when known or unacknowledged and 2
    * otherwise; for example, an unknown acknowledged purchase with approveUnacknowledged false
    * gets 2. Returns whether any record was posted. A SetupRetryRunnable with 0 (nothing found) or
    * 1 (failed query) is posted only when forceApprove is false and allowFallbackCallback is true.
    */
   public static boolean processPurchases(
       InAppPlay play,
       BillingResult billingResult,
       List<Purchase> purchases,
       boolean forceApprove,
       boolean allowFallbackCallback,
       boolean approveUnacknowledged) {
     boolean reported = false;
     if (billingResult.getResponseCode() == 0) {
       for (Purchase purchase : purchases) {
         String productId = purchase.getProducts().get(0);
         if (purchase.getPurchaseState() != 1) {
           continue;
         }
         boolean known = play.productMap != null && play.productMap.get(productId) != null;
         if (!known && approveUnacknowledged && purchase.isAcknowledged()) {
           continue;
         }
         PurchaseRecord record = new PurchaseRecord(
             purchase.getOrderId(),
             productId,
             known || !purchase.isAcknowledged() ? 1 : 2,
             new Date(purchase.getPurchaseTime()),
             purchase,
             purchase.getPurchaseToken(),
             purchase.getSignature(),
             purchase.getQuantity());
         play.handler.post(new PurchaseResultRunnable(play, record, 1));
         reported = true;
       }
       if (!reported && !forceApprove && allowFallbackCallback) {
         play.handler.post(new SetupRetryRunnable(play, 0));
       }
       return reported;
     }
     if (!forceApprove && allowFallbackCallback) {
       play.handler.post(new SetupRetryRunnable(play, 1));
     }
     return false;
   }

   @Override
   public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
     // The pending product is taken and cleared first, so it is reported at most once.
     ProductItem pending = pendingCallback;
     pendingCallback = null;

     boolean reported = false;
     if (purchases != null && billingResult.getResponseCode() == 0) {
       for (Purchase purchase : purchases) {
         // State 1 is PURCHASED and 2 is PENDING; pending purchases get status 4.
         if (purchase.getPurchaseState() == 1
             || purchase.getPurchaseState() == 2) {
           PurchaseRecord record = new PurchaseRecord(
               purchase.getOrderId(),
               purchase.getProducts().get(0),
               purchase.getPurchaseState() != 1 ? 4 : 1,
               new Date(purchase.getPurchaseTime()),
               purchase,
               purchase.getPurchaseToken(),
               purchase.getSignature(),
               purchase.getQuantity());
           handler.post(new PurchaseResultRunnable(this, record, 0));
           reported = true;
         }
       }
       if (reported) {
         restorePending = true;
         return;
       }
     } else if (billingResult.getResponseCode() == 0
             || billingResult.getResponseCode() == 7 ) {
       restorePending = true;
       runWhenReady(new PurchaseQueryCallback(this, false, true));
       return;
     }
     // Also reached when an OK list holds no purchased or pending items.
     handler.post(new CallbackRunnable(1, this, pending));
   }

   public final void restorePurchases() {
     runWhenReady(new PurchaseQueryCallback(this, true, false));
   }

   public final void runWhenReady(BooleanCallback callback) {
     // billingClient must have been built by initialize. A client that is not ready first starts a
     // connection, and the callback is handed to the BillingSetupListener passed to
     // startConnection.
     if (billingClient.isReady()) {
       callback.onResult(true);
     } else {
       billingClient.startConnection(new BillingSetupListener(this, callback));
     }
   }

   // The type-visitor and request roles of AbstractStore are not used by billing.
   @Override public void visitTypeVariable(java.lang.reflect.TypeVariable<?> type) {}
   @Override public void visitWildcard(java.lang.reflect.WildcardType type) {}
   @Override public void visitClass(Class<?> type) {}
   @Override public void visitParameterized(java.lang.reflect.ParameterizedType type) {}
   @Override public AbstractStore create() { return null; }
   @Override public void handle(androidx.work.impl.model.i_2 spec) {}
   @Override public void reset() {}
   @Override public String describe() { return null; }

   public InAppPlay() {}
}
