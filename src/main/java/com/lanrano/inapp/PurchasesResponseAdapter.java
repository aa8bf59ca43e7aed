/*
 * Handles the subscription half of a purchase query, where the fallback retry can fire.
 * queryPurchases passes inApp false and subscriptions true, so a SetupRetryRunnable is posted if
 * neither query posted a record. restorePurchases passes the opposite flags, so its queries never
 * post one.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResponseAdapter implements PurchasesResponseListener {
   public final QueryPurchasesListener outer;
   public final boolean restored;

   public PurchasesResponseAdapter(QueryPurchasesListener outer, boolean restored) {
	   this.outer=outer;
	      this.restored=restored;
   }

   @Override
   public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases){
      PurchaseQueryCallback holder = this.outer.holder;
      InAppPlay play = holder.play;
      InAppPlay.processPurchases(play, result, purchases, restored, holder.subscriptions, holder.inApp);

   }
}
