/*
 * Announces a message to accessibility users as a short toast, shown only while the system
 * accessibility manager reports accessibility enabled; otherwise nothing happens.
 */
package com.lanrano.helper;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

class ACCompatibility {
   public static void announceForAccessibility(Context context, CharSequence message) {
      AccessibilityManager manager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
      if (manager.isEnabled()) {
          Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

   }
}
