/*
 * Builds a RectangleShape from one JSON object, one field at a time. "nm" is the name, "p" goes
 * through KeyframeParsers.parsePathValue, "s" is a vector animation and "r" is a scaled float
 * animation, and each of these parsers is passed the composition.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class RectangleParser {

    /**
     * The caller must already be inside the object. This reads until hasNext is false and leaves
     * the endObject call to the caller. Missing fields stay null.
     */
    public static RectangleShape parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableValueFactory<PointF, PointF> position = null;
        SizeValue size = null;
        AnimatableFloatValue roundedness = null;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "p":
                    position = KeyframeParsers.parsePathValue(reader, composition);
                    break;
                case "s":
                    size = PropertyParsers.parseVectorAnimation(reader, composition);
                    break;
                case "r":
                    roundedness = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    break;
                // Unknown keys are skipped whole, nested objects included, so the reader stays
                // lined up on the next name.
                default:
                    reader.skipValue();
            }
        }

        return new RectangleShape(name, position, size, roundedness);
    }
}
