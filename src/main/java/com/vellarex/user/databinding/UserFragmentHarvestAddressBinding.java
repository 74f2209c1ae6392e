package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView;
import com.vellarex.user.R;

/**
 * A view binding class for the layout file "user_fragment_harvest_address.xml".
 * It provides a convenient way to access views from the layout.
 */
public final class UserFragmentHarvestAddressBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same LinearLayout that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are non-null because bind throws before construction when any of the five views
   * is absent.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CanClearEditTextView cdtUserIdCard;

  @NonNull
  public final CanClearEditTextView cdtUserName;

  @NonNull
  public final EditText edAddress;

  /**
   * Constructor for the binding class.
   * Initializes the view binding instance with the provided views.
   *
   * @param rootView The root view of the layout.
   * @param btnDelete The delete button.
   * @param btnSubmit The submit button.
   * @param cdtUserIdCard The user ID card edit text.
   * @param cdtUserName The user name edit text.
   * @param edAddress The address edit text.
   */
  private UserFragmentHarvestAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSubmit,
      @NonNull CanClearEditTextView cdtUserIdCard, @NonNull CanClearEditTextView cdtUserName,
      @NonNull EditText edAddress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.cdtUserIdCard = cdtUserIdCard;
    this.cdtUserName = cdtUserName;
    this.edAddress = edAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   *
   * @param inflater The LayoutInflater instance.
   * @return The inflated UserFragmentHarvestAddressBinding instance.
   */
  @NonNull
  public static UserFragmentHarvestAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so this passes false; attaching to a null parent would throw in addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   *
   * @param inflater The LayoutInflater instance.
   * @param parent The parent view to attach the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return The inflated UserFragmentHarvestAddressBinding instance.
   */
  @NonNull
  public static UserFragmentHarvestAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent. The parent still provides layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.user_fragment_harvest_address, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views to the binding class instance.
   *
   * @param rootView The root view of the layout.
   * @return The bound UserFragmentHarvestAddressBinding instance.
   * @throws NullPointerException if any required view is missing.
   */
  @NonNull
  public static UserFragmentHarvestAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The checks follow field order and break at the first missing view. With both buttons absent,
    // only btn_delete is reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cdt_user_id_card;
      CanClearEditTextView cdtUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cdtUserIdCard == null) {
        break missingId;
      }

      id = R.id.cdt_user_name;
      CanClearEditTextView cdtUserName = ViewBindings.findChildViewById(rootView, id);
      if (cdtUserName == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new UserFragmentHarvestAddressBinding((LinearLayout) rootView, btnDelete, btnSubmit,
          cdtUserIdCard, cdtUserName, edAddress);
    }
    // id is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
