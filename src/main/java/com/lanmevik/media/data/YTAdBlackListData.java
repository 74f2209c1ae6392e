/*
 * Payload of a block-list request, carrying only the login id.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

public class YTAdBlackListData extends YTBaseData {
    public String loginId;
}
