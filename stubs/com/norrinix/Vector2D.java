package com.norrinix;

/**
 * Stand-in for the shaded Lottie's scale pair (x, y), 1 by default.
 */
public class Vector2D {

    public float x = 1f;
    public float y = 1f;

    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
