/*
 * Wraps a labelled text-entry layout: a LinearLayout root, a title text view, an EditText for
 * content and a clear icon. inflate builds the tree and delegates to bind. bind finds the three
 * children in the order content, clear icon, title. Nothing here links the clear icon to the edit
 * field; any behaviour between them is added by callers through these public fields.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class ViewCanClearTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout's element with this id must be an EditText or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvTitle;

  private ViewCanClearTextviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCanClearTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCanClearTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout's own root; addView attaches it on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_can_clear_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCanClearTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first absent view; if et_content is missing, iv_clear and tv_title
      // are never searched, and only et_content is reported.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCanClearTextviewBinding((LinearLayout) rootView, etContent, ivClear, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
