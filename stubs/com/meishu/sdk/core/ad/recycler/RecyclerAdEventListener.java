// Stand-in for the Meishu ad SDK's native (feed) load listener (an ad service, not rebuilt here).
package com.meishu.sdk.core.ad.recycler;

import com.meishu.sdk.core.utils.AdErrorInfo;

import java.util.List;

public interface RecyclerAdEventListener {
    void onAdReady(List<RecyclerAdData> ads);

    void onAdError(AdErrorInfo errorInfo);
}
