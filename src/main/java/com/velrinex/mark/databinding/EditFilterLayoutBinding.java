package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

/**
 * A view binding class for the layout resource `R.layout.edit_filter_layout`.
 * It provides easy access to the UI component views by view ID.
 */
public final class EditFilterLayoutBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.edit_filter_layout`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The icon to close the edit filter panel.
     * It's a AppCompatImageView.
     * (R.id.close)
     */
    @NonNull
    public final AppCompatImageView close;

    /**
     * The filter name.
     * It's an AppCompatTextView.
     * (R.id.filter_name)
     */
    @NonNull
    public final AppCompatTextView filterName;

    /**
     * The list of filters.
     * It's a RecyclerView.
     * (R.id.recycler_view)
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every argument is non-null, because bind calls this only after all lookups succeed.
     */
    private EditFilterLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView close,
                                    @NonNull AppCompatTextView filterName,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.close = close;
        this.filterName = filterName;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A static factory method to create a new instance of this binding class
     * with the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate and instantiate UI elements.
     * @return An instance of this binding class.
     */
    @NonNull
    public static EditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * A static factory method to create a new instance of this binding class
     * with the provided LayoutInflater and parent.
     *
     * @param inflater The LayoutInflater used to inflate and instantiate UI elements.
     * @param parent A parent ViewGroup where the inflated views will be added.
     * @param attachToRoot Whether to attach the inflated hierarchy to the parent.
     * @return An instance of this binding class.
     */
    @NonNull
    public static EditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.edit_filter_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A static factory method to create a new instance of this binding class
     * with the provided view root.
     *
     * @param rootView A view to be bound in this binding class.
     * @return An instance of this view binding class.
     */
    @NonNull
    public static EditFilterLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the first missing view.
        // A null rootView throws on the first findViewById, with no ID in the message.
        int id;
        missingId: {
            // R.id.close is one shared ID. The search covers only this root and its descendants,
            // and if several match, the first found in the tree walk is returned.
            id = R.id.close;
            AppCompatImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.filter_name;
            AppCompatTextView filterName = rootView.findViewById(id);
            if (filterName == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // children have been found.
            return new EditFilterLayoutBinding((ConstraintLayout) rootView, close, filterName,
                    recyclerView);
        }
        // Reached only through a break. getResourceName gives "package:type/name", for example
        // "...:id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
