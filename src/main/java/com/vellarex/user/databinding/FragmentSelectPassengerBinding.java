/*
 * Gives typed access to R.layout.fragment_select_passenger, rooted at a SwipeRefreshLayout:
 * inflate builds the tree, and bind finds two TextViews and a RecyclerView by id in a fixed order.
 * If one is missing, bind throws a NullPointerException naming the first id it cannot find.
 * slPassenger is the root itself, not a found child, so it and getRoot refer to one object.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class FragmentSelectPassengerBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * This is bound as TextView, so the element with this id may be a TextView or any subclass
     * such as a Button. A view of another class throws ClassCastException in bind.
     */
    @NonNull
    public final TextView btnAddNewPassenger;

    @NonNull
    public final TextView btnSelectDetermine;

    @NonNull
    public final RecyclerView rlSelectPassenger;

    @NonNull
    public final SwipeRefreshLayout slPassenger;

    private FragmentSelectPassengerBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView btnAddNewPassenger, @NonNull TextView btnSelectDetermine,
            @NonNull RecyclerView rlSelectPassenger, @NonNull SwipeRefreshLayout slPassenger) {
        this.rootView = rootView;
        this.btnAddNewPassenger = btnAddNewPassenger;
        this.btnSelectDetermine = btnSelectDetermine;
        this.rlSelectPassenger = rlSelectPassenger;
        this.slPassenger = slPassenger;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_passenger, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectPassengerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order decides which id is reported. If btn_select_determine and
            // rl_select_passenger were both missing, id stops at R.id.btn_select_determine and the
            // RecyclerView is never searched.
            id = R.id.btn_add_new_passenger;
            TextView btnAddNewPassenger = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewPassenger == null) {
                break missingId;
            }

            id = R.id.btn_select_determine;
            TextView btnSelectDetermine = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectDetermine == null) {
                break missingId;
            }

            id = R.id.rl_select_passenger;
            RecyclerView rlSelectPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectPassenger == null) {
                break missingId;
            }

            // The root is this view, so there is nothing to search and no null check. A root of
            // another type fails this cast with ClassCastException.
            SwipeRefreshLayout slPassenger = (SwipeRefreshLayout) rootView;

            return new FragmentSelectPassengerBinding((SwipeRefreshLayout) rootView, btnAddNewPassenger,
                    btnSelectDetermine, rlSelectPassenger, slPassenger);
        }
        // getResourceName turns the numeric id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
