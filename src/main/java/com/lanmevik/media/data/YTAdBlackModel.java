/*
 * Block-list request: the shared signed POST fields plus reqType CommonBlockList and a login-id
 * payload.
 */
package com.lanmevik.media.data;

public class YTAdBlackModel extends YTPostBaseModel {
    public final String reqType = "CommonBlockList";
    public YTAdBlackListData datas = new YTAdBlackListData();

}
