/*
 * Wraps the photo_remove_fragment layout in a holder of its five child views plus the
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind checks
 * close_image, control_text, overlay_view, photo and save_image in that order and throws, naming
 * the first one it cannot find.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.velrinex.trivial.video.crop.OverlayView;

public final class PhotoRemoveFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final AppCompatImageView saveImage;

  private PhotoRemoveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull TextView controlText,
      @NonNull OverlayView overlayView, @NonNull ImageView photo,
      @NonNull AppCompatImageView saveImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.controlText = controlText;
    this.overlayView = overlayView;
    this.photo = photo;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRemoveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoRemoveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of the parent, which is
    // the view bind expects to cast and search.
    View root = inflater.inflate(R.layout.photo_remove_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRemoveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids such as close_image and photo also appear in other layouts' bindings; the lookup is
      // still unambiguous because it searches only beneath this root.
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      // The result is cast to OverlayView, so a view with this id of another class throws
      // ClassCastException rather than breaking to the error path.
      OverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new PhotoRemoveFragmentBinding((ConstraintLayout) rootView, closeImage, controlText,
          overlayView, photo, saveImage);
    }
    // If photo is absent while the three earlier ids exist, id is R.id.photo here, the message
    // names id/photo, and save_image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
