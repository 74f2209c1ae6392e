/*
 * Reply holding a code, a message and a status block with the app key and its status and delete
 * flags, all kept as strings.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTAdStatusModel implements Serializable {
    public StatusData data;
    public String msg;
    public int code;

    public static class StatusData implements Serializable {
        public String appKey;
        public String status;
        public String delete;

    }

}
