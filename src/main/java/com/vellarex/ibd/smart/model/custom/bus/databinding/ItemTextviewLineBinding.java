/*
 * Binds a layout of one TextView, textviewLine, inside a LinearLayout root. inflate produces the
 * tree and bind finds that child by id, building the binding or throwing a NullPointerException
 * naming textview_line.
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

/**
 * A view Binding class for the layout R.layout.item_textview_line.
 */
public final class ItemTextviewLineBinding implements ViewBinding {
  /**
   * Outer container from the layout. bind casts the root to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * item textview
   */
  @NonNull
  public final TextView textviewLine;

  private ItemTextviewLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewLine) {
    this.rootView = rootView;
    this.textviewLine = textviewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. If attachToParent is
    // true, the view is added once, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_textview_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name it.
      id = R.id.textview_line;
      TextView textviewLine = ViewBindings.findChildViewById(rootView, id);
      if (textviewLine == null) {
        break missingId;
      }

      return new ItemTextviewLineBinding((LinearLayout) rootView, textviewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
