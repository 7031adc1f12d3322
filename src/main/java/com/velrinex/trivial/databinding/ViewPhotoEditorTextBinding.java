/*
 * Gives typed references to the three child views of the view_photo_editor_text layout: a
 * FrameLayout border, a close ImageView and a TextView. Each inflate overload ends in bind, which
 * finds every view under the root and throws if any is absent, so a binding never holds a null
 * field. The root must be a FrameLayout and is returned by getRoot().
 */
package com.velrinex.trivial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.trivial.R;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final TextView tvPhotoEditorText;

  /**
   * Private; only bind calls it, after all three views were found.
   */
  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmBorder,
      @NonNull ImageView imgPhotoEditorClose, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as this layout's root; parent is used just to build
    // its LayoutParams.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    // parent may only be null when this is false, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = rootView.findViewById(id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = rootView.findViewById(id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = rootView.findViewById(id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout, and this only
      // happens once every lookup has passed.
      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          tvPhotoEditorText);
    }
    // Example: when frmBorder and the close image exist but the text view does not, id is
    // R.id.tvPhotoEditorText and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
