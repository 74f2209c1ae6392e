/*
 * Parses one animated property from a JSON reader into a list of keyframes, using
 * KeyframeParser.parseValue for each entry along with the given scale and value parser. After
 * parsing, ensureEndKeyframe links each keyframe to the next and drops a trailing keyframe that
 * has no start value.
 */
package com.norrinix;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeListParser {

    public static <T> List<ContentModel<T>> parseKeyframes(
            JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser)
            throws IOException {
        List<ContentModel<T>> keyframes = new ArrayList<>();

        // A string here stands for an expression; it is left unread, and an empty list is returned
        // without calling ensureEndKeyframe.
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "k":
                    // An array that starts with a number is one static value, parsed once with the
                    // last argument false; an array of other items holds one keyframe per element,
                    // each parsed with true. A non-array value is also a single static keyframe.
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        if (reader.peek() == JsonToken.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(KeyframeParser.parseValue(reader, composition, scale, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeParser.parseValue(reader, composition, scale, valueParser, true));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(KeyframeParser.parseValue(reader, composition, scale, valueParser, false));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        ensureEndKeyframe(keyframes);
        return keyframes;
    }

    public static void ensureEndKeyframe(List<? extends ContentModel<?>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            ContentModel<?> keyframe = keyframes.get(i);
            // Each keyframe ends where the next one begins: start frames 0, 10 and 20 give end
            // frames 10 and 20 to the first two, and the last keeps its own.
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
        }

        ContentModel<?> lastKeyframe = keyframes.get(size - 1);
        if (lastKeyframe.startValue == null) {
            keyframes.remove(lastKeyframe);
        }
    }
}
