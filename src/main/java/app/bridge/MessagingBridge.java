/*
 * Handles runtime messages in one of two modes fixed at construction. Mode 0 opens the system
 * share sheet, either with a store web link built from the message's store fields or with a given
 * subject and URL. Any other mode logs analytics events built from a JSON parameter map and
 * fetches the messaging token. The token result returns later through a completion listener under
 * the request id.
 */
package app.bridge;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.CompletionListener;
import com.google.android.gms.internal.measurement.LogEventCall;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nosixfive.anative.ANative;

import app.runner.TaskRunnable;
import app.setup.AdsContext;
import app.store.StoreTarget;
import app.storelink.StoreRequest;
import app.stores.DirectStoreTarget;
import app.stores.KnownStoreTarget;

import java.util.Iterator;

import org.json.JSONObject;

public final class MessagingBridge
  extends NativeBehaviour
{
  /**
   * 0 selects sharing; every other value selects analytics and messaging.
   */
  public final int mode;
  
  public MessagingBridge(int id, ANative runtime, AdsContext context, int mode)
  {
    super(id, runtime, context);
    
    this.mode = mode;
  }
  
  @Override
  public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data)
  {
    switch (this.mode)
    {
    case 0: 
      switch (type)
      {
      case 1: 
        String title = data.optString("ti");
        int storeType = data.optInt("mt");
        String targetPackage = null;
        if (data.has("mp")) {
          targetPackage = data.optString("mp");
        }
        String extraText = null;
        if (data.has("mi")) {
          extraText = data.optString("mi");
        }
        String webUrl = null;
        if (data.has("mw")) {
          webUrl = data.optString("mw");
        }
        // The same store-code mapping as the in-app bridge: 3 to 2, 4 to 10, 7 to 9, and anything
        // else to 1, including a missing 'mt'.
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
        StoreRequest request = new StoreRequest(targetPackage, storeType, extraText, webUrl);
        StoreTarget chooser = null;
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
        // Only the web URL is shared, and 'ti' becomes the share subject.
        share(title, chooser.getWebUrl(request));
        break;
      case 2: 
        // Message 2 shares 't' as the subject and 'u' as the text, with no store lookup.
        share(data.optString("t"), data.optString("u"));
        break;
      }
      break;
    default: 
      switch (type)
      {
      case 2: 
        Bundle eventParams = new Bundle();
        // A missing 'p' logs the event with an empty Bundle. Otherwise each value is copied by its
        // JSON type, and any type besides String, Integer, Float and Double, such as a boolean or
        // a nested object, throws before anything is logged.
        JSONObject params = data.optJSONObject("p");
        if (params != null)
        {
          Iterator<String> keysIter = params.keys();
          while (keysIter.hasNext())
          {
            String key = keysIter.next();
            Object value = params.opt(key);
            if ((value instanceof String)) {
              eventParams.putString(key, (String)value);
            } else if ((value instanceof Integer)) {
              eventParams.putInt(key, ((Integer)value).intValue());
            } else if ((value instanceof Float)) {
              eventParams.putFloat(key, ((Float)value).floatValue());
            } else if ((value instanceof Double)) {
              eventParams.putDouble(key, ((Double)value).doubleValue());
            } else {
              throw new RuntimeException("Unknown value type for key: " + key + ", value: " + value);
            }
          }
        }
        MeasurementClient measurement = FirebaseAnalytics.getInstance(this.anative.activity).measurementClient;
        // 'e' names the event, and the call is handed to the measurement client to execute.
        measurement.execute(new LogEventCall(measurement, null, data.optString("e"), eventParams, false));
        break;
      case 3: 
        FirebaseMessaging messaging;
        // The instance lookup runs under the FirebaseMessaging class lock, so it is serialised
        // with other code that locks that class.
        synchronized (FirebaseMessaging.class) {
          messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The token is fetched on the messaging executor and completes this source
        TaskCompletionSource source = new TaskCompletionSource();
        messaging.taskExecutor.execute(new TaskRunnable(8, messaging, source));
        
        // The token result is reported later, under rid, once the task completes.
        source.getTask().addOnCompleteListener(new CompletionListener(rid, 9, this));
        break;
      }
      break;
    }
  }
  
  /**
   * Wraps a plain-text send intent in a chooser titled "Share..." and starts it from the runtime
   * activity. content becomes the text and title the subject.
   */
  public void share(String title, String content)
  {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_TEXT, content);
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
    shareIntent.setType("text/plain");
    this.anative.activity.startActivity(Intent.createChooser(shareIntent, "Share..."));
  }
}
