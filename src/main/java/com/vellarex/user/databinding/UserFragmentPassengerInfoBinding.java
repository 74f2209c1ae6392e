/*
 * Wraps one inflated view tree whose root is a LinearLayout and exposes its forty-four required
 * child views as public final fields. inflate creates the tree and hands it to bind, and bind
 * resolves each child by id in a fixed order. The instance is built only when every lookup
 * succeeds, and any absent id ends the lookups with a NullPointerException naming that id. Every
 * field is set once in the private constructor, so callers can read the views directly after bind
 * returns without null checks.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView;
import com.vellarex.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed fields let callers use each widget's own methods without casting; the type of each field
 * must match the view declared under that id in the layout.
 */
public final class UserFragmentPassengerInfoBinding implements ViewBinding {
  /**
   * Private and only returned by getRoot; holds the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnModifyInfo;

  @NonNull
  public final Button btnSubmit;

  /**
   * Uses the project's own CanClearEditTextView type, so the layout must declare that class under
   * this id or the assignment in bind fails.
   */
  @NonNull
  public final CanClearEditTextView cdtBodyTemperature;

  /**
   * A LinearLayout container, unlike cdtBusNum and cdtNote, which are CanClearEditTextView fields.
   */
  @NonNull
  public final LinearLayout cdtBusLine;

  @NonNull
  public final CanClearEditTextView cdtBusNum;

  @NonNull
  public final LinearLayout cdtDownBusStation;

  @NonNull
  public final CanClearEditTextView cdtNote;

  @NonNull
  public final LinearLayout cdtUpBusStation;

  /**
   * Typed TextView, so it is not an EditText field here.
   */
  @NonNull
  public final TextView etContent;

  /**
   * As an AppCompatAutoCompleteTextView, it can be given an adapter that drives a drop-down of
   * suggestions; etUpContent has the same type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etDownContent;

  @NonNull
  public final AppCompatAutoCompleteTextView etUpContent;

  /**
   * Comes from the Material components library, so that dependency must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView ivBack;

  /**
   * One of eight ImageView fields whose ids start with iv_clear, iv_down_clear or iv_up_clear;
   * each is looked up and required on its own.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearCertificateNum;

  @NonNull
  public final ImageView ivClearCertificateType;

  @NonNull
  public final ImageView ivClearGender;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final ImageView ivDownClear;

  @NonNull
  public final ImageView ivUpClear;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed ScrollView, so bind's assignment needs the layout to declare a ScrollView, or a subclass
   * of it, under this id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvDownTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTitle;

  /**
   * Parameter order matches the argument order in bind's final call; adding a view means changing
   * the field list, this signature and that call together.
   */
  private UserFragmentPassengerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnModifyInfo, @NonNull Button btnSubmit,
      @NonNull CanClearEditTextView cdtBodyTemperature, @NonNull LinearLayout cdtBusLine,
      @NonNull CanClearEditTextView cdtBusNum, @NonNull LinearLayout cdtDownBusStation,
      @NonNull CanClearEditTextView cdtNote, @NonNull LinearLayout cdtUpBusStation,
      @NonNull TextView etContent, @NonNull AppCompatAutoCompleteTextView etDownContent,
      @NonNull AppCompatAutoCompleteTextView etUpContent,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearCertificateNum,
      @NonNull ImageView ivClearCertificateType, @NonNull ImageView ivClearGender,
      @NonNull ImageView ivClearName, @NonNull ImageView ivClearPhoneNum,
      @NonNull ImageView ivDownClear, @NonNull ImageView ivUpClear,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rl1, @NonNull ScrollView scrollView, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView3,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull TextView tvCertificateNum,
      @NonNull TextView tvCertificateType, @NonNull TextView tvDownTitle,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvRecording, @NonNull TextView tvTitle, @NonNull TextView tvUpTitle) {
    this.rootView = rootView;
    this.btnModifyInfo = btnModifyInfo;
    this.btnSubmit = btnSubmit;
    this.cdtBodyTemperature = cdtBodyTemperature;
    this.cdtBusLine = cdtBusLine;
    this.cdtBusNum = cdtBusNum;
    this.cdtDownBusStation = cdtDownBusStation;
    this.cdtNote = cdtNote;
    this.cdtUpBusStation = cdtUpBusStation;
    this.etContent = etContent;
    this.etDownContent = etDownContent;
    this.etUpContent = etUpContent;
    this.floatingActionButton = floatingActionButton;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearCertificateNum = ivClearCertificateNum;
    this.ivClearCertificateType = ivClearCertificateType;
    this.ivClearGender = ivClearGender;
    this.ivClearName = ivClearName;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.ivDownClear = ivDownClear;
    this.ivUpClear = ivUpClear;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llTitle = llTitle;
    this.rl1 = rl1;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.tvCertificateNum = tvCertificateNum;
    this.tvCertificateType = tvCertificateType;
    this.tvDownTitle = tvDownTitle;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRecording = tvRecording;
    this.tvTitle = tvTitle;
    this.tvUpTitle = tvUpTitle;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; the view
    // enters parent through addView below.
    View root = inflater.inflate(R.layout.user_fragment_passenger_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach, so the binding wraps the view now held by parent.
    return bind(root);
  }

  /**
   * Succeeds only if every one of the forty-four ids resolves under rootView; a tree missing any
   * of them cannot be bound.
   */
  @NonNull
  public static UserFragmentPassengerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it holding the id that was not
      // found, which the code after the block reports.
      id = R.id.btn_modify_info;
      TextView btnModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyInfo == null) {
        break missingId;
      }

      // Each lookup assigns its result to the declared type; if the view under this id is not a
      // Button, a ClassCastException is thrown here instead of the missing-view exception.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both cdt_bus_num and
      // tv_name are absent, the break at cdt_bus_num comes first and only that id is named.
      id = R.id.cdt_body_temperature;
      CanClearEditTextView cdtBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cdtBodyTemperature == null) {
        break missingId;
      }

      id = R.id.cdt_bus_line;
      LinearLayout cdtBusLine = ViewBindings.findChildViewById(rootView, id);
      if (cdtBusLine == null) {
        break missingId;
      }

      id = R.id.cdt_bus_num;
      CanClearEditTextView cdtBusNum = ViewBindings.findChildViewById(rootView, id);
      if (cdtBusNum == null) {
        break missingId;
      }

      id = R.id.cdt_down_bus_station;
      LinearLayout cdtDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (cdtDownBusStation == null) {
        break missingId;
      }

      id = R.id.cdt_note;
      CanClearEditTextView cdtNote = ViewBindings.findChildViewById(rootView, id);
      if (cdtNote == null) {
        break missingId;
      }

      id = R.id.cdt_up_bus_station;
      LinearLayout cdtUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (cdtUpBusStation == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Auto-complete fields are resolved in the same way as the plain views; nothing here checks
      // their adapters or text.
      id = R.id.et_down_content;
      AppCompatAutoCompleteTextView etDownContent = ViewBindings.findChildViewById(rootView, id);
      if (etDownContent == null) {
        break missingId;
      }

      id = R.id.et_up_content;
      AppCompatAutoCompleteTextView etUpContent = ViewBindings.findChildViewById(rootView, id);
      if (etUpContent == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the underscored ids around it; the
      // R.id constant must keep that spelling.
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The clear icons are required like every other view, so a layout that drops any one of them
      // fails bind entirely.
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_certificate_num;
      ImageView ivClearCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCertificateNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_certificate_type;
      ImageView ivClearCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCertificateType == null) {
        break missingId;
      }

      id = R.id.iv_clear_gender;
      ImageView ivClearGender = ViewBindings.findChildViewById(rootView, id);
      if (ivClearGender == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_num;
      ImageView ivClearPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_down_clear;
      ImageView ivDownClear = ViewBindings.findChildViewById(rootView, id);
      if (ivDownClear == null) {
        break missingId;
      }

      id = R.id.iv_up_clear;
      ImageView ivUpClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUpClear == null) {
        break missingId;
      }

      // The five linearLayout ids are each checked on their own; a gap in the numbering in the
      // layout makes bind throw at the first one absent.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // If this id names a view that is not a ScrollView, the assignment fails with
      // ClassCastException rather than falling through to the missing-view message.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The textView ids are resolved in the order 10, 12, 14, 3, 6, 9, so with both textView3 and
      // textView12 absent, textView12 is reported.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_certificate_num;
      TextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_down_title;
      TextView tvDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all forty-four views were found.
      id = R.id.tv_up_title;
      TextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new UserFragmentPassengerInfoBinding((LinearLayout) rootView, btnModifyInfo, btnSubmit,
          cdtBodyTemperature, cdtBusLine, cdtBusNum, cdtDownBusStation, cdtNote, cdtUpBusStation,
          etContent, etDownContent, etUpContent, floatingActionButton, ivBack, ivClear,
          ivClearCertificateNum, ivClearCertificateType, ivClearGender, ivClearName, ivClearPhoneNum,
          ivDownClear, ivUpClear, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
          linearLayout5, llTitle, rl1, scrollView, textView10, textView12, textView14, textView3,
          textView6, textView9, tvCertificateNum, tvCertificateType, tvDownTitle, tvGender, tvName,
          tvPhoneNum, tvRecording, tvTitle, tvUpTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for an absent view, and the message carries the resource name
    // rather than the number, so a failed lookup of tv_name reports a name ending in id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
