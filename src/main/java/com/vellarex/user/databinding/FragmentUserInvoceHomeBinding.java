/*
 * Inflates the fragment_user_invoce_home layout and holds typed references to its LinearLayout
 * root, a Button and a RecyclerView. Both inflate overloads end in bind, which looks up each child
 * by id and throws as soon as one is missing. A binding that is returned therefore always has
 * every field set.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code fragment_user_invoce_home} layout resource.
 */
public final class FragmentUserInvoceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewCompany;

  @NonNull
  public final RecyclerView ll1;

  private FragmentUserInvoceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNewCompany, @NonNull RecyclerView ll1) {
    this.rootView = rootView;
    this.btnAddNewCompany = btnAddNewCompany;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInvoceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInvoceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params without attaching
    // it. Attaching happens below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_invoce_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInvoceHomeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight past the constructor, and id keeps the last
    // id tried. For example, if the button is found but ll1 is not, the message names R.id.ll1.
    missingId: {
      id = R.id.btn_add_new_company;
      Button btnAddNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCompany == null) {
        break missingId;
      }

      id = R.id.ll1;
      RecyclerView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      return new FragmentUserInvoceHomeBinding((LinearLayout) rootView, btnAddNewCompany, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
