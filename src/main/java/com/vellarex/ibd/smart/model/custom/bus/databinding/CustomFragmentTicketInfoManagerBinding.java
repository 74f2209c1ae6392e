/*
 * Binds the ticket-info-manager layout, whose root is a RelativeLayout holding a LinearLayout and
 * a ViewPager. Both inflate overloads end in bind. bind looks up point_root and then viewPager
 * under the root, and throws a NullPointerException naming the first one that is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentTicketInfoManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pointRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; bind is its only caller and passes it only non-null views.
   */
  private CustomFragmentTicketInfoManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pointRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pointRoot = pointRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentTicketInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTicketInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_fragment_ticket_info_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTicketInfoManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.point_root;
      LinearLayout pointRoot = ViewBindings.findChildViewById(rootView, id);
      if (pointRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CustomFragmentTicketInfoManagerBinding((RelativeLayout) rootView, pointRoot,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
