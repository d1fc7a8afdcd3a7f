/*
 * Binds the row_finding_picture layout, whose root is a CardView, to typed fields for a delete
 * image button, an image view, a LinearLayout and a RelativeLayout. inflate builds the view
 * unattached, adds it to the given parent only when asked, and then calls bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first one it cannot find.
 * findingCardViewLayout is the root itself, not a looked-up child.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class RowFindingPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteImageIncident;

  /**
   * The same object as rootView; bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final CardView findingCardViewLayout;

  @NonNull
  public final ImageView imageViewFinding;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RelativeLayout pictureContainer;

  private RowFindingPictureBinding(@NonNull CardView rootView,
      @NonNull ImageButton deleteImageIncident, @NonNull CardView findingCardViewLayout,
      @NonNull ImageView imageViewFinding, @NonNull LinearLayout layoutImage,
      @NonNull RelativeLayout pictureContainer) {
    this.rootView = rootView;
    this.deleteImageIncident = deleteImageIncident;
    this.findingCardViewLayout = findingCardViewLayout;
    this.imageViewFinding = imageViewFinding;
    this.layoutImage = layoutImage;
    this.pictureContainer = pictureContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindingPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindingPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the CardView itself rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.row_finding_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindingPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // All success paths return from inside this block, so falling out of it means the last
    // assigned id was not found.
    missingId: {
      id = R.id.delete_image_incident;
      ImageButton deleteImageIncident = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageIncident == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here, after the delete button
      // has been found but before the other lookups.
      CardView findingCardViewLayout = (CardView) rootView;

      id = R.id.image_view_finding;
      ImageView imageViewFinding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFinding == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      RelativeLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      // Both the root argument and findingCardViewLayout are the same CardView.
      return new RowFindingPictureBinding((CardView) rootView, deleteImageIncident,
          findingCardViewLayout, imageViewFinding, layoutImage, pictureContainer);
    }
    // Resolved only after a break. For example, a row missing pictureContainer produces a message
    // naming id/pictureContainer after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
