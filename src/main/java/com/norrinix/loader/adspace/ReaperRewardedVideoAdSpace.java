/*
 * Describes a rewarded video slot: playback orientation, optional server verification options, and
 * deprecated reward name, reward amount and user id fields, all set through setters that return
 * this instance for chaining. Only the slot id is checked, in the base constructor; every other
 * value is stored as given.
 */
package com.norrinix.loader.adspace;

public class ReaperRewardedVideoAdSpace extends ReaperAdSpace {
    /**
     * @hide
     */
    public static final int VERTICAL = 1;
    /**
     * @hide
     */
    public static final int HORIZONTAL = 2;

    /**
     * Defaults to VERTICAL, which is 1; HORIZONTAL is 2.
     */
    public int orientation = VERTICAL;
    /**
     * @hide
     */
    public String rewardName;
    /**
     * @hide
     */
    public int rewardAmount;
    /**
     * @hide
     */
    public String userID;
    /**
     * Null until setServerVerificationOptions is called, so getServerVerificationOptions can
     * return null.
     */
    public ServerVerificationOptions mServerVerificationOptions;

    /**
     * @param posId 广告位id
     */
    public ReaperRewardedVideoAdSpace(String posId) {
        super(posId);
    }

    /**
     * 获取视频播放方向
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * （已弃用）获取数量
     */
    @Deprecated
    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * （已弃用）获取名称
     */
    @Deprecated
    public String getRewardName() {
        return rewardName;
    }

    /**
     * 获取服务端回调参数
     */
    public ServerVerificationOptions getServerVerificationOptions() {
        return mServerVerificationOptions;
    }

    /**
     * （已弃用）获取用户ID
     */
    @Deprecated
    public String getUserID() {
        return userID;
    }

    /**
     * 设置视频播放方向
     */
    public ReaperRewardedVideoAdSpace setOrientation(int orientation) {
        // No range check: any int, not just VERTICAL or HORIZONTAL, is stored as is.
        this.orientation = orientation;
        return this;
    }

    /**
     * （已弃用）设置数量
     */
    @Deprecated
    public ReaperRewardedVideoAdSpace setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        return this;
    }

    /**
     * （已弃用）设置名称
     */
    @Deprecated
    public ReaperRewardedVideoAdSpace setRewardName(String rewardName) {
        this.rewardName = rewardName;
        return this;
    }

    /**
     * 设置服务端回调参数
     */
    public ReaperRewardedVideoAdSpace setServerVerificationOptions(ServerVerificationOptions serverVerificationOptions) {
        // Stores the caller's object reference, so later changes made to that object show through
        // this slot.
        mServerVerificationOptions = serverVerificationOptions;
        return this;
    }

    /**
     * （已弃用）设置用户ID
     */
    @Deprecated
    public ReaperRewardedVideoAdSpace setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    @Override
    public String toString() {
        // Lists the deprecated reward and user fields alongside the current ones.
        return "ReaperRewardedVideoAdSpace{" +
                "orientation=" + orientation +
                ", rewardName='" + rewardName + '\'' +
                ", rewardAmount=" + rewardAmount +
                ", userID='" + userID + '\'' +
                ", mServerVerificationOptions=" + mServerVerificationOptions +
                ", mPosId='" + mPosId + '\'' +
                '}';
    }
}
