/*
 * Binds the coupon usage layout. As in the other bindings, inflate always goes through bind. Here
 * bind uses a labelled block: each lookup stores its id in id before searching, and a missing view
 * breaks out so the code after the block can turn that id into its resource name for the
 * exception. The return inside the block runs only when all four views are found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_fragment_coupon_use_info.xml: the root and each view with an id.
 */
public final class CustomFragmentCouponUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  private CustomFragmentCouponUseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull ConstraintLayout clBg, @NonNull TextView tv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.clBg = clBg;
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCouponUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.custom_fragment_coupon_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCouponUseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv and clBg exist but tv does not, id holds R.id.tv at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomFragmentCouponUseInfoBinding((LinearLayout) rootView, iv, clBg, tv, tvContent);
    }
    // getResourceName throws if id has no resource name, but the ids here all come from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
