/*
 * Persists, as a string in preferences under one fixed key, the time at which the next update
 * prompt may be shown.
 */
package com.vellarex.ibd.base.model.cache

import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.PreferencesUtils

class VersionPointCache {
    companion object {

        /**
         * 用户下一次提示版本更新的时间
         */
        var updatePromptTime: String
            get() {
                // An empty string means nothing was stored; the time format is up to callers.
                return PreferencesUtils.getString(BaseModelApplication.getContext(), "updatePromptTime", "")
            }
            set(time) {
                PreferencesUtils.putString(BaseModelApplication.getContext(), "updatePromptTime", time)
            }
    }

}
