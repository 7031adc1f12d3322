package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.google.android.material.slider.Slider;

/**
 * A view binding class for the layout resource `R.layout.edit_speed_layout`.
 * It provides easy access to the UI component views by view ID.
 */
public final class EditSpeedLayoutBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.edit_speed_layout`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The icon to close the edit speed panel.
     * It's a AppCompatImageView.
     * (R.id.close)
     */
    @NonNull
    public final AppCompatImageView close;

    /**
     * The slider for user to select the playback speed.
     * It's a Slider.
     * (R.id.slider)
     */
    @NonNull
    public final Slider slider;

    /**
     * Both views are non-null, because bind calls this only after both lookups succeed.
     */
    private EditSpeedLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView close, @NonNull Slider slider) {
        this.rootView = rootView;
        this.close = close;
        this.slider = slider;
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
    public static EditSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static EditSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.edit_speed_layout, parent, false);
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
    public static EditSpeedLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the first missing view.
        // A null rootView throws on the first findViewById.
        int id;
        missingId: {
            // R.id.close is one shared ID. The search covers only this root and its descendants,
            // and if several match, the first found in the tree walk is returned.
            id = R.id.close;
            AppCompatImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.slider;
            Slider slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // children have been found.
            return new EditSpeedLayoutBinding((ConstraintLayout) rootView, close, slider);
        }
        // Reached only through a break; the message names the ID, for example "...:id/slider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
