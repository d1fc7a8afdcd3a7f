/*
 * Binds the activity_penilaian layout, rooted at a ConstraintLayout, to typed fields for its
 * toolbar, description text, buttons and three frame containers. inflate builds the view tree and
 * passes it to bind; bind can also wrap an existing root. bind finds each child by id in a fixed
 * order, throws on the first missing one, and otherwise stores every reference in final fields
 * through the private constructor.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

/**
 * Objects exist only after bind found every view, so the public fields are never null.
 */
public final class ActivityPenilaianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backNav;

  /**
   * Three separate FrameLayouts, each with its own id, so code can fill or swap one container
   * without touching the others.
   */
  @NonNull
  public final FrameLayout contentFrameFinding;

  @NonNull
  public final FrameLayout contentFrameFindinglist;

  @NonNull
  public final FrameLayout contentFramePenilaian;

  /**
   * deleteCard and restoreCard are distinct ImageButton references, so each can get its own
   * listener or visibility.
   */
  @NonNull
  public final ImageButton deleteCard;

  @NonNull
  public final ImageButton restoreCard;

  /**
   * This is the androidx appcompat Toolbar, not the platform one, so code using it must go through
   * the appcompat API.
   */
  @NonNull
  public final Toolbar toolbarPenilaian;

  @NonNull
  public final TextView txtDescription;

  /**
   * Only bind calls this, after null-checking every argument; parameter order matches field order.
   */
  private ActivityPenilaianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backNav, @NonNull FrameLayout contentFrameFinding,
      @NonNull FrameLayout contentFrameFindinglist, @NonNull FrameLayout contentFramePenilaian,
      @NonNull ImageButton deleteCard, @NonNull ImageButton restoreCard,
      @NonNull Toolbar toolbarPenilaian, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.contentFrameFinding = contentFrameFinding;
    this.contentFrameFindinglist = contentFrameFindinglist;
    this.contentFramePenilaian = contentFramePenilaian;
    this.deleteCard = deleteCard;
    this.restoreCard = restoreCard;
    this.toolbarPenilaian = toolbarPenilaian;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenilaianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenilaianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_penilaian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenilaianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found;
    // lookups start at backNav and stop at the first miss.
    missingId: {
      id = R.id.backNav;
      ImageButton backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.content_frame_finding;
      FrameLayout contentFrameFinding = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameFinding == null) {
        break missingId;
      }

      id = R.id.content_frame_findinglist;
      FrameLayout contentFrameFindinglist = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameFindinglist == null) {
        break missingId;
      }

      id = R.id.content_frame_penilaian;
      FrameLayout contentFramePenilaian = ViewBindings.findChildViewById(rootView, id);
      if (contentFramePenilaian == null) {
        break missingId;
      }

      id = R.id.delete_card;
      ImageButton deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.restore_card;
      ImageButton restoreCard = ViewBindings.findChildViewById(rootView, id);
      if (restoreCard == null) {
        break missingId;
      }

      id = R.id.toolbarPenilaian;
      Toolbar toolbarPenilaian = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPenilaian == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityPenilaianBinding((ConstraintLayout) rootView, backNav,
          contentFrameFinding, contentFrameFindinglist, contentFramePenilaian, deleteCard,
          restoreCard, toolbarPenilaian, txtDescription);
    }
    // Resolves the leftover numeric id to its package:type/entry name, so a missing
    // toolbarPenilaian gives a message ending in id/toolbarPenilaian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
