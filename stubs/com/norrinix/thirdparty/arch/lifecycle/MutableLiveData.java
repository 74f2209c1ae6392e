// Stand-in for the arch MutableLiveData that com.norrinix calls under its shaded name: hands on to androidx.lifecycle.
package com.norrinix.thirdparty.arch.lifecycle;

public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
}
