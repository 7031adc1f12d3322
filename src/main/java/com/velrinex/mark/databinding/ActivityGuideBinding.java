package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrinex.mark.R;

/**
 * A view binding class for the layout resource `R.layout.activity_guide`.
 * It provides easy access to the UI component views by view ID.
 */
public final class ActivityGuideBinding implements ViewBinding {
    /**
     * The root view of the `R.layout.activity_guide` is ViewPager2.
     */
    private final ViewPager2 rootView;

    /**
     * Only bind calls this, so rootView is always the inflated layout root, cast to ViewPager2.
     */
    private ActivityGuideBinding(ViewPager2 rootView) {
        this.rootView = rootView;
    }

    @Override
    public ViewPager2 getRoot() {
        return rootView;
    }

    /**
     * A static factory method to create a new instance of this binding class
     * with the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate and instantiate UI elements.
     * @return An instance of this binding class.
     */
    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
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
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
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
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ViewPager2, such as a view from another layout, throws
        // ClassCastException.
        return new ActivityGuideBinding((ViewPager2) rootView);
    }
}
