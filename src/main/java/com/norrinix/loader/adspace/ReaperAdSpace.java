/*
 * Base ad slot that holds only the slot id; every subclass in this package passes its id up
 * through this constructor, where it is checked before being stored.
 */
package com.norrinix.loader.adspace;

import com.norrinix.Preconditions;

/**
 * 描述：广告位
 */
public class ReaperAdSpace {
    public String mPosId;

    /**
     * @param posId 广告位id
     */
    public ReaperAdSpace(String posId) {
        Preconditions.checkNotEmpty(posId, "posId不能为null或\"\"");
        mPosId = posId;
    }

    public String getPosId() {
        return mPosId;
    }

    @Override
    public String toString() {
        return "ReaperAdSpace{" +
                "mPosId='" + mPosId + '\'' +
                '}';
    }
}
