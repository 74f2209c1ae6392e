/*
 * Reads a stroke description from a JSON stream into a KeyframePair. parseStrokeWrapper walks an
 * outer object and passes only its "a" value to parseStroke. parseStroke reads colour animations
 * under "fc" and "sc" and scaled float animations under "sw" and "t". Both methods consume their
 * whole object and skip unknown keys, which leaves the reader positioned after that object.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class StrokeParser {
    public static KeyframePair parseStrokeWrapper(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        KeyframePair strokeInfo = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "a": // parsing a:[data]
                    // If "a" appears more than once, the last occurrence wins.
                    strokeInfo = parseStroke(reader, composition);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Without an "a" key the caller still gets a pair with all four parts null, never null
        // itself.
        if (strokeInfo == null) {
            return new KeyframePair(null, null, null, null);
        }
        return strokeInfo;
    }

    public static KeyframePair parseStroke(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        IntegerKeyframeHolder fc = null;
        IntegerKeyframeHolder sc = null;
        CornerValue sw = null;
        CornerValue t = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "fc":
                    fc = PropertyParsers.parseColorAnimation(reader, composition);
                    break;
                case "sc":
                    sc = PropertyParsers.parseColorAnimation(reader, composition);
                    break;
                case "sw":
                    sw = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    break;
                case "t":
                    t = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Any of the four keys missing from the JSON stays null in the pair.
        return new KeyframePair(fc, sc, sw, t);
    }
}
