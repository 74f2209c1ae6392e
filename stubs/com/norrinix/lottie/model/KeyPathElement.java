package com.norrinix.lottie.model;

/**
 * Stand-in for the shaded Lottie's key path element: a part of an animation a KeyPath resolves to.
 */
public interface KeyPathElement {
}
