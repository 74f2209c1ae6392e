/*
 * Reads one font character entry from a streaming JSON reader into a TextFontData. The top-level
 * keys ch, size, w, style and fFamily fill scalar fields. Shapes come from the shapes array nested
 * in data. Any other key at either level is skipped, so the reader stays aligned.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontParser {
    public static TextFontData parseFontData(
            JsonReader reader,
            AnimationComposition composition) throws IOException {
        String family = null, style = null;
        // These defaults remain for absent keys: a null char, zero size and width, null style and
        // family, and no shapes.
        char character = '\0';
        double size = 0, width = 0;
        List<ShapeGroupModel> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ch":
                    // Only the first character of the string is kept; an empty string throws from
                    // charAt.
                    character = reader.nextString().charAt(0);
                    break;
                case "size":
                    size = reader.nextDouble();
                    break;
                case "w":
                    width = reader.nextDouble();
                    break;
                case "style":
                    style = reader.nextString();
                    break;
                case "fFamily":
                    family = reader.nextString();
                    break;
                case "data":
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "shapes":
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Each parsed shape is cast to ShapeGroupModel, so a shape of
                                    // another type throws ClassCastException.
                                    shapes.add((ShapeGroupModel) ContentParser.parseShape(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // Closes the object opened at the start, leaving the reader just past this entry for the
        // caller.
        reader.endObject();

        return new TextFontData(shapes, character, size, width, style, family);
    }
}
