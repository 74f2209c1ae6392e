// Stand-in for the JD ad SDK (an ad service, not rebuilt here): where the host reports a native
// video's playback; the placeholder has no video, so the reports go nowhere.
package com.jd.ad.sdk.nativead;

public class JADVideoReporter {
    public void reportVideoWillStart() {
    }

    public void reportVideoStart(long position) {
    }

    public void reportVideoPause(long position) {
    }

    public void reportVideoResume(long position) {
    }

    public void reportVideoCompleted(long position) {
    }

    public void reportVideoError(long position, int errorCode, int extraCode) {
    }
}
