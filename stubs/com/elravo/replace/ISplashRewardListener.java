// Stand-in for the Noah (Huichuan) ad SDK's ISplashRewardListener: what a splash's onAdReward hands
// over for a rewarded splash. The stand-in's splash has no reward, so it never hands one.
package com.elravo.replace;

public interface ISplashRewardListener {
}
