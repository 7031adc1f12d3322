/*
 * Provides typed references into the video_remove_fragment layout, including an OverlayView and a
 * PlayerControlView, for code that inflates the layout or already holds its root. Both inflate
 * overloads funnel into bind, which resolves six required children by ID, reuses the root as the
 * constraintLayout field and passes everything to the private constructor. A layout missing any of
 * those IDs, or one whose root is not a ConstraintLayout, makes bind throw rather than return a
 * partial binding.
 */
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
import com.velrinex.trivial.video.crop.OverlayView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * A {@link ViewBinding} implementation that holds a {@link ConstraintLayout} view with the {@code /res/layout/video_remove_fragment.xml} root view.
 */
public final class VideoRemoveFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Set from the root cast in bind, not from a findViewById call, so this field and getRoot()
     * are one object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView controlText;

    /**
     * Declared as OverlayView, so the view under crop_view must be that class or a subclass.
     * Because findViewById returns a generic type, any other class fails with ClassCastException
     * at the assignment in bind.
     */
    @NonNull
    public final OverlayView cropView;

    @NonNull
    public final PlayerControlView playerControlView;

    @NonNull
    public final AppCompatImageView saveImage;

    @NonNull
    public final TextureView textureView;

    private VideoRemoveFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView controlText, @NonNull OverlayView cropView,
            @NonNull PlayerControlView playerControlView, @NonNull AppCompatImageView saveImage,
            @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.controlText = controlText;
        this.cropView = cropView;
        this.playerControlView = playerControlView;
        this.saveImage = saveImage;
        this.textureView = textureView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoRemoveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent, so no layout parameters are generated and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRemoveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout root, not the parent, comes back because attachToRoot is false. The parent is
        // still used for layout parameters, and the explicit addView attaches the root only when
        // asked.
        View root = inflater.inflate(R.layout.video_remove_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRemoveFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null result from any lookup skips the rest and falls to the throw, with
        // id holding that lookup's ID. Example: if crop_view is absent, id is R.id.crop_view, and
        // playerControlView, save_image and texture_view are never looked up.
        missingId:
        {
            id = R.id.close_image;
            AppCompatImageView closeImage = rootView.findViewById(R.id.close_image);
            if (closeImage != null) {
                // This cast runs right after close_image is found, so a root that is not a
                // ConstraintLayout throws here before the other five lookups.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.control_text;
                TextView controlText = rootView.findViewById(R.id.control_text);
                if (controlText != null) {
                    id = R.id.crop_view;
                    OverlayView cropView = rootView.findViewById(R.id.crop_view);
                    if (cropView != null) {
                        id = R.id.playerControlView;
                        PlayerControlView playerControlView = rootView.findViewById(R.id.playerControlView);
                        if (playerControlView != null) {
                            id = R.id.save_image;
                            AppCompatImageView saveImage = rootView.findViewById(R.id.save_image);
                            if (saveImage != null) {
                                id = R.id.texture_view;
                                TextureView textureView = rootView.findViewById(R.id.texture_view);
                                if (textureView != null) {
                                    return new VideoRemoveFragmentBinding((ConstraintLayout) rootView, closeImage,
                                            constraintLayout, controlText, cropView, playerControlView, saveImage,
                                            textureView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception reports the resource name of the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
