package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.velrinex.trivial.video.clip.VideoClipContainerView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * A view binding class for the layout resource `R.layout.clip_fragment`.
 * It provides easy access to the UI component views by view ID.
 */
public final class ClipFragmentBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.clip_fragment`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The custom video clip container view.
     * It's a VideoClipContainerView.
     * (R.id.clip_container_view)
     */
    @NonNull
    public final VideoClipContainerView clipContainerView;

    /**
     * The close image.
     * It's an AppCompatImageView.
     * (R.id.close_image)
     */
    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Actual root view itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The filter name text view.
     * It's a TextView.
     * (R.id.filter_name_text_view)
     */
    @NonNull
    public final TextView filterNameTextView;

    /**
     * The ExoPlayer's player controller view.
     * It's a PlayerControlView.
     * (R.id.playerControlView)
     */
    @NonNull
    public final PlayerControlView playerControlView;

    /**
     * The save image.
     * It's an AppCompatImageView.
     * (R.id.save_image)
     */
    @NonNull
    public final AppCompatImageView saveImage;

    /**
     * The texture view.
     * It's a TextureView.
     * (R.id.texture_view)
     */
    @NonNull
    public final TextureView textureView;

    /**
     * Every argument is non-null, because bind calls this only after all lookups succeed.
     * constraintLayout is the same object as rootView.
     */
    private ClipFragmentBinding(@NonNull ConstraintLayout rootView,
                                @NonNull VideoClipContainerView clipContainerView,
                                @NonNull AppCompatImageView closeImage,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull TextView filterNameTextView,
                                @NonNull PlayerControlView playerControlView,
                                @NonNull AppCompatImageView saveImage,
                                @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.clipContainerView = clipContainerView;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.filterNameTextView = filterNameTextView;
        this.playerControlView = playerControlView;
        this.saveImage = saveImage;
        this.textureView = textureView;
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
    public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.clip_fragment, parent, false);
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
    public static ClipFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it names the first missing view,
        // and later views are not checked. A null rootView throws on the first findViewById, with
        // no ID in the message.
        int id;
        missingId: {
            id = R.id.clip_container_view;
            // findViewById searches rootView and its descendants. A match of another class throws
            // ClassCastException here instead of being reported as missing.
            VideoClipContainerView clipContainerView = rootView.findViewById(id);
            if (clipContainerView == null) {
                break missingId;
            }

            id = R.id.close_image;
            AppCompatImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            // The root is reused rather than looked up, so it is never reported missing. A root
            // that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.filter_name_text_view;
            TextView filterNameTextView = rootView.findViewById(id);
            if (filterNameTextView == null) {
                break missingId;
            }

            id = R.id.playerControlView;
            PlayerControlView playerControlView = rootView.findViewById(id);
            if (playerControlView == null) {
                break missingId;
            }

            id = R.id.save_image;
            AppCompatImageView saveImage = rootView.findViewById(id);
            if (saveImage == null) {
                break missingId;
            }

            id = R.id.texture_view;
            TextureView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }

            return new ClipFragmentBinding((ConstraintLayout) rootView, clipContainerView, closeImage,
                    constraintLayout, filterNameTextView, playerControlView, saveImage, textureView);
        }
        // Reached only through a break. getResourceName gives "package:type/name", so a missing
        // close image reads "...:id/close_image".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; callers get this exception instead of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
