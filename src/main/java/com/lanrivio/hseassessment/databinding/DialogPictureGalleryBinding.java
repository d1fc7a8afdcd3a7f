/*
 * Connects the dialog_picture_gallery layout to typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the four child views by ID and
 * stores them in a new instance's final fields. If any ID is absent, bind throws a
 * NullPointerException naming that ID.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrivio.hseassessment.R;

import me.relex.circleindicator.CircleIndicator;

public final class DialogPictureGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageID;

  @NonNull
  public final RelativeLayout imageSlider;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private DialogPictureGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView imageID,
      @NonNull RelativeLayout imageSlider, @NonNull CircleIndicator indicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.imageID = imageID;
    this.imageSlider = imageSlider;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done separately. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_picture_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing ID. If indicator
    // is absent, id stays R.id.indicator and pager is never searched.
    missingId: {
      id = R.id.imageID;
      TextView imageID = ViewBindings.findChildViewById(rootView, id);
      if (imageID == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      RelativeLayout imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPictureGalleryBinding((LinearLayout) rootView, imageID, imageSlider,
          indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
