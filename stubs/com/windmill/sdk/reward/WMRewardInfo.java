// Stand-in for the WindMill (ToBid) SDK's WMRewardInfo: handed to onVideoRewarded. A plain
// stand-in of the ad service; the app only receives it.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    WMRewardInfo() {
    }
}
