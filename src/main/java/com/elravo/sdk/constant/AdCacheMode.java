/*
 * Lists the cache-mode ints 0, 1 and 2 as constants of an annotation type that the compiler drops
 * after compiling.
 */
package com.elravo.sdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：广告缓存模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdCacheMode {

    int CACHE_MODE_0 = 0;

    int CACHE_MODE_1 = 1;

    int CACHE_MODE_2 = 2;
}
