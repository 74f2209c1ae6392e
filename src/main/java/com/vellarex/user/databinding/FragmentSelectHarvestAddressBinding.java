/*
 * Gives typed access to R.layout.fragment_select_harvest_address, whose root is a
 * SwipeRefreshLayout: inflate builds the tree, and bind finds the button and the RecyclerView by
 * id. If either is missing, bind throws a NullPointerException naming the first one not found.
 * slPassenger is not looked up but is the root itself, so it and getRoot return the same object.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class FragmentSelectHarvestAddressBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnAddNewPassenger;

    @NonNull
    public final RecyclerView rlSelectPassenger;

    /**
     * This is the same object as rootView, taken from the cast root instead of found by id.
     */
    @NonNull
    public final SwipeRefreshLayout slPassenger;

    private FragmentSelectHarvestAddressBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull Button btnAddNewPassenger, @NonNull RecyclerView rlSelectPassenger,
            @NonNull SwipeRefreshLayout slPassenger) {
        this.rootView = rootView;
        this.btnAddNewPassenger = btnAddNewPassenger;
        this.rlSelectPassenger = rlSelectPassenger;
        this.slPassenger = slPassenger;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectHarvestAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectHarvestAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only shapes the root's layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_select_harvest_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectHarvestAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checks stop at the first failure. If btn_add_new_passenger is missing, the break
            // leaves id at that value and rl_select_passenger is never searched.
            id = R.id.btn_add_new_passenger;
            Button btnAddNewPassenger = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewPassenger == null) {
                break missingId;
            }

            id = R.id.rl_select_passenger;
            RecyclerView rlSelectPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectPassenger == null) {
                break missingId;
            }

            // There is no lookup or null check because the root is this view. A root of another
            // type throws ClassCastException at this cast.
            SwipeRefreshLayout slPassenger = (SwipeRefreshLayout) rootView;

            return new FragmentSelectHarvestAddressBinding((SwipeRefreshLayout) rootView, btnAddNewPassenger,
                    rlSelectPassenger, slPassenger);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
