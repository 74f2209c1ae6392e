/*
 * Reads a point from JSON and multiplies both coordinates by scale; arrays and objects are passed
 * to JsonParsers.jsonToPoint.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_ARRAY) {
            return JsonParsers.jsonToPoint(reader, scale);
        }
        if (token == JsonToken.BEGIN_OBJECT) {
            return JsonParsers.jsonToPoint(reader, scale);
        }
        // A number token is read as x and the next value as y; for example, 3 then 4 with scale 2
        // gives (6, 8). Any remaining values in the enclosing container are skipped. Any other
        // token throws IllegalArgumentException.
        if (token == JsonToken.NUMBER) {
            PointF point =
                    new PointF(
                            (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
