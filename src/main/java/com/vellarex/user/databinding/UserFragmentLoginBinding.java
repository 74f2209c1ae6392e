/*
 * Collects the views of the user_fragment_login layout: a close icon, two status buttons, a tab
 * strip and its container, a view pager and two plain views. Every inflation path ends in bind,
 * which casts the root and then looks up eight children in a fixed order. If a child is not found,
 * bind throws NullPointerException naming the first missing one. The root is exposed twice, as
 * clLogin and through getRoot, and both refer to the same ConstraintLayout object.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class UserFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child container.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MaterialButton itemLoginStatus;

  @NonNull
  public final MaterialButton itemRegisterStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager loginViewPager;

  @NonNull
  public final LinearLayout tabLin;

  @NonNull
  public final TabLayout tripTopLoginTab;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private UserFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull ImageView imageView6,
      @NonNull MaterialButton itemLoginStatus, @NonNull MaterialButton itemRegisterStatus,
      @NonNull ImageView ivClose, @NonNull ViewPager loginViewPager, @NonNull LinearLayout tabLin,
      @NonNull TabLayout tripTopLoginTab, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.imageView6 = imageView6;
    this.itemLoginStatus = itemLoginStatus;
    this.itemRegisterStatus = itemRegisterStatus;
    this.ivClose = ivClose;
    this.loginViewPager = loginViewPager;
    this.tabLin = tabLin;
    this.tripTopLoginTab = tripTopLoginTab;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params specific to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_login, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clLogin is taken from the root itself instead of being looked up, so it needs no null
      // check. This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup, so the error after the block always
      // names the lookup that failed. For example, it names R.id.tab_lin when the pager and both
      // buttons were found but the tab container was not.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.item_login_status;
      MaterialButton itemLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginStatus == null) {
        break missingId;
      }

      id = R.id.item_register_status;
      MaterialButton itemRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemRegisterStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.login_viewPager;
      ViewPager loginViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPager == null) {
        break missingId;
      }

      id = R.id.tab_lin;
      LinearLayout tabLin = ViewBindings.findChildViewById(rootView, id);
      if (tabLin == null) {
        break missingId;
      }

      id = R.id.trip_top_login_tab;
      TabLayout tripTopLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (tripTopLoginTab == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in clLogin.
      return new UserFragmentLoginBinding((ConstraintLayout) rootView, clLogin, imageView6,
          itemLoginStatus, itemRegisterStatus, ivClose, loginViewPager, tabLin, tripTopLoginTab,
          view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
