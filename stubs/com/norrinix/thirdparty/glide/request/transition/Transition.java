// Stand-in for the Glide 4 Transition that com.norrinix calls under its shaded name (see Glide); the
// stand-in hands targets no transition (null).
package com.norrinix.thirdparty.glide.request.transition;

/**
 * Empty, unlike Glide's Transition, which declares transition(current, adapter).
 */
public interface Transition<R> {
}
