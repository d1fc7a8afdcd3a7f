/*
 * Binds the views of the fragment_new_finding layout to typed public fields, so a fragment can
 * reach each view without repeated id lookups. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a root they already
 * have. bind looks up each required child id in a fixed order and builds the binding only after
 * every lookup has returned a view. The first id that is not found stops the lookups and raises an
 * exception naming that id. getRoot then exposes the FrameLayout root that all the fields sit
 * under.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

/**
 * Every field is final and is set once by the private constructor, so a binding holds the views
 * from a single inflation; a fresh inflation of the layout needs a fresh binding.
 */
public final class FragmentNewFindingBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to FrameLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are non-null by construction, because bind throws instead of building a
   * binding when any of them is absent.
   */
  @NonNull
  public final TextView FotoClosing;

  @NonNull
  public final TextView FotoTemuan;

  @NonNull
  public final LinearLayout assettypeLayout;

  @NonNull
  public final Button btnDeleteFinding;

  @NonNull
  public final Button btnSendFinding;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout layoutPembuat;

  @NonNull
  public final RelativeLayout layoutPhotoClosing;

  @NonNull
  public final RelativeLayout layoutPhotoFinding;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final LinearLayout photoClosingLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ImageView placeholderImageClosing;

  @NonNull
  public final RelativeLayout placeholderPhotoClosingDefault;

  @NonNull
  public final RelativeLayout placeholderPhotoDefault;

  @NonNull
  public final RecyclerView recyclerviewClosingPhoto;

  @NonNull
  public final RecyclerView recyclerviewFindingPhoto;

  @NonNull
  public final TextView selectedPIC;

  @NonNull
  public final TextView txtChoosePicfinding;

  @NonNull
  public final TextView txtCreatorName;

  @NonNull
  public final TextView txtTambahFoto;

  @NonNull
  public final TextView txtTambahFotoClosing;

  /**
   * Private, so instances come only from bind, which passes a view for every argument.
   */
  private FragmentNewFindingBinding(@NonNull FrameLayout rootView, @NonNull TextView FotoClosing,
      @NonNull TextView FotoTemuan, @NonNull LinearLayout assettypeLayout,
      @NonNull Button btnDeleteFinding, @NonNull Button btnSendFinding,
      @NonNull EditText etDescription, @NonNull LinearLayout layoutPembuat,
      @NonNull RelativeLayout layoutPhotoClosing, @NonNull RelativeLayout layoutPhotoFinding,
      @NonNull LinearLayout pageContent, @NonNull LinearLayout photoClosingLayout,
      @NonNull LinearLayout photoLayout, @NonNull ImageView placeholderImage,
      @NonNull ImageView placeholderImageClosing,
      @NonNull RelativeLayout placeholderPhotoClosingDefault,
      @NonNull RelativeLayout placeholderPhotoDefault,
      @NonNull RecyclerView recyclerviewClosingPhoto,
      @NonNull RecyclerView recyclerviewFindingPhoto, @NonNull TextView selectedPIC,
      @NonNull TextView txtChoosePicfinding, @NonNull TextView txtCreatorName,
      @NonNull TextView txtTambahFoto, @NonNull TextView txtTambahFotoClosing) {
    this.rootView = rootView;
    this.FotoClosing = FotoClosing;
    this.FotoTemuan = FotoTemuan;
    this.assettypeLayout = assettypeLayout;
    this.btnDeleteFinding = btnDeleteFinding;
    this.btnSendFinding = btnSendFinding;
    this.etDescription = etDescription;
    this.layoutPembuat = layoutPembuat;
    this.layoutPhotoClosing = layoutPhotoClosing;
    this.layoutPhotoFinding = layoutPhotoFinding;
    this.pageContent = pageContent;
    this.photoClosingLayout = photoClosingLayout;
    this.photoLayout = photoLayout;
    this.placeholderImage = placeholderImage;
    this.placeholderImageClosing = placeholderImageClosing;
    this.placeholderPhotoClosingDefault = placeholderPhotoClosingDefault;
    this.placeholderPhotoDefault = placeholderPhotoDefault;
    this.recyclerviewClosingPhoto = recyclerviewClosingPhoto;
    this.recyclerviewFindingPhoto = recyclerviewFindingPhoto;
    this.selectedPIC = selectedPIC;
    this.txtChoosePicfinding = txtChoosePicfinding;
    this.txtCreatorName = txtCreatorName;
    this.txtTambahFoto = txtTambahFoto;
    this.txtTambahFotoClosing = txtTambahFotoClosing;
  }

  /**
   * Returns FrameLayout rather than View, narrowing the ViewBinding return type so callers can use
   * the root without casting it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent; the root then gets no parent
   * LayoutParams until the caller adds it to some container.
   */
  @NonNull
  public static FragmentNewFindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent is still used to
    // build LayoutParams for the root, and the returned view stays the inflated root instead of
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_finding, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, but its lookups only search under root, so views
    // elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Resolves all the required child views under rootView and wraps them in a binding, or throws if
   * any one of them is missing.
   */
  @NonNull
  public static FragmentNewFindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the error path with
    // id still set to the lookup that failed. For example, if the etDescription lookup returns
    // null, id is R.id.etDescription and the message names that resource.
    missingId: {
      id = R.id.FotoClosing;
      // findChildViewById searches the descendants of rootView, and its generic result is assigned
      // straight to the declared type. A view found with the right id but a different class
      // therefore fails at this assignment instead of returning null.
      TextView FotoClosing = ViewBindings.findChildViewById(rootView, id);
      if (FotoClosing == null) {
        break missingId;
      }

      id = R.id.FotoTemuan;
      TextView FotoTemuan = ViewBindings.findChildViewById(rootView, id);
      if (FotoTemuan == null) {
        break missingId;
      }

      // Ids written with underscores map to camelCase fields, here assettype_layout to
      // assettypeLayout, so renaming an id in the layout changes the field name callers use.
      id = R.id.assettype_layout;
      LinearLayout assettypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assettypeLayout == null) {
        break missingId;
      }

      id = R.id.btnDeleteFinding;
      Button btnDeleteFinding = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFinding == null) {
        break missingId;
      }

      id = R.id.btnSendFinding;
      Button btnSendFinding = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFinding == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layout_pembuat;
      LinearLayout layoutPembuat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPembuat == null) {
        break missingId;
      }

      id = R.id.layout_photo_closing;
      RelativeLayout layoutPhotoClosing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoClosing == null) {
        break missingId;
      }

      id = R.id.layout_photo_finding;
      RelativeLayout layoutPhotoFinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoFinding == null) {
        break missingId;
      }

      id = R.id.pageContent;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.photo_closing_layout;
      LinearLayout photoClosingLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoClosingLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_image_closing;
      ImageView placeholderImageClosing = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageClosing == null) {
        break missingId;
      }

      id = R.id.placeholder_photo_closing_default;
      RelativeLayout placeholderPhotoClosingDefault = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPhotoClosingDefault == null) {
        break missingId;
      }

      id = R.id.placeholder_photo_default;
      RelativeLayout placeholderPhotoDefault = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPhotoDefault == null) {
        break missingId;
      }

      // The closing-photo and finding-photo lists are separate RecyclerViews with separate ids, so
      // each needs its own adapter set by the caller.
      id = R.id.recyclerview_closing_photo;
      RecyclerView recyclerviewClosingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewClosingPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerview_finding_photo;
      RecyclerView recyclerviewFindingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFindingPhoto == null) {
        break missingId;
      }

      id = R.id.selectedPIC;
      TextView selectedPIC = ViewBindings.findChildViewById(rootView, id);
      if (selectedPIC == null) {
        break missingId;
      }

      id = R.id.txt_choose_picfinding;
      TextView txtChoosePicfinding = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePicfinding == null) {
        break missingId;
      }

      id = R.id.txt_creator_name;
      TextView txtCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatorName == null) {
        break missingId;
      }

      id = R.id.txt_tambah_foto;
      TextView txtTambahFoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTambahFoto == null) {
        break missingId;
      }

      id = R.id.txt_tambah_foto_closing;
      TextView txtTambahFotoClosing = ViewBindings.findChildViewById(rootView, id);
      if (txtTambahFotoClosing == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // FrameLayout, and a different root type would throw a ClassCastException at this point.
      return new FragmentNewFindingBinding((FrameLayout) rootView, FotoClosing, FotoTemuan,
          assettypeLayout, btnDeleteFinding, btnSendFinding, etDescription, layoutPembuat,
          layoutPhotoClosing, layoutPhotoFinding, pageContent, photoClosingLayout, photoLayout,
          placeholderImage, placeholderImageClosing, placeholderPhotoClosingDefault,
          placeholderPhotoDefault, recyclerviewClosingPhoto, recyclerviewFindingPhoto, selectedPIC,
          txtChoosePicfinding, txtCreatorName, txtTambahFoto, txtTambahFotoClosing);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
