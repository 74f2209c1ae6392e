/*
 * Binds a LinearLayout-rooted layout with two HorizontalScrollView and RadioGroup pairs, one with
 * go ids and one with back ids. inflate builds the views and passes the root to bind. bind finds
 * the four children in the order go scroll, go group, back scroll, back group, and builds the
 * binding only if all are present.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_view_date_linkage.xml: the root and each view with an id.
 */
public final class CustomViewDateLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores each scroll view and radio group separately, with no link between them.
   * Code that scrolls to a checked button must use both fields.
   */
  @NonNull
  public final HorizontalScrollView hsvToGo;

  @NonNull
  public final RadioGroup radioGroupToGo;

  @NonNull
  public final HorizontalScrollView hsvToBack;

  @NonNull
  public final RadioGroup radioGroupToBack;

  private CustomViewDateLinkageBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView hsvToGo, @NonNull RadioGroup radioGroupToGo, @NonNull HorizontalScrollView hsvToBack, @NonNull RadioGroup radioGroupToBack) {
    this.rootView = rootView;
    this.hsvToGo = hsvToGo;
    this.radioGroupToGo = radioGroupToGo;
    this.hsvToBack = hsvToBack;
    this.radioGroupToBack = radioGroupToBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDateLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDateLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_date_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDateLinkageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view. If both back views are absent, hsv_to_back is
    // reported and radio_group_to_back is never searched.
    missingId: {
      id = R.id.hsv_to_go;
      HorizontalScrollView hsvToGo = ViewBindings.findChildViewById(rootView, id);
      if (hsvToGo == null) {
        break missingId;
      }

      id = R.id.radio_group_to_go;
      RadioGroup radioGroupToGo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupToGo == null) {
        break missingId;
      }

      id = R.id.hsv_to_back;
      HorizontalScrollView hsvToBack = ViewBindings.findChildViewById(rootView, id);
      if (hsvToBack == null) {
        break missingId;
      }

      id = R.id.radio_group_to_back;
      RadioGroup radioGroupToBack = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupToBack == null) {
        break missingId;
      }

      // Requires a LinearLayout root element; otherwise this cast throws ClassCastException.
      return new CustomViewDateLinkageBinding((LinearLayout) rootView, hsvToGo, radioGroupToGo, hsvToBack, radioGroupToBack);
    }
    // Only here is the numeric id turned into its full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
