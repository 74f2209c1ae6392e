/*
 * Supplies one user id per install. It checks memory first, then preferences under "user_id", and
 * otherwise generates an id with TraceIdGenerator and saves it. Later calls return the value held
 * in memory.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

public class UserIdManager {
    public static final String TAG = "UserIdCreator";
    public static UserIdManager instance = null;
    public Context context;
    public String userId;

    public UserIdManager(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for every later call.
     */
    public static UserIdManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserIdManager(context);
        }
        return instance;
    }

    public String getUserId() {
        if(TextUtils.isEmpty(userId)){
            userId = ReaperPrefs.getStringOrEmpty(context, "user_id");
            if(TextUtils.isEmpty(userId)) {
                userId = TraceIdGenerator.generateId();
                ReaperLog.debugWithTag(TAG, "create init userId: " + userId);
                // Saved at once, so the same id comes back from preferences after a restart.
                ReaperPrefs.putString(context, "user_id", userId);
            }
            ReaperLog.debugWithTag(TAG, "create userId: " + userId);
        }
        return userId;
    }
}
