/*
 * Reads the fields of a repeater object into a RepeaterModel. "nm" gives the name, "c" and "o" are
 * float animations, "tr" goes to AnimatableTransformParser, and any other key is skipped.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class RepeaterParser {
    public static RepeaterModel parseRepeater(
            JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        CornerValue cValue = null;
        CornerValue oValue = null;
        AnimatableTransform tr = null;
        // There is no beginObject or endObject here. The caller must have opened the object and
        // must close it after this returns. Missing keys leave their values null.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "c":
                    // "c" and "o" both pass false as the third argument, so they are parsed with
                    // the same options.
                    cValue = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "o":
                    oValue = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "tr":
                    tr = AnimatableTransformParser.parseTransform(reader, composition);
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new RepeaterModel(name, cValue, oValue, tr);
    }
}
