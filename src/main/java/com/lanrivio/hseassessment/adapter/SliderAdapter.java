/*
 * Supplies ViewPager pages for an assessment's pictures, each built from image_slider_layout. In
 * "online" mode a page shows the PIC name, comment and photo. Paths containing "CISUploads" are
 * joined to the session's configured base URL, and other paths are loaded as local files. getCount
 * reports at least one page so an empty list still shows a placeholder. getItemPosition returns
 * POSITION_NONE so every page is rebuilt after notifyDataSetChanged. Deletion goes through
 * showConfirmationDialogOnline, which passes the picture's ids to SliderAdapterListener.
 */
package com.lanrivio.hseassessment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.entity.hsePictureItemEntity;

import java.util.ArrayList;

public class SliderAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<hsePictureItemEntity> images;
    private LayoutInflater inflater;
    private String mode;
    private SessionManager sessionManager;
    private SliderAdapterListener listener;

    /**
     * Leaves context, images, mode, inflater and session unset; only the four-argument constructor
     * prepares them.
     */
    public SliderAdapter() {
        // Intentionally empty
    }

    public SliderAdapter(Context context, ArrayList<hsePictureItemEntity> images, String mode, SliderAdapterListener listener) {
        this.context = context;
        this.images = images;
        this.mode = mode;
        this.listener = listener;
        // The inflater and SessionManager are created once here and reused for every page.
        inflater = LayoutInflater.from(context);
        this.sessionManager = new SessionManager(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object handed back is the page view that instantiateItem returned, so it can be
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list still reports one page, so instantiateItem is asked for position 0 and
        // shows the placeholder. For example, 0 images gives 1 page and 3 images give 3.
        if (images.size() > 0) {
            return images.size();
        } else {
            return 1;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so plain equality identifies it.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page after
        // notifyDataSetChanged, so a deleted picture's page goes away.
        return POSITION_NONE;
    }

    /**
     * Every page is added to the container. Only "online" mode loads a picture: the placeholder
     * for an empty list or a null PictureURL, else the photo.
     */
    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        // Inflated with attachToRoot false; the layout is added to the container explicitly at
        // index 0.
        View myImageLayout = inflater.inflate(R.layout.image_slider_layout, view, false);
        ImageView myImage = myImageLayout.findViewById(R.id.imageViewSliderDetailMaterial);
        TextView tvPhotoPIC = myImageLayout.findViewById(R.id.tvPhotoPIC);
        TextView tvPhotoComment = myImageLayout.findViewById(R.id.tvPhotoComment);


        if (mode.equals("online")) {
            if (images.size() < 1) {
                Glide.with(context)
                        .load(R.drawable.noimage)
                        .override(1000, 1000)
                        .centerCrop()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.default_placeholder_small)
                        .into(myImage);
                view.addView(myImageLayout, 0);
            } else {
                if (images.get(position).PictureURL != null) {
                    // A PIC name containing "select pic" in any letter case is shown as "PIC: -".
                    if (images.get(position).NamaPIC.toLowerCase().contains("select pic")){
                        tvPhotoPIC.setText("PIC: -");
                    }else{
                        tvPhotoPIC.setText("PIC: " + images.get(position).NamaPIC);
                    }

                    tvPhotoComment.setText(images.get(position).Comment);

                    // isClosing equal to 1 hides the PIC line; any other value shows it.
                    if (images.get(position).isClosing == 1){
                        tvPhotoPIC.setVisibility(View.GONE);
                    }else{
                        tvPhotoPIC.setVisibility(View.VISIBLE);
                    }

                    if (images.get(position).PictureURL.contains("CISUploads")) {
                        Glide.with(context)
                                .load(sessionManager.getUrlConfig() + images.get(position).PictureURL)
                                .override(1000, 1000)
                                .centerCrop()
                                .placeholder(R.drawable.progress_animation)
                                .error(R.drawable.default_placeholder_small)
                                .into(myImage);
                        view.addView(myImageLayout, 0);
                    } else {
                        Glide.with(context)
                                .load("file://" + images.get(position).PictureURL)
                                .override(1000, 1000)
                                .centerCrop()
                                .placeholder(R.drawable.progress_animation)
                                .error(R.drawable.default_placeholder_small)
                                .into(myImage);
                        view.addView(myImageLayout, 0);
                    }
                } else {
                    // A null PictureURL only loads the placeholder image here, and the page is
                    // attached below.
                    Glide.with(context).load(R.drawable.noimage).into(myImage);
                }
            }
        }

        // The parent check attaches each page exactly once. It covers non-online mode and the
        // null-URL branch without adding a page that an earlier branch already added.
        if (myImageLayout.getParent() == null) view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    //SHOW DIALOG KONFIRMASI DELETE ONLINE
    public void showConfirmationDialogOnline(View v, final int position) {
        // The dialog cannot be dismissed by back or an outside touch, so the user must answer Yes
        // or No.
        new MaterialDialog.Builder(context)
                .content("Are you sure you want to delete this picture?")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        // Hands the picture's detail id, URL, closing flag and picture id to the
                        // listener. This adapter does not remove the entry from images itself;
                        // notifyDataSetChanged then rebuilds all pages.
                        listener.onPictureDelete(
                                images.get(position).HSE_Assesment_Detail_ID,
                                images.get(position).PictureURL,
                                images.get(position).isClosing,
                                images.get(position).HSE_Assesment_Picture_ID);

                        notifyDataSetChanged();
                    }
                }).positiveText("Yes").negativeText("No")
                .build()
                .show();
    }

    public interface SliderAdapterListener{
        void onPictureDelete(
                String HSE_Assesment_Detail_ID,
                String PictureURL,
                Integer isClosing,
                String HSE_Assesment_Picture_ID);
    }
}
