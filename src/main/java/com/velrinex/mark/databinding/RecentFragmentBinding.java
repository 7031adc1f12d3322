/*
 * Binds recent_fragment, whose root is a NestedScrollView, to a background image, the empty_hit
 * text, a toolbar and the works RecyclerView. bind looks these up in that order. It either returns
 * a holder with all four set or throws, naming the first id that is absent. The binding only
 * stores references and sets no adapter or layout manager on the RecyclerView.
 */
package com.velrinex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.mark.R;

public final class RecentFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than ConstraintLayout, so getRoot returns a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView emptyHit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView worksRecyclerview;

  private RecentFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView emptyHit, @NonNull Toolbar toolbar,
      @NonNull RecyclerView worksRecyclerview) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.emptyHit = emptyHit;
    this.toolbar = toolbar;
    this.worksRecyclerview = worksRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the NestedScrollView root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.recent_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.empty_hit;
      TextView emptyHit = rootView.findViewById(id);
      if (emptyHit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.works_recyclerview;
      // The RecyclerView is a descendant of the scroll view root, and findViewById walks every
      // descendant, so it is found wherever it is nested.
      RecyclerView worksRecyclerview = rootView.findViewById(id);
      if (worksRecyclerview == null) {
        break missingId;
      }

      // bind throws ClassCastException if the view passed in is not a NestedScrollView.
      return new RecentFragmentBinding((NestedScrollView) rootView, backgroundImage, emptyHit,
          toolbar, worksRecyclerview);
    }
    // If empty_hit is missing, the message names id/empty_hit and the toolbar and RecyclerView
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
