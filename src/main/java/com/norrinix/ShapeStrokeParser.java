/*
 * Reads a stroke shape's remaining fields from an object whose start was already consumed, and
 * collects name, cap, join, miter limit, color, opacity, width and dash settings into a
 * ShapeStroke. It neither opens nor closes the object, because ContentParser.parseShape does both
 * around this call.
 */
package com.norrinix;

import android.util.JsonReader;

import com.norrinix.lottie.model.content.ShapeStroke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeStrokeParser {

  public static ShapeStroke parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    OpacityValue opacity = null;
    CornerValue width = null;
    IntegerKeyframeHolder color = null;
    CornerValue offset = null;

    List<CornerValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "lc":
          // Cap and join codes are 1-based: code 1 selects the first enum constant, and 0 or a
          // code past the last constant throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case "lj":
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case "ml":
          miterLimit = (float) reader.nextDouble();
          break;
        case "c":
          color = PropertyParsers.parseColorAnimation(reader, composition);
          break;
        case "o":
          opacity = PropertyParsers.parseRotationAnimation(reader, composition);
          break;
        case "w":
          width = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
          break;
        // Each dash entry is an object whose "n" names its role and whose "v" holds its value. "d"
        // and "g" entries append to the pattern in order, "o" sets the offset, and other roles are
        // dropped.
        case "d":
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            CornerValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.nextName()) {
                case "n":
                  n = reader.nextString();
                  break;
                case "v":
                  val = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                  break;
                default:
                  reader.skipValue();
              }
            }
            reader.endObject();
            switch (n) {
              case "d":
              case "g":
                lineDashPattern.add(val);
                break;
              case "o":
                offset = val;
                break;
            }
          }
          reader.endArray();
          // A lone dash value d thus becomes the pattern [d, d]. Two or more values are kept as
          // they are.
          if (lineDashPattern.size() == 1) {
            // 只有一个值时复制一份，组成一对
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType,
        joinType, miterLimit);
  }
}
