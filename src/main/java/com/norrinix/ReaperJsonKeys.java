/*
 * Holds two JSON key name constants, for the modify_d and id fields.
 */
package com.norrinix;

public class ReaperJsonKeys {

  public static final String KEY_MODIFY_D = "modify_d";
  public static final String KEY_ID = "id";
}
