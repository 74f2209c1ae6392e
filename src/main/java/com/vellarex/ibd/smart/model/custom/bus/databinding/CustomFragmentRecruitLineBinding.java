/*
 * Holds references to the Button, FrameLayout and material FloatingActionButton of the
 * custom_fragment_recruit_line layout, rooted at a LinearLayout. The inflate overloads inflate
 * that layout with attachToRoot false and hand the result to bind; bind also accepts an existing
 * view. Lookups run in the order btn_custom_recruit, container, fab. The first one that is absent
 * ends bind with a NullPointerException naming it.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * CustomFragmentRecruitLineBinding  custom_fragment_recruit_line.xml
 */
public final class CustomFragmentRecruitLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomRecruit;

  /**
   * Found by the id container; the binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fab;

  private CustomFragmentRecruitLineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomRecruit, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.btnCustomRecruit = btnCustomRecruit;
    this.container = container;
    this.fab = fab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRecruitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout parameters for that parent;
   * attachToParent true also adds the root to parent and then needs parent to be non-null.
   */
  @NonNull
  public static CustomFragmentRecruitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_recruit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRecruitLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, when btn_custom_recruit and container exist but fab does not, the block breaks
    // with id equal to R.id.fab and the message names fab's resource.
    missingId: {
      id = R.id.btn_custom_recruit;
      Button btnCustomRecruit = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomRecruit == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomFragmentRecruitLineBinding((LinearLayout) rootView, btnCustomRecruit,
          container, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
