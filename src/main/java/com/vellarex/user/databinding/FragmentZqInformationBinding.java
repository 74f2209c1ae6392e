/*
 * Binds fragment_zq_information, whose LinearLayout root holds a TabLayout and a ViewPager.
 * inflate creates the tree and bind finds both children by id, throwing if either is absent.
 * Callers get both widgets or an exception, never a partly filled binding.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.user.R;
import com.google.android.material.tabs.TabLayout;

/**
 * {@link ViewBinding} implementation for the {@code fragment_zq_information} layout resource.
 */
public final class FragmentZqInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public final so callers use them directly. Nothing in this class links the tab
   * layout to the pager; whoever holds the binding does that wiring.
   */
  @NonNull
  public final TabLayout tripTopMenuTab;

  @NonNull
  public final ViewPager vpInformation;

  private FragmentZqInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tripTopMenuTab, @NonNull ViewPager vpInformation) {
    this.rootView = rootView;
    this.tripTopMenuTab = tripTopMenuTab;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZqInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZqInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zq_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZqInformationBinding bind(@NonNull View rootView) {
    int id;
    // tripTopMenuTab is looked up first, so if both children are missing the exception names
    // trip_top_menu_tab.
    missingId: {
      id = R.id.trip_top_menu_tab;
      TabLayout tripTopMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (tripTopMenuTab == null) {
        break missingId;
      }

      id = R.id.vp_information;
      ViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      return new FragmentZqInformationBinding((LinearLayout) rootView, tripTopMenuTab,
          vpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException that carries the resource name, not a dereference of a null
    // value. It is thrown before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
