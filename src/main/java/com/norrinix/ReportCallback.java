/*
 * An event payload tied to one AdInfoCache whose putExtras adds no JSON fields beyond what
 * EventPayload itself writes.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

/**
 * 广告行为上报的 request数据，不含ext部分
 */
public class ReportCallback extends EventPayload {
	public ReportCallback(AdInfoCache adInfo) {
		this.adInfo = adInfo;
	}

	@Override
	public void putExtras(ReaperJSONObject json) {

	}
}
