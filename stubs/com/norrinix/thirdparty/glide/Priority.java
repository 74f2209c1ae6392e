// Stand-in for the Glide 4 Priority that com.norrinix calls under its shaded name (see Glide).
package com.norrinix.thirdparty.glide;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW;

    com.bumptech.glide.Priority real() {
        return com.bumptech.glide.Priority.valueOf(name());
    }
}
