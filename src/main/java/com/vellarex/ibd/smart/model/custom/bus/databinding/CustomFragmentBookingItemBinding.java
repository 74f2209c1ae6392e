/*
 * Binds the custom_fragment_booking_item layout, exposing an EditText, an ImageView and a TextView
 * plus the ConstraintLayout root itself. The root is held twice: a private field returned by
 * getRoot and a public field named rootView, both set to the same object in bind. bind takes the
 * root by casting rather than by lookup, then finds the three children in order. It throws a
 * NullPointerException naming the first child id not found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentBookingItemBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Same instance as getRoot(), offered as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText updataCarEditTextTips;

  @NonNull
  public final ImageView updataCarImag;

  @NonNull
  public final TextView updataCarTitle;

  private CustomFragmentBookingItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull EditText updataCarEditTextTips,
      @NonNull ImageView updataCarImag, @NonNull TextView updataCarTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.updataCarEditTextTips = updataCarEditTextTips;
    this.updataCarImag = updataCarImag;
    this.updataCarTitle = updataCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomFragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.custom_fragment_booking_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only the root's descendants
      // and would never match the root's own id; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // A failed lookup from here on breaks to the throw, so if both updata_car_imag and
      // updata_car_title are absent, only updata_car_imag is named.
      id = R.id.updata_car_editText_tips;
      EditText updataCarEditTextTips = ViewBindings.findChildViewById(rootView, id);
      if (updataCarEditTextTips == null) {
        break missingId;
      }

      id = R.id.updata_car_imag;
      ImageView updataCarImag = ViewBindings.findChildViewById(rootView, id);
      if (updataCarImag == null) {
        break missingId;
      }

      id = R.id.updata_car_title;
      TextView updataCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (updataCarTitle == null) {
        break missingId;
      }

      // Both constructor arguments refer to the same root view, once for getRoot and once for the
      // public rootView field.
      return new CustomFragmentBookingItemBinding((ConstraintLayout) rootView, rootLayout,
          updataCarEditTextTips, updataCarImag, updataCarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
