/*
 * Binds a LinearLayout-rooted layout whose only required child is a FrameLayout, exposed as
 * frameLayout next to getRoot. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when that child is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_fragment_dynamic_bus_ticket_parent.xml: the root and each view with an id.
 */
public final class CustomFragmentDynamicBusTicketParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private CustomFragmentDynamicBusTicketParentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDynamicBusTicketParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicBusTicketParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value as the layout
    // root, not the parent. When attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_bus_ticket_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDynamicBusTicketParentBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block has a single exit: a failed lookup breaks out with id
    // still set to R.id.frameLayout, ready for the message.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; a different root type throws
      // ClassCastException.
      return new CustomFragmentDynamicBusTicketParentBinding((LinearLayout) rootView, frameLayout);
    }
    // The id is resolved to its full package:id/frameLayout style name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
