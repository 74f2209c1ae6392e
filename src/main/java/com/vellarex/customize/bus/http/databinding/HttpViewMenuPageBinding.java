/*
 * Binds the http_view_menu_page layout, a ConstraintLayout around a single BannerViewPager, so
 * callers can reach the pager as a field. inflate creates the layout and hands it to bind, which
 * requires the pager child to exist.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.http.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HttpViewMenuPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pager widget from the bannerview library; the binding only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final BannerViewPager httpMenuVpInformation;

  private HttpViewMenuPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager httpMenuVpInformation) {
    this.rootView = rootView;
    this.httpMenuVpInformation = httpMenuVpInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpViewMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpViewMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.http_view_menu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpViewMenuPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure here always names http_menu_vp_information.
      id = R.id.http_menu_vp_information;
      BannerViewPager httpMenuVpInformation = ViewBindings.findChildViewById(rootView, id);
      if (httpMenuVpInformation == null) {
        break missingId;
      }

      // The root is cast only after the pager is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new HttpViewMenuPageBinding((ConstraintLayout) rootView, httpMenuVpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
