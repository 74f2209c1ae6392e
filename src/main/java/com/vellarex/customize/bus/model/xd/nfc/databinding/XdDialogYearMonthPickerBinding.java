/*
 * View binding for the xd_dialog_year_month_picker layout, holding its ConstraintLayout root and
 * two NumberPicker children, monthPicker and yearPicker. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each picker by
 * id and builds the binding only if both exist; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdDialogYearMonthPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker monthPicker;

    @NonNull
    public final NumberPicker yearPicker;

    private XdDialogYearMonthPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
        this.rootView = rootView;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdDialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdDialogYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root itself rather than the
        // parent, letting bind receive the layout root; attaching, when asked, is done separately
        // below.
        View root = inflater.inflate(R.layout.xd_dialog_year_month_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdDialogYearMonthPickerBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.month_picker;
            NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.year_picker;
            NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new XdDialogYearMonthPickerBinding((ConstraintLayout) rootView, monthPicker,
                    yearPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
