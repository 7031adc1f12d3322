/*
 * Gives typed access to the item_edit_action layout, a LinearLayout root holding an
 * AppCompatImageView and an AppCompatTextView. The inflate overloads build the root and pass it to
 * bind. bind finds both children by id and returns a binding, or throws naming the first missing
 * id.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class ItemEditActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The same view as the private root: bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView name;

  private ItemEditActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false sizes the root from the parent's layout params
    // without adding it to the parent. Passing true adds it below, and throws at addView if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_edit_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditActionBinding bind(@NonNull View rootView) {
    int id;
    // image is checked before name. A null from either breaks out with id holding that view's id,
    // which becomes the exception message.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Runs only after image is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemEditActionBinding((LinearLayout) rootView, image, itemLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
