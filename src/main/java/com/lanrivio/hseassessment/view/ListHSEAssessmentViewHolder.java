/*
 * Holds the views of one assessment list row, looked up once when the row view is created, so a
 * RecyclerView adapter can fill them on each bind without searching the view tree again. Every
 * field is public and written only by the constructor, and the adapter reads them and sets their
 * content directly.
 */
package com.lanrivio.hseassessment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.hseassessment.R;

public class ListHSEAssessmentViewHolder extends RecyclerView.ViewHolder {
    public TextView IDAssessment;
    public TextView DeskripsiAssessment;
    public TextView TanggalAssessment;
    public RelativeLayout listHSEContainer;
    public ImageView IconSystem;
    public TextView LegendIndicator;
    public ImageView ImageLegendIndicator;
    public TextView RatingText;
    public TextView AuditorText;
    public TextView tvApprovedIndicator;
    public TextView tvVerifiedIndicator;
    public TextView buttonViewOptions;
    public ImageView ivApprovedIndicator;
    public ImageView ivVerifiedIndicator;
    public ImageView iconAccepted;
    public TextView tvTLZDes;
    /**
     * Typed as a plain View, so without a cast only View methods such as background or visibility
     * apply.
     */
    public View ImageIndicator;

    /**
     * findViewById returns null for an id missing from the inflated layout, so each field is null
     * unless the row view passed in contains that id.
     */
    public ListHSEAssessmentViewHolder(View v) {
        super(v);
        IDAssessment = v.findViewById(R.id.tvIDAssessment);
        DeskripsiAssessment = v.findViewById(R.id.tvDeskripsiAssessment);
        TanggalAssessment = v.findViewById(R.id.tvTanggalAssessment);
        ImageIndicator = v.findViewById(R.id.vIndicatorAssessment);
        listHSEContainer = v.findViewById(R.id.listhsecontainer);
        LegendIndicator = v.findViewById(R.id.tvLegendIndicator);
        ImageLegendIndicator = v.findViewById(R.id.ivLegendIndicator);
        RatingText = v.findViewById(R.id.tvRating);
        AuditorText = v.findViewById(R.id.tvAuditor);
        ivApprovedIndicator = v.findViewById(R.id.ivApprovedIndicator);
        tvApprovedIndicator = v.findViewById(R.id.tvApprovedIndicator);
        tvTLZDes = v.findViewById(R.id.tvTLZDes);
        IconSystem = v.findViewById(R.id.icon_system);
        ivVerifiedIndicator = v.findViewById(R.id.ivVerifiedIndicator);
        tvVerifiedIndicator = v.findViewById(R.id.tvVerifiedIndicator);
        buttonViewOptions = v.findViewById(R.id.textViewOptions);
        iconAccepted = v.findViewById(R.id.icon_accepted);
    }
}
