// Stand-in for the support-v4 ContextCompat that com.norrinix calls under its shaded name: hands on to androidx.core.
package com.norrinix.thirdparty.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
