/*
 * Holds direct references to the views of the custom_delivery_info layout, so callers can reach
 * them without repeated ID lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by ID and passes them all to the
 * private constructor. If any one of the thirty-one child views is absent, bind throws instead of
 * returning a partial binding. The references are final and fixed when bind runs, so the binding
 * reflects the tree it was bound to and nothing added to it later.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * already non-null when a caller first sees it.
 */
public final class CustomDeliveryInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layer2 through Layer4 are ConstraintLayout helper views, and bind requires each of them by ID
   * like any other child.
   */
  @NonNull
  public final Layer Layer2;

  @NonNull
  public final Layer Layer3;

  @NonNull
  public final Layer Layer4;

  @NonNull
  public final FrameLayout bottmeSubmit;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final EditText edObtainGoods;

  @NonNull
  public final EditText edObtainPhone;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final EditText edSendGoods;

  @NonNull
  public final EditText edSendPhone;

  @NonNull
  public final TextView nullView;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvObtainPlace;

  @NonNull
  public final TextView tvSendPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references and checks nothing, because bind has already rejected any missing view.
   * The argument order must match the call in bind: many parameters share a type, such as the
   * TextView ones, so a swap would still compile but bind the wrong view to a field.
   */
  private CustomDeliveryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Layer Layer2,
      @NonNull Layer Layer3, @NonNull Layer Layer4, @NonNull FrameLayout bottmeSubmit,
      @NonNull MaterialButton btnSubmit, @NonNull View divider15, @NonNull View divider16,
      @NonNull View divider17, @NonNull View divider18, @NonNull View divider19,
      @NonNull View divider20, @NonNull EditText edObtainGoods, @NonNull EditText edObtainPhone,
      @NonNull EditText edRemarks, @NonNull EditText edSendGoods, @NonNull EditText edSendPhone,
      @NonNull TextView nullView, @NonNull TextInputLayout til, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvObtainPlace, @NonNull TextView tvSendPlace,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.Layer2 = Layer2;
    this.Layer3 = Layer3;
    this.Layer4 = Layer4;
    this.bottmeSubmit = bottmeSubmit;
    this.btnSubmit = btnSubmit;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.edObtainGoods = edObtainGoods;
    this.edObtainPhone = edObtainPhone;
    this.edRemarks = edRemarks;
    this.edSendGoods = edSendGoods;
    this.edSendPhone = edSendPhone;
    this.nullView = nullView;
    this.til = til;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvObtainPlace = tvObtainPlace;
    this.tvSendPlace = tvSendPlace;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static CustomDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static CustomDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. Attachment is then done by hand below, while passing parent still lets the
    // root's layout attributes be read.
    View root = inflater.inflate(R.layout.custom_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time in field order and stops at the first one that
   * findChildViewById cannot find under rootView. It works on any tree already inflated from this
   * layout, not only one from inflate.
   */
  @NonNull
  public static CustomDeliveryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block id still holds
    // the failing view's ID and the message below can name it. For example, if tv3 and tvTime are
    // both absent, the search stops at tv3 and only tv3's ID is reported.
    missingId: {
      id = R.id.Layer2;
      Layer Layer2 = ViewBindings.findChildViewById(rootView, id);
      if (Layer2 == null) {
        break missingId;
      }

      id = R.id.Layer3;
      Layer Layer3 = ViewBindings.findChildViewById(rootView, id);
      if (Layer3 == null) {
        break missingId;
      }

      id = R.id.Layer4;
      Layer Layer4 = ViewBindings.findChildViewById(rootView, id);
      if (Layer4 == null) {
        break missingId;
      }

      id = R.id.bottme_submit;
      FrameLayout bottmeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bottmeSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.edObtainGoods;
      EditText edObtainGoods = ViewBindings.findChildViewById(rootView, id);
      if (edObtainGoods == null) {
        break missingId;
      }

      id = R.id.edObtainPhone;
      EditText edObtainPhone = ViewBindings.findChildViewById(rootView, id);
      if (edObtainPhone == null) {
        break missingId;
      }

      id = R.id.edRemarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.edSendGoods;
      EditText edSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (edSendGoods == null) {
        break missingId;
      }

      id = R.id.edSendPhone;
      EditText edSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (edSendPhone == null) {
        break missingId;
      }

      id = R.id.null_view;
      TextView nullView = ViewBindings.findChildViewById(rootView, id);
      if (nullView == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvObtainPlace;
      TextView tvObtainPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainPlace == null) {
        break missingId;
      }

      id = R.id.tvSendPlace;
      TextView tvSendPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPlace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CustomDeliveryInfoBinding((ConstraintLayout) rootView, Layer2, Layer3, Layer4,
          bottmeSubmit, btnSubmit, divider15, divider16, divider17, divider18, divider19, divider20,
          edObtainGoods, edObtainPhone, edRemarks, edSendGoods, edSendPhone, nullView, til, tv1,
          tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvObtainPlace, tvSendPlace, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
