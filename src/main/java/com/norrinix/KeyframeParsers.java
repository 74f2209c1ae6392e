/*
 * Reads position values for animations from a streaming JSON reader. parseKeyframes accepts either
 * an array of keyframes, closed off by ensureEndKeyframe, or a single static value, and wraps both
 * forms in a TransformModel. parsePathValue walks one object: "k" yields keyframes, while "x" and
 * "y" yield separate float animations. String values under x or y are skipped and trigger one
 * warning on the composition. Keyframes take precedence over the split x and y form, and every
 * unknown name is skipped so the reader stays in step.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParsers {

    public static TransformModel parseKeyframes(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        List<ContentModel<PointF>> keyframes = new ArrayList<>();


        // An array means animated keyframes, each parsed in turn; anything else is treated as one
        // fixed value.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(CompositionParser.parse(reader, composition));
            }
            reader.endArray();
            KeyframeListParser.ensureEndKeyframe(keyframes);
        } else {
            // The single value is parsed with the display density from PathUtils as its second
            // argument and becomes the only keyframe.
            keyframes.add(
                    new ContentModel<>(JsonParsers.parseValue(reader, PathUtils.getDisplayDensity())));
        }

        return new TransformModel(keyframes);
    }


    public static AnimatableValueFactory<PointF, PointF> parsePathValue(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        TransformModel keyframes = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        boolean hasExpression = false;

        reader.beginObject();
        // Loops until END_OBJECT; every branch consumes its value, so the next nextName call lands
        // on a name.
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "k":
                    keyframes = parseKeyframes(reader, composition);
                    break;
                case "x":
                    // An expression has a string instead of a float.
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        x = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    }
                    break;
                case "y":
                    // An expression has a string instead of a float.
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        y = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }


        // If "k" appeared, any x or y parsed alongside it is dropped. With no "k" and no numeric x
        // or y, both arguments to AnimatableSplitPosition are null.
        if (keyframes != null) {
            return keyframes;
        } else {
            return new AnimatableSplitPosition(x, y);
        }

    }


}
