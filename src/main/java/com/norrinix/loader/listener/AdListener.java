/*
 * The failure callback shared by the loader's listener interfaces, which add their own success
 * events.
 */
package com.norrinix.loader.listener;

/**
 * What every ad listener hears: a request that ends without an ad, with the error's code and
 * message (AdResponser passes the position id and the error text).
 */
public interface AdListener {

    void onFailed(String code, String msg);
}
