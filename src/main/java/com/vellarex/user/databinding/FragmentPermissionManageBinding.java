/*
 * Exposes the settings button of the fragment_permission_manage layout, whose root is a
 * ScrollView. inflate builds the tree, attaches it to a parent only on request, and hands the root
 * to bind.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class FragmentPermissionManageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGoSettings;

  private FragmentPermissionManageBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGoSettings) {
    this.rootView = rootView;
    this.btnGoSettings = btnGoSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the returned view is the ScrollView itself, which
    // bind casts. Adding it to parent happens next, and only if asked.
    View root = inflater.inflate(R.layout.fragment_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionManageBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block. The lookup either yields the button
    // or throws with the resolved resource name of btn_go_settings.
    int id = R.id.btn_go_settings;
    Button btnGoSettings = ViewBindings.findChildViewById(rootView, id);
    if (btnGoSettings == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPermissionManageBinding((ScrollView) rootView, btnGoSettings);
  }
}
