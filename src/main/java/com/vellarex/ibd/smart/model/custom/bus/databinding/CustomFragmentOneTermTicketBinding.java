/*
 * Exposes the custom_fragment_one_term_ticket layout as a LinearLayout root with a RecyclerView
 * and three TextViews, created by inflate or taken from an existing tree by bind. bind finds the
 * four children by id in order and builds the object only when all were found. Otherwise it throws
 * a NullPointerException carrying the missing id's resource name.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOneTermTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, unlike the notice binding, where the RecyclerView is the root
   * itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBeforeYesterday;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvShowDayInfo;

  private CustomFragmentOneTermTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBeforeYesterday,
      @NonNull TextView tvNextDay, @NonNull TextView tvShowDayInfo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBeforeYesterday = tvBeforeYesterday;
    this.tvNextDay = tvNextDay;
    this.tvShowDayInfo = tvShowDayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOneTermTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, after inflation has already
   * succeeded.
   */
  @NonNull
  public static CustomFragmentOneTermTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_one_term_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentOneTermTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets every failed lookup jump to one shared error path below, and id carries which
    // lookup failed; for example, a missing tv_next_day leaves id at R.id.tv_next_day.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_before_yesterday;
      TextView tvBeforeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_show_day_info;
      TextView tvShowDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDayInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found.
      return new CustomFragmentOneTermTicketBinding((LinearLayout) rootView, recyclerView,
          tvBeforeYesterday, tvNextDay, tvShowDayInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
