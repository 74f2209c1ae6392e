// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the reward a watched reward
// ad grants.
package com.huawei.hms.ads.reward;

public class Reward {
}
