/*
 * Reads one font object with android.util.JsonReader and builds a FontMetadata from its family,
 * name, style and ascent keys, passed to the constructor in that order.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Parses a font description object.
 */
public class FontMetadataParser {

    /**
     * The reader must sit at the start of an object and ends just past its close. Unknown keys are
     * skipped. Missing keys leave the strings null and ascent at 0.
     */
    public static FontMetadata parseFont(JsonReader reader) throws IOException {
        String fontFamily = null;
        String name = null;
        String fontStyle = null;
        float ascent = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "fFamily":
                    // nextString also accepts a number token and returns its text; a JSON null in
                    // this position throws IllegalStateException.
                    fontFamily = reader.nextString();
                    break;
                case "ascent":
                    // nextDouble also parses a numeric string and throws NumberFormatException for
                    // non-numbers; the result is narrowed to float.
                    ascent = (float) reader.nextDouble();
                    break;
                case "fStyle":
                    fontStyle = reader.nextString();
                    break;
                case "fName":
                    name = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new FontMetadata(fontFamily, name, fontStyle, ascent);
    }

}
