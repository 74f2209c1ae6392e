// Stand-in for the arch Observer that com.norrinix calls under its shaded name: hands on to androidx.lifecycle.
package com.norrinix.thirdparty.arch.lifecycle;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
