/*
 * View binding for a layout whose root is a single ImageView. Either inflate overload loads the
 * layout and passes it to bind, which wraps that one view. The same view is exposed both as the
 * root and as bannerImage.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.user.R;

public final class ViewUserLostImgsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private ViewUserLostImgsBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLostImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLostImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the view is added
    // by hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.view_user_lost_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLostImgsBinding bind(@NonNull View rootView) {
    // This explicit check reports a null root as a NullPointerException naming the parameter,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: bannerImage is the root itself, and a root of another type throws
    // ClassCastException.
    ImageView bannerImage = (ImageView) rootView;

    return new ViewUserLostImgsBinding((ImageView) rootView, bannerImage);
  }
}
