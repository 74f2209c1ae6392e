/*
 * Reads one JSON number and multiplies it by the scale, so 2.5 with scale 2 gives 5.0.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class FloatParser implements ValueParser<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        return JsonParsers.readFloat(reader) * scale;
    }
}
