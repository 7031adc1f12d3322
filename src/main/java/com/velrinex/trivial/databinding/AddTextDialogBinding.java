/*
 * Wraps the add-text dialog layout: a RelativeLayout root holding a text field, a done label, and
 * a color-picker list inside its own RelativeLayout. Either inflate overload builds the view tree
 * and passes it to bind, which looks up each of the four views by ID and builds the holder only
 * when all of them are found. bind can also be called on a tree inflated elsewhere. The fields are
 * final, so one holder refers to one tree for its whole lifetime.
 */
package com.velrinex.trivial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.trivial.R;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  private AddTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView,
      @NonNull RelativeLayout addTextColorPickerRelativeLayout, @NonNull TextView addTextDoneTv,
      @NonNull EditText addTextEditText) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply the root's layout
    // params, and the returned view stays the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last ID tried, so a break out of this block carries the missing view's ID to
    // the message below. Lookups run in field order, so when several views are absent only the
    // first is named.
    missingId:
    {
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = rootView.findViewById(id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_relative_layout;
      RelativeLayout addTextColorPickerRelativeLayout = rootView.findViewById(id);
      if (addTextColorPickerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = rootView.findViewById(id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = rootView.findViewById(id);
      if (addTextEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextColorPickerRecyclerView,
          addTextColorPickerRelativeLayout, addTextDoneTv, addTextEditText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
