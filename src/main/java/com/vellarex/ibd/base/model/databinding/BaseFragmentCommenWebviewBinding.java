/*
 * Holds typed references to the views of the base_fragment_commen_webview layout: a
 * ConstraintLayout root with a banner FrameLayout, a progress bar and a LollipopFixedWebView.
 * inflate produces the tree and calls bind. bind looks up the three ids in order and builds the
 * holder only when all three are present, otherwise it throws naming the first absent id.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.webview.LollipopFixedWebView;

public final class BaseFragmentCommenWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Typed with the project's LollipopFixedWebView class. The layout must declare that class under
   * the webView id, or bind fails with ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Reachable only from bind, after every lookup succeeded, so all fields are non-null.
   */
  private BaseFragmentCommenWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ProgressBar myProgressBar,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.myProgressBar = myProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentCommenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentCommenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps the returned view the layout root that bind
    // expects. parent only provides layout params.
    View root = inflater.inflate(R.layout.base_fragment_commen_webview, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentCommenWebviewBinding bind(@NonNull View rootView) {
    // Checks run fl_banner, myProgressBar, webView. With the banner and the web view both missing,
    // the message names fl_banner only.
    int id;
    missingId: {
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, R.id.fl_banner);
      if (flBanner == null) {
        id = R.id.fl_banner;
        break missingId;
      }

      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, R.id.myProgressBar);
      if (myProgressBar == null) {
        id = R.id.myProgressBar;
        break missingId;
      }

      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new BaseFragmentCommenWebviewBinding((ConstraintLayout) rootView, flBanner,
          myProgressBar, webView);
    }
    // Reached only through a break, with id set to the failed lookup. Its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
