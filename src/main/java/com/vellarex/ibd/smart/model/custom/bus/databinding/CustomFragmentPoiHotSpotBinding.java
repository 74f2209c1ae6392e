/*
 * Binds the custom_fragment_poi_hot_spot layout, a NestedScrollView root around one LinearLayout,
 * to typed fields. inflate builds the tree and hands it to bind, which looks up the LinearLayout
 * by id and throws with its resource name if it is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * rootView and scrollView refer to the same NestedScrollView, because bind passes the cast root
 * for both.
 */
public final class CustomFragmentPoiHotSpotBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private CustomFragmentPoiHotSpotBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentPoiHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentPoiHotSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_poi_hot_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentPoiHotSpotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no id lookup and cannot be missing; a root
      // of another class throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new CustomFragmentPoiHotSpotBinding((NestedScrollView) rootView, linearLayout,
          scrollView);
    }
    // Only the linearLayout lookup can break to this path, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
