/*
 * Gives typed access to the video_fragment_play_control layout. inflate builds the view tree, then
 * bind checks for eight required descendants in a fixed order and keeps them in public final
 * fields next to the ConstraintLayout root. The constructor is private and reached only from bind
 * after every lookup has succeeded, so each field is non-null once a binding exists. If a view is
 * absent, bind throws instead of returning.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

/**
 * A {@link ViewBinding} implementation that holds a {@link ConstraintLayout} view with the {@code /res/layout/video_fragment_play_control.xml} root view.
 */
public final class VideoFragmentPlayControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoPause;

    @NonNull
    public final ImageView exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * Typed only as View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View exoProgressPlaceholder;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView spaceTextView;

    private VideoFragmentPlayControlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exoDuration,
            @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
            @NonNull View exoProgressPlaceholder, @NonNull ImageView fullscreenButton, @NonNull Space space,
            @NonNull TextView spaceTextView) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.fullscreenButton = fullscreenButton;
        this.space = space;
        this.spaceTextView = spaceTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoFragmentPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoFragmentPlayControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attaching is done by hand below rather than by the inflater. Inflating with
        // attachToRoot true would return the parent, not the layout root that bind expects.
        View root = inflater.inflate(R.layout.video_fragment_play_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFragmentPlayControlBinding bind(@NonNull View rootView) {
        int id;
        // The lookups are nested, so each one runs only after the one before it succeeded. id is
        // set before every search, which leaves it at the first absent ID when the block is
        // exited. With exo_play missing, for instance, id ends as R.id.exo_play, and exo_position
        // through space_text_view are never searched.
        missingId:
        {
            id = R.id.exo_duration;
            TextView exoDuration = rootView.findViewById(R.id.exo_duration);
            if (exoDuration != null) {
                id = R.id.exo_pause;
                ImageView exoPause = rootView.findViewById(R.id.exo_pause);
                if (exoPause != null) {
                    id = R.id.exo_play;
                    ImageView exoPlay = rootView.findViewById(R.id.exo_play);
                    if (exoPlay != null) {
                        id = R.id.exo_position;
                        TextView exoPosition = rootView.findViewById(R.id.exo_position);
                        if (exoPosition != null) {
                            id = R.id.exo_progress_placeholder;
                            View exoProgressPlaceholder = rootView.findViewById(R.id.exo_progress_placeholder);
                            if (exoProgressPlaceholder != null) {
                                id = R.id.fullscreen_button;
                                ImageView fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
                                if (fullscreenButton != null) {
                                    id = R.id.space;
                                    Space space = rootView.findViewById(R.id.space);
                                    if (space != null) {
                                        id = R.id.space_text_view;
                                        TextView spaceTextView = rootView.findViewById(R.id.space_text_view);
                                        if (spaceTextView != null) {
                                            // The root is cast only here, after every lookup has
                                            // passed. A root that is not a ConstraintLayout
                                            // therefore fails with ClassCastException only after
                                            // all eight views are found.
                                            return new VideoFragmentPlayControlBinding((ConstraintLayout) rootView,
                                                    exoDuration, exoPause, exoPlay, exoPosition, exoProgressPlaceholder,
                                                    fullscreenButton, space, spaceTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the saved ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
