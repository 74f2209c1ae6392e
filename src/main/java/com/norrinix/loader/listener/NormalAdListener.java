/*
 * Adds the success callback: the position id with its list of loaded AdInfo objects.
 */
package com.norrinix.loader.listener;

import com.norrinix.loader.AdInfo;

import java.util.List;

/**
 * Listener of a plain ad request: the ads loaded for a position.
 */
public interface NormalAdListener extends AdListener {

    void onSuccess(String posId, List<AdInfo> adList);
}
