/*
 * Keeps a process-wide LRU cache of LottieComposition objects keyed by string, reached through the
 * single INSTANCE. A null key is ignored by put and makes get return null, so callers need no null
 * check of their own.
 */
package com.norrinix;

import com.norrinix.thirdparty.support.v4.util.LruCache;

public class LottieCompositionCache {
  public static final int MAX_ENTRIES = 10;
  public static final LottieCompositionCache INSTANCE = new LottieCompositionCache();

  public static LottieCompositionCache getInstance() {
    return INSTANCE;
  }

  /**
   * Capacity is MAX_ENTRIES = 10, counted in whatever units the cache's sizeOf uses.
   */
  public final LruCache<String, LottieComposition> cache =
      new LruCache<String, LottieComposition>(MAX_ENTRIES);

  public LottieComposition get(String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
