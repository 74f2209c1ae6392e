/*
 * Binds a FrameLayout-rooted layout holding a Material TextInputLayout and a TextInputEditText.
 * Inflation hands the root to bind, which finds text_input_layout and then textView. It throws
 * with the name of the first missing id; on success the binding's three fields are all set.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewDialogEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Found by its own id, independent of textInputLayout; bind does not check that it sits inside
   * that layout.
   */
  @NonNull
  public final TextInputEditText textView;

  private ViewDialogEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textView) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the FrameLayout; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // With neither child present, the message names text_input_layout, since it is tried first.
    missingId: {
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextInputEditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewDialogEditTextBinding((FrameLayout) rootView, textInputLayout, textView);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
