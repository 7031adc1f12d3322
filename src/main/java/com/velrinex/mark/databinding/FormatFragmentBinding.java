/*
 * Holds typed references to the views of the format_fragment layout. The root is a
 * ConstraintLayout holding close and save images, a control text, a crop OverlayView over a
 * TextureView, a PlayerControlView, and a HorizontalScrollView around a RadioGroup of nine
 * MaterialRadioButtons. Either inflate overload produces the root view and hands it to bind. bind
 * looks up each required child by id and either returns a fully populated binding or throws. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;
import com.velrinex.trivial.video.crop.OverlayView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was bound to. Inflating the layout again needs a new binding.
 */
public final class FormatFragmentBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot; bind stores the same object in
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot return one and
   * the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final OverlayView cropView;

  @NonNull
  public final RadioGroup formatRadioGroup;

  @NonNull
  public final PlayerControlView playerControlView;

  /**
   * radio0Button through radio8Button are nine separate required lookups, and bind fails if any
   * one of the nine ids is absent from the layout.
   */
  @NonNull
  public final MaterialRadioButton radio0Button;

  @NonNull
  public final MaterialRadioButton radio1Button;

  @NonNull
  public final MaterialRadioButton radio2Button;

  @NonNull
  public final MaterialRadioButton radio3Button;

  @NonNull
  public final MaterialRadioButton radio4Button;

  @NonNull
  public final MaterialRadioButton radio5Button;

  @NonNull
  public final MaterialRadioButton radio6Button;

  @NonNull
  public final MaterialRadioButton radio7Button;

  @NonNull
  public final MaterialRadioButton radio8Button;

  @NonNull
  public final HorizontalScrollView radioGroupScrollView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  private FormatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView controlText, @NonNull OverlayView cropView,
      @NonNull RadioGroup formatRadioGroup, @NonNull PlayerControlView playerControlView,
      @NonNull MaterialRadioButton radio0Button, @NonNull MaterialRadioButton radio1Button,
      @NonNull MaterialRadioButton radio2Button, @NonNull MaterialRadioButton radio3Button,
      @NonNull MaterialRadioButton radio4Button, @NonNull MaterialRadioButton radio5Button,
      @NonNull MaterialRadioButton radio6Button, @NonNull MaterialRadioButton radio7Button,
      @NonNull MaterialRadioButton radio8Button,
      @NonNull HorizontalScrollView radioGroupScrollView, @NonNull AppCompatImageView saveImage,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.cropView = cropView;
    this.formatRadioGroup = formatRadioGroup;
    this.playerControlView = playerControlView;
    this.radio0Button = radio0Button;
    this.radio1Button = radio1Button;
    this.radio2Button = radio2Button;
    this.radio3Button = radio3Button;
    this.radio4Button = radio4Button;
    this.radio5Button = radio5Button;
    this.radio6Button = radio6Button;
    this.radio7Button = radio7Button;
    this.radio8Button = radio8Button;
    this.radioGroupScrollView = radioGroupScrollView;
    this.saveImage = saveImage;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params, and
    // the root is added by hand below when asked. Passing attachToParent true with a null parent
    // makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.format_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById, so after a break
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path and skips the
    // constructor. Lookups run in the order written, so only the first missing id is reported. For
    // example, if crop_view is absent, close_image and control_text succeed, id holds
    // R.id.crop_view, and the exception names crop_view even if later ids are also missing.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // This cast runs only after close_image has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.crop_view;
      OverlayView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.format_radio_group;
      RadioGroup formatRadioGroup = rootView.findViewById(id);
      if (formatRadioGroup == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.radio_0_button;
      MaterialRadioButton radio0Button = rootView.findViewById(id);
      if (radio0Button == null) {
        break missingId;
      }

      id = R.id.radio_1_button;
      MaterialRadioButton radio1Button = rootView.findViewById(id);
      if (radio1Button == null) {
        break missingId;
      }

      id = R.id.radio_2_button;
      MaterialRadioButton radio2Button = rootView.findViewById(id);
      if (radio2Button == null) {
        break missingId;
      }

      id = R.id.radio_3_button;
      MaterialRadioButton radio3Button = rootView.findViewById(id);
      if (radio3Button == null) {
        break missingId;
      }

      id = R.id.radio_4_button;
      MaterialRadioButton radio4Button = rootView.findViewById(id);
      if (radio4Button == null) {
        break missingId;
      }

      id = R.id.radio_5_button;
      MaterialRadioButton radio5Button = rootView.findViewById(id);
      if (radio5Button == null) {
        break missingId;
      }

      id = R.id.radio_6_button;
      MaterialRadioButton radio6Button = rootView.findViewById(id);
      if (radio6Button == null) {
        break missingId;
      }

      id = R.id.radio_7_button;
      MaterialRadioButton radio7Button = rootView.findViewById(id);
      if (radio7Button == null) {
        break missingId;
      }

      id = R.id.radio_8_button;
      MaterialRadioButton radio8Button = rootView.findViewById(id);
      if (radio8Button == null) {
        break missingId;
      }

      id = R.id.radio_group_scroll_view;
      HorizontalScrollView radioGroupScrollView = rootView.findViewById(id);
      if (radioGroupScrollView == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new FormatFragmentBinding((ConstraintLayout) rootView, closeImage, constraintLayout,
          controlText, cropView, formatRadioGroup, playerControlView, radio0Button, radio1Button,
          radio2Button, radio3Button, radio4Button, radio5Button, radio6Button, radio7Button,
          radio8Button, radioGroupScrollView, saveImage, textureView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
