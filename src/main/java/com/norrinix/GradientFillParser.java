/*
 * Reads one gradient fill shape from a JSON stream, field by field, into a GradientFillData. The
 * reader must already be inside the shape's object, because the loop starts at nextName and never
 * opens or closes that object itself. Keys it does not know are skipped, and fields never seen
 * stay null.
 */
package com.norrinix;

import android.graphics.Path;
import android.util.JsonReader;

import com.norrinix.lottie.model.content.GradientType;

import java.io.IOException;

/**
 * Parses a gradient fill shape from a JSON reader.
 */
public class GradientFillParser {

  public static GradientFillData parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    GradientType gradientType = null;
    Path.FillType fillType = null;

    GradientColorProperty color = null;
    OpacityProperty opacity = null;
    SizeValue startPoint = null;
    SizeValue endPoint = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "g":
          reader.beginObject();
          // -1 marks a point count that has not been read yet; it is what the color parser
          // receives if k comes before p.
          int points = -1;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              // p must come before k inside g, because the color parse uses whatever point count
              // has been read so far.
              case "p":
                points = reader.nextInt();
                break;
              case "k":
                color = PropertyParsers.parseIntegerAnimation(reader, composition, points);
                break;
              default:
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case "o":
          opacity = PropertyParsers.parseRotationAnimation(reader, composition);
          break;
        case "t":
          // Only 1 maps to a linear gradient; any other number, such as 2, gives a radial one.
          gradientType = reader.nextInt() == 1 ? GradientType.Linear : GradientType.Radial;
          break;
        case "s":
          startPoint = PropertyParsers.parseVectorAnimation(reader, composition);
          break;
        case "e":
          endPoint = PropertyParsers.parseVectorAnimation(reader, composition);
          break;
        case "r":
          // 1 gives WINDING and any other number gives EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        default:
          reader.skipValue();
      }
    }

    // The last two constructor arguments are always passed as null by this parser.
    return new GradientFillData(name, gradientType, fillType, color, opacity, startPoint, endPoint,
        null, null);
  }
}
