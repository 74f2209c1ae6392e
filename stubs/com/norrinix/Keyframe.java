package com.norrinix;

/**
 * Stand-in for the shaded Lottie's keyframe: a start and end value over a frame range and the
 * progress through it.
 */
public class Keyframe<T> {

    public T startValue;
    public T endValue;
    public float startFrame;
    public float endFrame;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;

    /** Fills this frame for a value callback and returns it. */
    public Keyframe<T> set(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.linearKeyframeProgress = linearKeyframeProgress;
        this.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        this.overallProgress = overallProgress;
        return this;
    }
}
