/*
 * Parses a text document object into a Vector2Value through the ValueParser interface, reading
 * each known key into a local and skipping the rest. Keys that never appear keep their defaults: 0
 * for numbers and colors, null for text and font name, and true for fillAboveStroke. All state
 * lives in locals, so the shared INSTANCE carries nothing between calls.
 */
package com.norrinix;

import android.util.JsonReader;

import java.io.IOException;

public class TextDocumentParser implements ValueParser<Vector2Value> {
  public static final TextDocumentParser INSTANCE = new TextDocumentParser();

  @Override public Vector2Value parse(JsonReader reader, float scale) throws IOException {
    String text = null;
    String fontName = null;
    double fontSize = 0;
    double lineHeight = 0;
    double baselineShift = 0;
    double strokeWidth = 0;
    int justification = 0;
    int tracking = 0;
    int fillColor = 0;
    int strokeColor = 0;
    boolean fillAboveStroke = true;
    // Unlike ShapeStrokeParser, this parser opens and closes the object itself, so the reader must
    // be positioned at the object's start.
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "f":
          fontName = reader.nextString();
          break;
        case "s":
          fontSize = reader.nextDouble();
          break;
        case "t":
          text = reader.nextString();
          break;
        case "j":
          justification = reader.nextInt();
          break;
        // "tr" is read as an int into tracking, while "ls" is read as a double into baselineShift.
        // Both are passed to the result.
        case "tr":
          tracking = reader.nextInt();
          break;
        case "lh":
          lineHeight = reader.nextDouble();
          break;
        case "ls":
          baselineShift = reader.nextDouble();
          break;
        case "fc":
          fillColor = JsonParsers.parseColor(reader);
          break;
        case "sc":
          strokeColor = JsonParsers.parseColor(reader);
          break;
        case "sw":
          strokeWidth = reader.nextDouble();
          break;
        case "of":
          // Only an explicit false puts the fill below the stroke. If "of" is missing, the default
          // true applies.
          fillAboveStroke = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    // The argument order differs from the reading order: justification and tracking come right
    // after fontSize.
    return new Vector2Value(text, fontName, fontSize, justification, tracking,
        lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, fillAboveStroke);
  }
}
