/*
 * Binds a leaf row of the assessment tree: the item text, four score captions, photo counts and
 * corrective-suggestion text all come from its TreeNode. Clicks on the photo buttons and
 * thumbnails, and the Done action of the suggestion field, go back to the one ItemClickListener
 * passed in, each carrying the node's detail id. bindView also decides for each row whether new
 * finding photos are allowed and which photo blocks show. The getter overrides give the base
 * binder this layout and the view ids within it.
 */
package com.lanrivio.hseassessment.view;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.base.CheckableNodeViewBinder;
import com.lanrivio.hseassessment.utils.TreeNode;

public class ThirdLevelNodeViewBinder extends CheckableNodeViewBinder {
    Button notifCount, notifCountOld, btnTakePhotos, notifCountClosing, btnTakePhotosClosing;
    ImageView imgViewPhotos, imgViewPhotosOld, imgViewPhotosClosing;
    TextView textView, textViewNilai1, textViewNilai2, textViewNilai3, textViewNilai4, textViewNilaiProyek;
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButtonClear;
    RadioGroup radioGroup;
    RelativeLayout layoutPhotoOld, layoutPhotoClosing, layoutCorrectiveSuggestionTitleDetail;
    EditText etCorrectiveSuggestion;
    LinearLayout nodeContainer;

    /**
     * Used by every click handler set in bindView without a null check, so a listener must be
     * passed whenever clicks can happen.
     */
    private ThirdLevelNodeViewBinder.ItemClickListener listener;

    /**
     * Looks up every child view once; a missing id leaves its field null, and bindView fails on
     * any such field it uses.
     */
    public ThirdLevelNodeViewBinder(View itemView, ThirdLevelNodeViewBinder.ItemClickListener listener) {
        super(itemView);
        textView = itemView.findViewById(R.id.node_name_view);
        textViewNilai4 = itemView.findViewById(R.id.radio_txt_4);
        textViewNilai3 = itemView.findViewById(R.id.radio_txt_3);
        textViewNilai2 = itemView.findViewById(R.id.radio_txt_2);
        textViewNilai1 = itemView.findViewById(R.id.radio_txt_1);
        radioGroup = itemView.findViewById(R.id.radio_group);
        radioButton4 = itemView.findViewById(R.id.radio_4);
        radioButton3 = itemView.findViewById(R.id.radio_3);
        radioButton2 = itemView.findViewById(R.id.radio_2);
        radioButton1 = itemView.findViewById(R.id.radio_1);
        radioButtonClear = itemView.findViewById(R.id.radio_button_option_clear);
        btnTakePhotos = itemView.findViewById(R.id.btnTakePhotos);
        imgViewPhotos = itemView.findViewById(R.id.imgViewPhoto);
        imgViewPhotosOld = itemView.findViewById(R.id.imgViewPhotoOld);
        notifCount = itemView.findViewById(R.id.notif_count);
        notifCountOld = itemView.findViewById(R.id.notif_count_old);
        nodeContainer = itemView.findViewById(R.id.node_container);
        btnTakePhotosClosing = itemView.findViewById(R.id.btnTakePhotosClosing);
        imgViewPhotosClosing = itemView.findViewById(R.id.imgViewPhotoClosing);
        notifCountClosing = itemView.findViewById(R.id.notif_countClosing);
        layoutPhotoOld = itemView.findViewById(R.id.layout_photo_old);
        layoutPhotoClosing = itemView.findViewById(R.id.layout_photoClosing);
        etCorrectiveSuggestion = itemView.findViewById(R.id.editTextCorrectiveSuggestion);
        layoutCorrectiveSuggestionTitleDetail = itemView.findViewById(R.id.layoutCorrectiveSuggestionTitle);
        this.listener = listener;
        textViewNilaiProyek = itemView.findViewById(R.id.txtNilaiProyek);
    }

    /**
     * Every listener is replaced on each bind, and the closures capture treeNode, so a recycled
     * row reports the node it shows now rather than the one it showed before.
     */
    @Override
    public void bindView(final TreeNode treeNode) {
        textView.setText(treeNode.getValue().toString());
        textViewNilai4.setText(treeNode.getNilai4());
        textViewNilai3.setText(treeNode.getNilai3());
        textViewNilai2.setText(treeNode.getNilai2());
        textViewNilai1.setText(treeNode.getNilai1());
        notifCount.setText(String.valueOf(treeNode.getJumlahGambar()));
        notifCountOld.setText(String.valueOf(treeNode.getJumlahGambarTemuanAll()));
        // getAdapterPosition is read at click time, so it reflects moves since the bind, and it
        // can be NO_POSITION (-1) during a pending layout change.
        btnTakePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddFindingClick(treeNode.getHSE_Assesment_Detail_ID(), getAdapterPosition(), 0, treeNode);
            }
        });
        // The current thumbnail opens through onImageItemClick, while the old and closing
        // thumbnails below both use onImageItemClickOld and are told apart by the flag 0 or 1.
        imgViewPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageItemClick(treeNode.getHSE_Assesment_Detail_ID(), 0, treeNode);
            }
        });
        imgViewPhotosOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageItemClickOld(treeNode.getHSE_Assesment_Detail_ID(), 0, treeNode);
            }
        });
        notifCountClosing.setText(String.valueOf(treeNode.getJumlahGambarClosing()));
        // Closing photos go through onCameraClick with flag 1, whereas finding photos above use
        // onAddFindingClick with flag 0.
        btnTakePhotosClosing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCameraClick(treeNode.getHSE_Assesment_Detail_ID(), getAdapterPosition(), 1, treeNode);
            }
        });
        imgViewPhotosClosing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageItemClickOld(treeNode.getHSE_Assesment_Detail_ID(), 1, treeNode);
            }
        });
        // Any project detail score, including values outside 0 to 3, leaves the label empty and
        // hidden.
        if (treeNode.getNilaiAssessmentProyekDetail() == 0) {
            textViewNilaiProyek.setText("");
            textViewNilaiProyek.setVisibility(View.GONE);
        } else if (treeNode.getNilaiAssessmentProyekDetail() == 1) {
            textViewNilaiProyek.setText("");
            textViewNilaiProyek.setVisibility(View.GONE);
        } else if (treeNode.getNilaiAssessmentProyekDetail() == 2) {
            textViewNilaiProyek.setText("");
            textViewNilaiProyek.setVisibility(View.GONE);
        } else if (treeNode.getNilaiAssessmentProyekDetail() == 3) {
            textViewNilaiProyek.setText("");
            textViewNilaiProyek.setVisibility(View.GONE);
        } else {
            textViewNilaiProyek.setText("");
            textViewNilaiProyek.setVisibility(View.GONE);
        }

        // The text is rewritten from the node on each bind, so edits survive recycling only once
        // Done has stored them on the node.
        etCorrectiveSuggestion.setText(treeNode.getCorrectiveSuggestion());
        etCorrectiveSuggestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for Done, so other editor actions keep their default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.d("correctiveSuggestion", "done triggered");
                    // The score sent with the text comes from the node's radio flags, highest
                    // first: with both 4 and 2 set it is 4, and with none set it stays 0.
                    Integer nilai = 0;
                    if (treeNode.isSelectedradioButton4()) nilai = 4;
                    else if (treeNode.isSelectedradioButton3()) nilai = 3;
                    else if (treeNode.isSelectedradioButton2()) nilai = 2;
                    else if (treeNode.isSelectedradioButton1()) nilai = 1;
                    else if (treeNode.isSelectedradioButtonClear()) nilai = 0;
                    // Stored on the node before the callback so a rebind during or after it shows
                    // the saved text.
                    treeNode.setCorrectiveSuggestion(etCorrectiveSuggestion.getText().toString());
                    listener.onDoneClick(treeNode.getHSE_Assesment_Detail_ID(), etCorrectiveSuggestion.getText().toString(), nilai);
                    handled = true;
                }
                return handled;
            }
        });

        // Accepted findings can only get new photos from these logins
        if (treeNode.getIsAccepted().equals("1")) {
            // The outer check already holds here, so the first isAccepted test is true, and &&
            // binding tighter than || changes nothing: matching any one listed login enables the
            // button.
            if (treeNode.getIsAccepted().equals("1") && treeNode.getNIKCurrentLogin().equals("100001") ||
                    treeNode.getNIKCurrentLogin().equals("100002") ||
                    treeNode.getNIKCurrentLogin().equals("100003") ||
                    treeNode.getNIKCurrentLogin().equals("USR0001") ||
                    treeNode.getNIKCurrentLogin().equals("100004")) {
                btnTakePhotos.setEnabled(true);
            } else {
                btnTakePhotos.setEnabled(false);
            }
        } else {
            // Items not accepted always allow new finding photos.
            btnTakePhotos.setEnabled(true);
        }

        // The old-photo block shows only when the count is at least 1. Both branches set
        // visibility because recycled rows keep the previous state. The closing-photo block also
        // shows when it has photos; without any, the adapter's choice (a submitted item scored 1
        // or 2) stands, so the first closing photo can be added.
        if (treeNode.getJumlahGambarTemuanAll() > 0) {
            layoutPhotoOld.setVisibility(View.VISIBLE);
        } else {
            layoutPhotoOld.setVisibility(View.GONE);
        }
        if (treeNode.getJumlahGambarClosing() > 0) {
            layoutPhotoClosing.setVisibility(View.VISIBLE);
        }
        // Indent is 30 px per level, so a level 3 node gets 90 px, a deeper step than the 25 px of
        // first-level rows.
        nodeContainer.setPadding(30*treeNode.getLevel(), 0, 0, 0);
    }

    /**
     * These ids name the radio buttons, check box and containers inside item_third_level that the
     * base binder asks for; they match the ids looked up in the constructor.
     */
    @Override
    public int getCheckableRadioId1() {
        return R.id.radio_1;
    }

    @Override
    public int getCheckableRadioId2() {
        return R.id.radio_2;
    }

    @Override
    public int getCheckableRadioId3() {
        return R.id.radio_3;
    }

    @Override
    public int getCheckableRadioId4() {
        return R.id.radio_4;
    }

    @Override
    public int getCheckableRadioIdClear() {
        return R.id.radio_button_option_clear;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_third_level;
    }

    @Override
    public int getLayoutClosingId() {
        return R.id.layout_photoClosing;
    }
    /**
     * Unlike first-level rows, this row returns real ids for the suggestion title and edit text.
     */
    @Override
    public int getLayoutCorrectiveSuggestionTitle() {
        return R.id.layoutCorrectiveSuggestionTitle;
    }

    @Override
    public int getEditTextCorrectiveSuggestion() {
        return R.id.editTextCorrectiveSuggestion;
    }
    /**
     * idDetail is always the node's HSE_Assesment_Detail_ID. isClosing is 0 for finding photos and 1
     * for closing photos.
     */
    public interface ItemClickListener {

        /**
         * Called only from the finding-photo button, with the adapter position read at click time.
         */
        void onAddFindingClick(String idDetail, Integer pos, Integer isClosing, TreeNode treeNode);

        /**
         * Called only from the closing-photo button, always with isClosing 1.
         */
        void onCameraClick(String idDetail, Integer pos, Integer isClosing, TreeNode treeNode);

        void onImageItemClick(String idDetail, Integer isClosing, TreeNode treeNode);

        void onImageItemClickOld(String idDetail, Integer isClosing, TreeNode treeNode);

        /**
         * nilai is 0 to 4, taken from the node's radio flags when Done is pressed.
         */
        void onDoneClick(String idDetail, String correctiveSuggestion, Integer nilai);

    }
}
