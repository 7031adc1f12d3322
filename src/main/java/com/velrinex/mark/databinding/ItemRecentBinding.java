/*
 * Exposes the FrameLayout root of item_recent and its two image views, image and play, as final
 * fields. inflate creates the tree and passes it to bind, which looks up image first and play
 * second and throws naming whichever is found missing first.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class ItemRecentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView play;

    private ItemRecentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView play) {
        this.rootView = rootView;
        this.image = image;
        this.play = play;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false lets a given parent supply layout parameters while the
        // addView call below decides on attaching.
        View root = inflater.inflate(R.layout.item_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that lookup's ID; if both views are
        // absent, only image is reported.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            // Reached with both views non-null; the cast requires a FrameLayout root.
            return new ItemRecentBinding((FrameLayout) rootView, image, play);
        }
        // The exception names the view by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
