/*
 * Wraps a view tree from the item_guide layout and exposes its FrameLayout root plus a background
 * image, a button and two text views as typed final fields. Both inflate overloads end in bind,
 * which finds every child by ID and either builds the instance or throws, so a returned binding
 * holds four non-null views.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.google.android.material.button.MaterialButton;

public final class ItemGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private ItemGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull MaterialButton nextButton, @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.nextButton = nextButton;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build the root's
        // layout parameters from it without adding the view; the add happens below only when
        // asked, so the root is never added twice.
        View root = inflater.inflate(R.layout.item_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view; with background_image found but next_button absent, the block exits
        // holding R.id.next_button and sub_title and title are never searched.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast needs the root to be a
            // FrameLayout, and any other root type fails here with a ClassCastException instead of
            // the missing-view error.
            return new ItemGuideBinding((FrameLayout) rootView, backgroundImage, nextButton, subTitle, title);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // exception text can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
