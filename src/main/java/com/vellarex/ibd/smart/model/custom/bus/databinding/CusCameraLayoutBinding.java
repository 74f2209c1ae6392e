/*
 * Wraps the cus_camera_layout layout, a LinearLayout root containing three TextViews held as
 * cancel, paizao and xiangce. inflate builds the layout and hands its root to bind. bind finds
 * each TextView by ID in that order, stores them with the root, and stops at once if one is
 * missing.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView paizao;

  @NonNull
  public final TextView xiangce;

  private CusCameraLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView paizao, @NonNull TextView xiangce) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.paizao = paizao;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.cus_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusCameraLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and ends in the exception below.
    int id;
    missingId: {
      // The block exits on the first failure. With cancel present but paizao and xiangce absent,
      // id is left at R.id.paizao and the message reports paizao.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.paizao;
      TextView paizao = ViewBindings.findChildViewById(rootView, id);
      if (paizao == null) {
        break missingId;
      }

      id = R.id.xiangce;
      TextView xiangce = ViewBindings.findChildViewById(rootView, id);
      if (xiangce == null) {
        break missingId;
      }

      // The root must be a LinearLayout; all three lookups have already succeeded when this cast
      // runs.
      return new CusCameraLayoutBinding((LinearLayout) rootView, cancel, paizao, xiangce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
