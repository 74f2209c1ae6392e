/*
 * Reads one fill object from an animation JSON stream into a ShapeFill, taking color from "c",
 * opacity from "o", the enabled flag, the fill rule from "r" and the name from "nm", and skipping
 * every other key.
 */
package com.norrinix;

import android.graphics.Path;
import android.util.JsonReader;

import java.io.IOException;

public class FillParser {

    /**
     * The reader must already be inside the object; the loop stops when hasNext turns false and
     * does not call endObject. Missing keys keep their defaults: null name, color and opacity,
     * disabled, rule 1.
     */
    public static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        IntegerKeyframeHolder color = null;
        OpacityProperty opacity = null;
        boolean fillEnabled = false;
        int fillType = 1;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "c":
                    color = PropertyParsers.parseColorAnimation(reader, composition);
                    break;
                case "o":
                    opacity = PropertyParsers.parseRotationAnimation(reader, composition);
                    break;
                case "fillEnabled":
                    fillEnabled = reader.nextBoolean();
                    break;
                case "r":
                    fillType = reader.nextInt();
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }

        // An "r" of 1, also the default, selects WINDING; any other number, such as 2, selects
        // EVEN_ODD.
        return new ShapeFill(
                name, fillEnabled, fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
                color, opacity);
    }
}
