/*
 * Reads one shape from JSON, which may be wrapped in an array, with keys c (closed flag), v
 * (vertices), i (in tangents) and o (out tangents), and builds a ShapeData out of cubic Bezier
 * segments. Tangents are stored relative to their vertex, so each control point is a vertex plus a
 * tangent. The parser has no fields, so one shared INSTANCE serves all callers.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Create a ShapeData from json.
 */
public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        // The wrapper array is entered only when present, and the matching endArray below runs
        // only if the next token closes an array.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        // Keys may come in any order because the values are collected first and combined once the
        // object ends; unknown keys are skipped.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "c":
                    closed = reader.nextBoolean();
                    break;
                case "v":
                    points = JsonParsers.parseList(reader, scale);
                    break;
                case "i":
                    inTangents = JsonParsers.parseList(reader, scale);
                    break;
                case "o":
                    outTangents = JsonParsers.parseList(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray();
        }
        // All three lists are required, even for a shape with no vertices, while c defaults to
        // false when absent.
        if (points == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // No vertices: return an empty shape.
        if (points.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<BezierPoints>emptyList());
        }

        // inTangents needs vertexCount entries, and outTangents needs vertexCount - 1 (or
        // vertexCount when closed); shorter lists make get throw IndexOutOfBoundsException.
        int vertexCount = points.size();
        PointF initialPoint = points.get(0);
        List<BezierPoints> bezierPoints = new ArrayList<>(vertexCount);

        // Segment i runs from vertex i-1 to vertex i, so n vertices give n-1 segments. Example:
        // vertices (0,0) and (10,0) with out[0]=(3,0) and in[1]=(-3,0) give cp1 (3,0), cp2 (7,0)
        // and end (10,0).
        for (int i = 1; i < vertexCount; i++) {
            PointF vertex = points.get(i);
            PointF previousVertex = points.get(i - 1);
            PointF previousOutTangent = outTangents.get(i - 1);
            PointF inTangent = inTangents.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, inTangent);
            bezierPoints.add(new BezierPoints(shapeCp1, shapeCp2, vertex));
        }
        // The closing segment goes from the last vertex back to the first; with a single vertex it
        // runs from that vertex to itself.
        if (closed) {
            PointF vertex = points.get(0);
            PointF previousVertex = points.get(vertexCount - 1);
            PointF previousOutTangent = outTangents.get(vertexCount - 1);
            PointF inTangent = inTangents.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, inTangent);
            bezierPoints.add(new BezierPoints(shapeCp1, shapeCp2, vertex));
        }


        return new ShapeData(initialPoint, closed, bezierPoints);
    }
}
