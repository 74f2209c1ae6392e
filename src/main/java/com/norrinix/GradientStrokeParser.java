/*
 * Reads one gradient stroke object from a Lottie JSON stream into a StrokeData. parse loops over
 * the keys of an object the caller has already entered, filling local variables for name,
 * gradient, opacity, points, width, caps, joins, miter limit and dash pattern, and skipping
 * unknown keys. It does not consume the closing brace. Fields missing from the JSON stay null,
 * except miterLimit, which stays 0, and the dash pattern, which stays an empty list.
 */
package com.norrinix;

import android.util.JsonReader;

import com.norrinix.lottie.model.content.GradientType;
import com.norrinix.lottie.model.content.ShapeStroke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A gradient stroke has the following properties:
 * Gradient Type
 * Start Point
 * End Point
 * Gradient Colors
 * Opacity
 * Stroke Width
 * Dash Pattern
 *
 */
public class GradientStrokeParser {

    public static StrokeData parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        GradientType gradientType = null;
        GradientColorValue color = null;
        CornerValue width = null;
        List<CornerValue> lineDashPattern = new ArrayList<>();
        CornerValue offset = null;
        OpacityProperty opacity = null;
        SizeValue startPoint = null;
        SizeValue endPoint = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "g":
                    reader.beginObject();
                    // p holds the colour stop count passed to the animation parser; it must come
                    // before k in the JSON, because k is parsed with the current p, which is still
                    // -1 if k comes first.
                    int p = -1;
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "p":
                                p = reader.nextInt();
                                break;
                            case "k":
                                color = PropertyParsers.parseIntegerAnimation(reader, composition, p);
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
                    // Type 1 means linear; any other number is treated as radial.
                    gradientType = reader.nextInt() == 1 ? GradientType.Linear : GradientType.Radial;
                    break;
                case "s":
                    startPoint = PropertyParsers.parseVectorAnimation(reader, composition);
                    break;
                case "e":
                    endPoint = PropertyParsers.parseVectorAnimation(reader, composition);
                    break;
                case "w":
                    width = PropertyParsers.parseFloatAnimationWithScale(reader, composition);
                    break;
                case "lc":
                    // lc and lj are 1-based indexes into the enum constants, so a JSON value of 1
                    // maps to the first constant.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case "lj":
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case "ml":
                    miterLimit = (float) reader.nextDouble();
                    break;
                // d is an array of entries, each with a name n and a value v. The name o sets the
                // dash offset, the names d and g append a dash or gap length in order, and any
                // other name is ignored.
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
                        if (n.equals("o")) {
                            offset = val;
                        } else if (n.equals("d") || n.equals("g")) {
                            lineDashPattern.add(val);
                        }
                    }
                    reader.endArray();
                    // For example, a single dash entry of 4 becomes [4, 4].
                    if (lineDashPattern.size() == 1) {
                        // A single value is used for both dash and gap.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // The argument order must match the StrokeData constructor: width comes after the end
        // point, and the offset comes last.
        return new StrokeData(name, gradientType, color, opacity, startPoint, endPoint, width, capType,
                joinType, miterLimit, lineDashPattern, offset);
    }
}
