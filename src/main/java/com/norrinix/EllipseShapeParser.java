/*
 * Builds an EllipseShapeData from the name, position and size fields of an ellipse shape object,
 * passing position to KeyframeParsers.parsePathValue and size to
 * PropertyParsers.parseVectorAnimation. The loop stops at the object's end without consuming it,
 * so the caller must call endObject afterwards.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class EllipseShapeParser {

    /**
     * Reads the fields of an object the caller has already opened. Unknown keys are skipped, and
     * any field that is absent stays null. d == 3 marks the shape reversed unless a "d" key
     * overrides it.
     */
    public static EllipseShapeData parse(
            JsonReader reader, LottieComposition composition, int d) throws IOException {
        String name = null;
        AnimatableValueFactory<PointF, PointF> position = null;
        SizeValue size = null;
        boolean isReversed = false;

        if (d == 3) {
            isReversed = true;
        }

        while (reader.hasNext()) {
            // Repeated keys are accepted, and the last occurrence of each one wins.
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
                case "d":
                    // Any value other than 3 clears a reversed flag set from the argument.
                    isReversed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new EllipseShapeData(name, position, size, isReversed);
    }
}
