/*
 * Binds the custom_view_one_way_ticket layout: a FrameLayout root holding one Button, one
 * ImageView, two ConstraintLayout containers and eleven TextViews, each exposed as a public final
 * field. Either inflate overload builds the view tree and hands it to bind, which finds all
 * fifteen children by id in a fixed order and passes them to the private constructor. Every field
 * is therefore set once and non-null for the life of the holder; a layout missing any of those ids
 * never yields a holder and instead throws, naming the first absent id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewOneWayTicketBinding implements ViewBinding {
  /**
   * Kept private and returned typed by getRoot, so callers reach the FrameLayout without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivTicketStatusIcon;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvLineName;

  /**
   * Typed as ConstraintLayout although named like the text fields; the element with id
   * tv_ticket_layout has to be a ConstraintLayout, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvTicketLayout;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketNoticeServerContent;

  @NonNull
  public final ConstraintLayout tvTicketNoticeServerLayout;

  @NonNull
  public final TextView tvTicketNoticeServerName;

  @NonNull
  public final TextView tvTicketNoticeServerPrice;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTicketShiftDisplay;

  @NonNull
  public final TextView tvTicketTypeTag;

  @NonNull
  public final TextView tvTicketUserInfo;

  /**
   * Takes the root and the fifteen children in the same order bind finds them; it only stores
   * references and does no checks of its own, relying on bind for non-null values.
   */
  private CustomViewOneWayTicketBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivTicketStatusIcon, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvBaseLineLastName, @NonNull TextView tvLineName,
      @NonNull ConstraintLayout tvTicketLayout, @NonNull TextView tvTicketName,
      @NonNull TextView tvTicketNoticeServerContent,
      @NonNull ConstraintLayout tvTicketNoticeServerLayout,
      @NonNull TextView tvTicketNoticeServerName, @NonNull TextView tvTicketNoticeServerPrice,
      @NonNull TextView tvTicketNum, @NonNull TextView tvTicketShiftDisplay,
      @NonNull TextView tvTicketTypeTag, @NonNull TextView tvTicketUserInfo) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivTicketStatusIcon = ivTicketStatusIcon;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvLineName = tvLineName;
    this.tvTicketLayout = tvTicketLayout;
    this.tvTicketName = tvTicketName;
    this.tvTicketNoticeServerContent = tvTicketNoticeServerContent;
    this.tvTicketNoticeServerLayout = tvTicketNoticeServerLayout;
    this.tvTicketNoticeServerName = tvTicketNoticeServerName;
    this.tvTicketNoticeServerPrice = tvTicketNoticeServerPrice;
    this.tvTicketNum = tvTicketNum;
    this.tvTicketShiftDisplay = tvTicketShiftDisplay;
    this.tvTicketTypeTag = tvTicketTypeTag;
    this.tvTicketUserInfo = tvTicketUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root gets no layout parameters from
   * a container and must be added to one by the caller.
   */
  @NonNull
  public static CustomViewOneWayTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewOneWayTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to cast to FrameLayout; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_view_one_way_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOneWayTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any null result breaks out of the
    // block, so the code after it knows which id failed; ids are tried from btn down to
    // tv_ticket_user_info, so if both btn and tv_ticket_num were absent, only btn would be
    // reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_ticket_status_icon;
      ImageView ivTicketStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_base_line_last_name;
      TextView tvBaseLineLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineLastName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_layout;
      ConstraintLayout tvTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLayout == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_noticeServer_content;
      TextView tvTicketNoticeServerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNoticeServerContent == null) {
        break missingId;
      }

      id = R.id.tv_ticket_noticeServer_layout;
      ConstraintLayout tvTicketNoticeServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNoticeServerLayout == null) {
        break missingId;
      }

      id = R.id.tv_ticket_noticeServer_name;
      TextView tvTicketNoticeServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNoticeServerName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_noticeServer_price;
      TextView tvTicketNoticeServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNoticeServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_shift_display;
      TextView tvTicketShiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketShiftDisplay == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_tag;
      TextView tvTicketTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user_info;
      TextView tvTicketUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUserInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new CustomViewOneWayTicketBinding((FrameLayout) rootView, btn, ivTicketStatusIcon,
          tvBaseLineFirstName, tvBaseLineLastName, tvLineName, tvTicketLayout, tvTicketName,
          tvTicketNoticeServerContent, tvTicketNoticeServerLayout, tvTicketNoticeServerName,
          tvTicketNoticeServerPrice, tvTicketNum, tvTicketShiftDisplay, tvTicketTypeTag,
          tvTicketUserInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a number; the NullPointerException propagates to whoever called inflate
    // or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
