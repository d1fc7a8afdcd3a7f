/*
 * Holds typed references to the views of the item_third_level layout, so callers reach them
 * through fields instead of repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the new root to bind, or pass an already inflated root straight
 * to bind. bind looks up thirty-four child views by resource ID and throws a NullPointerException
 * naming the first ID it cannot find. Only after every lookup succeeds does it construct the
 * binding, so a returned instance never holds a null field. The root must be a RelativeLayout
 * because bind casts it to that type.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

/**
 * Implements ViewBinding, so shared code can reach the top view through getRoot. The constructor
 * is private, so bind is the only way to build an instance.
 */
public final class ItemThirdLevelBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    // Views
    @NonNull
    public final Button btnTakePhotos;
    @NonNull
    public final Button btnTakePhotosClosing;
    /**
     * Declared as the AppCompat checkbox, so the view with this ID must be that class or a
     * subclass. Otherwise the typed assignment in bind throws a ClassCastException; the same holds
     * for every field's declared type.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final EditText editTextCorrectiveSuggestion;
    @NonNull
    public final ImageView iconCorrectivesuggestion;
    /**
     * Photo views come in plain, Closing and Old sets. An image, a layout, a count button and a
     * text view exist for all three sets, while a take-photos button exists only for the plain and
     * Closing sets.
     */
    @NonNull
    public final ImageView imgViewPhoto;
    @NonNull
    public final ImageView imgViewPhotoClosing;
    @NonNull
    public final ImageView imgViewPhotoOld;
    @NonNull
    public final RelativeLayout layoutClear;
    @NonNull
    public final RelativeLayout layoutCorrectiveSuggestionTitle;
    @NonNull
    public final LinearLayout layoutNodeTitle;
    @NonNull
    public final RelativeLayout layoutPenilaianproyek;
    @NonNull
    public final RelativeLayout layoutPhoto;
    @NonNull
    public final RelativeLayout layoutPhotoClosing;
    @NonNull
    public final RelativeLayout layoutPhotoOld;
    @NonNull
    public final LinearLayout nodeContainer;
    @NonNull
    public final TextView nodeNameView;
    @NonNull
    public final Button notifCount;
    @NonNull
    public final Button notifCountClosing;
    @NonNull
    public final Button notifCountOld;
    /**
     * radio1 to radio4 line up with radioTxt1 to radioTxt4 by number in name only; bind finds each
     * one separately by its own ID and links nothing.
     */
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioButton radio4;
    @NonNull
    public final RadioButton radioButtonOptionClear;
    /**
     * Found by its own ID like any other field; bind does not check which radio buttons are its
     * children.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView radioTxt1;
    @NonNull
    public final TextView radioTxt2;
    @NonNull
    public final TextView radioTxt3;
    @NonNull
    public final TextView radioTxt4;
    @NonNull
    public final TextView txtNilaiProyek;
    @NonNull
    public final TextView txtViewPhotos;
    @NonNull
    public final TextView txtViewPhotosClosing;
    @NonNull
    public final TextView txtViewPhotosOld;

    /**
     * Only bind calls this, after all lookups have passed; it stores each argument in the field of
     * the same name.
     */
    private ItemThirdLevelBinding(@NonNull RelativeLayout rootView,
                                  @NonNull Button btnTakePhotos,
                                  @NonNull Button btnTakePhotosClosing,
                                  @NonNull AppCompatCheckBox checkBox,
                                  @NonNull EditText editTextCorrectiveSuggestion,
                                  @NonNull ImageView iconCorrectivesuggestion,
                                  @NonNull ImageView imgViewPhoto,
                                  @NonNull ImageView imgViewPhotoClosing,
                                  @NonNull ImageView imgViewPhotoOld,
                                  @NonNull RelativeLayout layoutClear,
                                  @NonNull RelativeLayout layoutCorrectiveSuggestionTitle,
                                  @NonNull LinearLayout layoutNodeTitle,
                                  @NonNull RelativeLayout layoutPenilaianproyek,
                                  @NonNull RelativeLayout layoutPhoto,
                                  @NonNull RelativeLayout layoutPhotoClosing,
                                  @NonNull RelativeLayout layoutPhotoOld,
                                  @NonNull LinearLayout nodeContainer,
                                  @NonNull TextView nodeNameView,
                                  @NonNull Button notifCount,
                                  @NonNull Button notifCountClosing,
                                  @NonNull Button notifCountOld,
                                  @NonNull RadioButton radio1,
                                  @NonNull RadioButton radio2,
                                  @NonNull RadioButton radio3,
                                  @NonNull RadioButton radio4,
                                  @NonNull RadioButton radioButtonOptionClear,
                                  @NonNull RadioGroup radioGroup,
                                  @NonNull TextView radioTxt1,
                                  @NonNull TextView radioTxt2,
                                  @NonNull TextView radioTxt3,
                                  @NonNull TextView radioTxt4,
                                  @NonNull TextView txtNilaiProyek,
                                  @NonNull TextView txtViewPhotos,
                                  @NonNull TextView txtViewPhotosClosing,
                                  @NonNull TextView txtViewPhotosOld) {
        // No argument is checked here, since bind has already turned a null lookup into an
        // exception.
        this.rootView = rootView;
        this.btnTakePhotos = btnTakePhotos;
        this.btnTakePhotosClosing = btnTakePhotosClosing;
        this.checkBox = checkBox;
        this.editTextCorrectiveSuggestion = editTextCorrectiveSuggestion;
        this.iconCorrectivesuggestion = iconCorrectivesuggestion;
        this.imgViewPhoto = imgViewPhoto;
        this.imgViewPhotoClosing = imgViewPhotoClosing;
        this.imgViewPhotoOld = imgViewPhotoOld;
        this.layoutClear = layoutClear;
        this.layoutCorrectiveSuggestionTitle = layoutCorrectiveSuggestionTitle;
        this.layoutNodeTitle = layoutNodeTitle;
        this.layoutPenilaianproyek = layoutPenilaianproyek;
        this.layoutPhoto = layoutPhoto;
        this.layoutPhotoClosing = layoutPhotoClosing;
        this.layoutPhotoOld = layoutPhotoOld;
        this.nodeContainer = nodeContainer;
        this.nodeNameView = nodeNameView;
        this.notifCount = notifCount;
        this.notifCountClosing = notifCountClosing;
        this.notifCountOld = notifCountOld;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radioButtonOptionClear = radioButtonOptionClear;
        this.radioGroup = radioGroup;
        this.radioTxt1 = radioTxt1;
        this.radioTxt2 = radioTxt2;
        this.radioTxt3 = radioTxt3;
        this.radioTxt4 = radioTxt4;
        this.txtNilaiProyek = txtNilaiProyek;
        this.txtViewPhotos = txtViewPhotos;
        this.txtViewPhotosClosing = txtViewPhotosClosing;
        this.txtViewPhotosOld = txtViewPhotosOld;
    }

    /**
     * Returns the RelativeLayout stored at construction, which is the top of the layout that
     * callers place in the view hierarchy.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no layout params for the root and nothing is attached,
     * so the caller must add the view to a container itself.
     */
    @NonNull
    public static ItemThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the layout params for the inflated root even when attachToParent is false.
     */
    @NonNull
    public static ItemThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates with attach false so that root is the layout's own top view; with attach
        // true, inflate would return parent, which bind cannot use.
        View root = inflater.inflate(R.layout.item_third_level, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws while the new root is already a
        // child of parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere. Each lookup searches the root's descendants for one ID,
     * and the first one not found stops the method with a message holding that ID's full resource
     * name. For example, a layout without radio_3 fails at that step with a message naming
     * id/radio_3 after the package prefix, and radio_4 is never looked up.
     */
    @NonNull
    public static ItemThirdLevelBinding bind(@NonNull View rootView) {
        // Reused by every lookup, so a failure message can name the ID being checked at that
        // moment.
        int id;

        // Lookups run in the fixed order below, and the order decides only which failure surfaces
        // first.
        id = R.id.btnTakePhotos;
        Button btnTakePhotos = ViewBindings.findChildViewById(rootView, id);
        // getResourceName is called only on the failure path, so a successful bind does no string
        // work.
        if (btnTakePhotos == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnTakePhotosClosing;
        Button btnTakePhotosClosing = ViewBindings.findChildViewById(rootView, id);
        if (btnTakePhotosClosing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.checkBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.editTextCorrectiveSuggestion;
        EditText editTextCorrectiveSuggestion = ViewBindings.findChildViewById(rootView, id);
        if (editTextCorrectiveSuggestion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The resource name uses an underscore while the field is camel case; the R.id spelling
        // must match the layout file and is what the error message shows.
        id = R.id.icon_correctivesuggestion;
        ImageView iconCorrectivesuggestion = ViewBindings.findChildViewById(rootView, id);
        if (iconCorrectivesuggestion == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.imgViewPhoto;
        ImageView imgViewPhoto = ViewBindings.findChildViewById(rootView, id);
        if (imgViewPhoto == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.imgViewPhotoClosing;
        ImageView imgViewPhotoClosing = ViewBindings.findChildViewById(rootView, id);
        if (imgViewPhotoClosing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.imgViewPhotoOld;
        ImageView imgViewPhotoOld = ViewBindings.findChildViewById(rootView, id);
        if (imgViewPhotoOld == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_clear;
        RelativeLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
        if (layoutClear == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layoutCorrectiveSuggestionTitle;
        RelativeLayout layoutCorrectiveSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutCorrectiveSuggestionTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layoutNodeTitle;
        LinearLayout layoutNodeTitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutNodeTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The field layoutPenilaianproyek maps to layout_penilaianproyek, and layoutPhotoClosing
        // below maps to layout_photoClosing, which mixes both styles.
        id = R.id.layout_penilaianproyek;
        RelativeLayout layoutPenilaianproyek = ViewBindings.findChildViewById(rootView, id);
        if (layoutPenilaianproyek == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_photo;
        RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhoto == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_photoClosing;
        RelativeLayout layoutPhotoClosing = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhotoClosing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_photo_old;
        RelativeLayout layoutPhotoOld = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhotoOld == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.node_container;
        LinearLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
        if (nodeContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.node_name_view;
        TextView nodeNameView = ViewBindings.findChildViewById(rootView, id);
        if (nodeNameView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.notif_count;
        Button notifCount = ViewBindings.findChildViewById(rootView, id);
        if (notifCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.notif_countClosing;
        Button notifCountClosing = ViewBindings.findChildViewById(rootView, id);
        if (notifCountClosing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.notif_count_old;
        Button notifCountOld = ViewBindings.findChildViewById(rootView, id);
        if (notifCountOld == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The numbered radio IDs carry underscores, radio_1 to radio_4, unlike the fields radio1
        // to radio4.
        id = R.id.radio_1;
        RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
        if (radio1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_2;
        RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
        if (radio2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_3;
        RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
        if (radio3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_4;
        RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
        if (radio4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_button_option_clear;
        RadioButton radioButtonOptionClear = ViewBindings.findChildViewById(rootView, id);
        if (radioButtonOptionClear == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_group;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_txt_1;
        TextView radioTxt1 = ViewBindings.findChildViewById(rootView, id);
        if (radioTxt1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_txt_2;
        TextView radioTxt2 = ViewBindings.findChildViewById(rootView, id);
        if (radioTxt2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_txt_3;
        TextView radioTxt3 = ViewBindings.findChildViewById(rootView, id);
        if (radioTxt3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.radio_txt_4;
        TextView radioTxt4 = ViewBindings.findChildViewById(rootView, id);
        if (radioTxt4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtNilaiProyek;
        TextView txtNilaiProyek = ViewBindings.findChildViewById(rootView, id);
        if (txtNilaiProyek == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtViewPhotos;
        TextView txtViewPhotos = ViewBindings.findChildViewById(rootView, id);
        if (txtViewPhotos == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.txtViewPhotosClosing;
        TextView txtViewPhotosClosing = ViewBindings.findChildViewById(rootView, id);
        if (txtViewPhotosClosing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This is the last lookup; reaching the next statement means all thirty-four views were
        // found.
        id = R.id.txtViewPhotosOld;
        TextView txtViewPhotosOld = ViewBindings.findChildViewById(rootView, id);
        if (txtViewPhotosOld == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root cast runs only after every lookup has passed, so a root that is not a
        // RelativeLayout fails here with a ClassCastException rather than with the missing-view
        // message.
        return new ItemThirdLevelBinding((RelativeLayout) rootView, btnTakePhotos, btnTakePhotosClosing,
                checkBox, editTextCorrectiveSuggestion, iconCorrectivesuggestion, imgViewPhoto,
                imgViewPhotoClosing, imgViewPhotoOld, layoutClear, layoutCorrectiveSuggestionTitle,
                layoutNodeTitle, layoutPenilaianproyek, layoutPhoto, layoutPhotoClosing, layoutPhotoOld,
                nodeContainer, nodeNameView, notifCount, notifCountClosing, notifCountOld,
                radio1, radio2, radio3, radio4, radioButtonOptionClear, radioGroup,
                radioTxt1, radioTxt2, radioTxt3, radioTxt4, txtNilaiProyek,
                txtViewPhotos, txtViewPhotosClosing, txtViewPhotosOld);
    }
}
