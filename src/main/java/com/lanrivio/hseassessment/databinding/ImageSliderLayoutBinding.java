/*
 * Binds the image_slider_layout layout, a FrameLayout root holding one ImageView and two
 * TextViews. Each inflate overload inflates the layout and hands the root to bind. bind finds the
 * three children and stores them in final public fields, or throws on the first one that is
 * absent.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ImageSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSliderDetailMaterial;

  @NonNull
  public final TextView tvPhotoComment;

  @NonNull
  public final TextView tvPhotoPIC;

  private ImageSliderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSliderDetailMaterial, @NonNull TextView tvPhotoComment,
      @NonNull TextView tvPhotoPIC) {
    this.rootView = rootView;
    this.imageViewSliderDetailMaterial = imageViewSliderDetailMaterial;
    this.tvPhotoComment = tvPhotoComment;
    this.tvPhotoPIC = tvPhotoPIC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so the
    // container that later adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the code after it, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.imageViewSliderDetailMaterial;
      ImageView imageViewSliderDetailMaterial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderDetailMaterial == null) {
        break missingId;
      }

      id = R.id.tvPhotoComment;
      TextView tvPhotoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoComment == null) {
        break missingId;
      }

      id = R.id.tvPhotoPIC;
      TextView tvPhotoPIC = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPIC == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a FrameLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new ImageSliderLayoutBinding((FrameLayout) rootView, imageViewSliderDetailMaterial,
          tvPhotoComment, tvPhotoPIC);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tvPhotoPIC shows up as id/tvPhotoPIC in the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
