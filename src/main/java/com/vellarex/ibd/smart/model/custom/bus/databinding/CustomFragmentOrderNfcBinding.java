/*
 * Binds the NFC order layout, whose root is a ConstraintLayout, to six typed children: a Button, a
 * LinearLayout and four TextViews. inflate builds the tree from custom_fragment_order_nfc and
 * hands it to bind. bind looks up each child by id and creates the instance only when all six are
 * found. The fields are final and set once, so a binding always points at the views of the tree it
 * was bound from, even if that tree is changed later.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOrderNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvCardNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomFragmentOrderNfcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout ll1, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView tv12, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.btn = btn;
    this.ll1 = ll1;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tv12 = tv12;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static CustomFragmentOrderNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_order_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn, ll1, textView12, textView13, tv_12, tv_card_num. The first null
   * ends the block with id still set to that lookup. If only textView13 is absent, the error names
   * textView13, and tv_12 and tv_card_num are never checked.
   */
  @NonNull
  public static CustomFragmentOrderNfcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      return new CustomFragmentOrderNfcBinding((ConstraintLayout) rootView, btn, ll1, textView12,
          textView13, tv12, tvCardNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
