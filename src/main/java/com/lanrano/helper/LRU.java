/*
 * Access-ordered map that drops its least recently used entry once an insertion brings its size up
 * to maxEntries.
 */
package com.lanrano.helper;

import java.util.LinkedHashMap;
import java.util.Map;

class LRU<K, V> extends LinkedHashMap<K, V> {
   private static final long serialVersionUID = 6649901145135732695L;
   private int maxEntries;

   LRU(int maxEntries) {
      super(16, 0.75f, true);
      this.maxEntries = maxEntries;
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      // With maxEntries 3, adding a third entry evicts the eldest, leaving 2 entries.
      return size() >= this.maxEntries;
   }
}
