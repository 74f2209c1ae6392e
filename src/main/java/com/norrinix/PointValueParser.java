/*
 * Reads a 2D point from JSON, either as an array [x, y, ...] or as two bare numbers, and turns
 * both coordinates from percentages into scaled values.
 */
package com.norrinix;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointValueParser implements ValueParser<Vector2D> {
    public static final PointValueParser INSTANCE = new PointValueParser();

    @Override
    public Vector2D parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after x and y are skipped. Without an array, this also skips the rest of the
        // enclosing container.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Each coordinate is divided by 100 and then multiplied by scale: x 50 with scale 2 gives
        // 1.0.
        return new Vector2D(x / 100 * scale, y / 100 * scale);
    }
}
