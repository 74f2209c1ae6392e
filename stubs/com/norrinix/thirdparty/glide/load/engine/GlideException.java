// Stand-in for the Glide 4 GlideException that com.norrinix calls under its shaded name (see
// Glide): carries the real load failure as its cause.
package com.norrinix.thirdparty.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }

    public static GlideException of(com.bumptech.glide.load.engine.GlideException real) {
        return real == null ? null : new GlideException(real.getMessage(), real);
    }
}
