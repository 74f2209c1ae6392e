package com.norrinix;

import com.norrinix.lottie.model.KeyPathElement;

/**
 * Content that can also be resolved through a key path.
 */
public interface ShapeContentElement extends KeyPathElement, ViewContent {
}
