/*
 * Binds the item_temuanlist layout, a CardView whose children include a ConstraintLayout, a
 * RelativeLayout with ID layout_pic, and four TextViews: tvCreatedDate, tvHeaderId, tvPIC and
 * tvTemuanDescription. The inflate overloads and bind follow one path: inflate without attaching,
 * add to the parent if asked, then look up all six children before building the binding.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ItemTemuanlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardItemLayoutHeaderlistConstraint;

  @NonNull
  public final RelativeLayout layoutPic;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvHeaderId;

  @NonNull
  public final TextView tvPIC;

  @NonNull
  public final TextView tvTemuanDescription;

  /**
   * Holds references only and does no lookups. It is reached solely from bind, which makes sure
   * every argument is non-null.
   */
  private ItemTemuanlistBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardItemLayoutHeaderlistConstraint,
      @NonNull RelativeLayout layoutPic, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvHeaderId, @NonNull TextView tvPIC,
      @NonNull TextView tvTemuanDescription) {
    this.rootView = rootView;
    this.cardItemLayoutHeaderlistConstraint = cardItemLayoutHeaderlistConstraint;
    this.layoutPic = layoutPic;
    this.tvCreatedDate = tvCreatedDate;
    this.tvHeaderId = tvHeaderId;
    this.tvPIC = tvPIC;
    this.tvTemuanDescription = tvTemuanDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemuanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemuanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be resolved. Attachment follows on the
    // next line when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_temuanlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemuanlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_item_layout_headerlist_constraint;
      // The nested ConstraintLayout is found among the card root's descendants, so it still counts
      // if it sits deeper than a direct child.
      ConstraintLayout cardItemLayoutHeaderlistConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardItemLayoutHeaderlistConstraint == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      RelativeLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderId;
      TextView tvHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderId == null) {
        break missingId;
      }

      // tvPIC is checked before tvTemuanDescription, so when both are missing the exception names
      // tvPIC.
      id = R.id.tvPIC;
      TextView tvPIC = ViewBindings.findChildViewById(rootView, id);
      if (tvPIC == null) {
        break missingId;
      }

      id = R.id.tvTemuanDescription;
      TextView tvTemuanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTemuanDescription == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six children resolve. A root of another type
      // throws ClassCastException, not the missing-view exception.
      return new ItemTemuanlistBinding((CardView) rootView, cardItemLayoutHeaderlistConstraint,
          layoutPic, tvCreatedDate, tvHeaderId, tvPIC, tvTemuanDescription);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, for example
    // one ending in id/layout_pic, so the message points at the layout entry and not at a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
