/*
 * A checked exception that carries only a message, for OAID lookups that fail.
 */
package com.norrinix.ld.sdk.oaid.callback;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
