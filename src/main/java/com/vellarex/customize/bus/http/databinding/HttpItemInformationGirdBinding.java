/*
 * Binds the views of the http_item_information_gird layout, a FrameLayout holding an image and a
 * title text, to typed fields. Callers either use an inflate overload, which ends in bind, or pass
 * an already inflated root to bind directly. bind checks that each required child exists and
 * otherwise throws with the missing id's resource name.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.http.R;

public final class HttpItemInformationGirdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final FrameLayout conItemRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  private HttpItemInformationGirdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conItemRoot, @NonNull ImageView image, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conItemRoot = conItemRoot;
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpItemInformationGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpItemInformationGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so LayoutInflater returns the item root rather than the
    // parent and bind receives the layout's own root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.http_item_information_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpItemInformationGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout conItemRoot = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HttpItemInformationGirdBinding((FrameLayout) rootView, conItemRoot, image,
          tvTitle);
    }
    // Reached only through break, with id holding the first lookup that returned null. For
    // example, if the image exists but the title does not, id is R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
