/*
 * Gives typed access to the fragment_feedback layout: a ConstraintLayout root with a Toolbar, a
 * TextInputLayout wrapping a TextInputEditText, and a MaterialButton. Either inflate overload
 * produces the root and passes it to bind. bind resolves the four views by id and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException whose message
 * names the first missing id.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as R.id.commitBtn, and editView as R.id.editView; these ids must match the layout
   * exactly, the same as the underscore-style ids below.
   */
  @NonNull
  public final MaterialButton commitBtn;

  @NonNull
  public final TextInputEditText editView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton commitBtn, @NonNull TextInputEditText editView,
      @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.editView = editView;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params, then adds the root itself
    // when attachToParent is true. A null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Checks commitBtn, editView, text_input_layout and toolbar, in that order. If editView and
    // toolbar are both missing, only editView is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.commitBtn;
      MaterialButton commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.editView;
      TextInputEditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, commitBtn, editView,
          textInputLayout, toolbar);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
