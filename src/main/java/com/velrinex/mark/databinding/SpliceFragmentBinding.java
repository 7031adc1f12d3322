/*
 * Wraps the splice_fragment layout for typed access. An inflate overload creates the view tree and
 * delegates to bind, which finds five required children by ID, requires the root to be a
 * ConstraintLayout and keeps all of them in final fields. Both entry points end in bind, so the
 * same checks apply whether this class or the caller did the inflating.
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

/**
 * A {@link ViewBinding} implementation that holds a {@link ConstraintLayout} view with the {@code /res/layout/splice_fragment.xml} root view.
 */
public final class SpliceFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Filled from the root itself rather than a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PlayerControlView playerControlView;

    @NonNull
    public final AppCompatImageView saveImage;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextureView textureView;

    private SpliceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage,
            @NonNull ConstraintLayout constraintLayout, @NonNull PlayerControlView playerControlView,
            @NonNull AppCompatImageView saveImage, @NonNull TextView speedText, @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.playerControlView = playerControlView;
        this.saveImage = saveImage;
        this.speedText = speedText;
        this.textureView = textureView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, which leaves the caller to add the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent size the root's layout parameters
        // while the return value stays the layout root, which bind needs. The addView call then
        // attaches it only if asked.
        View root = inflater.inflate(R.layout.splice_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpliceFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching. When any one returns null, control drops
        // out of this block with id naming that view, and later IDs are not checked. For example,
        // a missing speed_text leaves id at R.id.speed_text even if texture_view is missing too.
        missingId:
        {
            id = R.id.close_image;
            AppCompatImageView closeImage = rootView.findViewById(R.id.close_image);
            if (closeImage != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.playerControlView;
                PlayerControlView playerControlView = rootView.findViewById(R.id.playerControlView);
                if (playerControlView != null) {
                    id = R.id.save_image;
                    AppCompatImageView saveImage = rootView.findViewById(R.id.save_image);
                    if (saveImage != null) {
                        id = R.id.speed_text;
                        TextView speedText = rootView.findViewById(R.id.speed_text);
                        if (speedText != null) {
                            id = R.id.texture_view;
                            TextureView textureView = rootView.findViewById(R.id.texture_view);
                            if (textureView != null) {
                                return new SpliceFragmentBinding((ConstraintLayout) rootView, closeImage,
                                        constraintLayout, playerControlView, saveImage, speedText, textureView);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the NullPointerException says which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
