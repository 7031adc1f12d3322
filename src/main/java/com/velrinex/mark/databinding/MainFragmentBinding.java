/*
 * Binds main_fragment, a LinearLayout root holding a bottom navigation view and a ViewPager2, into
 * typed final fields. inflate creates the tree and passes it to bind, which looks up
 * bottom_navigation_view and then viewPager and throws naming the first one not found.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrinex.mark.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The navigation bar and the pager are separate views; nothing here links their selections.
     */
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ViewPager2 viewPager;

    private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigationView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so that only the addView below can add the root, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to its ID; if bottom_navigation_view is
        // absent, viewPager is never searched.
        missingId: {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = rootView.findViewById(id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            // This ID keeps its camel-case entry name, unlike the others; the R.id constant must
            // match the layout's ID exactly.
            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached with both views present; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new MainFragmentBinding((LinearLayout) rootView, bottomNavigationView, viewPager);
        }
        // The exception text names the missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
