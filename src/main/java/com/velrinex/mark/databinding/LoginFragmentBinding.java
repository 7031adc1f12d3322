/*
 * Binds login_fragment into typed fields: a ConstraintLayout root holding a toolbar, phone and
 * password inputs, a login button and three text views. inflate creates the tree and hands it to
 * bind, which searches nine IDs in a fixed order and either builds the binding with all nine
 * non-null or throws naming the first ID not found. Each lookup's type comes from the variable it
 * is assigned to, so a view with the right ID but a different class fails with ClassCastException
 * at that assignment instead.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView forgetTextView;

    @NonNull
    public final MaterialButton loginButton;

    /**
     * Each input is bound twice, as the TextInputLayout wrapper here and the TextInputEditText
     * inside it below, and each has its own ID, so bind fails if either part is absent.
     */
    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputEditText passwordInputText;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText phoneInputText;

    @NonNull
    public final TextView policyTextView;

    @NonNull
    public final TextView registerTextView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; the static factories call it only after every argument has passed its null check.
     */
    private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView forgetTextView,
            @NonNull MaterialButton loginButton, @NonNull TextInputLayout passwordInputLayout,
            @NonNull TextInputEditText passwordInputText, @NonNull TextInputLayout phoneInputLayout,
            @NonNull TextInputEditText phoneInputText, @NonNull TextView policyTextView,
            @NonNull TextView registerTextView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.forgetTextView = forgetTextView;
        this.loginButton = loginButton;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordInputText = passwordInputText;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInputText = phoneInputText;
        this.policyTextView = policyTextView;
        this.registerTextView = registerTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters at inflation; attaching happens in the
        // next step and only on request.
        View root = inflater.inflate(R.layout.login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which view is reported when several are absent:
        // forget_text_view is checked first and toolbar last, so with both missing only
        // forget_text_view is named.
        missingId: {
            id = R.id.forget_text_view;
            TextView forgetTextView = rootView.findViewById(id);
            if (forgetTextView == null) {
                break missingId;
            }

            id = R.id.login_button;
            MaterialButton loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            // The password wrapper is searched before its edit text, and the same holds for the
            // phone pair below.
            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = rootView.findViewById(id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.password_input_text;
            TextInputEditText passwordInputText = rootView.findViewById(id);
            if (passwordInputText == null) {
                break missingId;
            }

            id = R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = rootView.findViewById(id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phone_input_text;
            TextInputEditText phoneInputText = rootView.findViewById(id);
            if (phoneInputText == null) {
                break missingId;
            }

            id = R.id.policy_text_view;
            TextView policyTextView = rootView.findViewById(id);
            if (policyTextView == null) {
                break missingId;
            }

            id = R.id.register_text_view;
            TextView registerTextView = rootView.findViewById(id);
            if (registerTextView == null) {
                break missingId;
            }

            // Toolbar is the AppCompat widget type; a framework Toolbar with this ID fails the
            // cast on assignment.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new LoginFragmentBinding((ConstraintLayout) rootView, forgetTextView, loginButton,
                    passwordInputLayout, passwordInputText, phoneInputLayout, phoneInputText, policyTextView,
                    registerTextView, toolbar);
        }
        // The resource name is resolved only on this failure path and placed after the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
