package com.norrinix.ld.sdk.oaid.provider.huawei.identifier;

/**
 * Stand-in for the Huawei ads identifier library that the LD SDK carries (a device service, not
 * rebuilt here): the id answer its Huawei providers read. See AdvertisingIdHelper.
 */
public final class AdvertisingIdClient {

    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
