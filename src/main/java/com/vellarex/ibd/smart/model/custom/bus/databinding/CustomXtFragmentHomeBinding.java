/*
 * Gives typed access to the views of the custom_xt_fragment_home layout: a ScrollView root, one
 * MaterialButton, one LinearLayout, three FrameLayouts and one TextView. Both inflate methods end
 * in bind. bind finds each child by id and builds the object only after all six are found, so
 * every field of an instance a caller holds is set. If a view is missing, bind throws instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomXtFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout noticeFragment;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final FrameLayout vpInformation;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private CustomXtFragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout noticeFragment, @NonNull FrameLayout rvMenu, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.noticeFragment = noticeFragment;
    this.rvMenu = rvMenu;
    this.tv1 = tv1;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomXtFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXtFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. The fixed false makes
    // the returned view the layout root rather than the parent, which is what bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.custom_xt_fragment_home, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomXtFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id, and later ids go unchecked.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.noticeFragment;
      FrameLayout noticeFragment = ViewBindings.findChildViewById(rootView, id);
      if (noticeFragment == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.vp_information;
      FrameLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The root must be a ScrollView; a root of any other class makes this cast throw
      // ClassCastException.
      return new CustomXtFragmentHomeBinding((ScrollView) rootView, button, flInfo, noticeFragment,
          rvMenu, tv1, vpInformation);
    }
    // Turns the numeric id into its package:type/entry name for the message, so a missing fl_info
    // view reports a name ending in id/fl_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
