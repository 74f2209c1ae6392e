/*
 * Binds the parent-list layout, rooted at a ConstraintLayout, to a RecyclerView and a
 * BannerViewPager. Either inflate overload builds the tree and hands the root to bind. bind finds
 * both children by id and returns the holder, or throws if either is absent. The private
 * constructor means both public view fields are always set.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CustomrParentListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cusRecyclerview;

  @NonNull
  public final BannerViewPager vpInformation;

  private CustomrParentListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cusRecyclerview, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.cusRecyclerview = cusRecyclerview;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomrParentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomrParentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customr_parent_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomrParentListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cus_recyclerview is looked up first, so if both views are absent the exception names that
    // one.
    missingId: {
      id = R.id.cus_recyclerview;
      RecyclerView cusRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cusRecyclerview == null) {
        break missingId;
      }

      id = R.id.vp_information;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, after both lookups have succeeded.
      return new CustomrParentListviewBinding((ConstraintLayout) rootView, cusRecyclerview,
          vpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
