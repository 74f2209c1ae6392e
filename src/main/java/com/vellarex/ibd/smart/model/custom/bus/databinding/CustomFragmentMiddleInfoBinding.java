/*
 * Binds the custom_fragment_middle_info layout, whose root is a LinearLayout, to ten typed fields.
 * inflate creates the views and hands the root to bind, which finds each child by id, and the
 * private constructor stores them. Two fields, telephoneTv and tvMiddleInfoAddress, are looked up
 * as EditText, so the views under those ids must be editable text views for the assignments to
 * succeed. A missing id stops bind with a NullPointerException before any object exists.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * Each public field is non-null once construction completes, since bind rejects any null lookup
 * first.
 */
public final class CustomFragmentMiddleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customNameLl;

  @NonNull
  public final TextView customNameTv;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final TextView nextBtn;

  /**
   * Typed as EditText; a view of another class under telephone_tv makes the assignment in bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final EditText telephoneTv;

  @NonNull
  public final EditText tvMiddleInfoAddress;

  @NonNull
  public final TextView tvMiddleInfoClass;

  @NonNull
  public final TextView tvMiddleInfoGrade;

  private CustomFragmentMiddleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customNameLl, @NonNull TextView customNameTv,
      @NonNull ImageView ivAddPhoto, @NonNull LinearLayout llClass, @NonNull LinearLayout llGrade,
      @NonNull TextView nextBtn, @NonNull EditText telephoneTv,
      @NonNull EditText tvMiddleInfoAddress, @NonNull TextView tvMiddleInfoClass,
      @NonNull TextView tvMiddleInfoGrade) {
    this.rootView = rootView;
    this.customNameLl = customNameLl;
    this.customNameTv = customNameTv;
    this.ivAddPhoto = ivAddPhoto;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.nextBtn = nextBtn;
    this.telephoneTv = telephoneTv;
    this.tvMiddleInfoAddress = tvMiddleInfoAddress;
    this.tvMiddleInfoClass = tvMiddleInfoClass;
    this.tvMiddleInfoGrade = tvMiddleInfoGrade;
  }

  /**
   * Returns the LinearLayout root, which is the view to attach or to return from the host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentMiddleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CustomFragmentMiddleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root, which bind needs;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.custom_fragment_middle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is declared outside the labeled block so its last value survives a break and identifies
   * which lookup failed. Lookups run in field order, so only the first missing view is reported
   * even if several are absent.
   */
  @NonNull
  public static CustomFragmentMiddleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_name_ll;
      LinearLayout customNameLl = ViewBindings.findChildViewById(rootView, id);
      if (customNameLl == null) {
        break missingId;
      }

      id = R.id.custom_name_tv;
      TextView customNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customNameTv == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.telephone_tv;
      EditText telephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTv == null) {
        break missingId;
      }

      id = R.id.tv_middle_info_address;
      EditText tvMiddleInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_middle_info_class;
      TextView tvMiddleInfoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInfoClass == null) {
        break missingId;
      }

      id = R.id.tv_middle_info_grade;
      TextView tvMiddleInfoGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInfoGrade == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a different root type throws ClassCastException here,
      // after all children were found.
      return new CustomFragmentMiddleInfoBinding((LinearLayout) rootView, customNameLl,
          customNameTv, ivAddPhoto, llClass, llGrade, nextBtn, telephoneTv, tvMiddleInfoAddress,
          tvMiddleInfoClass, tvMiddleInfoGrade);
    }
    // getResourceName gives the package-qualified name, so a failure at next_btn reports that id's
    // full name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
