package com.norrinix;

/**
 * Each decrypt method is meant to reverse the encrypt method of the same type. Strings and byte
 * arrays go through separate methods.
 */
public interface Cipher {


  /**
   * This method encrypt a string.
   *
   * @param byteCode string to encrypt.
   *
   * @return an encrypted string.
   */
  String encryptString(String byteCode);


  /**
   * This method encrypt a byte array.
   *
   * @param byteCode bytes to encrypt.
   *
   * @return an encrypted byte array.
   */
  byte[] encryptBytes(byte[] byteCode);


  /**
   * This method decrypt a string.
   *
   * @param byteCode a string to decrypt.
   *
   * @return a decrypted string.
   */
  String decryptString(String byteCode);


  /**
   * This method decrypt a byte array.
   *
   * @param byteCode bytes to decrypt.
   *
   * @return a decrypted byte array.
   */
  byte[] decryptBytes(byte[] byteCode);
}
