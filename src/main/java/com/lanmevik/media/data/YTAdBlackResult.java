/*
 * Result part of a block-list reply, holding only the numeric response code.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTAdBlackResult implements Serializable {
    public int respCode;
}
