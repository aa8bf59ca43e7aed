/*
 * Starts a purchase query once the client is ready; a false result does nothing. A true result
 * queries in-app purchases, and that query's listener later queries subscriptions. The inApp and
 * subscriptions flags travel along to control skipping and fallback in processPurchases.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.QueryPurchasesParams;

public final class PurchaseQueryCallback implements BooleanCallback {
   public final InAppPlay play;
   public final boolean  inApp;
   public final boolean  subscriptions;

   public PurchaseQueryCallback(InAppPlay play, boolean inApp,
	      boolean subscriptions) {
	   this.play=play;
	      this.inApp=inApp;
	      this.subscriptions=subscriptions;
   }

   @Override
   public final void onResult(boolean result) {
      if (result) {
    	  QueryPurchasesParams params=QueryPurchasesParams.newBuilder().setProductType("inapp").build();
    	  InAppPlay play=this.play;
    	  QueryPurchasesListener listener=new QueryPurchasesListener(this);
    	  play.billingClient.queryPurchasesAsync(params,listener);
      }
   }
}
