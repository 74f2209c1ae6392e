/*
 * Reads one animation keyframe, or one static value, from a JsonReader into a ContentModel.
 * parseValue picks the form. parseKeyframe walks the object's keys and then chooses the
 * interpolator: linear for held keyframes and for keyframes without both control points, and
 * otherwise a path interpolator built from the control points after they are divided by scale.
 * Built interpolators go into a static SparseArrayCompat of weak references keyed by hashFloats of
 * the clamped points, so matching curves across keyframes share one object until it is collected.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.norrinix.thirdparty.support.v4.util.SparseArrayCompat;
import com.norrinix.thirdparty.support.v4.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Parses one keyframe or static value. Path interpolators are shared through a weakly held cache
 * keyed by a hash of the clamped control points.
 */
public class KeyframeParser {
    /**
     * Static, so it is shared by every parse in the process; entries hold weak references, so a
     * cached interpolator can vanish once no keyframe keeps it.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    /**
     * One shared instance, used both for held keyframes and for keyframes that lack either control
     * point.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Bound for control-point y values before they are divided by scale.
     */
    public static final float MAX_CONTROL_VALUE = 100f;

    /**
     * Creates the cache lazily with no lock of its own, so other code reaches it through the
     * synchronized accessors below.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    /**
     * Returns null when no entry exists for the hash; a non-null reference can still point to a
     * value that has already been cleared.
     */
    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return getInterpolatorCache().get(hash);
        }
    }

    /**
     * In parseKeyframe this runs after getCachedInterpolator, and that earlier call creates the
     * cache.
     */
    public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            // Precondition: the cache must already exist. This writes the field directly instead
            // of going through getInterpolatorCache().
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * True parses a keyframe object; false parses the current token as one bare value.
     */
    public static <T> ContentModel<T> parseValue(
            JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser,
            boolean syncExisting)
            throws IOException {
        // The caller picks the form. The flag is not checked against the reader's next token, so a
        // keyframe parse on a token that is not an object fails in beginObject.
        if (syncExisting) {
            return parseKeyframe(composition, reader, scale, valueParser);
        } else {
            return parseStaticValue(reader, scale, valueParser);
        }
    }

    /**
     * Consumes the whole object, including unknown keys, so the reader ends just past it. Keys may
     * come in any order, and a repeated key overwrites the earlier one. A missing "t" leaves the
     * start frame at 0, and a missing "s" or "e" leaves that value null.
     */
    public static <T> ContentModel<T> parseKeyframe(LottieComposition composition,
                                                    JsonReader reader,
                                                    float scale,
                                                    ValueParser<T> valueParser) throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        Interpolator interpolator = null;
        boolean hold = false;
        PointF pathInterpolatorCP1 = null;
        PointF pathInterpolatorCP2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.parse(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.parse(reader, scale);
                    break;
                case "o":
                    // "o" and "i" are the easing curve's out and in control points, read through
                    // JsonParsers.parsePoint with the same scale as the values.
                    cp1 = JsonParsers.parsePoint(reader, scale);
                    break;
                case "i":
                    cp2 = JsonParsers.parsePoint(reader, scale);
                    break;
                case "h":
                    // Only the integer 1 means hold; any other number counts as not held.
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    // "to" and "ti" play no part in easing; they are only stored on the result as
                    // its spatial tangents.
                    pathInterpolatorCP1 = JsonParsers.parsePoint(reader, scale);
                    break;
                case "ti":
                    pathInterpolatorCP2 = JsonParsers.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A held keyframe keeps its start value for the whole span, so end is set to start.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // x is clamped to ±scale, so x/scale below stays within [-1, 1]. y is clamped to ±100
            // and may exceed 1 after dividing. Example: scale 2 and x 3 gives 2, then 1.0.
            cp1.x = MiscUtils.clampFloat(cp1.x, -scale, scale);
            cp1.y = MiscUtils.clampFloat(cp1.y, -MAX_CONTROL_VALUE, MAX_CONTROL_VALUE);
            cp2.x = MiscUtils.clampFloat(cp2.x, -scale, scale);
            cp2.y = MiscUtils.clampFloat(cp2.y, -MAX_CONTROL_VALUE, MAX_CONTROL_VALUE);
            // The hash is taken after clamping, so inputs that clamp to the same curve share one
            // entry.
            int hash = PathUtils.hashFloats(cp1.x, cp1.y, cp2.x, cp2.y);
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            // The weak reference may already be cleared, so a cleared entry is rebuilt just like a
            // missing one.
            if (interpolatorRef == null || interpolator == null) {
                // The division by scale turns the clamped points into the curve
                // PathInterpolatorCompat builds. Example: scale 2 with cp1 (1, 0) and cp2 (2, 2)
                // stays unclamped and gives create(0.5, 0, 1, 1).
                interpolator = PathInterpolatorCompat.create(
                        cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                try {
                    cacheInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // A failed cache write is ignored.
                }
            }
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }

        // endFrame stays null here; KeyframeListParser later sets it from the next keyframe.
        ContentModel<T> keyframe = new ContentModel<>(composition, startValue, endValue, interpolator, startFrame, null /* endFrame */);
        // Only the keyframe form sets tangents; the static form below leaves them unset.
        keyframe.spatialOutTangent = pathInterpolatorCP1;
        keyframe.spatialInTangent = pathInterpolatorCP2;
        return keyframe;
    }

    public static <T> ContentModel<T> parseStaticValue(
            JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        // Reads exactly one value from the current token and wraps it with the one-argument
        // ContentModel constructor, so no frame, end value or interpolator is passed.
        T value = valueParser.parse(reader, scale);
        return new ContentModel<>(value);
    }

}
