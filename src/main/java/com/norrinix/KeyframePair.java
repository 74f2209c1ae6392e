/*
 * Immutable pair of two keyframe holders and two corner values, each set once by the constructor.
 * The constructor stores the references as given, so callers share those objects.
 */
package com.norrinix;

public class KeyframePair {
    public final IntegerKeyframeHolder firstKeyframes;
    public final IntegerKeyframeHolder secondKeyframes;
    public final CornerValue firstValues;
    public final CornerValue secondValues;

    public KeyframePair(IntegerKeyframeHolder firstKeyframes,
                        IntegerKeyframeHolder secondKeyframes,
                        CornerValue firstValues, CornerValue secondValues) {
        this.firstKeyframes = firstKeyframes;
        this.secondKeyframes = secondKeyframes;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }
}
