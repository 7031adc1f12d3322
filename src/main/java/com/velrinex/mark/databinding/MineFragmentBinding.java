/*
 * Binds mine_fragment into typed fields: a ConstraintLayout root holding two AppCompat image
 * views, an AppCompat button and six text views. inflate builds the tree under an optional parent
 * and hands it to bind, which searches nine IDs in a fixed order and either returns a binding with
 * all nine non-null or throws naming the first missing ID.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class MineFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView about;

    /**
     * Both image fields use AppCompatImageView, so the views with these IDs must be of that class
     * or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView bannerImageView;

    @NonNull
    public final TextView clearCache;

    @NonNull
    public final TextView collect;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final AppCompatImageView headImageView;

    /**
     * Typed as AppCompatButton, not a Material button, so the lookup below needs a view of that
     * class.
     */
    @NonNull
    public final AppCompatButton loginOutButton;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView userName;

    /**
     * Private; instances exist only through the static factories, after every view has been
     * checked.
     */
    private MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
            @NonNull AppCompatImageView bannerImageView, @NonNull TextView clearCache, @NonNull TextView collect,
            @NonNull TextView feedback, @NonNull AppCompatImageView headImageView,
            @NonNull AppCompatButton loginOutButton, @NonNull TextView privacy, @NonNull TextView userName) {
        this.rootView = rootView;
        this.about = about;
        this.bannerImageView = bannerImageView;
        this.clearCache = clearCache;
        this.collect = collect;
        this.feedback = feedback;
        this.headImageView = headImageView;
        this.loginOutButton = loginOutButton;
        this.privacy = privacy;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is left to the addView call
        // below.
        View root = inflater.inflate(R.layout.mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first; if about is found but banner_image_view is
        // absent, the block exits with id holding R.id.banner_image_view and the remaining seven
        // IDs are never searched.
        missingId: {
            id = R.id.about;
            TextView about = rootView.findViewById(id);
            if (about == null) {
                break missingId;
            }

            id = R.id.banner_image_view;
            AppCompatImageView bannerImageView = rootView.findViewById(id);
            if (bannerImageView == null) {
                break missingId;
            }

            id = R.id.clear_cache;
            TextView clearCache = rootView.findViewById(id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.collect;
            TextView collect = rootView.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.feedback;
            TextView feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.head_image_view;
            AppCompatImageView headImageView = rootView.findViewById(id);
            if (headImageView == null) {
                break missingId;
            }

            // The button lookup sits between the two image and text lookups, so its place in this
            // order decides when it is reported compared with the views around it.
            id = R.id.login_out_button;
            AppCompatButton loginOutButton = rootView.findViewById(id);
            if (loginOutButton == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = rootView.findViewById(id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new MineFragmentBinding((ConstraintLayout) rootView, about, bannerImageView, clearCache, collect,
                    feedback, headImageView, loginOutButton, privacy, userName);
        }
        // The numeric ID is turned into its full resource name only on this failure path, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
