/*
 * Holds typed references to a list row with a divider and two text views, built by bind after
 * either inflate overload creates the tree. bind resolves itemDivider29, itemEdit and itemName in
 * that order and throws a NullPointerException naming the first id it cannot find. item2Parent is
 * the root itself rather than a looked-up child.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.item_netcar_contact.
 */
public final class ItemNetcarContactBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is also the object stored in item2Parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 列表项容器
   */
  @NonNull
  public final ConstraintLayout item2Parent;

  /**
   * item divider
   */
  @NonNull
  public final View itemDivider29;

  /**
   * item edit
   */
  @NonNull
  public final TextView itemEdit;

  /**
   * 编辑名称内容
   */
  @NonNull
  public final TextView itemName;

  private ItemNetcarContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item2Parent, @NonNull View itemDivider29,
      @NonNull TextView itemEdit, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.item2Parent = item2Parent;
    this.itemDivider29 = itemDivider29;
    this.itemEdit = itemEdit;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetcarContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetcarContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent supplies layout params without the view being added twice. The
    // add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_netcar_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetcarContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout item2Parent = (ConstraintLayout) rootView;

      id = R.id.item_divider29;
      View itemDivider29 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider29 == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemNetcarContactBinding((ConstraintLayout) rootView, item2Parent, itemDivider29,
          itemEdit, itemName);
    }
    // id still holds the lookup that failed, for example R.id.item_edit when itemEdit is absent,
    // and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
