/*
 * Holds the three child views of preview_fragment (an ImageView, a TextureView and a Toolbar)
 * under a ConstraintLayout root. Inflation goes through bind, which fetches image, texture_view
 * and toolbar in that order and throws a NullPointerException naming the first id it does not
 * find. A binding that is returned therefore never has null fields.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class PreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final Toolbar toolbar;

  private PreviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextureView textureView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.textureView = textureView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind to
    // search.
    View root = inflater.inflate(R.layout.preview_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.texture_view;
      // The binding only stores the TextureView; it sets no listener on it.
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was given a root of
      // another type.
      return new PreviewFragmentBinding((ConstraintLayout) rootView, image, textureView, toolbar);
    }
    // For example, if only toolbar is missing, id is R.id.toolbar here and the message ends in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
