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

/**
 * A view binding class for the layout resource `R.layout.exoplayer_container`.
 * It provides easy access to the UI component views by view ID.
 */
public final class ExoplayerContainerBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.exoplayer_container`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image view that represents the ExoPlayer's pause button.
     * It's a AppCompatImageView.
     * (R.id.exo_pause)
     */
    @NonNull
    public final AppCompatImageView exoPause;

    /**
     * The image view that represents the ExoPlayer's play button.
     * It's a AppCompatImageView.
     * (R.id.exo_play)
     */
    @NonNull
    public final AppCompatImageView exoPlay;

    /**
     * Both image views are non-null, because bind calls this only after both lookups succeed.
     */
    private ExoplayerContainerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView exoPause,
                                      @NonNull AppCompatImageView exoPlay) {
        this.rootView = rootView;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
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
    public static ExoplayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ExoplayerContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.exoplayer_container, parent, false);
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
    public static ExoplayerContainerBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. If both views are missing, only exo_pause is
        // reported, because the check stops at the first failure. A null rootView throws on the
        // first findViewById.
        int id;
        missingId: {
            id = R.id.exo_pause;
            // A view with this ID that is not an AppCompatImageView throws ClassCastException here
            // instead of being reported as missing.
            AppCompatImageView exoPause = rootView.findViewById(id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            AppCompatImageView exoPlay = rootView.findViewById(id);
            if (exoPlay == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // children have been found.
            return new ExoplayerContainerBinding((ConstraintLayout) rootView, exoPause, exoPlay);
        }
        // Reached only through a break. getResourceName gives "package:type/name", for example
        // "...:id/exo_play".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
