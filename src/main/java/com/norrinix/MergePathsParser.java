/*
 * Reads a merge-paths object from a JsonReader already inside that object. It takes the name from
 * "nm" and the mode id from "mm" and skips every other key; either value stays null if its key is
 * absent.
 */
package com.norrinix;

import android.util.JsonReader;

import com.norrinix.lottie.model.content.MergePaths;

import java.io.IOException;

public class MergePathsParser {

  public static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "mm":
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        default:
          reader.skipValue();
      }
    }

    return new MergePaths(name, mode);
  }
}
