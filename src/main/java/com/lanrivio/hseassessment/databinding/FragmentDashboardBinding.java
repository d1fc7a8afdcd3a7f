/*
 * Connects the fragment_dashboard layout to 26 typed child-view fields plus a ScrollView root.
 * inflate builds the tree and defers to bind. bind checks every ID in a fixed order and builds the
 * binding only when all are found. Callers read the public final fields directly. No field can be
 * null, because the private constructor is reached only through bind's complete path.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout imageView;

  /**
   * The RelativeLayout fields share a layout prefix and differ only in suffix. bind checks only
   * that each exists; this class links none of them to any other field.
   */
  @NonNull
  public final RelativeLayout layoutKegiatanHarian;

  @NonNull
  public final RelativeLayout layoutKetidaksesuaian;

  @NonNull
  public final RelativeLayout layoutLapBulanan;

  @NonNull
  public final RelativeLayout layoutLapCuaca;

  @NonNull
  public final RelativeLayout layoutLapHarian;

  @NonNull
  public final RelativeLayout layoutLapInspeksi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Six ProgressBar fields, each with a TextView field of the same suffix under
   * progressCircleText. The binding keeps no link between the two, so any code that shows one
   * value in both must update each itself.
   */
  @NonNull
  public final ProgressBar progressCircleInspeksiK3l;

  @NonNull
  public final ProgressBar progressCircleKegiatanHarian;

  @NonNull
  public final ProgressBar progressCircleKetidaksesuaian;

  @NonNull
  public final ProgressBar progressCircleLaporanBulanan;

  @NonNull
  public final ProgressBar progressCircleLaporanCuaca;

  @NonNull
  public final ProgressBar progressCircleLaporanHarian;

  @NonNull
  public final TextView progressCircleTextInspeksiK3l;

  @NonNull
  public final TextView progressCircleTextKegiatanHarian;

  @NonNull
  public final TextView progressCircleTextKetidaksesuaian;

  @NonNull
  public final TextView progressCircleTextLaporanBulanan;

  @NonNull
  public final TextView progressCircleTextLaporanCuaca;

  @NonNull
  public final TextView progressCircleTextLaporanHarian;

  /**
   * sourceSelector and yearSelector are plain Button references. Any click handling or selection
   * state lives outside this binding.
   */
  @NonNull
  public final Button sourceSelector;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button yearSelector;

  /**
   * Private, so bind is the only way to construct; the constructor trusts its arguments and stores
   * them without checks.
   */
  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull LinearLayout imageView,
      @NonNull RelativeLayout layoutKegiatanHarian,
      @NonNull RelativeLayout layoutKetidaksesuaian,
      @NonNull RelativeLayout layoutLapBulanan, @NonNull RelativeLayout layoutLapCuaca,
      @NonNull RelativeLayout layoutLapHarian,
      @NonNull RelativeLayout layoutLapInspeksi, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressCircleInspeksiK3l,
      @NonNull ProgressBar progressCircleKegiatanHarian,
      @NonNull ProgressBar progressCircleKetidaksesuaian,
      @NonNull ProgressBar progressCircleLaporanBulanan,
      @NonNull ProgressBar progressCircleLaporanCuaca,
      @NonNull ProgressBar progressCircleLaporanHarian,
      @NonNull TextView progressCircleTextInspeksiK3l,
      @NonNull TextView progressCircleTextKegiatanHarian,
      @NonNull TextView progressCircleTextKetidaksesuaian,
      @NonNull TextView progressCircleTextLaporanBulanan,
      @NonNull TextView progressCircleTextLaporanCuaca,
      @NonNull TextView progressCircleTextLaporanHarian, @NonNull Button sourceSelector,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull Button yearSelector) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutKegiatanHarian = layoutKegiatanHarian;
    this.layoutKetidaksesuaian = layoutKetidaksesuaian;
    this.layoutLapBulanan = layoutLapBulanan;
    this.layoutLapCuaca = layoutLapCuaca;
    this.layoutLapHarian = layoutLapHarian;
    this.layoutLapInspeksi = layoutLapInspeksi;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.progressCircleInspeksiK3l = progressCircleInspeksiK3l;
    this.progressCircleKegiatanHarian = progressCircleKegiatanHarian;
    this.progressCircleKetidaksesuaian = progressCircleKetidaksesuaian;
    this.progressCircleLaporanBulanan = progressCircleLaporanBulanan;
    this.progressCircleLaporanCuaca = progressCircleLaporanCuaca;
    this.progressCircleLaporanHarian = progressCircleLaporanHarian;
    this.progressCircleTextInspeksiK3l = progressCircleTextInspeksiK3l;
    this.progressCircleTextKegiatanHarian = progressCircleTextKegiatanHarian;
    this.progressCircleTextKetidaksesuaian = progressCircleTextKetidaksesuaian;
    this.progressCircleTextLaporanBulanan = progressCircleTextLaporanBulanan;
    this.progressCircleTextLaporanCuaca = progressCircleTextLaporanCuaca;
    this.progressCircleTextLaporanHarian = progressCircleTextLaporanHarian;
    this.sourceSelector = sourceSelector;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.yearSelector = yearSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and cannot
    // be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the root's layout
    // params. Adding the view is left to the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // With attachToParent true, parent must not be null, or this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup breaks out to the
    // shared error path, and reaching the return means all lookups succeeded.
    missingId: {
      // Each lookup sets id first, so the error path knows which view was missing. If
      // linearLayout2 is absent, id is R.id.linearLayout2 and the lookups after it never run.
      // ViewBindings.findChildViewById searches the root's children, not the root itself.
      id = R.id.imageView;
      // The lookup's result is cast to the declared type on assignment. A view with this ID but a
      // different class throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_kegiatan_harian;
      RelativeLayout layoutKegiatanHarian = ViewBindings.findChildViewById(rootView, id);
      if (layoutKegiatanHarian == null) {
        break missingId;
      }

      id = R.id.layout_ketidaksesuaian;
      RelativeLayout layoutKetidaksesuaian = ViewBindings.findChildViewById(rootView, id);
      if (layoutKetidaksesuaian == null) {
        break missingId;
      }

      id = R.id.layout_lap_bulanan;
      RelativeLayout layoutLapBulanan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLapBulanan == null) {
        break missingId;
      }

      id = R.id.layout_lap_cuaca;
      RelativeLayout layoutLapCuaca = ViewBindings.findChildViewById(rootView, id);
      if (layoutLapCuaca == null) {
        break missingId;
      }

      id = R.id.layout_lap_harian;
      RelativeLayout layoutLapHarian = ViewBindings.findChildViewById(rootView, id);
      if (layoutLapHarian == null) {
        break missingId;
      }

      id = R.id.layout_lap_inspeksi;
      RelativeLayout layoutLapInspeksi = ViewBindings.findChildViewById(rootView, id);
      if (layoutLapInspeksi == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The six progress bars are checked before their six text views. With several IDs missing,
      // only the first in this order is reported.
      id = R.id.progress_circle_inspeksi_k3l;
      ProgressBar progressCircleInspeksiK3l = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleInspeksiK3l == null) {
        break missingId;
      }

      id = R.id.progress_circle_kegiatan_harian;
      ProgressBar progressCircleKegiatanHarian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleKegiatanHarian == null) {
        break missingId;
      }

      id = R.id.progress_circle_ketidaksesuaian;
      ProgressBar progressCircleKetidaksesuaian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleKetidaksesuaian == null) {
        break missingId;
      }

      id = R.id.progress_circle_laporan_bulanan;
      ProgressBar progressCircleLaporanBulanan = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleLaporanBulanan == null) {
        break missingId;
      }

      id = R.id.progress_circle_laporan_cuaca;
      ProgressBar progressCircleLaporanCuaca = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleLaporanCuaca == null) {
        break missingId;
      }

      id = R.id.progress_circle_laporan_harian;
      ProgressBar progressCircleLaporanHarian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleLaporanHarian == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_inspeksi_k3l;
      TextView progressCircleTextInspeksiK3l = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextInspeksiK3l == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_kegiatan_harian;
      TextView progressCircleTextKegiatanHarian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextKegiatanHarian == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_ketidaksesuaian;
      TextView progressCircleTextKetidaksesuaian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextKetidaksesuaian == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_laporan_bulanan;
      TextView progressCircleTextLaporanBulanan = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextLaporanBulanan == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_laporan_cuaca;
      TextView progressCircleTextLaporanCuaca = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextLaporanCuaca == null) {
        break missingId;
      }

      id = R.id.progress_circle_text_laporan_harian;
      TextView progressCircleTextLaporanHarian = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleTextLaporanHarian == null) {
        break missingId;
      }

      id = R.id.source_selector;
      Button sourceSelector = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelector == null) {
        break missingId;
      }

      // textView, textView2 and textView3 are separate IDs, each checked on its own; one present
      // does not imply the others are.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 26 views were found, and control falls through
      // to the constructor.
      id = R.id.year_selector;
      Button yearSelector = ViewBindings.findChildViewById(rootView, id);
      if (yearSelector == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout's root must be a ScrollView or this throws
      // ClassCastException. Argument order must match the constructor exactly, since several
      // neighbours share a type and a swap would still compile.
      return new FragmentDashboardBinding((ScrollView) rootView, imageView,
          layoutKegiatanHarian, layoutKetidaksesuaian, layoutLapBulanan, layoutLapCuaca,
          layoutLapHarian, layoutLapInspeksi, linearLayout, linearLayout2,
          progressCircleInspeksiK3l, progressCircleKegiatanHarian, progressCircleKetidaksesuaian,
          progressCircleLaporanBulanan, progressCircleLaporanCuaca, progressCircleLaporanHarian,
          progressCircleTextInspeksiK3l, progressCircleTextKegiatanHarian,
          progressCircleTextKetidaksesuaian, progressCircleTextLaporanBulanan,
          progressCircleTextLaporanCuaca, progressCircleTextLaporanHarian, sourceSelector, textView,
          textView2, textView3, yearSelector);
    }
    // Reached only via a break. getResourceName turns the saved integer id into its full resource
    // name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a custom type, so callers catching
    // it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
