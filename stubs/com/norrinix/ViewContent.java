package com.norrinix;

import java.util.List;

/**
 * Stand-in for the shaded Lottie's content interface (a part of a layer that the renderer draws:
 * a path, fill, stroke or group), with the two members its callers use. The renderer is not rebuilt here.
 */
public interface ViewContent {

    String getName();

    /** Gives this content the contents before and after it in its group. */
    void collectContents(List<ViewContent> greedyPeers, List<ViewContent> lazyPeers);
}
