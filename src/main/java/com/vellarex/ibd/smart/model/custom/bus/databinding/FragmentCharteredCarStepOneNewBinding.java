/*
 * Binds the first step of the chartered-car form, rooted at a ConstraintLayout, to thirty typed
 * child views. These are text views for stations, times and dates, a switch, a radio group with
 * two radio buttons, layout containers, dividers, a constraint Group, a next button and an image
 * button. Both inflate overloads build the tree and pass the root to bind. bind checks every
 * required id in turn and either builds the holder through the private constructor or throws,
 * naming the first missing view. Since nothing else can construct a binding, all public fields are
 * non-null and point into the tree returned by getRoot.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class FragmentCharteredCarStepOneNewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat, so it offers checked-state calls rather than RadioGroup selection. The
   * view at car_return_rg must be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat carReturnRg;

  @NonNull
  public final TextView carReturnRgTips;

  @NonNull
  public final TextView carTitleTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final RadioGroup charteredCarTypeRg;

  /**
   * Held as a plain View, which is all bind requires of divider25, so any widget type at that id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final TextView endStationTv;

  @NonNull
  public final ImageView imageView8;

  /**
   * leftRb and rightRb are separate fields next to charteredCarTypeRg. The binding does not tie
   * them to the group, so only the layout decides whether they sit inside it.
   */
  @NonNull
  public final RadioButton leftRb;

  @NonNull
  public final LinearLayout linEnd;

  @NonNull
  public final LinearLayout linStart;

  @NonNull
  public final LinearLayout middleStationLl;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RadioButton rightRb;

  @NonNull
  public final TextView startStationTv;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timeEndDateSub;

  @NonNull
  public final TextView timeEndDateTv;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views by id, and
   * visibility set on it is applied to those referenced views.
   */
  @NonNull
  public final Group timeEndGroup;

  @NonNull
  public final TextView timeEndTitleTv;

  @NonNull
  public final TextView timeEndTv;

  @NonNull
  public final View timeLine;

  /**
   * A nested ConstraintLayout. Because bind searches every level below the root, views inside it
   * are found the same way as direct children of the root.
   */
  @NonNull
  public final ConstraintLayout timeLoopCl;

  @NonNull
  public final TextView timeStartDateSub;

  @NonNull
  public final TextView timeStartDateTv;

  @NonNull
  public final TextView timeStartTitleTv;

  @NonNull
  public final TextView timeStartTv;

  /**
   * Typed as ImageButton, so it shows an image and has no text API. The view at tv_order_status
   * must be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton tvOrderStatus;

  @NonNull
  public final View viewStartDivider;

  /**
   * Arguments are matched by position only. Many neighbouring parameters share the type TextView,
   * so swapping two in the call from bind would compile and silently point fields at the wrong
   * views. Keep this parameter list and the call at the end of bind in the same order.
   */
  private FragmentCharteredCarStepOneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat carReturnRg, @NonNull TextView carReturnRgTips,
      @NonNull TextView carTitleTv, @NonNull TextView carTypeTv,
      @NonNull RadioGroup charteredCarTypeRg, @NonNull View divider25, @NonNull View divider26,
      @NonNull TextView endStationTv, @NonNull ImageView imageView8, @NonNull RadioButton leftRb,
      @NonNull LinearLayout linEnd, @NonNull LinearLayout linStart,
      @NonNull LinearLayout middleStationLl, @NonNull Button nextBtn, @NonNull RadioButton rightRb,
      @NonNull TextView startStationTv, @NonNull TextView timeDuration,
      @NonNull TextView timeEndDateSub, @NonNull TextView timeEndDateTv,
      @NonNull Group timeEndGroup, @NonNull TextView timeEndTitleTv, @NonNull TextView timeEndTv,
      @NonNull View timeLine, @NonNull ConstraintLayout timeLoopCl,
      @NonNull TextView timeStartDateSub, @NonNull TextView timeStartDateTv,
      @NonNull TextView timeStartTitleTv, @NonNull TextView timeStartTv,
      @NonNull ImageButton tvOrderStatus, @NonNull View viewStartDivider) {
    this.rootView = rootView;
    this.carReturnRg = carReturnRg;
    this.carReturnRgTips = carReturnRgTips;
    this.carTitleTv = carTitleTv;
    this.carTypeTv = carTypeTv;
    this.charteredCarTypeRg = charteredCarTypeRg;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.endStationTv = endStationTv;
    this.imageView8 = imageView8;
    this.leftRb = leftRb;
    this.linEnd = linEnd;
    this.linStart = linStart;
    this.middleStationLl = middleStationLl;
    this.nextBtn = nextBtn;
    this.rightRb = rightRb;
    this.startStationTv = startStationTv;
    this.timeDuration = timeDuration;
    this.timeEndDateSub = timeEndDateSub;
    this.timeEndDateTv = timeEndDateTv;
    this.timeEndGroup = timeEndGroup;
    this.timeEndTitleTv = timeEndTitleTv;
    this.timeEndTv = timeEndTv;
    this.timeLine = timeLine;
    this.timeLoopCl = timeLoopCl;
    this.timeStartDateSub = timeStartDateSub;
    this.timeStartDateTv = timeStartDateTv;
    this.timeStartTitleTv = timeStartTitleTv;
    this.timeStartTv = timeStartTv;
    this.tvOrderStatus = tvOrderStatus;
    this.viewStartDivider = viewStartDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against a container; the caller adds
   * getRoot to a hierarchy afterwards.
   */
  @NonNull
  public static FragmentCharteredCarStepOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced below; when it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentCharteredCarStepOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached here, which leaves a single addView
    // call below, so the root cannot be added twice.
    View root = inflater.inflate(R.layout.fragment_chartered_car_step_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredCarStepOneNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirty lookups run in alphabetical order of the id names, from car_return_rg to
    // view_start_divider, and the first null breaks out with id still set to that entry. For
    // example, if time_end_group and tv_order_status were both missing, the message would name
    // time_end_group, because it comes earlier.
    missingId: {
      id = R.id.car_return_rg;
      // findChildViewById casts to the declared type without checking. A view of the wrong class
      // at this id therefore raises ClassCastException on assignment instead of taking the null
      // path.
      SwitchCompat carReturnRg = ViewBindings.findChildViewById(rootView, id);
      if (carReturnRg == null) {
        break missingId;
      }

      id = R.id.car_return_rg_tips;
      TextView carReturnRgTips = ViewBindings.findChildViewById(rootView, id);
      if (carReturnRgTips == null) {
        break missingId;
      }

      id = R.id.car_title_tv;
      TextView carTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTv == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.chartered_car_type_rg;
      RadioGroup charteredCarTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (charteredCarTypeRg == null) {
        break missingId;
      }

      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.end_station_tv;
      TextView endStationTv = ViewBindings.findChildViewById(rootView, id);
      if (endStationTv == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.left_rb;
      RadioButton leftRb = ViewBindings.findChildViewById(rootView, id);
      if (leftRb == null) {
        break missingId;
      }

      id = R.id.lin_end;
      LinearLayout linEnd = ViewBindings.findChildViewById(rootView, id);
      if (linEnd == null) {
        break missingId;
      }

      id = R.id.lin_start;
      LinearLayout linStart = ViewBindings.findChildViewById(rootView, id);
      if (linStart == null) {
        break missingId;
      }

      id = R.id.middle_station_ll;
      LinearLayout middleStationLl = ViewBindings.findChildViewById(rootView, id);
      if (middleStationLl == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.right_rb;
      RadioButton rightRb = ViewBindings.findChildViewById(rootView, id);
      if (rightRb == null) {
        break missingId;
      }

      id = R.id.start_station_tv;
      TextView startStationTv = ViewBindings.findChildViewById(rootView, id);
      if (startStationTv == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_end_date_sub;
      TextView timeEndDateSub = ViewBindings.findChildViewById(rootView, id);
      if (timeEndDateSub == null) {
        break missingId;
      }

      id = R.id.time_end_date_tv;
      TextView timeEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timeEndDateTv == null) {
        break missingId;
      }

      id = R.id.time_end_group;
      // The Group is found like any other view below the root; bind does not check the ids it
      // references.
      Group timeEndGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeEndGroup == null) {
        break missingId;
      }

      id = R.id.time_end_title_tv;
      TextView timeEndTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeEndTitleTv == null) {
        break missingId;
      }

      id = R.id.time_end_tv;
      TextView timeEndTv = ViewBindings.findChildViewById(rootView, id);
      if (timeEndTv == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.time_loop_cl;
      ConstraintLayout timeLoopCl = ViewBindings.findChildViewById(rootView, id);
      if (timeLoopCl == null) {
        break missingId;
      }

      id = R.id.time_start_date_sub;
      TextView timeStartDateSub = ViewBindings.findChildViewById(rootView, id);
      if (timeStartDateSub == null) {
        break missingId;
      }

      id = R.id.time_start_date_tv;
      TextView timeStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStartDateTv == null) {
        break missingId;
      }

      id = R.id.time_start_title_tv;
      TextView timeStartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStartTitleTv == null) {
        break missingId;
      }

      id = R.id.time_start_tv;
      TextView timeStartTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStartTv == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      ImageButton tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_start_divider;
      View viewStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDivider == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null; the root cast assumes the layout's
      // root is a ConstraintLayout.
      return new FragmentCharteredCarStepOneNewBinding((ConstraintLayout) rootView, carReturnRg,
          carReturnRgTips, carTitleTv, carTypeTv, charteredCarTypeRg, divider25, divider26,
          endStationTv, imageView8, leftRb, linEnd, linStart, middleStationLl, nextBtn, rightRb,
          startStationTv, timeDuration, timeEndDateSub, timeEndDateTv, timeEndGroup, timeEndTitleTv,
          timeEndTv, timeLine, timeLoopCl, timeStartDateSub, timeStartDateTv, timeStartTitleTv,
          timeStartTv, tvOrderStatus, viewStartDivider);
    }
    // Turns the failing id into its package:id/name form for the message, so the missing view is
    // named in text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
