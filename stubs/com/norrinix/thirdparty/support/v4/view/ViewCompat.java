// Stand-in for the support-v4 ViewCompat that com.norrinix calls under its shaded name: hands on to androidx.core.
package com.norrinix.thirdparty.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
