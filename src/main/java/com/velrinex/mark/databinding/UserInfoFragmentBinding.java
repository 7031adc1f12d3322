/*
 * Binding for user_info_fragment that tracks only the FrameLayout root: inflate creates the tree
 * and bind wraps it without looking up any child views.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation that holds a {@link FrameLayout} view with the {@code /res/layout/user_info_fragment.xml} root view.
 */
public final class UserInfoFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private UserInfoFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root, and the parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.user_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoFragmentBinding bind(@NonNull View rootView) {
        // With no children to check, the only failures are a null root, which fails here with the
        // message rootView, and a root that is not a FrameLayout, which fails the cast with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new UserInfoFragmentBinding((FrameLayout) rootView);
    }
}
