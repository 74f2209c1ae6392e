/*
 * View binding for the xd_fragment_card_info_v2 layout, whose ScrollView root holds a
 * MaterialButton, two ConstraintLayout sections, three plain Views, three ImageViews and nine
 * TextViews. Either inflate overload inflates the layout and passes its root to bind, which finds
 * all eighteen children by id in a fixed order and builds the binding only when every one exists.
 * A missing view makes bind throw NullPointerException naming the first absent id, so the layout
 * file and this class have to change together.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;
import com.google.android.material.button.MaterialButton;

public final class XdFragmentCardInfoV2Binding implements ViewBinding {
    /**
     * Private and reached through getRoot; typed as ScrollView so callers get the concrete root
     * without casting.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public view field is final and set once in the constructor, and none can be null
     * because bind only constructs the binding after every lookup has succeeded.
     */
    @NonNull
    public final MaterialButton btnTopUp;

    @NonNull
    public final ConstraintLayout clExpenseCalendar;

    @NonNull
    public final ConstraintLayout clTradingRecord;

    /**
     * The three dividers are typed as plain View, so only View members are reachable on them
     * without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceStatement;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvCardType2;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found; the
     * parameter order must match the argument order of the call in bind.
     */
    private XdFragmentCardInfoV2Binding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnTopUp, @NonNull ConstraintLayout clExpenseCalendar,
            @NonNull ConstraintLayout clTradingRecord, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imageView4,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceStatement,
            @NonNull TextView tvCardNumber, @NonNull TextView tvCardType,
            @NonNull TextView tvCardType2) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.clExpenseCalendar = clExpenseCalendar;
        this.clTradingRecord = clTradingRecord;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imageView4 = imageView4;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvBalance = tvBalance;
        this.tvBalanceStatement = tvBalanceStatement;
        this.tvCardNumber = tvCardNumber;
        this.tvCardType = tvCardType;
        this.tvCardType2 = tvCardType2;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ScrollView return type, which Java permits
     * as a covariant override.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and its layout_ attributes are not
     * turned into layout params.
     */
    @NonNull
    public static XdFragmentCardInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdFragmentCardInfoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, not the parent, which is
        // what bind needs; attaching happens separately when requested.
        View root = inflater.inflate(R.layout.xd_fragment_card_info_v2, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdFragmentCardInfoV2Binding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; its id is reported below.
        int id;
        missingId: {
            // Lookups run in field order; when several views are missing, only the first in this
            // sequence is reported.
            id = R.id.btn_topUp;
            // findChildViewById returns a generic type inferred from this assignment, so a view
            // with this id that is not a MaterialButton throws ClassCastException here instead of
            // yielding null.
            MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }

            id = R.id.cl_expense_calendar;
            ConstraintLayout clExpenseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (clExpenseCalendar == null) {
                break missingId;
            }

            id = R.id.cl_trading_record;
            ConstraintLayout clTradingRecord = ViewBindings.findChildViewById(rootView, id);
            if (clTradingRecord == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_statement;
            TextView tvBalanceStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceStatement == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_card_type2;
            TextView tvCardType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType2 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the cast throws
            // ClassCastException if the layout root is anything other than a ScrollView.
            return new XdFragmentCardInfoV2Binding((ScrollView) rootView, btnTopUp,
                    clExpenseCalendar, clTradingRecord, divider1, divider2, divider3, imageView4,
                    iv1, iv2, textView3, textView4, textView5, textView6, tvBalance,
                    tvBalanceStatement, tvCardNumber, tvCardType, tvCardType2);
        }
        // Each step assigns id before searching, so id still holds the failed lookup's id;
        // getResourceName turns it into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind get it without any
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
