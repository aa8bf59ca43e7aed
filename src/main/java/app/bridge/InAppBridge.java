/*
 * Bridges numbered messages from the native runtime to a billing helper and to app-store links.
 * handleMessage dispatches on the message type. It creates the billing helper lazily, starts it,
 * queries products and purchases, starts and acknowledges purchases, and opens store pages or
 * installed apps. handleProductDetails and reportPurchase fill the products and purchases maps,
 * which later buy and acknowledge messages look up by product ID, so a product must be reported by
 * one of them before it can be bought or acknowledged. onDestroy disconnects the helper and
 * empties both maps.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanrano.inapp.PriceInfo;
import com.lanrano.inapp.ProductItem;
import com.lanrano.inapp.ProductRequest;
import com.lanrano.inapp.PurchaseRecord;
import com.nosixfive.anative.ANative;
import com.nosixfive.gamenative.GameNativeActivity;

import app.setup.AdsContext;
import app.store.StoreTarget;
import app.storelink.StoreRequest;
import app.stores.DirectStoreTarget;
import app.stores.KnownStoreTarget;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBridge
  extends NativeBehaviour
{
  /**
   * Created by message 2 or 8. Messages 13, 6, 12 and 9 read it without a null check, so one of
   * those two must arrive first.
   */
  public com.lanrano.inapp.BillingManager inAppHelper;
  /**
   * Request ids of message-7 queries that arrive while state is -1. The list is created on first
   * use and dropped on destroy.
   */
  public ArrayList pendingItems;
  /**
   * Maps product ID to ProductItem and is filled by handleProductDetails. Message 5 buys only
   * products found here.
   */
  public HashMap products;
  /**
   * Maps product ID to PurchaseRecord and is filled by reportPurchase. Message 3 acknowledges only
   * purchases found here.
   */
  public HashMap purchases;
  /**
   * Starts at -1 in the constructor. While it is -1, message-7 queries are queued; after that they
   * are answered 1 when it is 1 and 2 for any other value.
   */
  public int state;
  
  /**
   * rid is passed back in each reply for that request. a1, a2 and data carry per-type arguments,
   * and types not listed are ignored.
   */
  @Override
  public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data)
  {
    switch (type)
    {
    default: 
      break;
    case 13: 
      // Replies only when the helper is initialized; otherwise no reply is sent at all.
      if (this.inAppHelper.initialized) {
        sendMessage(10, rid, 1, 1, null);
      }
      break;
    case 2: 
      if (this.inAppHelper == null)
      {
        GameNativeActivity activity = anative.activity;
        host.getClass();
        this.inAppHelper = new com.lanrano.inapp.BillingManager(activity);
      }
      // The optional list 'c' of product IDs becomes a map from ID to TRUE, and without it null is
      // passed to initialize. For example, ["a","a","b"] gives two entries, because duplicate keys
      // collapse.
      JSONArray productIds = data.optJSONArray("c");
      HashMap allowStates = null;
      if (productIds != null)
      {
        int length = productIds.length();
        allowStates = new HashMap(length);
        for (int i = 0; i < length; i++) {
          allowStates.put(productIds.optString(i), Boolean.TRUE);
        }
      }
      this.inAppHelper.initialize(allowStates, this);
      break;
    case 8: 
      if (this.inAppHelper == null)
      {
        GameNativeActivity activity = anative.activity;
        host.getClass();
        this.inAppHelper = new com.lanrano.inapp.BillingManager(activity);
      }
      // Status 5 is 1 when billing is supported and 2 when it is not.
      sendStatus(5, rid, !this.inAppHelper.isSupported() ? 2 : 1);
      break;
    case 11: 
      data.optInt("mt");
      String targetPackage = null;
      if (data.has("mp")) {
        targetPackage = data.optString("mp");
      }
      if (data.has("mi")) {
        data.optString("mi");
      }
      if (data.has("mw")) {
        data.optString("mw");
      }
      Context context = anative.activity;
      boolean isInstalled = true;
      // getPackageInfo throws when the package is missing. Any exception counts as not installed,
      // and status 8 then reports 2 instead of 1.
      try
      {
        context.getPackageManager().getPackageInfo(targetPackage, 0);
      }
      catch (Exception e)
      {
        isInstalled = false;
      }
      sendStatus(8, rid, !isInstalled ? 2 : 1);
      break;
    case 6: 
      this.inAppHelper.queryPurchases();
      break;
    case 3: 
      data.optString("i");
      String productId = data.optString("p");
      // Consumption is requested by the mere presence of 'c', whatever its value.
      boolean consume = data.has("c");
      // Only a purchase already stored by reportPurchase can be acknowledged. An unknown ID is
      // ignored without a reply.
      PurchaseRecord purchase = (PurchaseRecord)this.purchases.get(productId);
      if (purchase != null) {
        this.inAppHelper.acknowledgePurchase(purchase, consume);
      }
      break;
    case 4: 
      String lookupId = data.optString("p");
      ArrayList lookup = new ArrayList();
      // a1 carries the product type. The Object[] of request id and product ID is the
      // form handleProductDetails treats as a single-product lookup.
      lookup.add(new ProductRequest(a1, lookupId));
      Object[] requestInfo = new Object[2];
      requestInfo[0] = Integer.valueOf(rid);
      requestInfo[1] = lookupId;
      this.inAppHelper.queryProductDetails(lookup, requestInfo);
      break;
    case 5: 
      String buyId = data.optString("p");
      String offer = data.optString("u");
      // An ID that handleProductDetails never stored is ignored without a reply. 'u' is passed
      // through as the offer.
      ProductItem product = (ProductItem)this.products.get(buyId);
      if (product != null) {
        this.inAppHelper.launchPurchase(this.anative.activity, product, offer);
      }
      break;
    case 7: 
      // Requests arriving before the billing state is known are queued
      if (this.state == -1)
      {
        if (this.pendingItems == null) {
          this.pendingItems = new ArrayList();
        }
        // The queue keeps duplicates, so a repeated rid is stored twice.
        this.pendingItems.add(Integer.valueOf(rid));
      }
      else
      {
        sendStatus(4, rid, this.state != 1 ? 2 : 1);
      }
      break;
    case 1: 
      // An a1 of 1 asks to launch the app if it is installed instead of opening its store
      // page.
      int mode = a1 == 1 ? 1 : 0;
      int storeType = data.optInt("mt");
      String packageName = null;
      if (data.has("mp")) {
        packageName = data.optString("mp");
      }
      String extraText = null;
      if (data.has("mi")) {
        extraText = data.optString("mi");
      }
      String webUrl = null;
      if (data.has("mw")) {
        webUrl = data.optString("mw");
      }
      // Maps the message's store code to a request type: 3 gives 2, 4 gives 10, 7 gives 9, and any
      // other value gives 1, including a missing 'mt', which reads as 0.
      switch (storeType) {
      case 3: 
        storeType = 2;
        break;
      case 4: 
        storeType = 10;
        break;
      case 7: 
        storeType = 9;
        break;
      default: 
        storeType = 1;
      }

      StoreRequest request = new StoreRequest(packageName, storeType, extraText, webUrl);

      StoreTarget chooser = null;
      // Type 14 gets a DirectStoreTarget and each other listed type a KnownStoreTarget with its
      // own index. Unlisted types fall to index 3.
      switch (request.type)
      {
      case 2: 
        chooser = new KnownStoreTarget(0);
        break;
      case 9: 
        chooser = new KnownStoreTarget(4);
        break;
      case 7: 
        chooser = new KnownStoreTarget(2);
        break;
      case 5: 
        chooser = new KnownStoreTarget(5);
        break;
      case 6: 
        chooser = new KnownStoreTarget(6);
        break;
      case 10: 
        chooser = new KnownStoreTarget(1);
        break;
      case 12: 
        chooser = new KnownStoreTarget(8);
        break;
      case 13: 
        chooser = new KnownStoreTarget(7);
        break;
      case 14: 
        chooser = new DirectStoreTarget();
        break;
      default: 
        chooser = new KnownStoreTarget(3);
      }

      ANative runtime = anative;
      // An installed app is launched directly; otherwise its store page is opened
      if (mode != 0)
      {
        Context checkContext = runtime.activity;
        boolean installed = true;
        try
        {
          // Any exception from the lookup counts as not installed, so the store path below is
          // taken instead.
          checkContext.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (Exception e)
        {
          installed = false;
        }
        if (installed)
        {
          Context launchContext = runtime.activity;
          Intent direct = launchContext.getPackageManager().getLaunchIntentForPackage(packageName);
          // If an installed package has no launch intent, nothing is started, and the break still
          // skips the store page.
          if (direct != null)
          {
            direct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchContext.startActivity(direct);
          }
          break;
        }
      }
      Context storeContext = runtime.activity;
      // When the store is available on the device, its app URL is used and the intent is bound to
      // the store's package. Otherwise the web URL is opened with no package set.
      boolean local = chooser.isAvailable(storeContext);
      String storePackage = null;
      String targetUrl;
      if (local)
      {
        // A DirectStoreTarget opens the store itself, so no intent is built for it.
        if ((chooser instanceof DirectStoreTarget))
        {
          chooser.open(storeContext, request);
          break;
        }
        targetUrl = chooser.getAppUrl(request);
        storePackage = chooser.getStorePackage(storeContext);
      }
      else
      {
        targetUrl = chooser.getWebUrl(request);
      }
      // A null URL from either branch means nothing is opened and no reply is sent.
      if (targetUrl != null)
      {
        Uri dataUri = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, dataUri);
        // CLEAR_TASK together with NEW_TASK starts the target in a freshly cleared task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (storePackage != null) {
          // Intent.setPackage is looked up once by reflection and cached
          try
          {
            // tried is set before the lookup, so a lookup that throws is not attempted again.
            if (!androidx.work.impl.model.SetPackageLookup.tried) {
              androidx.work.impl.model.SetPackageLookup.tried = true;
              androidx.work.impl.model.SetPackageLookup.method = Intent.class.getMethod("setPackage", String.class);
            }
            Method setPackage = androidx.work.impl.model.SetPackageLookup.method;
            if (setPackage != null) {
              setPackage.invoke(intent, storePackage);
            }
          }
          catch (Exception e) {}
        }
        // Start failures, such as no activity handling the URL, are swallowed without a reply.
        try
        {
          storeContext.startActivity(intent);
        }
        catch (Exception e) {}
      }
      break;
    case 12: 
      data.optString("p");
      data.optString("t");
      data.optString("r");
      // Status 9 is 1 when the helper is initialized and 2 otherwise.
      sendStatus(9, rid, !this.inAppHelper.initialized ? 2 : 1);
      break;

    case 9: 
      // Builds one ProductRequest per entry of list 'l', taking the type from 't' and the ID from
      // 'i'. An empty list yields an empty request list.
      JSONArray requested = data.optJSONArray("l");
      int count = requested.length();
      ArrayList toFetch = new ArrayList(count);
      for (int i = 0; i < count; i++)
      {
        JSONObject itemJson = requested.optJSONObject(i);
        int productType = itemJson.optInt("t");
        String itemId = itemJson.optString("i");
        toFetch.add(new ProductRequest(productType, itemId));
      }
      // A bare Integer request id makes handleProductDetails answer with one list of every
      // product found.
      this.inAppHelper.queryProductDetails(toFetch, rid);
      break;
    }
  }

  @Override
  public final void onDestroy() {
    // Drops queued message-7 queries unanswered and empties both maps. Buy and acknowledge
    // messages are then ignored until products and purchases are reported again.
    com.lanrano.inapp.BillingManager helper = this.inAppHelper;
    if (helper != null) {
      helper.disconnect();
    }
    this.pendingItems = null;
    this.products.clear();
    this.purchases.clear();
  }
  
  @Override
  public final void onIntEvent(int requestCode, int resultCode) {}

  @Override
  public final void onResume()
  {
    // Forwards the resume to the helper only once it exists.
    this.resumed = true;
    com.lanrano.inapp.BillingManager helper = this.inAppHelper;
    if (helper != null) {
      helper.onResume();
    }
  }

  /**
   * Sends message 2 with data {"a":[entry]}, one entry per call. A non-null purchase fills the
   * entry from the record and is stored by product ID for later acknowledgement. A null purchase
   * reports productId with an empty transaction and state 2.
   */
  public final void reportPurchase(PurchaseRecord purchase, String productId)
  {
    JSONObject result = new JSONObject();
    JSONArray entries = new JSONArray();
    JSONObject entry = new JSONObject();
    try
    {
      result.put("a", entries);
      entries.put(entry);
      if (purchase != null)
      {
        String purchasedId = purchase.productId;
        entry.put("c", purchase.transactionId);
        entry.put("i", purchasedId);
        int purchaseState = purchase.state;
        // State mapping: 1 stays 1, 4 stays 4, and anything else becomes 3. For example, a record
        // state of 2 is reported as 3.
        int reportedState = 1;
        if (purchaseState != 1)
        {
          reportedState = 4;
          if (purchaseState != 4) {
            reportedState = 3;
          }
        }
        entry.put("s", reportedState);
        entry.put("q", purchase.quantity);
        String originalJson = purchase.originalJson;
        // 't' and 'r' are left out when the record lacks them.
        if (originalJson != null) {
          entry.put("t", originalJson);
        }
        String signature = purchase.signature;
        if (signature != null) {
          entry.put("r", signature);
        }
        // A later purchase of the same product replaces the stored record.
        this.purchases.put(purchasedId, purchase);
      }
      else
      {
        entry.put("c", "");
        entry.put("i", productId);
        entry.put("s", 2);
      }
    }
    catch (Exception e) {}
    // A JSON error leaves the result partly filled, and it is still sent.
    sendDataMessage(2, 0, result);
  }

  /**
   * An Object[] {request id, product ID} answers with message 3 for that product alone. An
   * Integer request id answers with message 6 listing every product.
   */
  public final void handleProductDetails(ArrayList productDetails, Serializable requestInfo) {
    boolean isMatchProductDetails = requestInfo instanceof Object[];
    String productIdToMatch;
    int requestId;
    if (isMatchProductDetails) {
      Object[] requestDetails = (Object[]) requestInfo;
      requestId = (Integer) requestDetails[0];
      productIdToMatch = (String) requestDetails[1];
    } else {
      requestId = (Integer) requestInfo;
      productIdToMatch = null;
    }
    // Null or empty details send only status 2, as message 3 for the single-product form or 6 for
    // the all-products form.
    if ((productDetails != null) && (productDetails.size() > 0))
    {
      // The list is built only for the all-products form; the single-product form sends at most
      // one entry.
      JSONArray list = null;
      if (productIdToMatch == null) {
        list = new JSONArray();
      }
      Iterator iterator = productDetails.iterator();
      while (iterator.hasNext())
      {
        ProductItem product = (ProductItem)iterator.next();
        // Products are cached as they are visited. In the single-product form the loop stops at
        // the match, so later products are not cached.
        this.products.put(product.productId, product);
        JSONObject details = new JSONObject();
        try
        {
          // Price fields come from the first offer only. 'q' is always 0, and 'c' and 'u' are
          // added only when the offer has a currency code, with 'u' being the amount as text.
          PriceInfo price = (PriceInfo)product.offers.get(0);
          details.putOpt("p", price.formattedPrice);
          details.putOpt("i", product.productId);
          details.putOpt("t", product.title);
          details.putOpt("d", product.description);
          details.putOpt("y", product.productType);
          details.putOpt("q", 0);
          if (price.currencyCode != null)
          {
            details.putOpt("c", price.currencyCode);
            details.putOpt("u", "" + price.amount);
          }
        }
        catch (JSONException e) {}
        // In the single-product form, if no product matches, nothing is sent at all.
        if ((productIdToMatch != null) && (productIdToMatch.equals(product.productId)))
        {
          sendMessage(3, requestId, 1, 0, details);
          break;
        }
        if (list != null) {
          list.put(details);
        }
      }
      if (list != null)
      {
        JSONObject result = new JSONObject();
        try
        {
          result.put("l", list);
        }
        catch (JSONException e) {}
        sendMessage(6, requestId, 1, 0, result);
      }
    }
    else if (productIdToMatch != null)
    {
      sendStatus(3, requestId, 2);
    }
    else
    {
      sendStatus(6, requestId, 2);
    }
  }


  /**
   * pendingItems stays null until the first message-7 query is queued.
   */
  public InAppBridge(int id, ANative runtime, AdsContext ctx)
  {
    super(id, runtime, ctx);
    this.products = new HashMap();
    this.purchases = new HashMap();
    this.state = -1;
  }
}
