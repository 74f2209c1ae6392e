/*
 * Reads a JSON number as a float, scales it and rounds to the nearest Integer; for example, 2.4 at
 * scale 2 gives 5.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(JsonParsers.readFloat(reader) * scale);
    }
}
