/*
 * Handles the in-app half of a purchase query and chains the subscription query. In-app results
 * are processed with no fallback, whatever their response code. Whether any record was posted is
 * passed on as the restored flag, which the subscription pass uses as forceApprove to suppress the
 * retry callback.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public final class QueryPurchasesListener implements PurchasesResponseListener {
   public final PurchaseQueryCallback holder;

   public QueryPurchasesListener(PurchaseQueryCallback holder) {
	   this.holder=holder;
   }

   @Override
   public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases){
	   boolean query = InAppPlay.processPurchases(this.holder.play, result, purchases, false, false, this.holder.inApp);
	      InAppPlay play = this.holder.play;
	      QueryPurchasesParams paramsSub = QueryPurchasesParams.newBuilder().setProductType("subs").build();
	      play.billingClient.queryPurchasesAsync(paramsSub,new PurchasesResponseAdapter(this, query));
   }
}
