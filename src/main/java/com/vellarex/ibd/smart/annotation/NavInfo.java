/*
 * Mutable holder for one route entry. Every field starts at its Java default (0, false or null)
 * until a setter fills it, and the class has no getters.
 */
package com.vellarex.ibd.smart.annotation;

/**
 * One page of the route table that NavProcessor writes (pageRouter.json): the URL it answers, the
 * class that opens for it and how it opens.
 */
public class NavInfo {
    private int id;
    private boolean needLogin;
    private boolean asStarter;
    /**
     * Stored as given; nothing here checks for null, empty or duplicate URLs.
     */
    private String pageUrl;
    private String className;
    private boolean isFragment;

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setIsFragment(boolean isFragment) {
        this.isFragment = isFragment;
    }
}
