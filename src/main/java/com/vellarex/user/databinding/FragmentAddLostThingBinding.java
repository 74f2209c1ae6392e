/*
 * Connects the layout R.layout.fragment_add_lost_thing to typed references for a form. The form
 * holds three UploadPhotoView slots, two radio buttons and a radio group, five text inputs and one
 * button. inflate creates the tree and passes its root to bind. bind resolves the twelve children
 * by id in a fixed order and builds the object only when none is missing. Because of this, every
 * public field is non-null once an instance exists, and the root is always the ScrollView that
 * getRoot returns.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.vellarex.user.widget.UploadPhotoView;

public final class FragmentAddLostThingBinding implements ViewBinding {
  /**
   * Root of the form, typed as ScrollView to match the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UploadPhotoView ivUploadImage1;

  @NonNull
  public final UploadPhotoView ivUploadImage2;

  @NonNull
  public final UploadPhotoView ivUploadImage3;

  @NonNull
  public final RadioButton leftRb1;

  @NonNull
  public final RadioButton leftRb2;

  @NonNull
  public final EditText publishInfoAddress;

  @NonNull
  public final EditText publishInfoContentEdt;

  @NonNull
  public final Button publishInfoOkBtn;

  @NonNull
  public final EditText publishInfoTelEdt;

  @NonNull
  public final EditText publishInfoTime;

  @NonNull
  public final EditText publishInfoUserEdt;

  @NonNull
  public final RadioGroup radioRoup;

  /**
   * Stores twelve views that bind has already resolved. The three UploadPhotoView arguments and
   * the five EditText arguments share types, so a slip in their order compiles silently and leaves
   * fields pointing at the wrong inputs.
   */
  private FragmentAddLostThingBinding(@NonNull ScrollView rootView,
      @NonNull UploadPhotoView ivUploadImage1, @NonNull UploadPhotoView ivUploadImage2,
      @NonNull UploadPhotoView ivUploadImage3, @NonNull RadioButton leftRb1,
      @NonNull RadioButton leftRb2, @NonNull EditText publishInfoAddress,
      @NonNull EditText publishInfoContentEdt, @NonNull Button publishInfoOkBtn,
      @NonNull EditText publishInfoTelEdt, @NonNull EditText publishInfoTime,
      @NonNull EditText publishInfoUserEdt, @NonNull RadioGroup radioRoup) {
    this.rootView = rootView;
    this.ivUploadImage1 = ivUploadImage1;
    this.ivUploadImage2 = ivUploadImage2;
    this.ivUploadImage3 = ivUploadImage3;
    this.leftRb1 = leftRb1;
    this.leftRb2 = leftRb2;
    this.publishInfoAddress = publishInfoAddress;
    this.publishInfoContentEdt = publishInfoContentEdt;
    this.publishInfoOkBtn = publishInfoOkBtn;
    this.publishInfoTelEdt = publishInfoTelEdt;
    this.publishInfoTime = publishInfoTime;
    this.publishInfoUserEdt = publishInfoUserEdt;
    this.radioRoup = radioRoup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLostThingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLostThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching, if
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_add_lost_thing, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLostThingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The first null lookup wins. If publish_info_time and radio_roup are both missing, id still
    // holds publish_info_time when the block exits, and only that id is reported.
    missingId: {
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

      id = R.id.left_rb1;
      RadioButton leftRb1 = ViewBindings.findChildViewById(rootView, id);
      if (leftRb1 == null) {
        break missingId;
      }

      id = R.id.left_rb2;
      RadioButton leftRb2 = ViewBindings.findChildViewById(rootView, id);
      if (leftRb2 == null) {
        break missingId;
      }

      id = R.id.publish_info_address;
      EditText publishInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoAddress == null) {
        break missingId;
      }

      id = R.id.publish_info_content_edt;
      EditText publishInfoContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoContentEdt == null) {
        break missingId;
      }

      id = R.id.publish_info_ok_btn;
      Button publishInfoOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoOkBtn == null) {
        break missingId;
      }

      id = R.id.publish_info_tel_edt;
      EditText publishInfoTelEdt = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoTelEdt == null) {
        break missingId;
      }

      id = R.id.publish_info_time;
      EditText publishInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoTime == null) {
        break missingId;
      }

      id = R.id.publish_info_user_edt;
      EditText publishInfoUserEdt = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoUserEdt == null) {
        break missingId;
      }

      id = R.id.radio_roup;
      RadioGroup radioRoup = ViewBindings.findChildViewById(rootView, id);
      if (radioRoup == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. A root that is not a ScrollView
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentAddLostThingBinding((ScrollView) rootView, ivUploadImage1, ivUploadImage2,
          ivUploadImage3, leftRb1, leftRb2, publishInfoAddress, publishInfoContentEdt,
          publishInfoOkBtn, publishInfoTelEdt, publishInfoTime, publishInfoUserEdt, radioRoup);
    }
    // The message carries the full resource name, for example "com.vellarex.user:id/radio_roup".
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type is thrown for any missing view, so only the message tells
    // the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
