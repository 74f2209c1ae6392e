/*
 * Generic callback that receives one result value of type T.
 */
package com.norrinix;

public interface ResultCallback<T> {

  void onResult(T t);
}
