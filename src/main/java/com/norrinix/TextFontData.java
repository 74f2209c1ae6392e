/*
 * Holds one font glyph: its character, the shape groups that draw it, size, width, style and font
 * family.
 */
package com.norrinix;

import java.util.List;

public class TextFontData {

    public final List<ShapeGroupModel> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public TextFontData(List<ShapeGroupModel> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Static so that a lookup key can be computed from character, family and style without
     * creating an object, and it matches hashCode. For example, 'A' (65) gives 31*65 plus the
     * family hash, and that total times 31 plus the style hash. Family and style must not be null.
     */
    public static int hash(char character, String fontFamily, String style) {
        int result = character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    public double getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Only character, family and style go into the hash. Shapes, size and width do not.
     */
    @Override public int hashCode() {
        return hash(character, fontFamily, style);
    }

    public List<ShapeGroupModel> getShapes() {
        return shapes;
    }
}
