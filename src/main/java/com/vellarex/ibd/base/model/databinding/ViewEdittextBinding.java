/*
 * Wraps a text-input layout whose root is a TextInputLayout containing an AppCompatEditText.
 * inflate builds the tree from the resource and calls bind. bind looks up only the edit text and
 * takes the input layout from the root itself, so rootView and textInputLayout always hold the
 * same object.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewEdittextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Declared as AppCompatEditText, so the layout's element with this id must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull AppCompatEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextInputLayout root itself instead of the parent; addView attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing edit text is the only case that reaches the
      // exception below, and its message names textInputEditText.
      id = R.id.textInputEditText;
      AppCompatEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // The input layout is the tree's root, not a child, so it is cast rather than searched for;
      // getRoot() and textInputLayout return one instance, and a root of another type throws
      // ClassCastException here.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new ViewEdittextBinding((TextInputLayout) rootView, textInputEditText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
