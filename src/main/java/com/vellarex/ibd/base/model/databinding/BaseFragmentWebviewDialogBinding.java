/*
 * Wraps the views of the base_fragment_webview_dialog layout, a ConstraintLayout that holds two
 * buttons, a divider, a progress bar, a title and a LollipopFixedWebView, in typed final fields.
 * Both inflate overloads end in bind, which resolves each child by resource ID exactly once and
 * throws if any is absent, so a binding that exists always has every field set. The fields are
 * final, so they point at the views found when bind ran and are never re-queried.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.webview.LollipopFixedWebView;

public final class BaseFragmentWebviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final View divider2;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LollipopFixedWebView webView;

  private BaseFragmentWebviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull View divider2,
      @NonNull ProgressBar myProgressBar, @NonNull TextView title,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.divider2 = divider2;
    this.myProgressBar = myProgressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static BaseFragmentWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching, and added by
    // hand below; the parent is only used here to build the root's layout params.
    View root = inflater.inflate(R.layout.base_fragment_webview_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentWebviewDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the exact view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both button1 and title are
      // absent only button1 appears in the error.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new BaseFragmentWebviewDialogBinding((ConstraintLayout) rootView, button1, button2,
          divider2, myProgressBar, title, webView);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
