// Stand-in for the arch LifecycleOwner that com.norrinix calls under its shaded name: hands on to androidx.lifecycle.
package com.norrinix.thirdparty.arch.lifecycle;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
