/*
 * Binds the cus_recycle layout, whose only required child is the RecyclerView cus_recyclerview
 * under a ConstraintLayout root. inflate builds the tree and bind checks that the one child
 * exists.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cusRecyclerview;

  private CusRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cusRecyclerview) {
    this.rootView = rootView;
    this.cusRecyclerview = cusRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns the layout's own root; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.cus_recycle, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusRecycleBinding bind(@NonNull View rootView) {
    // With a single required child, the failure path is inline and needs no labeled block.
    int id = R.id.cus_recyclerview;
    RecyclerView cusRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (cusRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new CusRecycleBinding((ConstraintLayout) rootView, cusRecyclerview);
  }
}
