/*
 * Request callback: begin, failure with message, and finish, each receiving data.
 */
package com.vellarex.ibd.base.model.base;

public interface BaseCallback {
    void onRequestBegin(Object data);

    void onFail(Object data, String msg);

    void onRequestFinish(Object data);
}
