/*
 * Binds user_fragment_bus_hot_line: a ConstraintLayout root with an AppCompatImageView, a
 * LinearLayout and two TextViews. bind resolves these four by id, in that order, and passes them
 * with the root to the private constructor. If any one is missing, bind aborts with a
 * NullPointerException. inflate first builds the view tree from the layout resource and then calls
 * bind.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code user_fragment_bus_hot_line} layout resource.
 */
public final class UserFragmentBusHotLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCustomerServiceTime;

  /**
   * Stores references only; nothing is checked here because bind has already rejected nulls.
   */
  private UserFragmentBusHotLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout llPhone,
      @NonNull TextView tv1, @NonNull TextView tvCustomerServiceTime) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.llPhone = llPhone;
    this.tv1 = tv1;
    this.tvCustomerServiceTime = tvCustomerServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBusHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the addView call
   * dereferences parent.
   */
  @NonNull
  public static UserFragmentBusHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_bus_hot_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBusHotLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These resource names are camel case, and getResourceName reports them exactly as written,
      // for example ending in id/llPhone.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceTime;
      TextView tvCustomerServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found. A root of
      // the wrong type fails here with ClassCastException.
      return new UserFragmentBusHotLineBinding((ConstraintLayout) rootView, appCompatImageView,
          llPhone, tv1, tvCustomerServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
