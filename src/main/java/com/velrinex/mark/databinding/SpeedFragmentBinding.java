/*
 * Binds the speed_fragment layout. Either inflate overload inflates the layout and hands its root
 * to bind, which looks up six required child views by ID and stores them in public final fields
 * along with the root. Callers either inflate through this class or pass an already inflated root
 * to bind. In both paths a missing required view ends in an exception naming its resource, and the
 * private constructor is reached only after every lookup succeeded, so a constructed binding never
 * holds a null view.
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.slider.Slider;

/**
 * A {@link ViewBinding} implementation that holds a {@link ConstraintLayout} view with the {@code /res/layout/speed_fragment.xml} root view.
 */
public final class SpeedFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Not a child lookup: bind fills this with the root itself, cast to ConstraintLayout, so it
     * always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PlayerControlView playerControlView;

    @NonNull
    public final AppCompatImageView saveImage;

    @NonNull
    public final Slider speedSlider;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextureView textureView;

    private SpeedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage,
            @NonNull ConstraintLayout constraintLayout, @NonNull PlayerControlView playerControlView,
            @NonNull AppCompatImageView saveImage, @NonNull Slider speedSlider, @NonNull TextView speedText,
            @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.playerControlView = playerControlView;
        this.saveImage = saveImage;
        this.speedSlider = speedSlider;
        this.speedText = speedText;
        this.textureView = textureView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching. The parent only supplies layout parameters
        // here, and addView below does the attaching, so the returned view is always the layout
        // root that bind needs rather than the parent.
        View root = inflater.inflate(R.layout.speed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by falling past the nested ifs whenever a lookup returns null,
        // and id then holds the first missing ID in lookup order. Example: if close_image and
        // playerControlView exist but save_image does not, id is R.id.save_image and the later
        // views are never searched.
        missingId:
        {
            id = R.id.close_image;
            AppCompatImageView closeImage = rootView.findViewById(R.id.close_image);
            if (closeImage != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // before any further lookup.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.playerControlView;
                PlayerControlView playerControlView = rootView.findViewById(R.id.playerControlView);
                if (playerControlView != null) {
                    id = R.id.save_image;
                    AppCompatImageView saveImage = rootView.findViewById(R.id.save_image);
                    if (saveImage != null) {
                        id = R.id.speed_Slider;
                        Slider speedSlider = rootView.findViewById(R.id.speed_Slider);
                        if (speedSlider != null) {
                            id = R.id.speed_text;
                            TextView speedText = rootView.findViewById(R.id.speed_text);
                            if (speedText != null) {
                                id = R.id.texture_view;
                                TextureView textureView = rootView.findViewById(R.id.texture_view);
                                if (textureView != null) {
                                    return new SpeedFragmentBinding((ConstraintLayout) rootView, closeImage,
                                            constraintLayout, playerControlView, saveImage, speedSlider, speedText,
                                            textureView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
