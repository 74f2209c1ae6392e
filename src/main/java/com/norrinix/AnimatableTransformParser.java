/*
 * Reads one transform block from a streaming JSON reader and turns it into an AnimatableTransform.
 * Each known key goes to a keyframe or property parser that consumes exactly that value, and
 * unknown keys are skipped. Warnings are added to the composition instead of failing the parse.
 * After the loop, missing transform, scale and opacity values are replaced with defaults, and the
 * seven collected values are passed by position to the constructor.
 */
package com.norrinix;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import java.io.IOException;

public class AnimatableTransformParser {

    /**
     * Parses one layer's transform block. It accepts either a JSON object or name/value pairs read
     * straight from an object the caller has already opened. Transform, scale and opacity get
     * defaults when absent. Position, rotation and the "so"/"eo" values stay null when missing.
     */
    public static AnimatableTransform parseTransform(JsonReader reader, LottieComposition composition) throws IOException {
        // Each local stays null unless its key appears, and a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        TransformModel animatableTransform = null;
        AnimatableValueFactory<PointF, PointF> position = null;
        ScaleProperty scale = null;
        FloatProperty rotation = null;
        OpacityProperty opacity = null;
        FloatProperty rotationX = null;
        FloatProperty rotationY = null;

        // Braces are consumed only if this call opened the object. Otherwise the caller still owns
        // the matching endObject.
        boolean isObject = reader.peek() == JsonToken.BEGIN_OBJECT;

        if (isObject) {
            reader.beginObject();
        }

        // hasNext ends the loop at the close of whichever object is current, whether this method
        // opened it or the caller did.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "a":
                    // "a" holds a nested object. Only its "k" member is kept, and every other
                    // member is skipped so the reader stays aligned.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "k":
                                animatableTransform = KeyframeParsers.parseKeyframes(reader, composition);
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    // endObject must follow the inner loop, or the outer loop would read the rest
                    // of "a" as transform keys.
                    reader.endObject();
                    break;
                case "p":
                    position = KeyframeParsers.parsePathValue(reader, composition);
                    break;
                case "s":
                    scale = PropertyParsers.parseScaleAnimation(reader, composition);
                    break;
                case "rz":
                    // There is no break here, so the warning is recorded and the value is still
                    // consumed by the "r" branch. Leaving it unread would break the next nextName
                    // call.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is read as the plain rotation below
                case "r":
                    // Both "r" and "rz" write the same variable, so when a block has both, the
                    // later key's value wins.
                    rotation = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "o":
                    opacity = PropertyParsers.parseRotationAnimation(reader, composition);
                    break;
                case "so":
                    rotationX = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                case "eo":
                    rotationY = PropertyParsers.parseFloatAnimation(reader, composition, false);
                    break;
                default:
                    // Unknown keys must be skipped rather than ignored, or the following nextName
                    // would hit a value instead of a name.
                    reader.skipValue();
            }
        }
        if (isObject) {
            reader.endObject();
        }

        // AnimatableTransform always receives a non-null transform, even for layers that carry none.
        if (animatableTransform == null) {
            // This warning goes to the Android log, not to the composition's warning list, so
            // callers that inspect the composition's warnings never see it.
            Log.w("LOTTIE", "Layer has no transform property. You may be using an unsupported " +
                    "layer type such as a camera.");
            animatableTransform = new TransformModel();
        }

        // A missing scale becomes (1, 1) rather than null.
        if( scale == null ) {
            scale = new ScaleProperty( new Vector2D( 1,1 ));
        }
        if( opacity == null ) {
            opacity = new OpacityProperty( );
        }

        // Argument order matters: rotationX lands in startOpacity and rotationY in skew, and
        // position and rotation may still be null here.
        return new AnimatableTransform(animatableTransform, position, scale, rotation, opacity, rotationX, rotationY);
    }

}
