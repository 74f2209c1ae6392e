/*
 * Binds the three views of the integral history card layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, which finds the divider and two text views by ID below the
 * root and builds the binding only when all three are present; otherwise it throws
 * NullPointerException naming the missing resource.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * Instances are immutable holders; create one per inflated card so each binding refers to its own
 * views.
 */
@SuppressWarnings("unused")
public final class CardFragmentIntegralHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private CardFragmentIntegralHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fragment_integral_history, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentIntegralHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, skipping the construction.
    missingId: {
      id = R.id.divider3;
      // Typed as a plain View, so any view class under this ID is accepted.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CardFragmentIntegralHistoryBinding((ConstraintLayout) rootView, divider3, textView7,
          textView8);
    }
    // id still holds the failed lookup, e.g. a missing textView8 yields a message ending in
    // id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
