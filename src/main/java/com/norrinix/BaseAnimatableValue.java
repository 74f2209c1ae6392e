/*
 * Base for animatable values that hold a keyframe list: a single value becomes a one-item
 * immutable list, and a given list is stored as passed, not copied.
 */
package com.norrinix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValueFactory<V, O> {
    public final List<ContentModel<V>> keyframes;

    /**
     * Wraps one fixed value as a single keyframe in an immutable list.
     */
    public BaseAnimatableValue(V value) {
        this(Collections.singletonList(new ContentModel<>(value)));
    }

    public BaseAnimatableValue(List<ContentModel<V>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * An empty keyframe list gives an empty string, not "values=[]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.keyframes.isEmpty()) {
            // Example: two keyframes print as "values=[a, b]", using each keyframe's own toString.
            sb.append("values=").append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }
}
