package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout resource `R.layout.crop_fragment`.
 * It provides easy access to the UI component views by view ID.
 */
public final class CropFragmentBinding implements ViewBinding {
    /**
     * Root view of the `R.layout.crop_fragment`. It's a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The close image.
     * It's an AppCompatImageView.
     * (R.id.close_image)
     */
    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Actual root view itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The control text view.
     * It's a TextView.
     * (R.id.control_text)
     */
    @NonNull
    public final TextView controlText;

    /**
     * The crop frame view.
     * It's an OverlayView. (R.id.crop_view)
     */
    @NonNull
    public final OverlayView cropView;

    /**
     * The ExoPlayer's player controller view.
     * It's a PlayerControlView.
     * (R.id.playerControlView)
     */
    @NonNull
    public final PlayerControlView playerControlView;

    /**
     * The ratio radio 0 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_0_button)
     */
    @NonNull
    public final MaterialRadioButton radio0Button;

    /**
     * The ratio radio 1 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_1_button)
     */
    @NonNull
    public final MaterialRadioButton radio1Button;

    /**
     * The ratio radio 2 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_2_button)
     */
    @NonNull
    public final MaterialRadioButton radio2Button;

    /**
     * The ratio radio 3 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_3_button)
     */
    @NonNull
    public final MaterialRadioButton radio3Button;

    /**
     * The ratio radio 4 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_4_button)
     */
    @NonNull
    public final MaterialRadioButton radio4Button;

    /**
     * The ratio radio 5 button.
     * It's an MaterialRadioButton.
     * (R.id.radio_5_button)
     */
    @NonNull
    public final MaterialRadioButton radio5Button;

    /**
     * The ratio radio group.
     * It's a RadioGroup.
     * (R.id.ratio_radio_group)
     */
    @NonNull
    public final RadioGroup ratioRadioGroup;

    /**
     * The save image.
     * It's an AppCompatImageView.
     * (R.id.save_image)
     */
    @NonNull
    public final AppCompatImageView saveImage;

    /**
     * The texture view.
     * It's a TextureView.
     * (R.id.texture_view)
     */
    @NonNull
    public final TextureView textureView;

    /**
     * Every argument is non-null, because bind calls this only after all fifteen lookups succeed.
     * constraintLayout is the same object as rootView.
     */
    private CropFragmentBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView closeImage,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull TextView controlText,
                                @NonNull OverlayView cropView,
                                @NonNull PlayerControlView playerControlView,
                                @NonNull MaterialRadioButton radio0Button,
                                @NonNull MaterialRadioButton radio1Button,
                                @NonNull MaterialRadioButton radio2Button,
                                @NonNull MaterialRadioButton radio3Button,
                                @NonNull MaterialRadioButton radio4Button,
                                @NonNull MaterialRadioButton radio5Button,
                                @NonNull RadioGroup ratioRadioGroup,
                                @NonNull AppCompatImageView saveImage,
                                @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.constraintLayout = constraintLayout;
        this.controlText = controlText;
        this.cropView = cropView;
        this.playerControlView = playerControlView;
        this.radio0Button = radio0Button;
        this.radio1Button = radio1Button;
        this.radio2Button = radio2Button;
        this.radio3Button = radio3Button;
        this.radio4Button = radio4Button;
        this.radio5Button = radio5Button;
        this.ratioRadioGroup = ratioRadioGroup;
        this.saveImage = saveImage;
        this.textureView = textureView;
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
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes inflate return the layout root rather than parent; parent only
        // supplies layout params. If attachToRoot is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.crop_fragment, parent, false);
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
    public static CropFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it names the first missing view in
        // field order, and later views are not checked. A null rootView throws on the first
        // findViewById, with no ID in the message.
        int id;
        missingId: {
            id = R.id.close_image;
            // findViewById searches rootView and its descendants. A match of another class throws
            // ClassCastException here instead of being reported as missing.
            AppCompatImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            // The root is reused rather than looked up, so it is never reported missing. A root
            // that is not a ConstraintLayout throws ClassCastException.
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

            id = R.id.playerControlView;
            PlayerControlView playerControlView = rootView.findViewById(id);
            if (playerControlView == null) {
                break missingId;
            }

            // Each radio button is searched from rootView, not from ratioRadioGroup, so it is
            // found wherever it sits in the tree. Because the buttons are checked before the
            // group, a layout lacking both reports radio_0_button.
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

            id = R.id.ratio_radio_group;
            RadioGroup ratioRadioGroup = rootView.findViewById(id);
            if (ratioRadioGroup == null) {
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

            return new CropFragmentBinding((ConstraintLayout) rootView, closeImage, constraintLayout,
                    controlText, cropView, playerControlView, radio0Button, radio1Button, radio2Button,
                    radio3Button, radio4Button, radio5Button, ratioRadioGroup, saveImage, textureView);
        }
        // Reached only through a break. getResourceName gives "package:type/name", so a missing
        // crop view reads "...:id/crop_view".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; callers get this exception instead of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
