/*
 * Content type that adds one method returning an android.graphics.Path.
 */
package com.norrinix;

import android.graphics.Path;

public interface PathContent extends ViewContent {
    Path getPath();
}
