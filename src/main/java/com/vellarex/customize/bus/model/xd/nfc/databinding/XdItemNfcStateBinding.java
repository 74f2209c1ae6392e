/*
 * Binds the item-state layout: a ConstraintLayout root holding an ImageView, two plain Views and a
 * TextView. inflate builds the tree and optionally attaches it, then bind looks up id_image,
 * id_line_left, id_line_right and id_line_text in that order and throws with the name of the first
 * missing ID. Because the two line fields are typed as View, any view class placed in the layout
 * under those IDs satisfies them.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdItemNfcStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idImage;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor are
   * available on either line without a cast.
   */
  @NonNull
  public final View idLineLeft;

  @NonNull
  public final View idLineRight;

  @NonNull
  public final TextView idLineText;

  private XdItemNfcStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idImage,
      @NonNull View idLineLeft, @NonNull View idLineRight, @NonNull TextView idLineText) {
    this.rootView = rootView;
    this.idImage = idImage;
    this.idLineLeft = idLineLeft;
    this.idLineRight = idLineRight;
    this.idLineText = idLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdItemNfcStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdItemNfcStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens separately below, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.xd_item_nfc_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdItemNfcStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names when several are missing: with
      // both id_image and id_line_text absent, only id_image is reported.
      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.id_line_left;
      View idLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLineLeft == null) {
        break missingId;
      }

      id = R.id.id_line_right;
      View idLineRight = ViewBindings.findChildViewById(rootView, id);
      if (idLineRight == null) {
        break missingId;
      }

      id = R.id.id_line_text;
      TextView idLineText = ViewBindings.findChildViewById(rootView, id);
      if (idLineText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-ID error.
      return new XdItemNfcStateBinding((ConstraintLayout) rootView, idImage, idLineLeft,
          idLineRight, idLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
