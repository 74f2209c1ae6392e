/*
 * Hosts a single FeedVideoView and ties its playback to the hosting activity's lifecycle and to
 * this container's visibility. On attach it finds the activity and adds a headless LifeFragment,
 * tagged per container, whose listener forwards resume, pause and destroy to the current video
 * view. On detach it clears and removes that fragment while the activity is still running. Whether
 * the video is destroyed on detach or only through releaseVideo depends on autoDestroyVideo, which
 * the caller sets.
 */
package com.elravo.adn.huichuan.view.feed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.elravo.adn.huichuan.api.HcSdkConfig;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.feed.life.ActivityHelper;
import com.elravo.adn.huichuan.view.feed.life.LifeFragment;
import com.elravo.adn.huichuan.view.feed.life.LifeListener;
import com.elravo.adn.huichuan.webview.BrowserActivity;
import com.elravo.logger.util.RunLog;

public class FeedVideoContainer extends FrameLayout {

    public static final String TAG = "NoahSDKHCFeedVideoView";
    private FeedVideoView videoView;
    /**
     * Set by attachLifeFragment and read again in onDetachedFromWindow to find this container's
     * fragment; it stays null if no fragment was attached, for example inside BrowserActivity.
     */
    private FragmentManager fragmentManager;
    private Context mContext;
    /**
     * Chooses the one path that destroys the video: when true, onDetachedFromWindow does it; when
     * false, the caller must call releaseVideo.
     */
    private boolean autoDestroyVideo;
    // Each container owns its lifecycle fragment, so one detaching leaves the others' in place.
    private final String lifeFragmentTag = TAG + "@" + System.identityHashCode(this);

    public FeedVideoContainer(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    public FeedVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setVideoView(FeedVideoView videoView) {
        // Only one video view is hosted; a previous one is removed from the layout here but this
        // method does not call its onDestroy.
        removeAllViews();
        this.videoView = videoView;
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * These forwarding methods do nothing until setVideoView has supplied a view, so call
     * setVideoView first.
     */
    public void show() {
        if (videoView != null) {
            videoView.show();
        }
    }

    public void setVideoAdListener(FeedVideoAd.VideoAdListener adListener) {
        if (videoView != null) {
            videoView.setVideoAdListener(adListener);
        }
    }

    public void setMute(boolean mute) {
        if (videoView != null) {
            videoView.setMute(mute);
        }
    }

    public void setAutoPlayConfig(int autoPlayConfig) {
        if (videoView != null) {
            videoView.setAutoPlayConfig(autoPlayConfig);
        }
    }

    public void setAutoDestroyVideo(boolean autoDestroy) {
        autoDestroyVideo = autoDestroy;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onVisibilityChanged，isNeedTraverVideo:   visibility:" + visibility);
        }
        // Only runs when the container was built with an Activity context; with any other context,
        // visibility changes are not forwarded to the player here.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            View phoneMask = window.getDecorView();
            // Visibility changes that start at the window's decor view are left to the lifecycle
            // fragment; only changes inside the window toggle the player here, once videoView has
            // been set.
            if (changedView != phoneMask && videoView != null) {
                videoView.setVideoVisible(visibility);
                if (visibility == View.VISIBLE) {
                    // A view the user paused by tapping stays paused when it becomes visible
                    // again; only a pause caused by hiding is undone.
                    if (!videoView.isUserPaused()) {
                        videoView.onResume();
                    }
                } else {
                    videoView.onPause();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no activity found, no lifecycle fragment is attached, so the player gets no
        // activity resume or pause calls.
        Activity activity = ActivityHelper.findActivity(this);
        if (activity != null) {
            attachLifeFragment(activity);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Activity activity = ActivityHelper.findActivity(this);
        if (activity != null) {
            if (fragmentManager != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(lifeFragmentTag);
                // While the activity is finishing, the fragment is left in place to go away with
                // the activity; otherwise its listeners are cleared and it is removed.
                if (fragment != null && !activity.isFinishing()) {
                    if (fragment instanceof LifeFragment) {
                        ((LifeFragment) fragment).clearLifeListeners();
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        super.onDetachedFromWindow();
        RunLog.i(TAG, "【HC】【FeedVideo】onDetachedFromWindow");
        // Runs after super so the view is fully detached first; the video is destroyed here only
        // when autoDestroyVideo is set.
        if (videoView != null && autoDestroyVideo) {
            videoView.onDestroy();
        }
    }

    public void releaseVideo() {
        // Does nothing when autoDestroyVideo is true, since onDetachedFromWindow handles
        // destruction in that mode.
        if (videoView != null && !autoDestroyVideo) {
            videoView.onDestroy();
        }
    }

    private void attachLifeFragment(Activity activity) {
        // Full-page video in BrowserActivity gets no lifecycle fragment and no listener.
        if (activity instanceof BrowserActivity) {
            return;
        }
        // get current activity fragmentManager
        fragmentManager = activity.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(lifeFragmentTag);
        // A fragment already registered under this container's tag is reused; otherwise one is
        // added, unless the activity is finishing, in which case fragment stays null and no
        // listener is added below.
        if (fragment == null) {
            if (!activity.isFinishing()) {
                fragment = new LifeFragment();
                fragmentManager.beginTransaction().add(fragment, lifeFragmentTag).commitAllowingStateLoss();
            }
        }

        if (fragment instanceof LifeFragment) {
            ((LifeFragment) fragment).addLifeListener(new LifeListener() {
                @Override
                public void onResume() {
                    RunLog.i(TAG, "【HC】【FeedVideo】addLifeListener onResume");
                    if (videoView != null) {
                        videoView.onResume();
                    }
                }

                @Override
                public void onPause() {
                    RunLog.i(TAG, "【HC】【FeedVideo】addLifeListener onPause");
                    if (videoView != null) {
                        videoView.onPause();
                    }
                }

                @Override
                public void onDestroy() {
                    RunLog.i(TAG, "HC】【FeedVideo】addLifeListener onDestroy");
                    if (videoView != null) {
                        videoView.onDestroy();
                    }
                }
            });
        }
    }
}
