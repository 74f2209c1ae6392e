/*
 * An implementer supplies three link views and receives the app details through
 * setReaperAppMiitInfo; this interface fixes neither call order nor whether a view may be null.
 */
package com.norrinix;

import android.view.View;

import com.norrinix.loader.ReaperAppMiitInfo;

/**
 * A compliance view that shows a download ad's app details and links (function, permissions,
 * privacy), whose link views the ad views keep out of the ad's click area.
 */
public interface AppLinkTextProvider {

    View getAppFunctionTextView();

    View getAppPermissionTextView();

    View getAppPrivacyTextView();

    void setReaperAppMiitInfo(ReaperAppMiitInfo miitInfo);
}
