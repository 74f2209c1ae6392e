// Stand-in for the WindMill (ToBid) SDK's IWMSplashEyeAd (the small "splash eye" window some
// splash ads leave behind). A plain stand-in of the ad service: placeholders never leave one, so
// onSplashClosed always gets null.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
