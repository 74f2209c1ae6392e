/*
 * Reads a trim-path shape field by field from a JsonReader that is already positioned inside the
 * object, and builds a ShapeTrimPath from its name, start, end, offset and mode.
 */
package com.norrinix;

import android.util.JsonReader;

import com.norrinix.lottie.model.content.ShapeTrimPath;

import java.io.IOException;

public class ShapeTrimPathParser {
    public static com.norrinix.lottie.model.content.ShapeTrimPath parse(JsonReader reader,
                                                                     LottieComposition composition) throws IOException {
        String name = null;
        com.norrinix.lottie.model.content.ShapeTrimPath.Type type = null;
        CornerValue start = null;
        CornerValue end = null;
        CornerValue offset = null;

        // The caller handles beginObject and endObject; this loop only consumes fields. Keys may
        // come in any order, unknown keys are skipped, and any key that is absent leaves its value
        // null.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "s":
                    start = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "e":
                    end = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "o":
                    offset = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "m":
                    // The mode arrives as an integer id and is mapped to a type by Type.forId.
                    type = com.norrinix.lottie.model.content.ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new com.norrinix.lottie.model.content.ShapeTrimPath(name, type, start, end, offset);
    }
}
