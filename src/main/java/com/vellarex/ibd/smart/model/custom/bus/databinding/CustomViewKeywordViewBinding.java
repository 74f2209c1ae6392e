/*
 * Wraps the custom_view_keyword_view layout, a LinearLayout root holding the TextView
 * key_name_txt, and exposes both through this holder. Inflation runs through bind, which resolves
 * the TextView by id and only then constructs the holder, so keyNameTxt is set and non-null on
 * every instance.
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

public final class CustomViewKeywordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyNameTxt;

  private CustomViewKeywordViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyNameTxt) {
    this.rootView = rootView;
    this.keyNameTxt = keyNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewKeywordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not turned into layout
    // parameters, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewKeywordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_keyword_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewKeywordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key_name_txt;
      TextView keyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyNameTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new CustomViewKeywordViewBinding((LinearLayout) rootView, keyNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
