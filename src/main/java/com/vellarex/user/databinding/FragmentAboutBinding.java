/*
 * Connects the about screen's layout to typed references. inflate builds the view tree from
 * R.layout.fragment_about, adds it to a parent if asked, and hands it to bind. bind looks up
 * fifteen child views by id and calls the private constructor only after all of them are found. An
 * instance therefore exists only when every required view is present, so each public field is
 * non-null and fixed for the object's life. The root must be a ScrollView because bind casts it;
 * callers reach the tree through getRoot and the single views through the fields.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.IconButton;
import com.vellarex.user.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a ScrollView because bind casts the view it receives, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutFgTestBtn;

  @NonNull
  public final IconButton permissionManageBtn;

  @NonNull
  public final RelativeLayout rlPersonalAd;

  @NonNull
  public final RelativeLayout rlPersonalContent;

  @NonNull
  public final SwitchCompat switchPersonalAd;

  @NonNull
  public final SwitchCompat switchPersonalContent;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final IconButton userBookBtn;

  @NonNull
  public final IconButton userPrivateBtn;

  @NonNull
  public final RelativeLayout versionBtn;

  @NonNull
  public final ImageView viewIconBtnRightIv;

  @NonNull
  public final TextView viewIconBtnTitleTv;

  /**
   * Private, so bind is the one path to an instance. It stores each view that was already checked
   * and does no checks of its own. The argument order must match the field list exactly, since
   * swapping two TextView or two IconButton arguments would still compile but bind the wrong
   * views.
   */
  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutFgTestBtn,
      @NonNull IconButton permissionManageBtn, @NonNull RelativeLayout rlPersonalAd,
      @NonNull RelativeLayout rlPersonalContent, @NonNull SwitchCompat switchPersonalAd,
      @NonNull SwitchCompat switchPersonalContent, @NonNull TextView testInfo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNew, @NonNull TextView tvVersionName,
      @NonNull IconButton userBookBtn, @NonNull IconButton userPrivateBtn,
      @NonNull RelativeLayout versionBtn, @NonNull ImageView viewIconBtnRightIv,
      @NonNull TextView viewIconBtnTitleTv) {
    this.rootView = rootView;
    this.aboutFgTestBtn = aboutFgTestBtn;
    this.permissionManageBtn = permissionManageBtn;
    this.rlPersonalAd = rlPersonalAd;
    this.rlPersonalContent = rlPersonalContent;
    this.switchPersonalAd = switchPersonalAd;
    this.switchPersonalContent = switchPersonalContent;
    this.testInfo = testInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvNew = tvNew;
    this.tvVersionName = tvVersionName;
    this.userBookBtn = userBookBtn;
    this.userPrivateBtn = userPrivateBtn;
    this.versionBtn = versionBtn;
    this.viewIconBtnRightIv = viewIconBtnRightIv;
    this.viewIconBtnTitleTv = viewIconBtnTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps the
    // addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // attaching happens through the explicit addView below. This way the inflater returns the
    // layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order. If both about_fg_test_btn and tv_new are absent, id stops
    // at about_fg_test_btn, and only that view is reported.
    missingId: {
      id = R.id.about_fg_test_btn;
      TextView aboutFgTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutFgTestBtn == null) {
        break missingId;
      }

      id = R.id.permission_manage_btn;
      IconButton permissionManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionManageBtn == null) {
        break missingId;
      }

      id = R.id.rl_personal_ad;
      RelativeLayout rlPersonalAd = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalAd == null) {
        break missingId;
      }

      id = R.id.rl_personal_content;
      RelativeLayout rlPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalContent == null) {
        break missingId;
      }

      id = R.id.switch_personal_ad;
      SwitchCompat switchPersonalAd = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalAd == null) {
        break missingId;
      }

      id = R.id.switch_personal_content;
      SwitchCompat switchPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalContent == null) {
        break missingId;
      }

      id = R.id.test_info;
      TextView testInfo = ViewBindings.findChildViewById(rootView, id);
      if (testInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.user_book_btn;
      IconButton userBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBookBtn == null) {
        break missingId;
      }

      id = R.id.user_private_btn;
      IconButton userPrivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPrivateBtn == null) {
        break missingId;
      }

      id = R.id.version_btn;
      RelativeLayout versionBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionBtn == null) {
        break missingId;
      }

      id = R.id.view_icon_btn_right_iv;
      ImageView viewIconBtnRightIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBtnRightIv == null) {
        break missingId;
      }

      id = R.id.view_icon_btn_title_tv;
      TextView viewIconBtnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBtnTitleTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast still throws a ClassCastException
      // if bind is given a root that is not a ScrollView, even though every child was found.
      return new FragmentAboutBinding((ScrollView) rootView, aboutFgTestBtn, permissionManageBtn,
          rlPersonalAd, rlPersonalContent, switchPersonalAd, switchPersonalContent, testInfo,
          tvCompanyName, tvNew, tvVersionName, userBookBtn, userPrivateBtn, versionBtn,
          viewIconBtnRightIv, viewIconBtnTitleTv);
    }
    // Turns the numeric id into its full resource name, such as "com.vellarex.user:id/tv_new", so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a plain NullPointerException rather than a dedicated type, so
    // callers that want to handle it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
