/*
 * Parses one shape object from a JSON stream. It reads fields until the type tag, hands the
 * still-open object to the parser for that type, then skips whatever that parser left and closes
 * the object. The result is null for an unknown type or when no type tag appears.
 */
package com.norrinix;

import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;

/**
 * 一个图层包含了若干个子图层，每个图层的内容在 Lottie 中被称之为 Content，在 parse 阶段，Lottie 对每种类型的 Content 进行不同的解析。
 */
public class ContentParser {

    public static ContentModel parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        String type = null;
        // Default used when no "d" field comes before the type tag. Only the ellipse parser
        // receives it.
        int hd = 2;
        reader.beginObject();
        ContentModel contentModel = null;
        // 读到类型字段即停止，剩余字段交给对应的解析器
        typeLoop:
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ty":
                    type = reader.nextString();
                    // Stops at "ty", so only fields before it are read here. Fields after it,
                    // including a later "d", are left for the type's parser.
                    break typeLoop;
                case "d":
                    hd = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
            }
        }
        if (type == null) {
            return null;
        }
        switch (type) {
            case "gr":
                // 组
                contentModel = GroupShapeParser.parse(reader, composition);
                break;
            case "st":
                // 描边
                contentModel = ShapeStrokeParser.parse(reader, composition);
                break;
            case "gs":
                // 渐变描边
                contentModel = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                // 填充
                contentModel = FillParser.parse(reader, composition);
                break;
            case "gf":
                // 渐变填充
                contentModel = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                // 图层渲染参数
                contentModel = AnimatableTransformParser.parseTransform(reader, composition);
                break;
            case "sh":
                // SVG 路径
                contentModel = ShapePathParser.parseShapePath(reader, composition);
                break;
            case "el":
                // 圆
                contentModel = EllipseShapeParser.parse(reader, composition, hd);
                break;
            case "rc":
                // 矩形
                contentModel = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                // 描边修剪
                contentModel = ShapeTrimPathParser.parse(reader, composition);
                break;
            case "sr":
                // 多边形
                contentModel = StarParser.parse(reader, composition);
                break;
            case "rp":
                contentModel = RepeaterParser.parseRepeater(reader, composition);
                break;
            case "mm":
                contentModel = MergePathsParser.parse(reader);
                composition.addWarning("Animation contains merge paths. Merge paths are only " +
                        "supported on KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            default:
                // Unknown types are only logged. contentModel stays null, and the loop below skips
                // the rest of the object.
                Log.w("LOTTIE", "Unknown shape type " + type);
        }
        // Skips any fields the type's parser did not read, so endObject finds the object's end
        // however much that parser consumed.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return contentModel;
    }
}
