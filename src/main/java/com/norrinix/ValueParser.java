/*
 * Reads one V from a streaming JSON reader, given a float scale.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
