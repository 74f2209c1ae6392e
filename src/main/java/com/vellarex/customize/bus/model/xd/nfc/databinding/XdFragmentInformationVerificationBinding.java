/*
 * Gives typed, non-null access to the 26 id-bearing child views of the
 * xd_fragment_information_verification layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind. bind looks each view up once, in a fixed order, and only then hands all
 * of them to the private constructor. A lookup that comes back empty aborts the whole bind with an
 * exception naming that id, so no half-filled binding can exist. After construction nothing
 * changes: every field is final, and the binding mirrors the one view tree it was built from.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind supplies a
 * reference for every field.
 */
public final class XdFragmentInformationVerificationBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view given to bind, cast to ConstraintLayout, and
   * it leaves the class only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardTimes;

  @NonNull
  public final TextView cardUserIdCard;

  @NonNull
  public final TextView cardUserName;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final View divider32;

  @NonNull
  public final EditText editTextTextIdCardNo;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ConstraintLayout elderlyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final FrameLayout nfcBotomeBtnLayout;

  @NonNull
  public final Button nfcBtnNext;

  @NonNull
  public final TextView nfcCardBalance;

  @NonNull
  public final ImageView nfcCardImg;

  @NonNull
  public final TextView nfcCardNo;

  @NonNull
  public final TextView nfcCardType;

  @NonNull
  public final TextView nfcRechargeNum;

  @NonNull
  public final TextView nfcRechargeTips;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout studentLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView validityDate;

  /**
   * Only stores references and checks nothing; the non-null promise on each field holds because
   * bind has already rejected any missing view.
   */
  private XdFragmentInformationVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNo, @NonNull TextView cardTimes, @NonNull TextView cardUserIdCard,
      @NonNull TextView cardUserName, @NonNull ConstraintLayout constraintLayout7,
      @NonNull View divider32, @NonNull EditText editTextTextIdCardNo,
      @NonNull EditText editTextTextPersonName, @NonNull ConstraintLayout elderlyLayout,
      @NonNull NestedScrollView nestedScrollView2, @NonNull FrameLayout nfcBotomeBtnLayout,
      @NonNull Button nfcBtnNext, @NonNull TextView nfcCardBalance, @NonNull ImageView nfcCardImg,
      @NonNull TextView nfcCardNo, @NonNull TextView nfcCardType, @NonNull TextView nfcRechargeNum,
      @NonNull TextView nfcRechargeTips, @NonNull Spinner spinner,
      @NonNull ConstraintLayout studentLayout, @NonNull TextView textView15,
      @NonNull TextView textView18, @NonNull TextView textView20, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView validityDate) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardTimes = cardTimes;
    this.cardUserIdCard = cardUserIdCard;
    this.cardUserName = cardUserName;
    this.constraintLayout7 = constraintLayout7;
    this.divider32 = divider32;
    this.editTextTextIdCardNo = editTextTextIdCardNo;
    this.editTextTextPersonName = editTextTextPersonName;
    this.elderlyLayout = elderlyLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.nfcBotomeBtnLayout = nfcBotomeBtnLayout;
    this.nfcBtnNext = nfcBtnNext;
    this.nfcCardBalance = nfcCardBalance;
    this.nfcCardImg = nfcCardImg;
    this.nfcCardNo = nfcCardNo;
    this.nfcCardType = nfcCardType;
    this.nfcRechargeNum = nfcRechargeNum;
    this.nfcRechargeTips = nfcRechargeTips;
    this.spinner = spinner;
    this.studentLayout = studentLayout;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.validityDate = validityDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentInformationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentInformationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false. The parent lets it build layout params for
    // the root, while not attaching keeps the return value the layout's own root. bind needs that
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.xd_fragment_information_verification, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static XdFragmentInformationVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the one that
    // failed. Lookups run in field order and stop at the first miss; for example, if both spinner
    // and validity_date are absent, only spinner is named.
    missingId: {
      id = R.id.cardNo;
      // findChildViewById searches below rootView, and the result is cast to the declared type. A
      // view with the right id but a different class therefore throws ClassCastException instead
      // of breaking out.
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_times;
      TextView cardTimes = ViewBindings.findChildViewById(rootView, id);
      if (cardTimes == null) {
        break missingId;
      }

      id = R.id.card_user_idCard;
      TextView cardUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIdCard == null) {
        break missingId;
      }

      id = R.id.card_user_name;
      TextView cardUserName = ViewBindings.findChildViewById(rootView, id);
      if (cardUserName == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.editTextTextIdCardNo;
      EditText editTextTextIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextIdCardNo == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.elderly_layout;
      ConstraintLayout elderlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (elderlyLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.nfc_botome_btn_layout;
      FrameLayout nfcBotomeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcBotomeBtnLayout == null) {
        break missingId;
      }

      id = R.id.nfc_btn_next;
      Button nfcBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (nfcBtnNext == null) {
        break missingId;
      }

      id = R.id.nfc_cardBalance;
      TextView nfcCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardBalance == null) {
        break missingId;
      }

      id = R.id.nfc_card_img;
      ImageView nfcCardImg = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardImg == null) {
        break missingId;
      }

      id = R.id.nfc_cardNo;
      TextView nfcCardNo = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardNo == null) {
        break missingId;
      }

      id = R.id.nfc_cardType;
      TextView nfcCardType = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardType == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_num;
      TextView nfcRechargeNum = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeNum == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_tips;
      TextView nfcRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeTips == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.student_layout;
      ConstraintLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.validity_date;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new XdFragmentInformationVerificationBinding((ConstraintLayout) rootView, cardNo,
          cardTimes, cardUserIdCard, cardUserName, constraintLayout7, divider32,
          editTextTextIdCardNo, editTextTextPersonName, elderlyLayout, nestedScrollView2,
          nfcBotomeBtnLayout, nfcBtnNext, nfcCardBalance, nfcCardImg, nfcCardNo, nfcCardType,
          nfcRechargeNum, nfcRechargeTips, spinner, studentLayout, textView15, textView18,
          textView20, textView37, textView39, validityDate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name such as id/card_times instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and of both inflate overloads
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
