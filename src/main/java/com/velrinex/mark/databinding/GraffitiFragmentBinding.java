/*
 * Gives typed access to the graffiti_fragment layout. The ConstraintLayout root holds a
 * GraffitiView editor and a TextureView, a PlayerControlView, close and save images, and undo and
 * redo images. It also holds text views for the brush, eraser, emoji, sticker and text tools, plus
 * a control text. The inflate overloads produce the root and pass it to bind. bind looks up
 * thirteen views by id and returns a binding holding all of them, or throws naming the first one
 * it could not find.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class GraffitiFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; constraintLayout refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brushTextView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final GraffitiView editorView;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final TextView eraserTextView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final ImageView redoImageView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextView stickerTextView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView undoImageView;

  /**
   * Only bind calls this, after checking every argument for null, so callers can use each public
   * field without null checks.
   */
  private GraffitiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brushTextView, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView controlText,
      @NonNull GraffitiView editorView, @NonNull TextView emojiTextView,
      @NonNull TextView eraserTextView, @NonNull PlayerControlView playerControlView,
      @NonNull ImageView redoImageView, @NonNull AppCompatImageView saveImage,
      @NonNull TextView stickerTextView, @NonNull TextView textTextView,
      @NonNull TextureView textureView, @NonNull ImageView undoImageView) {
    this.rootView = rootView;
    this.brushTextView = brushTextView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.editorView = editorView;
    this.emojiTextView = emojiTextView;
    this.eraserTextView = eraserTextView;
    this.playerControlView = playerControlView;
    this.redoImageView = redoImageView;
    this.saveImage = saveImage;
    this.stickerTextView = stickerTextView;
    this.textTextView = textTextView;
    this.textureView = textureView;
    this.undoImageView = undoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root manually afterwards. The parent
    // then sets layout params even when no attaching is wanted, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.graffiti_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id the error message
    // must name.
    int id;
    // Lookups run in alphabetical field order, and the first null breaks out of this block. For
    // example, if eraser_text_view and undo_image_view are both missing, brush, close, control,
    // editor and emoji succeed, the break happens at eraser, and only eraser_text_view is named.
    missingId: {
      id = R.id.brush_text_view;
      TextView brushTextView = rootView.findViewById(id);
      if (brushTextView == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Runs after brush_text_view and close_image are found. If the root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.editor_view;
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

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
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

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.undo_image_view;
      ImageView undoImageView = rootView.findViewById(id);
      if (undoImageView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no field of the result is null.
      return new GraffitiFragmentBinding((ConstraintLayout) rootView, brushTextView, closeImage,
          constraintLayout, controlText, editorView, emojiTextView, eraserTextView,
          playerControlView, redoImageView, saveImage, stickerTextView, textTextView,
          textureView, undoImageView);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
