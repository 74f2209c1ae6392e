/*
 * Fills a ShapePath from a JSON object. "nm" is the name, "ind" is an int index, and "ks" goes
 * through PropertyParsers.parsePointAnimation.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class ShapePathParser {
  /**
   * Reads the fields of an object whose beginObject() the caller already consumed, and leaves the
   * closing brace for the caller. Missing fields give a null name, index 0 and a null animation.
   */
  public static ShapePath parseShapePath(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    int ind = 0;

    PathKeyframeAnimation animation = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "ind":
          // nextInt throws if the value can't be read exactly as an int, for example 1.5, rather
          // than rounding it.
          ind = reader.nextInt();
          break;
        case "ks":
          animation = PropertyParsers.parsePointAnimation(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapePath(name, ind, animation);
  }
}
