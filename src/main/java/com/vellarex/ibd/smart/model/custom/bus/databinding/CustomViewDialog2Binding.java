/*
 * Binds a LinearLayout-rooted layout with a TextView cardIvQrCode and two MaterialButtons,
 * btnCancel and btnAffirm. Both inflate overloads end in bind, which finds the three views with
 * findViewById and passes them straight to the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding of custom_view_dialog_2 (the invitation dialog): its text and its two buttons.
 */
public final class CustomViewDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, and bind casts the found view to TextView, so the element with this id
   * must be one.
   */
  @NonNull
  public final TextView cardIvQrCode;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnAffirm;

  private CustomViewDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView cardIvQrCode,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnAffirm) {
    this.rootView = rootView;
    this.cardIvQrCode = cardIvQrCode;
    this.btnCancel = btnCancel;
    this.btnAffirm = btnAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places getRoot, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_view_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDialog2Binding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, not only its descendants. Each result is cast to
    // its field type, so a view of another type throws ClassCastException. The root must be a
    // LinearLayout element.
    return new CustomViewDialog2Binding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.card_iv_qr_code),
        (MaterialButton) rootView.findViewById(R.id.btn_cancel),
        (MaterialButton) rootView.findViewById(R.id.btn_affirm));
  }
}
