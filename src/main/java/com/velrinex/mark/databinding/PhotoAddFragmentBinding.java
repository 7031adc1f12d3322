/*
 * Binds the views of the photo_add_fragment layout to typed fields, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up twelve child ids beneath the root in a fixed order, stops at the first one it cannot
 * find and throws an exception that names that id. Otherwise it builds a holder whose final fields
 * are all non-null. Callers then reach the tree through getRoot and the public fields.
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
import com.velrinex.trivial.video.layer.GraffitiView;

public final class PhotoAddFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brushTextView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final GraffitiView editorView;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final TextView eraserTextView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView redoImageView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextView stickerTextView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final ImageView undoImageView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references as given and checks nothing itself.
   */
  private PhotoAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brushTextView, @NonNull AppCompatImageView closeImage,
      @NonNull TextView controlText, @NonNull GraffitiView editorView,
      @NonNull TextView emojiTextView, @NonNull TextView eraserTextView, @NonNull ImageView photo,
      @NonNull ImageView redoImageView, @NonNull AppCompatImageView saveImage,
      @NonNull TextView stickerTextView, @NonNull TextView textTextView,
      @NonNull ImageView undoImageView) {
    this.rootView = rootView;
    this.brushTextView = brushTextView;
    this.closeImage = closeImage;
    this.controlText = controlText;
    this.editorView = editorView;
    this.emojiTextView = emojiTextView;
    this.eraserTextView = eraserTextView;
    this.photo = photo;
    this.redoImageView = redoImageView;
    this.saveImage = saveImage;
    this.stickerTextView = stickerTextView;
    this.textTextView = textTextView;
    this.undoImageView = undoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view that inflate produced or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static PhotoAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, and bind
    // needs that root; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.photo_add_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAddFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id that failed; no lookups after the failing one are made.
    missingId: {
      id = R.id.brush_text_view;
      // findViewById searches rootView itself and all of its descendants, so views inside nested
      // containers are found; if two views share an id, the first match is returned.
      TextView brushTextView = rootView.findViewById(id);
      if (brushTextView == null) {
        break missingId;
      }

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

      id = R.id.editor_view;
      // Assigning to GraffitiView casts the result, so a view with this id of an unrelated class
      // throws ClassCastException instead of reaching the error path.
      GraffitiView editorView = rootView.findViewById(id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.emoji_text_view;
      TextView emojiTextView = rootView.findViewById(id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.eraser_text_view;
      TextView eraserTextView = rootView.findViewById(id);
      if (eraserTextView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.redo_image_view;
      ImageView redoImageView = rootView.findViewById(id);
      if (redoImageView == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.sticker_text_view;
      TextView stickerTextView = rootView.findViewById(id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.text_text_view;
      TextView textTextView = rootView.findViewById(id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.undo_image_view;
      ImageView undoImageView = rootView.findViewById(id);
      if (undoImageView == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new PhotoAddFragmentBinding((ConstraintLayout) rootView, brushTextView, closeImage,
          controlText, editorView, emojiTextView, eraserTextView, photo, redoImageView, saveImage,
          stickerTextView, textTextView, undoImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so if save_image were
    // absent the message would end in id/save_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
