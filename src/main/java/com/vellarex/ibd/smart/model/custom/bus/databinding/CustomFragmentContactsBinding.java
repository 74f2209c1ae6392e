/*
 * Binds a form layout rooted at a ConstraintLayout and exposes all thirteen of its children as
 * public final fields: a commit button, a NumericalView, five EditText inputs, text views and two
 * LinearLayout groups. Both inflate methods end in bind, which walks the ids in a fixed order,
 * stops at the first one not found under the root, and throws a NullPointerException naming it.
 * Only when every lookup succeeds does bind call the private constructor, so each field of a
 * returned instance refers to a real view. Calling bind twice on the same root yields two objects
 * that point at the same views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentContactsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; its static type is ConstraintLayout because bind casts
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final NumericalView contactNumericalView;

  @NonNull
  public final TextView contactRemarkInputNum;

  @NonNull
  public final EditText customerNameEdt;

  @NonNull
  public final EditText edOrg;

  @NonNull
  public final LinearLayout groupOrg;

  @NonNull
  public final TextView moneyTitleTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final EditText remarkEdt;

  @NonNull
  public final LinearLayout rootAgreementLl;

  @NonNull
  public final EditText telephoneTitleEdt1;

  @NonNull
  public final EditText telephoneTitleEdt2;

  @NonNull
  public final TextView textView17;

  /**
   * Private, so that only bind, after checking all thirteen views, can build an instance.
   */
  private CustomFragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitBtn, @NonNull NumericalView contactNumericalView,
      @NonNull TextView contactRemarkInputNum, @NonNull EditText customerNameEdt,
      @NonNull EditText edOrg, @NonNull LinearLayout groupOrg, @NonNull TextView moneyTitleTv,
      @NonNull TextView moneyTv, @NonNull EditText remarkEdt, @NonNull LinearLayout rootAgreementLl,
      @NonNull EditText telephoneTitleEdt1, @NonNull EditText telephoneTitleEdt2,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.contactNumericalView = contactNumericalView;
    this.contactRemarkInputNum = contactRemarkInputNum;
    this.customerNameEdt = customerNameEdt;
    this.edOrg = edOrg;
    this.groupOrg = groupOrg;
    this.moneyTitleTv = moneyTitleTv;
    this.moneyTv = moneyTv;
    this.remarkEdt = remarkEdt;
    this.rootAgreementLl = rootAgreementLl;
    this.telephoneTitleEdt1 = telephoneTitleEdt1;
    this.telephoneTitleEdt2 = telephoneTitleEdt2;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view; addView below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_contacts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failure one exit: each step writes id first, so a break always
    // carries the id that was just tried.
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.contact_numericalView;
      NumericalView contactNumericalView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumericalView == null) {
        break missingId;
      }

      id = R.id.contact_remark_input_num;
      TextView contactRemarkInputNum = ViewBindings.findChildViewById(rootView, id);
      if (contactRemarkInputNum == null) {
        break missingId;
      }

      id = R.id.customer_name_edt;
      EditText customerNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEdt == null) {
        break missingId;
      }

      id = R.id.ed_org;
      EditText edOrg = ViewBindings.findChildViewById(rootView, id);
      if (edOrg == null) {
        break missingId;
      }

      id = R.id.group_org;
      LinearLayout groupOrg = ViewBindings.findChildViewById(rootView, id);
      if (groupOrg == null) {
        break missingId;
      }

      id = R.id.money_title_tv;
      TextView moneyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitleTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.remark_edt;
      EditText remarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdt == null) {
        break missingId;
      }

      id = R.id.root_agreement_ll;
      LinearLayout rootAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (rootAgreementLl == null) {
        break missingId;
      }

      id = R.id.telephone_title_edt_1;
      EditText telephoneTitleEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTitleEdt1 == null) {
        break missingId;
      }

      id = R.id.telephone_title_edt_2;
      EditText telephoneTitleEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTitleEdt2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen ids resolved.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups; the cast fails with ClassCastException
      // if rootView is some other kind of view.
      return new CustomFragmentContactsBinding((ConstraintLayout) rootView, commitBtn,
          contactNumericalView, contactRemarkInputNum, customerNameEdt, edOrg, groupOrg,
          moneyTitleTv, moneyTv, remarkEdt, rootAgreementLl, telephoneTitleEdt1, telephoneTitleEdt2,
          textView17);
    }
    // Example: if commit_btn exists but contact_numericalView does not, the block is left on the
    // second step, id holds R.id.contact_numericalView, and that full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
