/*
 * Applies the billing setup result by setting the manager's connected flag and the bridge state (1
 * when connected, 0 when not). It then reports every id queued in the bridge's pendingItems with
 * sendStatus(4, id, 1) when connected, or 2 otherwise, and drops the queue so no id is reported
 * twice.
 */
package com.lanrano.inapp;

import app.bridge.InAppBridge;

import java.util.ArrayList;

public final class InitCallbackRunnable implements Runnable {
   public final SubscriptionSupportCallback owner;
   public final boolean connectedFlag;
   public final boolean subscriptionsSupported;

   public InitCallbackRunnable(SubscriptionSupportCallback owner, boolean connectedFlag, boolean subscriptionsSupported) {
	  this.owner = owner;
	  this.connectedFlag = connectedFlag;
	  this.subscriptionsSupported = subscriptionsSupported;
   }

   @Override
   public final void run() {
	   SubscriptionSupportCallback callback = owner;
	      // The store field holds the BillingSetupListener that initialize put there, which links
	      // the manager and the bridge.
	      BillingSetupListener stateHolder = (BillingSetupListener)  callback.play.store;
	      boolean connected=connectedFlag;
	      ((BillingManager) stateHolder.owner).connected = connected;
	      InAppBridge bridge = (InAppBridge)stateHolder.listener;
	      bridge.state=(connected ? 1 : 0);
	      ArrayList delayed = bridge.pendingItems;
	      if (delayed != null) {
	         int i = 0;

	         for(int length = delayed.size(); i < length; ++i) {
	            int id = (Integer)delayed.get(i);
	            int status = bridge.state == 1 ? 1 : 2;
	            bridge.sendStatus(4, id, status);
	         }

	         bridge.pendingItems = null;
	      }
}
}
