/*
 * Error-log message body with a category, a key, a subcategory and an OS field that defaults to
 * android.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

//错误日志的消息体
public class YTErrorData extends YTBaseData {
    //消息体大类
    public String exeType;
    public String key;
    //操作系统
    public String os = "android";
    //消息体小类
    public String exeInfo;
}
