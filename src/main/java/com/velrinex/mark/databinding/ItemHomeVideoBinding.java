/*
 * Holds the ConstraintLayout root of item_home_video and its image and two text views as typed
 * fields. inflate creates the tree under an optional parent and hands it to bind, which looks up
 * the three children in turn and returns only when each one exists.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class ItemHomeVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView videoSubTitle;

    @NonNull
    public final TextView videoTitle;

    private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView videoSubTitle, @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.videoSubTitle = videoSubTitle;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent and attach false, the root still gets layout parameters from that
        // parent; attaching is left to the addView call so it happens at most once.
        View root = inflater.inflate(R.layout.item_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for a failed lookup: break skips the constructor
        // and reaches the throw with id set to the lookup that failed.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.video_sub_title;
            TextView videoSubTitle = rootView.findViewById(id);
            if (videoSubTitle == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = rootView.findViewById(id);
            if (videoTitle == null) {
                break missingId;
            }

            // The cast requires the inflated or passed root to be a ConstraintLayout.
            return new ItemHomeVideoBinding((ConstraintLayout) rootView, imageView, videoSubTitle, videoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException; if only video_title is absent, the message
        // is the fixed prefix followed by the full resource name ending in id/video_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
