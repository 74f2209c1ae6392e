/*
 * Holds typed references to the views of the base_fragment_agreement_webview_dialog layout: a
 * ConstraintLayout root with two buttons, a divider, a progress bar, a title, a text body and a
 * scroll container. inflate creates the tree and hands it to bind. bind resolves seven ids in a
 * fixed order and either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not find. Instances are immutable once built.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseFragmentAgreementWebviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  /**
   * Typed ScrollView to match the view the layout declares under the webView id. Casting it to a
   * web view type would fail.
   */
  @NonNull
  public final ScrollView webView;

  /**
   * Private; bind calls it only after every one of the seven views was found, so no field is ever
   * null.
   */
  private BaseFragmentAgreementWebviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull View divider2,
      @NonNull ProgressBar myProgressBar, @NonNull TextView textContent, @NonNull TextView title,
      @NonNull ScrollView webView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.divider2 = divider2;
    this.myProgressBar = myProgressBar;
    this.textContent = textContent;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentAgreementWebviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentAgreementWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.base_fragment_agreement_webview_dialog, parent, false);
    // Callers passing true must pass a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentAgreementWebviewDialogBinding bind(@NonNull View rootView) {
    // id is read only after a break out of the labeled block, and every path that breaks assigns
    // it first, so it is always set when used.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when the id is absent. A view
      // of the wrong type fails at this assignment with ClassCastException instead.
      Button button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        id = R.id.button1;
        break missingId;
      }

      Button button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        id = R.id.button2;
        break missingId;
      }

      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, R.id.myProgressBar);
      if (myProgressBar == null) {
        id = R.id.myProgressBar;
        break missingId;
      }

      TextView textContent = ViewBindings.findChildViewById(rootView, R.id.textContent);
      if (textContent == null) {
        id = R.id.textContent;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // This is the last lookup, so a layout missing both button1 and webView reports button1, the
      // earlier of the two.
      ScrollView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new BaseFragmentAgreementWebviewDialogBinding((ConstraintLayout) rootView, button1,
          button2, divider2, myProgressBar, textContent, title, webView);
    }
    // The message carries the resource name of the first missing view, which is easier to match to
    // the layout than a raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
