/*
 * Stateless parser that reads a PointF from JSON by passing the reader and scale to
 * JsonParsers.jsonToPoint; INSTANCE is shared.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class ParsingConstants implements ValueParser<PointF> {
    public static final ParsingConstants INSTANCE = new ParsingConstants();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonParsers.jsonToPoint(reader, scale);
    }
}
