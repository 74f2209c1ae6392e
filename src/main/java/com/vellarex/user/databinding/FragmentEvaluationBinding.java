/*
 * Connects R.layout.fragment_evaluation to typed references for a submission form. The form has
 * three text inputs plus a contact field, three UploadPhotoView slots, a
 * MaterialButtonToggleGroup, a submit button, a TextView and three LinearLayout containers.
 * inflate builds the tree and hands the root to bind. bind resolves thirteen ids one after another
 * and constructs the object only if every one is found. Each public field is therefore non-null
 * and final, and the whole tree hangs off the ScrollView returned by getRoot.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.vellarex.user.widget.UploadPhotoView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentEvaluationBinding implements ViewBinding {
  /**
   * Layout root, typed as ScrollView to match the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout busNameLl;

  @NonNull
  public final TextView edType;

  @NonNull
  public final EditText etBusNum;

  @NonNull
  public final EditText etContactInformation;

  @NonNull
  public final EditText etEvent;

  @NonNull
  public final EditText etLineName;

  @NonNull
  public final UploadPhotoView ivUploadImage1;

  @NonNull
  public final UploadPhotoView ivUploadImage2;

  @NonNull
  public final UploadPhotoView ivUploadImage3;

  @NonNull
  public final LinearLayout lineNameLl;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MaterialButtonToggleGroup rgEvaluationType;

  /**
   * Stores thirteen views that bind has already resolved. Four EditText, three UploadPhotoView and
   * three LinearLayout arguments share types, so their positions must line up exactly with the
   * fields, or views end up swapped without any compile error.
   */
  private FragmentEvaluationBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout busNameLl, @NonNull TextView edType, @NonNull EditText etBusNum,
      @NonNull EditText etContactInformation, @NonNull EditText etEvent,
      @NonNull EditText etLineName, @NonNull UploadPhotoView ivUploadImage1,
      @NonNull UploadPhotoView ivUploadImage2, @NonNull UploadPhotoView ivUploadImage3,
      @NonNull LinearLayout lineNameLl, @NonNull LinearLayout llType,
      @NonNull MaterialButtonToggleGroup rgEvaluationType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.busNameLl = busNameLl;
    this.edType = edType;
    this.etBusNum = etBusNum;
    this.etContactInformation = etContactInformation;
    this.etEvent = etEvent;
    this.etLineName = etLineName;
    this.ivUploadImage1 = ivUploadImage1;
    this.ivUploadImage2 = ivUploadImage2;
    this.ivUploadImage3 = ivUploadImage3;
    this.lineNameLl = lineNameLl;
    this.llType = llType;
    this.rgEvaluationType = rgEvaluationType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. If image1 is found but iv_upload_image2 is not, id holds
    // iv_upload_image2 and none of the later ids are tried.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bus_name_ll;
      LinearLayout busNameLl = ViewBindings.findChildViewById(rootView, id);
      if (busNameLl == null) {
        break missingId;
      }

      id = R.id.edType;
      TextView edType = ViewBindings.findChildViewById(rootView, id);
      if (edType == null) {
        break missingId;
      }

      id = R.id.et_bus_num;
      EditText etBusNum = ViewBindings.findChildViewById(rootView, id);
      if (etBusNum == null) {
        break missingId;
      }

      id = R.id.et_contact_information;
      EditText etContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (etContactInformation == null) {
        break missingId;
      }

      id = R.id.et_event;
      EditText etEvent = ViewBindings.findChildViewById(rootView, id);
      if (etEvent == null) {
        break missingId;
      }

      id = R.id.et_line_name;
      EditText etLineName = ViewBindings.findChildViewById(rootView, id);
      if (etLineName == null) {
        break missingId;
      }

      id = R.id.iv_upload_image1;
      UploadPhotoView ivUploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image2;
      UploadPhotoView ivUploadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image3;
      UploadPhotoView ivUploadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage3 == null) {
        break missingId;
      }

      id = R.id.line_name_ll;
      LinearLayout lineNameLl = ViewBindings.findChildViewById(rootView, id);
      if (lineNameLl == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rg_evaluation_type;
      MaterialButtonToggleGroup rgEvaluationType = ViewBindings.findChildViewById(rootView, id);
      if (rgEvaluationType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws a ClassCastException if
      // the root passed to bind is not a ScrollView.
      return new FragmentEvaluationBinding((ScrollView) rootView, btnSubmit, busNameLl, edType,
          etBusNum, etContactInformation, etEvent, etLineName, ivUploadImage1, ivUploadImage2,
          ivUploadImage3, lineNameLl, llType, rgEvaluationType);
    }
    // Reports the full resource name, for example "com.vellarex.user:id/et_event", rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, and only the resource name in the message
    // identifies which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
