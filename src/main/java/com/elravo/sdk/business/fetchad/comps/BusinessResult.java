/*
 * Outcome of one business component call: a success flag, a code (the constants mark lookup and
 * permission failures), a message and adapters.
 */
package com.elravo.sdk.business.fetchad.comps;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.List;

public class BusinessResult {
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_NOT_ALLOWED = 405;
    public static final int CODE_NOT_SUPPORTED = 501;
    boolean success;
    int resultCode;
    String message;
    List<AdnAdapter> adapters;
}
