/*
 * Marks a fragment class for the route table under one URL, several URLs or both, with login and
 * start-page flags.
 */
package com.vellarex.ibd.smart.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface FragmentDestination {
    String pageUrl() default "";

    String[] pageUrls() default {};

    boolean needLogin() default false;

    /**
     * 这个页面是否作为首页入口页面
     */
    boolean asStarter() default false;
}
