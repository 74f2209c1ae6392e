/*
 * Defines shared string constants for other code to use as keys. Every constant except SP_NAME has
 * a value identical to its own name, so callers depend on the literal text: renaming an identifier
 * is harmless, but editing a literal changes the key itself.
 */
package com.lanmevik.media.common;

public class YTDictionarys {
   public static final String LASTREQUESTTIME = "LASTREQUESTTIME";
   public static final String DEVICE_ID = "DEVICE_ID";
   public static final String APP_STATUS = "APP_STATUS";
   public static final String APP_DELETE = "APP_DELETE";
   public static final String ISDEBUG = "ISDEBUG";
   public static final String IS_NEW_VERISON = "IS_NEW_VERISON";
   public static final String SELF_SPLASH_CLICK_URL = "SELF_SPLASH_CLICK_URL";
   public static final String SELF_SPLASH_DISPLAYTIME = "SELF_SPLASH_DISPLAYTIME";
   public static final String SELF_SPLASH_IMAGE_URL = "SELF_SPLASH_IMAGE_URL";
   /**
    * SP_NAME is the only constant whose value differs from its identifier.
    */
   public static final String SP_NAME = "PANDA_MEDIA_CACHE";
   public static final String APP_ID = "APP_ID";
   public static final String SAAS_ID = "SAAS_ID";
   public static final String AD_MESSAGE_DATA = "AD_MESSAGE_DATA";
   public static final String ISBLACK = "ISBLACK";
}
