/*
 * Binds item_product, a LinearLayout root holding a name and two price text views, into final
 * typed fields. bind checks current_price, name and original_price in that order and throws on the
 * first one absent, so both inflate and bind return either a complete binding or nothing.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView originalPrice;

    /**
     * Private, so instances come only from the static factories, after every view has been checked
     * for null.
     */
    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
            @NonNull TextView name, @NonNull TextView originalPrice) {
        this.rootView = rootView;
        this.currentPrice = currentPrice;
        this.name = name;
        this.originalPrice = originalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false here so that only the explicit addView below can attach the
        // root, and only when the caller asks.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search; if name is missing, id holds R.id.name at the
        // break and original_price is never looked up.
        missingId: {
            id = R.id.current_price;
            TextView currentPrice = rootView.findViewById(id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.original_price;
            TextView originalPrice = rootView.findViewById(id);
            if (originalPrice == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; a root of another type throws ClassCastException
            // here.
            return new ItemProductBinding((LinearLayout) rootView, currentPrice, name, originalPrice);
        }
        // The numeric ID is turned into its resource name only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
