/*
 * Loads native defense-lib on class initialization and exposes three native getters: two strings
 * and one string array.
 */
package com.norrinix.defense;

public class BootUpdateMark {

    static {
        try {
            System.loadLibrary("defense-lib");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BootUpdateMark(){
    }

    public native String getBootMarkId();

    public native String getUpdateMarkId();

    public native String[] getPackages();
}
