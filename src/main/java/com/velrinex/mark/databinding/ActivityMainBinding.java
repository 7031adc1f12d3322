package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

/**
 * A view binding class for the layout resource `R.layout.activity_main`.
 * It provides easy access to the UI component views by view ID.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.activity_main`. It's a FragmentContainerView.
     */
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Actual root view itself.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * rootView and navHostFragment are always the same object, because bind passes the root for
     * both.
     */
    private ActivityMainBinding(@NonNull FragmentContainerView rootView,
                                @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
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
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made: the root itself is the nav host container. It can never be
        // reported missing, only be of the wrong type, which throws ClassCastException.
        FragmentContainerView navHostFragment = (FragmentContainerView) rootView;
        return new ActivityMainBinding((FragmentContainerView) rootView, navHostFragment);
    }
}
