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

/**
 * A view binding class for the layout resource `R.layout.forget_fragment`.
 * It provides easy access to the UI component views by view ID.
 */
public final class ForgetFragmentBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.forget_fragment`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The change button.
     * It's a MaterialButton.
     * (R.id.change_button)
     */
    @NonNull
    public final MaterialButton changeButton;

    /**
     * The code input layout.
     * It's a TextInputLayout, and used to include the code input text.
     * (R.id.code_input_layout)
     */
    @NonNull
    public final TextInputLayout codeInputLayout;

    /**
     * The code input text field.
     * It's a TextInputEditText.
     * (R.id.code_input_text)
     */
    @NonNull
    public final TextInputEditText codeInputText;

    /**
     * The password input layout.
     * It's a TextInputLayout, and used to include the password input text.
     * (R.id.password_input_layout)
     */
    @NonNull
    public final TextInputLayout passwordInputLayout;

    /**
     * The password input text field.
     * It's a TextInputEditText.
     * (R.id.password_input_text)
     */
    @NonNull
    public final TextInputEditText passwordInputText;

    /**
     * The phone number input layout.
     * It's a TextInputLayout, and used to include the phone number input text.
     * (R.id.phone_input_layout)
     */
    @NonNull
    public final TextInputLayout phoneInputLayout;

    /**
     * The phone number input text field.
     * It's a TextInputEditText.
     * (R.id.phone_input_text)
     */
    @NonNull
    public final TextInputEditText phoneInputText;

    /**
     * The send code text view.
     * It's a TextView.
     * (R.id.send_code_text_view)
     */
    @NonNull
    public final TextView sendCodeTextView;

    /**
     * The toolbar.
     * It's a Toolbar.
     * (R.id.toolbar)
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Every argument is non-null, because bind calls this only after all nine lookups succeed.
     */
    private ForgetFragmentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialButton changeButton,
                                  @NonNull TextInputLayout codeInputLayout,
                                  @NonNull TextInputEditText codeInputText,
                                  @NonNull TextInputLayout passwordInputLayout,
                                  @NonNull TextInputEditText passwordInputText,
                                  @NonNull TextInputLayout phoneInputLayout,
                                  @NonNull TextInputEditText phoneInputText,
                                  @NonNull TextView sendCodeTextView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.codeInputLayout = codeInputLayout;
        this.codeInputText = codeInputText;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordInputText = passwordInputText;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInputText = phoneInputText;
        this.sendCodeTextView = sendCodeTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static ForgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ForgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.forget_fragment, parent, false);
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
    public static ForgetFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it names the first missing view in
        // field order, and later views are not checked. A null rootView throws on the first
        // findViewById, with no ID in the message.
        int id;
        missingId: {
            id = R.id.change_button;
            // findViewById searches rootView and its descendants. A match of another class throws
            // ClassCastException here instead of being reported as missing.
            MaterialButton changeButton = rootView.findViewById(id);
            if (changeButton == null) {
                break missingId;
            }

            // Each input layout is checked before its text field. A layout missing both code views
            // reports code_input_layout.
            id = R.id.code_input_layout;
            TextInputLayout codeInputLayout = rootView.findViewById(id);
            if (codeInputLayout == null) {
                break missingId;
            }

            // The text field is searched from rootView, not taken from codeInputLayout, so it is
            // found even if it sits outside that layout.
            id = R.id.code_input_text;
            TextInputEditText codeInputText = rootView.findViewById(id);
            if (codeInputText == null) {
                break missingId;
            }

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

            id = R.id.send_code_text_view;
            TextView sendCodeTextView = rootView.findViewById(id);
            if (sendCodeTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // children have been found.
            return new ForgetFragmentBinding((ConstraintLayout) rootView, changeButton, codeInputLayout,
                    codeInputText, passwordInputLayout, passwordInputText, phoneInputLayout,
                    phoneInputText, sendCodeTextView, toolbar);
        }
        // Reached only through a break. getResourceName gives "package:type/name", so a missing
        // toolbar reads "...:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; callers get this exception instead of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
