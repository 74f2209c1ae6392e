/*
 * Static helpers that read one animated property from a JsonReader into a keyframe list and wrap
 * it in a typed holder. Each helper passes a ValueParser and a scale to
 * KeyframeListParser.parseKeyframes. Scale 1 leaves values as parsed, while the density variants
 * pass PathUtils.getDisplayDensity(). Most helpers reuse shared parser INSTANCE objects; the
 * gradient helper builds a new parser for its point count.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public class PropertyParsers {

    /**
     * isDp true passes the display density as the scale, and false passes 1.
     */
    public static CornerValue parseFloatAnimation(
        JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return new CornerValue(
            parseKeyframesWithScale(reader, isDp ? PathUtils.getDisplayDensity() : 1f,
                composition, FloatParser.INSTANCE));
    }

    public static PathKeyframeAnimator parseDimensionAnimation(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new PathKeyframeAnimator(parseKeyframes(reader, composition,
                TextDocumentParser.INSTANCE));
    }

    public static CornerValue parseFloatAnimationWithScale(JsonReader reader,
                                                           LottieComposition composition)
            throws IOException {
        // Same as parseFloatAnimation with isDp true.
        return parseFloatAnimation(reader, composition, true);
    }

    public static OpacityProperty parseRotationAnimation(JsonReader reader,
                                                         LottieComposition composition)
            throws IOException {
        return new OpacityProperty(parseKeyframes(reader, composition,
                IntegerParser.INSTANCE));
    }

    public static SizeValue parseVectorAnimation(
            JsonReader reader, LottieComposition composition) throws IOException {
        // Always density-scaled; there is no unscaled variant here.
        return new SizeValue(
            parseKeyframesWithScale(reader, PathUtils.getDisplayDensity(),
                composition, PointFParser.INSTANCE));
    }

    public static ScaleProperty parseScaleAnimation(JsonReader reader,
                                                    LottieComposition composition)
            throws IOException {
        return new ScaleProperty(parseKeyframes(reader, composition,
                PointValueParser.INSTANCE));
    }

    public static PathKeyframeAnimation parsePointAnimation(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new PathKeyframeAnimation(
            parseKeyframesWithScale(reader, PathUtils.getDisplayDensity(),
                composition, ShapeDataParser.INSTANCE));
    }

    public static IntegerKeyframeHolder parseColorAnimation(JsonReader reader,
                                                            LottieComposition composition)
            throws IOException {
        return new IntegerKeyframeHolder(parseKeyframes(reader, composition,
                ColorParser.INSTANCE));
    }

    public static GradientColorAnimation parseIntegerAnimation(JsonReader reader,
                                                               LottieComposition composition,
                                                               int points) throws IOException {
        // points is given to a new GradientColorParser on every call instead of a shared instance.
        return new GradientColorAnimation(parseKeyframes(reader, composition,
                new GradientColorParser(points)));
    }

    public static <T> List<ContentModel<T>> parseKeyframes(
            JsonReader reader, LottieComposition composition, ValueParser<T> valueParser)
            throws IOException {
        // Unscaled variant, fixed at scale 1f.
        return KeyframeListParser.parseKeyframes(reader, composition, 1f, valueParser);
    }

    public static <T> List<ContentModel<T>> parseKeyframesWithScale(
        JsonReader reader,
        float scale,
        LottieComposition composition,
        ValueParser<T> valueParser)
        throws IOException {
        // The scale is passed through unchanged.
        return KeyframeListParser.parseKeyframes(reader, composition, scale, valueParser);
    }
}
