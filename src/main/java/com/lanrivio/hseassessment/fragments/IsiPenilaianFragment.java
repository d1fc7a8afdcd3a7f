/*
 * Runs one HSE assessment screen. It loads the checklist rows, builds them into a tree, and lets
 * the user score items, attach photos with a comment and PIC, and move the assessment through
 * submit, verify, approve, reject or accept. With a network, getDataTreeView loads the rows and
 * insertHseTreeItemAsync copies each into Room; without one, AsyncTaskRunner reads Room, and both
 * paths end in onComplete and buildTreeHSE. Most write actions check isNetworkAvailable, then
 * either post through AppController or write to Room. The photo flow shares id_hse_detail,
 * activeUsingTreeNode, mCurrentPhotoPath and materialDialog across the dispatch call,
 * onActivityResult and the dialog callbacks, so those run in that order.
 */
package com.lanrivio.hseassessment.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.PenilaianActivity;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.adapter.SliderAdapter;
import com.lanrivio.hseassessment.adapter.TreeViewAdapter;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.data.HseAssessmentEntity;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem;
import com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity;
import com.lanrivio.hseassessment.entity.assignPicEntity;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.entity.hseItemEntity;
import com.lanrivio.hseassessment.entity.hsePictureItemEntity;
import com.lanrivio.hseassessment.interfaces.ItemLoadCompleteHSEListItemCallback;
import com.lanrivio.hseassessment.interfaces.ItemLoadCompleteHSEListPictCallback;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.hseassessment.model.HSEItemEnt;
import com.lanrivio.hseassessment.model.HSEPictureItemEnt;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEItem;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEPictureItem;
import com.lanrivio.hseassessment.utils.ImageDecoder;
import com.lanrivio.hseassessment.utils.TreeNode;
import com.lanrivio.hseassessment.utils.TreeView;
import com.lanrivio.hseassessment.view.MyNodeViewFactory;
import com.lanrivio.hseassessment.view.ThirdLevelNodeViewBinder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the listener for every tree row (score radios, done, camera, findings and
 * picture clicks) and for both load callbacks. onComplete redraws the tree from a list of rows,
 * and onCompletePict refreshes the photo slider. In onCreate, callback and callbackPic are set to
 * this instance, so calls made through them come back here.
 */
public class IsiPenilaianFragment extends Fragment implements ThirdLevelNodeViewBinder.ItemClickListener, ItemLoadCompleteHSEListItemCallback, TreeViewAdapter.TreeViewAdapterListener, SliderAdapter.SliderAdapterListener, ItemLoadCompleteHSEListPictCallback {
    /**
     * Built in onCreateView over listItemsPict. Both createDialogPictureGallery and onCompletePict
     * hand it to the pager, so it has to exist before any gallery dialog opens.
     */
    public SliderAdapter adapterImageSlider;
    /**
     * Handed to showAToast. If this toast cannot be reused, showAToast makes a fresh one inside
     * that call.
     */
    Toast toast;
    public RelativeLayout containerLayout;
    public Button btnSubmitLock, btnApprove, btnVerify, btnReject,btnAccept;
    public LinearLayout layoutReject;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Static, so every instance of this fragment shares one pager. createDialogPictureGallery
     * assigns it and onCompletePict sets its adapter, so a gallery dialog must have been built
     * before a picture list completes.
     */
    private static ViewPager mPager;
    private static final String ARG_PARAM2 = "param2";
    private Calendar calendar;
    private SessionManager sessionManager;
    AppController controller;
    /**
     * id_hse_assessment is the header id taken from the "id" argument and sent with every header
     * save. id_hse_detail is the detail row the current photo belongs to: onCameraClick sets it,
     * and onActivityResult reads it once the camera or gallery returns.
     */
    public String id_hse_assessment, id_hse_detail;
    public ProgressBar progressBar;
    public EditText editTextFilter;
    private ViewGroup viewGroup;
    public MaterialDialog materialDialog;
    /**
     * Flat list of every tree row. getDataTreeView or AsyncTaskRunner fills it, onRadioClick and
     * onDoneClick patch it in place, and the submit and accept checks and doFilterFromSQLLite read
     * it.
     */
    public ArrayList<hseItemEntity> listItems = new ArrayList<>();
    /**
     * Photos shown in the slider. The picture loaders clear and refill it, and the same list
     * object is passed to onCompletePict.
     */
    public ArrayList<hsePictureItemEntity> listItemsPict = new ArrayList<>();

    private TreeView treeView;
    private TreeNode root;
    private ItemLoadCompleteHSEListItemCallback callback;
    private ItemLoadCompleteHSEListPictCallback callbackPic;
    private int year, month, day;
    /**
     * Scroll position saved when a finding screen is opened. onComplete restores it after the tree
     * is rebuilt, so the user lands back on the row they left.
     */
    private Parcelable recyclerViewState;
    /**
     * isSubmitted and cardStatus come from the "submitted" and "status" arguments. isApproved,
     * isVerified and isAccepted come from the matching arguments and are compared against the
     * strings "0" and "1", not numbers.
     */
    private Boolean isSubmitted;
    private Boolean cardStatus;
    private String isApproved;
    private String isAccepted;
    private String isVerified;
    private OnFragmentInteractionListener mListener;
    Uri photoURI;
    public String mCurrentPhotoPath;

    JSONObject item;
    /**
     * Role flags, 1 or 0, set asynchronously by checkUserHSEProyek and checkUserHSEProyekOrSM.
     * Until those replies arrive, or when offline, both stay 0.
     */
    Integer isUserHSEProyek = 0, isUserHSEProyekOrSM = 0;
    ImageView CameraimgView;
    EditText etPhotoComment;
    RelativeLayout layoutPIC;
    SearchableSpinner spinnerPIC;
    /**
     * Backing list for the PIC spinner. getDataFromSQLitePIC clears and refills it each time an
     * attachment dialog opens.
     */
    private ArrayList<commonEntity> ddlArrayListPIC = new ArrayList<>();
    String myFormat = "d-MMM-yyyy";
    /**
     * Formats the assessment date sent with every header save: day without a leading zero, English
     * month abbreviation, four-digit year.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    /**
     * Reset to zero when a picture load starts and incremented as each DownloadFileFromURL task
     * finishes.
     */
    Integer counterUpload = 0;
    /**
     * Debounce state for the filter box: delay is the wait in milliseconds, last_text_edit is when
     * the last edit finished, handler runs the check on the main thread, and filterPhrase holds
     * the text to filter by.
     */
    long delay = 1000;
    long last_text_edit = 0;
    Handler handler = new Handler();
    String filterPhrase = "";

    /**
     * Empty public constructor, as the fragment framework needs to recreate the fragment.
     * Arguments are supplied through setArguments instead.
     */
    public IsiPenilaianFragment() {
    }

    /**
     * Wraps the two strings in an arguments bundle under ARG_PARAM1 and ARG_PARAM2. The screen
     * state itself is read in onCreate from other keys such as "id" and "submitted".
     */
    public static IsiPenilaianFragment newInstance(String param1, String param2) {
        IsiPenilaianFragment fragment = new IsiPenilaianFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens the new-finding form for one item. It builds a blank finding with id 0 for the item,
     * saves the tree's scroll position, and passes the node's picture count and the submission
     * flags. id_item must be a numeric string, or Integer.parseInt throws NumberFormatException.
     */
    @Override
    public void onAddFindingClick(String id_item, Integer position, Integer isClosing, TreeNode treeNode) {
        HseAssessmentEntity.TemuanInqEnt temuanInqEnt = new HseAssessmentEntity.TemuanInqEnt(0,
                Integer.parseInt(id_item), "", "0", "", true, "", "", 0);
        // Saved here and restored in onComplete, since the tree view is rebuilt from scratch after
        // returning from the finding screen.
        Parcelable listState = ((RecyclerView) treeView.getView()).getLayoutManager().onSaveInstanceState();
        // putting recyclerView position
        recyclerViewState = listState;
        Fragment fragment = new FragmentNewFinding();
        Bundle bundle = new Bundle();
        bundle.putSerializable("temuanInq", temuanInqEnt);
        // The form receives the node's current picture count as its starting count of findings.
        bundle.putInt("currentJumlahTemuan", treeNode.getJumlahGambar());
        bundle.putBoolean("isSubmitted", isSubmitted);
        bundle.putString("isAccepted", isAccepted);
        fragment.setArguments(bundle);
        performNoBackStackTransaction(R.id.content_frame_finding, getActivity().getSupportFragmentManager(), "fragmentNewFinding", fragment);

    }

    /**
     * Replaces the content of the container with the given [Fragment] and adds the transaction
     * to the back stack. If a [Fragment] with the same tag is already present, the back stack
     * is popped once before the replacement.
     *
     * @param containerViewId    The container ID to use with your fragment
     * @param fragmentManager    [FragmentManager] instance
     * @param fragmentTagName    [Fragment] tag attach to the new [Fragment]
     * @param fragmentTransition [Fragment] the destination fragment
     */
    private void performNoBackStackTransaction(Integer containerViewId,
                                               FragmentManager fragmentManager,
                                               String fragmentTagName,
                                               Fragment fragmentTransition) {

        // Only the first open of a tag adds a plain transaction. Opening it again goes to the else
        // branch, which pops first, so repeated taps do not stack copies of the same screen.
        if (fragmentManager.findFragmentByTag(fragmentTagName) == null) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                    .replace(containerViewId, fragmentTransition, fragmentTagName)
                    .addToBackStack(fragmentTagName) //.addToBackStack() to add this transaction to the back stack
                    .commit();
        } else {
            // Pops the top back stack entry before replacing. This assumes the screen carrying the
            // same tag is the one on top.
            fragmentManager.popBackStack(); //pop currently attached Fragment from back stack
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                    .replace(containerViewId, fragmentTransition, fragmentTagName)
                    .addToBackStack(fragmentTagName) //retain a record of this transaction in the back stack
                    .commit(); //schedule the transaction

        }

    }

    /**
     * Routes a camera tap. Before submission, a regular photo is allowed (both network branches do
     * the same thing) and a closing photo is refused. After submission, while both isApproved and
     * isVerified are "0", regular photos are refused, and closing photos are allowed only for the
     * HSE-project-or-SM role or a fixed set of NIK values. Once approved or verified, both kinds
     * are refused.
     */
    @Override
    public void onCameraClick(String id_item, Integer position, Integer isClosing, TreeNode treeNode) {
        // Stored before any branch, because onActivityResult, which runs after the camera or
        // gallery returns, reads this field to know which detail row gets the photo.
        id_hse_detail = id_item;
        // isSubmitted is a Boolean that is unboxed here, so onCreate must have read the arguments
        // before any click arrives.
        if (!isSubmitted) {
            if (isNetworkAvailable()) {
                if (isClosing == 0) {
                    dispatchTakePictureIntent(treeNode);
                } else {
                    Toast.makeText(getActivity(), "Belum dapat mengisi foto closing", Toast.LENGTH_SHORT).show();
                }

            } else {
                if (isClosing == 0) {
                    dispatchTakePictureIntent(treeNode);
                } else {
                    Toast.makeText(getActivity(), "Belum dapat mengisi foto closing", Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            if (isApproved.equals("0") && isVerified.equals("0")) {
                if (isNetworkAvailable()) {
                    if (isClosing == 0) {
                        Toast.makeText(getActivity(), "Penilaian sudah disubmit, gambar tidak bisa diubah", Toast.LENGTH_SHORT).show();
                    } else {
                        // isUserHSEProyekOrSM is filled only by an online check in onCreate.
                        // Offline, or before that reply, only the listed NIK values pass.
                        if (isUserHSEProyekOrSM == 1 || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002")) {
                            dispatchTakePictureIntentClosing(treeNode);
                        } else {
                            Toast.makeText(getActivity(), "Anda tidak memiliki akses untuk menambah foto", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    if (isClosing == 0) {
                        Toast.makeText(getActivity(), "Penilaian sudah disubmit, gambar tidak bisa diubah", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isUserHSEProyekOrSM == 1 || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002")) {
                            dispatchTakePictureIntentClosing(treeNode);
                        } else {
                            Toast.makeText(getActivity(), "Anda tidak memiliki akses untuk menambah foto", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            } else {
                if (isApproved.equals("1")) {
                    Toast.makeText(getActivity(), "Penilaian sudah disubmit dan diapprove, gambar tidak bisa diubah", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Penilaian sudah disubmit dan diapprove, gambar tidak bisa diubah", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Deletes one picture. Before submission: online, a regular picture is sent to the server with
     * status false, and a closing picture takes no action here; offline, the Room row is removed
     * and the node's count goes down by one. After submission, only closing pictures can be
     * deleted, and only while isApproved is "0". The offline branch updates activeUsingTreeNode,
     * so onImageItemClick must have set it first.
     */
    @Override
    public void onPictureDelete(final String id_detail, String filename, Integer isClosing, String PictureID) {
        if (!isSubmitted) {
            if (isNetworkAvailable()) {
                if (isClosing == 0) {
                    // Status false makes this a delete on the server. The counter is decremented
                    // only in syncPicture's success callback, not here.
                    syncPicture(id_detail, filename, false, "", 0, PictureID, "");
                    materialDialog.hide();
                }
            } else {
                Toast.makeText(getContext(), "Photo deleted (offline).", Toast.LENGTH_SHORT).show();
                AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getContext());
                AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
                // PictureID is the Room key. Pictures saved offline have negative ids from
                // UploadFileToOffline, so those are removed the same way.
                databaseAll.hsePictureItemDao().deletePic(PictureID);
                // Counts are kept twice, on the tree node for display and on the detail row in
                // Room, so both are decremented together to stay equal.
                if (isClosing == 1) {
                    activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() - 1);
                    databaseItemAll.hseItemDao().updateJumlahGambarClosing(id_detail, activeUsingTreeNode.getJumlahGambarClosing());
                    treeView.refreshTreeView();
                } else {
                    activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() - 1);
                    databaseItemAll.hseItemDao().updateJumlahGambar(id_detail, activeUsingTreeNode.getJumlahGambar());
                    treeView.refreshTreeView();
                }

                // hide rather than dismiss, so the same materialDialog object can still be shown
                // again.
                materialDialog.hide();
            }
        } else {
            if (isClosing == 0) {
                Toast.makeText(getActivity(), "Tidak dapat menghapus foto karena sudah disubmit", Toast.LENGTH_SHORT).show();
            } else {
                if (isApproved.equals("0")) {
                    if (isNetworkAvailable()) {
                        // Closing-picture delete after submission: status false and isClosing 1,
                        // so syncPicture lowers the closing count on success.
                        syncPicture(id_detail, filename, false, "", 1, PictureID, "");
                        materialDialog.hide();
                    } else {
                        Toast.makeText(getContext(), "Photo deleted (offline).", Toast.LENGTH_SHORT).show();
                        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getContext());
                        AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
                        databaseAll.hsePictureItemDao().deletePic(PictureID);
                        if (isClosing == 1) {
                            activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() - 1);
                            databaseItemAll.hseItemDao().updateJumlahGambarClosing(id_detail, activeUsingTreeNode.getJumlahGambarClosing());
                            treeView.refreshTreeView();
                        } else {
                            activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() - 1);
                            databaseItemAll.hseItemDao().updateJumlahGambar(id_detail, activeUsingTreeNode.getJumlahGambar());
                            treeView.refreshTreeView();
                        }

                        materialDialog.hide();
                    }
                } else {
                    Toast.makeText(getActivity(), "Penilaian sudah disubmit dan diapprove, gambar tidak bisa dihapus", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens the findings list for an item. It keeps the node in activeUsingTreeNode so later
     * picture deletes and uploads adjust the right counters, and passes the detail id, the current
     * picture count and the flags.
     */
    @Override
    public void onImageItemClick(String id_item, Integer isClosing, TreeNode treeNode) {
        activeUsingTreeNode = treeNode;
        Fragment fragment = new FragmentTemuanList();
        Bundle bundle = new Bundle();
        bundle.putString("assessmentDetailID", id_item);
        bundle.putInt("currentJumlahTemuan", treeNode.getJumlahGambar());
        bundle.putBoolean("isSubmitted", isSubmitted);
        bundle.putString("isAccepted", isAccepted);
        fragment.setArguments(bundle);
        performNoBackStackTransaction(R.id.content_frame_findinglist, getActivity().getSupportFragmentManager(), "fragmentTemuanList", fragment);
    }


    /**
     * Gallery viewer for one item's pictures. For id "12" and isClosing 0, the online filter is
     * "a.Status = 1 and Td_HSE_Assesment_ID ='12' and ISNULL(isClosing, 0) = 0". The server call
     * returns later, so building the dialog right after still leaves time for mPager to be set
     * before onCompletePict.
     */
    @Override
    public void onImageItemClickOld(String id_item, Integer isClosing, TreeNode treeNode) {
        if (isNetworkAvailable()) {
            id_hse_detail = id_item;
            getHSEListPict("a.Status = 1 and Td_HSE_Assesment_ID ='" + id_item + "' and ISNULL(isClosing, 0) = " + isClosing.toString(), "", this, id_item);
            createDialogPictureGallery();
        } else {
            // Offline, the dialog is built first because getHSEListPictOffline calls
            // onCompletePict synchronously, and that method needs mPager to be assigned already.
            createDialogPictureGallery();
            getHSEListPictOffline(id_item, isClosing, this);
            Toast.makeText(getContext(), "Viewing in offline mode.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves the suggestion together with the score, then copies the text into listItems. Without
     * this copy, the submit and accept checks would still see the old empty suggestion.
     */
    @Override
    public void onDoneClick(String id_item, String CorrectiveSuggestion, Integer NilaiGet) {
        submitNilai(id_item, NilaiGet, CorrectiveSuggestion);
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).HSE_Assesment_Detail_ID.equals(id_item)) {
                listItems.get(i).CorrectiveSuggestion = CorrectiveSuggestion;
            }
        }
    }

    /**
     * Saves a score. Online, it is refused once the assessment is submitted. Offline, it is saved
     * whatever isSubmitted is. In memory, a score other than 1 or 2 clears CorrectiveSuggestion,
     * matching the submit check, which requires a suggestion only for scores 1 and 2. An empty
     * suggestion is also sent with the save.
     */
    @Override
    public void onRadioClick(String id_detail, Integer nilai) {
        if (isNetworkAvailable()) {
            if (!isSubmitted) {
                submitNilai(id_detail, nilai, "");
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).HSE_Assesment_Detail_ID.equals(id_detail)) {
                        listItems.get(i).Nilai = nilai;
                        if (nilai != 1 && nilai != 2) {
                            listItems.get(i).CorrectiveSuggestion = "";
                        }
                    }
                }
            } else {
                Toast.makeText(getActivity(), "Penilaian sudah disubmit, tidak bisa diubah", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Offline, there is no isSubmitted check, so a score is written to Room even after
            // submission.
            submitNilai(id_detail, nilai, "");
            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i).HSE_Assesment_Detail_ID.equals(id_detail)) {
                    listItems.get(i).Nilai = nilai;
                    if (nilai != 1 && nilai != 2) {
                        listItems.get(i).CorrectiveSuggestion = "";
                    }
                }
            }
        }

    }


    /**
     * Reads the screen state from the arguments and mirrors it into the host activity's fields.
     * This requires the host to be a PenilaianActivity, or the casts throw ClassCastException. It
     * then prepares the session and controller, runs the two online role checks, and reads the
     * gallery permission from Room.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            id_hse_assessment = getArguments().getString("id");
            ((PenilaianActivity) getActivity()).activeIdHeader = getArguments().getString("id");
            ((PenilaianActivity) getActivity()).isSubmitted = getArguments().getBoolean("submitted");
            ((PenilaianActivity) getActivity()).isApproved = getArguments().getString("approved");
            ((PenilaianActivity) getActivity()).isVerified = getArguments().getString("verified");
            ((PenilaianActivity) getActivity()).isAccepted = getArguments().getString("accepted");
            // Bundle.getInt returns 0 for a missing key, so assessments without the argument are
            // treated as non-project ones with header project id 0.
            isAssessmentProyek = getArguments().getInt("isassessmentproyek");
            headerPenilaianProyekID = getArguments().getInt("headerpenilaianproyekid");
            // getBoolean returns false for a missing key. The string flags have no such default,
            // so the caller must supply "approved", "verified" and "accepted", or the later equals
            // calls fail.
            isSubmitted = getArguments().getBoolean("submitted");
            isApproved = getArguments().getString("approved");
            isVerified = getArguments().getString("verified");
            isAccepted = getArguments().getString("accepted");
            cardStatus = getArguments().getBoolean("status");
            Log.d("id", id_hse_assessment);
        }

        sessionManager = new SessionManager(getContext());
        controller = new AppController();
        callback = this;
        callbackPic = this;
        // Keeps this instance across configuration changes, so listItems, the tree and the photo
        // state survive a rotation while the camera app is open.
        setRetainInstance(true);
        if (isNetworkAvailable()) {
            // Both checks reply asynchronously, usually after onCreateView has set the buttons,
            // which is why checkUserHSEProyek sets their visibility again.
            checkUserHSEProyek();
            checkUserHSEProyekOrSM();
        }
        // A synchronous Room read on the calling thread. It must finish before a camera tap,
        // because dispatchTakePictureIntent reads isAllowedToPickGallery.
        checkIsAllowedToPickGallery();

    }

    /**
     * Rebuilds the whole tree from the given rows: clear the container, start a new root, let
     * buildTreeHSE attach the nodes, then wrap them in a new TreeView that gets the status flags
     * and the current NIK. An empty result leaves the existing tree unchanged, which is also what
     * a filter with no rows shows.
     */
    @Override
    public void onComplete(ArrayList<hseItemEntity> result) {
        if (result.size() > 0) {
            Log.d("list size item", String.valueOf(result.size()));
            // Both removal calls run so that no view from the previous tree remains before the new
            // one is added.
            viewGroup.removeAllViews();
            viewGroup.removeAllViewsInLayout();
            root = TreeNode.root();
            buildTreeHSE(result);
            treeView = new TreeView(root, getContext(), new MyNodeViewFactory(this), this, isSubmitted, isApproved, isAccepted, sessionManager.isNikUserLoggedIn());
            View view = treeView.getView();
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(view);
            treeView.refreshTreeView();
            ((RecyclerView) treeView.getView()).getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

    /**
     * The result parameter is the same list as listItemsPict, so the size log reads the field.
     * Calling notifyDataSetChanged and then setAdapter again makes the pager rebuild its pages
     * from the refilled list.
     */
    @Override
    public void onCompletePict(ArrayList<hsePictureItemEntity> result) {
        if (listItemsPict.size() > 0) {
            Log.d("list size pict", String.valueOf(listItemsPict.size()));
        }
        adapterImageSlider.notifyDataSetChanged();
        mPager.setAdapter(adapterImageSlider);
    }

    /**
     * Inflates the layout, records today's date and sets which action buttons are visible. It then
     * wires the buttons, starts the first load, and attaches the debounced filter to the search
     * box.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_isi_penilaian, container, false);
        initView(view);
        // year and month are taken once here and reused for the upload folder path and the
        // assessment date on later saves.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        ((PenilaianActivity) getActivity()).setDeleteVisibility(View.VISIBLE);
        // An active card (status true) offers delete, and an inactive card offers restore. The
        // delete call just above is overridden by this branch.
        if (cardStatus) {
            ((PenilaianActivity) getActivity()).setDeleteVisibility(View.VISIBLE);
            ((PenilaianActivity) getActivity()).setRestoreVisibility(View.GONE);
        } else {
            ((PenilaianActivity) getActivity()).setDeleteVisibility(View.GONE);
            ((PenilaianActivity) getActivity()).setRestoreVisibility(View.VISIBLE);
        }

        // Button table. Submitted, neither verified nor approved: verify and reject for two NIK
        // values or the HSE project role. Submitted and verified but not approved: approve and
        // reject for a NIK list. Not submitted, project assessment: accept for users outside that
        // list while not yet accepted and the card is active. Otherwise, the list gets submit lock
        // on active cards and everyone else gets accept.
        if (isSubmitted) {
            btnSubmitLock.setVisibility(View.GONE);
            if (isVerified.equals("0") && isApproved.equals("0")) {
                if (sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001")) {
                    btnVerify.setVisibility(View.VISIBLE);
                    btnReject.setVisibility(View.VISIBLE);
                } else {
                    // isUserHSEProyek is usually still 0 here, since its check replies later.
                    // checkUserHSEProyek repeats this decision once the role is known.
                    if (isUserHSEProyek == 1) {
                        btnVerify.setVisibility(View.VISIBLE);
                        btnReject.setVisibility(View.VISIBLE);
                    } else {
                        btnVerify.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                    }
                }
                // setPadding takes pixels. The 100 at the bottom keeps the last rows from sitting
                // under the button bar.
                containerLayout.setPadding(0, 0, 0, 100);
            } else if (isVerified.equals("1") && isApproved.equals("0")) {
                if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900006")) {
                    btnApprove.setVisibility(View.VISIBLE);
                    btnReject.setVisibility(View.VISIBLE);
                }
                containerLayout.setPadding(0, 0, 0, 100);
            }
        } else if (isAssessmentProyek == 1) {
            btnSubmitLock.setVisibility(View.GONE);
            if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900006")) {
                btnAccept.setVisibility(View.GONE);
                containerLayout.setPadding(0, 0, 0, 100);
            } else {
                if (isAccepted.equals("1")) {
                    btnAccept.setVisibility(View.GONE);
                } else {
                    if (cardStatus) {
                        btnAccept.setVisibility(View.VISIBLE);
                    } else {
                        btnAccept.setVisibility(View.GONE);
                    }
                }
            }
        } else if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900006")) {
            if (cardStatus) {
                btnSubmitLock.setVisibility(View.VISIBLE);
            } else {
                btnSubmitLock.setVisibility(View.GONE);
            }
            btnAccept.setVisibility(View.GONE);
            containerLayout.setPadding(0, 0, 0, 100);
        } else {
            btnSubmitLock.setVisibility(View.GONE);
            if (isAccepted.equals("1")) {
                btnAccept.setVisibility(View.GONE);
            } else {
                if (cardStatus) {
                    btnAccept.setVisibility(View.VISIBLE);
                } else {
                    btnAccept.setVisibility(View.GONE);
                }
            }
        }

        // Blocks submission if any item scored 1 or 2 has a null or empty CorrectiveSuggestion.
        // For example, a row with Nilai 2 and a null suggestion sets the flag and shows a toast,
        // while a row with Nilai 3 and an empty suggestion is ignored.
        btnSubmitLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items scored 1 or 2 need a corrective suggestion
                Integer emptySuggestion = 0;
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).Nilai == 1 || listItems.get(i).Nilai == 2) {
                        if (listItems.get(i).CorrectiveSuggestion == null) {
                            emptySuggestion = 1;
                        } else if (listItems.get(i).CorrectiveSuggestion.equals("")) {
                            emptySuggestion = 1;
                        }
                    }
                }
                if (emptySuggestion == 1) {
                    Toast.makeText(getActivity(), "Terdapat Corrective Suggestion yang belum diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Asks for confirmation, then saves online through SaveHeader or marks the
                    // header submitted in Room. Both paths finish the activity on success.
                    new AlertDialog.Builder(getContext())
                            .setTitle("Confirm")
                            .setMessage("Submit Assessment?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (isNetworkAvailable()) {
                                        submitNilaiLock(id_hse_assessment);
                                    } else {
                                        submitNilaiLockOffline(id_hse_assessment);
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                }
            }
        });

        // Approve, after confirmation. The branch uses the network state at the moment of the tap,
        // not the state when the screen opened.
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Confirm")
                        .setMessage("Approve Assessment?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (isNetworkAvailable()) {
                                    submitApprove(id_hse_assessment);
                                } else {
                                    submitApproveOffline(id_hse_assessment);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        // Verify, after confirmation, with the same online or offline split as the other header
        // actions.
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Confirm")
                        .setMessage("Verify Assessment?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (isNetworkAvailable()) {
                                    submitVerify(id_hse_assessment);
                                } else {
                                    submitVerifyOffline(id_hse_assessment);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        // Reject, after confirmation. Online it sends approved and verified back to 0; offline it
        // updates the header in Room.
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Confirm")
                        .setMessage("Reject Assessment?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (isNetworkAvailable()) {
                                    submitReject(id_hse_assessment);
                                } else {
                                    submitRejectOffline(id_hse_assessment);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        // Accept runs the same suggestion check as submit lock, so a project assessment cannot be
        // accepted while an item scored 1 or 2 has no suggestion.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items scored 1 or 2 need a corrective suggestion
                Integer emptySuggestion = 0;
                for (int i = 0; i < listItems.size(); i++) {
                    if (listItems.get(i).Nilai == 1 || listItems.get(i).Nilai == 2) {
                        if (listItems.get(i).CorrectiveSuggestion == null) {
                            emptySuggestion = 1;
                        } else if (listItems.get(i).CorrectiveSuggestion.equals("")) {
                            emptySuggestion = 1;
                        }
                    }
                }
                if (emptySuggestion == 1) {
                    Toast.makeText(getActivity(), "Terdapat Corrective Suggestion yang belum diisi", Toast.LENGTH_SHORT).show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("Confirm")
                            .setMessage("Accept Nilai Assessment?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (isNetworkAvailable()) {
                                        submitAccept(id_hse_assessment);
                                    } else {
                                        submitAcceptOffline(id_hse_assessment);
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                }
            }
        });

        // The adapter wraps listItemsPict by reference, so loaders only need to refill that list
        // and notify. The "online" string is passed to SliderAdapter as given.
        adapterImageSlider = new SliderAdapter(getContext(), listItemsPict, "online", this);
        if (isNetworkAvailable()) {
            // Fetches the tree from the server through the GetHSEAssessmentTree procedure, keyed
            // by the header id. The reply reaches onComplete through this fragment.
            getDataTreeView("GetHSEAssessmentTree", "@Th_HSE_Assesment_ID", id_hse_assessment, this);
        } else {
            // An empty phrase makes doFilterFromSQLLite return the whole list, so this offline
            // start shows every row.
            getDataFromSQLite("");
        }

        // runs the filter once typing has paused for the delay
        final Runnable inputFinishChecker = new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    Toast.makeText(getActivity(), "Filtered: " + filterPhrase, Toast.LENGTH_SHORT).show();
                    if (isNetworkAvailable()) {
                        doFilterFromSQLLite(filterPhrase);
                    } else {
                        getDataFromSQLite(filterPhrase);
                    }
                }
            }
        };

        editTextFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any pending check on each change, so only the check posted after the
                // last keystroke survives.
                handler.removeCallbacks(inputFinishChecker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterPhrase = s.toString();
                last_text_edit = System.currentTimeMillis();
                // Records the finish time and posts a fresh check, so one burst of typing results
                // in one filter pass.
                handler.postDelayed(inputFinishChecker, delay);
            }
        });

        return view;
    }

    /**
     * Binds the views. viewGroup and containerLayout both point at the same container: one is used
     * for swapping the tree view, the other for bottom padding.
     */
    private void initView(View view) {
        viewGroup = view.findViewById(R.id.container);
        progressBar = view.findViewById(R.id.progressBar_cyclic);
        btnSubmitLock = view.findViewById(R.id.btnSubmitLock);
        containerLayout = view.findViewById(R.id.container);
        btnApprove = view.findViewById(R.id.btnApprove);
        btnVerify = view.findViewById(R.id.btnVerify);
        btnReject = view.findViewById(R.id.btnReject);
        layoutReject = view.findViewById(R.id.layoutReject);
        editTextFilter = view.findViewById(R.id.filter_editText);
        btnAccept = view.findViewById(R.id.btnAccept);
    }

    /**
     * Fills listItems from the bundled list_tree.json by converting each array element with Gson.
     * It returns null on success and on failure, so results are read from listItems. An
     * IOException or JSONException is printed, and the rows added before the failure stay in the
     * list.
     */
    public String loadJSONFromAsset() {
        String json = null;
        listItems.clear();
        try {
            InputStream is = getContext().getAssets().open("list_tree.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


            // Kept in the field jsonListSPNDummy, and each element goes through the item field on
            // its way to Gson.
            jsonListSPNDummy = new JSONArray(json);
            if (jsonListSPNDummy.length() > 0) {
                for (int i = 0; i < jsonListSPNDummy.length(); i++) {
                    item = jsonListSPNDummy.getJSONObject(i);

                    Gson gson = new Gson();
                    hseItemEntity hseItem = gson.fromJson(item.toString(), hseItemEntity.class);
                    listItems.add(hseItem);

                }
            }


        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    JSONArray jsonListSPNDummy = null;

    /**
     * Passes a string to the host listener. Nothing happens after onDetach has cleared it.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host must implement OnFragmentInteractionListener; any other context makes attaching
     * fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * True only when the system reports an active network that is connected. A null network info,
     * as in airplane mode, gives false. It needs an attached activity for getSystemService.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Saves one item score and its suggestion. Online, the item is posted to SaveDetail, and on
     * success the fragment broadcasts "HSEList", shows a toast and updates the Room row with the
     * flag false. Offline, only Room is updated, with the flag true. The nik comes from the
     * session user details and the token from the session.
     */
    private void submitNilai(final String id, final Integer nilai, final String CorrectiveSuggestion) {

        Gson gson = new Gson();
        HSEItemEnt hseItemEnt = new HSEItemEnt();
        hseItemEnt.setHSE_Assesment_Detail_ID(id);
        hseItemEnt.setNilai(nilai);
        hseItemEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseItemEnt.setTokenID(sessionManager.getUserToken());
        hseItemEnt.setCorrectiveSuggestion(CorrectiveSuggestion);
        String GsonString = gson.toJson(hseItemEnt);

        if (isNetworkAvailable()) {
            controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {

                @Override
                public void onSuccess(JSONArray result) {
                }

                @Override
                public void onSave(String output, String message) {


                    // The "HSEList" local broadcast lets other screens holding a receiver for it
                    // reload the assessment list after a change.
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    showAToast("success save", toast, getContext());
                    AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
                    databaseItemAll.hseItemDao().updateNilai(id, nilai, CorrectiveSuggestion, false);
                }
            }, "REST/API/Transaction/HSEAssessment/SaveDetail");
        } else {
            AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
            // Saved with the flag true, unlike the online path. getDataTreeView and
            // insertHseTreeItemAsync treat a Room row with isSyncPending true as holding local
            // changes.
            databaseItemAll.hseItemDao().updateNilai(id, nilai, CorrectiveSuggestion, true);
            showAToast("success save offline", toast, getContext());
        }
    }

    /**
     * Submits the header with today's date and status true to SaveHeader. The server's output
     * string "null" means no save: only the message toast appears. Any other output hides submit
     * lock, broadcasts "HSEList" and closes the activity.
     */
    private void submitNilaiLock(final String id_hse_assessment) {
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setTanggal_Assesment(sdf.format(calendar.getTime()));
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setIDAssessment(id_hse_assessment);
        hseHeaderEnt.setStatus(true);
        String GsonString = gson.toJson(hseHeaderEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                if (!output.equals("null")) {
                    btnSubmitLock.setVisibility(View.GONE);
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Offline submit marks the header in Room through the DAO, then broadcasts and closes the
     * activity just as a successful online save does.
     */
    private void submitNilaiLockOffline(final String id_hse_assessment) {
        AppDatabaseHSEHeader.getAppDatabase(getContext()).hseHeaderDao().submitAssessmentOffline(id_hse_assessment);
        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Approval sends IsApproved, IsVerified and IsAccepted all as 1, so one approved header also
     * counts as verified and accepted.
     */
    private void submitApprove(final String id_hse_assessment) {
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setTanggal_Assesment(sdf.format(calendar.getTime()));
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setIDAssessment(id_hse_assessment);
        hseHeaderEnt.setIsApproved(1);
        hseHeaderEnt.setIsVerified(1);
        hseHeaderEnt.setIsAccepted(1);
        hseHeaderEnt.setStatus(true);
        String GsonString = gson.toJson(hseHeaderEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                // The same "null" output check as the other header saves. The buttons are hidden
                // before finish so no second tap can be sent while the activity closes.
                if (!output.equals("null")) {
                    btnSubmitLock.setVisibility(View.GONE);
                    btnApprove.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Offline approval is recorded in Room with approveAssessmentOffline.
     */
    private void submitApproveOffline(final String id_hse_assessment) {
        AppDatabaseHSEHeader.getAppDatabase(getContext()).hseHeaderDao().approveAssessmentOffline(id_hse_assessment);
        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Verification sets only IsVerified to 1. The other flags keep whatever defaults HSEHeaderEnt
     * gives them.
     */
    private void submitVerify(final String id_hse_assessment) {
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setTanggal_Assesment(sdf.format(calendar.getTime()));
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setIDAssessment(id_hse_assessment);
        hseHeaderEnt.setIsVerified(1);
        hseHeaderEnt.setStatus(true);
        String GsonString = gson.toJson(hseHeaderEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                if (!output.equals("null")) {
                    btnSubmitLock.setVisibility(View.GONE);
                    btnApprove.setVisibility(View.GONE);
                    btnVerify.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    private void submitVerifyOffline(final String id_hse_assessment) {
        AppDatabaseHSEHeader.getAppDatabase(getContext()).hseHeaderDao().verifyAssessmentOffline(id_hse_assessment);
        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Reject returns IsApproved and IsVerified to 0 and sends IsAccepted as 1, with status true.
     */
    private void submitReject(final String id_hse_assessment) {
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setTanggal_Assesment(sdf.format(calendar.getTime()));
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setIDAssessment(id_hse_assessment);
        hseHeaderEnt.setIsApproved(0);
        hseHeaderEnt.setIsVerified(0);
        hseHeaderEnt.setIsAccepted(1);
        hseHeaderEnt.setStatus(true);
        String GsonString = gson.toJson(hseHeaderEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                if (!output.equals("null")) {
                    btnSubmitLock.setVisibility(View.GONE);
                    btnApprove.setVisibility(View.GONE);
                    btnVerify.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Offline rejection is recorded in Room with rejectAssessmentOffline, then the activity
     * closes.
     */
    private void submitRejectOffline(final String id_hse_assessment) {
        AppDatabaseHSEHeader.getAppDatabase(getContext()).hseHeaderDao().rejectAssessmentOffline(id_hse_assessment);
        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Loads the tree rows through GetDataDDL, sending the procedure name, the key parameter and
     * the header project id. For each row, a Room row with isSyncPending true keeps its local
     * JumlahGambar and flag, so offline uploads are not hidden by server counts. Each row is added
     * to listItems and queued for the Room copy, then the callback draws the tree.
     */
    public void getDataTreeView(final String uniqueSPName, String paramName, String paramVal, final ItemLoadCompleteHSEListItemCallback callback) {
        // Cleared before the request, so the list stays empty until the reply arrives.
        listItems.clear();

        showDialog();
        ArrayList<commonEntity> commonArrayList = new ArrayList<>();
        commonArrayList.add(new commonEntity("UniqueDesc", uniqueSPName));
        commonArrayList.add(new commonEntity(paramName, paramVal));
        // headerPenilaianProyekID is 0 when the argument was absent, and that 0 is sent as a
        // string.
        commonArrayList.add(new commonEntity("@HeaderAssessmentProyekID", headerPenilaianProyekID.toString()));
        controller.InqGeneralNew(getContext(), commonArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            JSONObject object = result.getJSONObject(i);
                            Gson gson = new Gson();
                            hseItemEntity hseItem = gson.fromJson(object.toString(), hseItemEntity.class);
                            // The Room lookup runs inside the network callback, once per row.
                            AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getActivity());

                            hseItemEntity hseItemRoom = databaseItemAll.hseItemDao().queryHSEItemExisting(hseItem.HSE_Assesment_Detail_ID);
                            if (hseItemRoom != null) {
                                if (hseItemRoom.isSyncPending != null) {
                                    if (hseItemRoom.isSyncPending) {
                                        hseItem.JumlahGambar = hseItemRoom.JumlahGambar;
                                        hseItem.isSyncPending = hseItemRoom.isSyncPending;
                                    }
                                }
                            }
                            listItems.add(hseItem);
                            // Each row gets its own insert task. Tasks started with
                            // AsyncTask.execute run one after another on the shared serial
                            // executor.
                            new insertHseTreeItemAsync().execute(object);
                        }
                        callback.onComplete(listItems);
                        hideDialog();
                    } else {
                        hideDialog();
                    }
                } catch (JSONException e) {
                    hideDialog();
                    // A malformed row stops the loop, hides the progress bar and shows the bare
                    // "CATCH" toast. Rows read before it stay in listItems but the tree is not
                    // redrawn.
                    Toast.makeText(getContext(), "CATCH ", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Reuses a toast by changing its text when its view can be reached. If toast is null or
     * getView fails, the exception path builds a new short toast instead. The new one is held only
     * in the parameter, so the caller's field is left as it was.
     */
    public static void showAToast(final String st, Toast toast, Context activity) {
        try {
            toast.getView().isShown();
            toast.setText(st);
        } catch (Exception e) {
            toast = Toast.makeText(activity, st, Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    /**
     * Loads a detail's pictures from the server for the slider. An empty where clause becomes
     * "1=1", and a non-empty sortby such as "desc" becomes "ID desc". Cached pictures for this
     * project and detail are deleted first. Each reply row then starts a download that writes it
     * back into Room, and only rows with Status true are shown. On an empty reply the slider list
     * is left empty and onCompletePict is not called.
     */
    public void getHSEListPict(String wherecond, String sortby, final ItemLoadCompleteHSEListPictCallback callback, String DetailID) {
        showDialog();
        Log.d("called", wherecond);
        counterUpload = 0;
        listItemsPict.clear();
        if (wherecond.equals("")) {
            wherecond = "1=1";
        }
        if (!sortby.equals("")) {
            sortby = "ID " + sortby;
        }

        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getActivity());
        final ArrayList<commonEntity> commonArrayList = new ArrayList<>();
        commonArrayList.add(new commonEntity("UniqueDesc", "GetHSEAssessmentPicture"));
        commonArrayList.add(new commonEntity("@WhereCond", wherecond));
        commonArrayList.add(new commonEntity("@CurrentPage", "1"));
        commonArrayList.add(new commonEntity("@PageSize", "1000"));
        commonArrayList.add(new commonEntity("@SortBy", sortby));
        // The cache is deleted before the request is sent. The DownloadFileFromURL tasks then
        // rebuild it, one row per server picture.
        databaseAll.hsePictureItemDao().nukePic(sessionManager.getKodeProyek(), DetailID);
        controller.InqGeneralNew(getContext(), commonArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            JSONObject object = result.getJSONObject(i);
                            Gson gson = new Gson();

                            hsePictureItemEntity hseItem = gson.fromJson(object.toString(), hsePictureItemEntity.class);
                            // The picture URL is relative, so the session's base URL is put in
                            // front. Inactive rows still start a task, which stores them with an
                            // empty path.
                            new DownloadFileFromURL(hseItem, databaseAll, result.length(), callback).execute(sessionManager.getUrlConfig() + hseItem.PictureURL);
                            if (hseItem.Status) {
                                listItemsPict.add(hseItem);
                            }
                        }
                        // Runs right after the download tasks are started, so the slider shows the
                        // server rows at once while the files finish downloading in the
                        // background.
                        callback.onCompletePict(listItemsPict);
                    } else {
                        listItemsPict.clear();
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "CATCH ", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {

            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Re-syncs the Room picture cache after syncPicture has saved or deleted a picture. It uses
     * the same request and per-row downloads as getHSEListPict, but does not touch listItemsPict
     * or call onCompletePict, so an open slider is not rebuilt.
     */
    public void getHSEListPictRefresher(String wherecond, String sortby, final ItemLoadCompleteHSEListPictCallback callback, String DetailID) {
        showDialog();
        Log.d("called", wherecond);
        counterUpload = 0;
        if (wherecond.equals("")) {
            wherecond = "1=1";
        }
        if (!sortby.equals("")) {
            sortby = "ID " + sortby;
        }

        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getActivity());
        final ArrayList<commonEntity> commonArrayList = new ArrayList<>();
        commonArrayList.add(new commonEntity("UniqueDesc", "GetHSEAssessmentPicture"));
        commonArrayList.add(new commonEntity("@WhereCond", wherecond));
        commonArrayList.add(new commonEntity("@CurrentPage", "1"));
        commonArrayList.add(new commonEntity("@PageSize", "1000"));
        commonArrayList.add(new commonEntity("@SortBy", sortby));
        // The detail's cached pictures are deleted before the server reply. Until the downloads
        // finish, an offline gallery for this detail shows fewer pictures.
        databaseAll.hsePictureItemDao().nukePic(sessionManager.getKodeProyek(), DetailID);
        controller.InqGeneralNew(getContext(), commonArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            JSONObject object = result.getJSONObject(i);
                            Gson gson = new Gson();

                            hsePictureItemEntity hseItem = gson.fromJson(object.toString(), hsePictureItemEntity.class);
                            new DownloadFileFromURL(hseItem, databaseAll, result.length(), callback).execute(sessionManager.getUrlConfig() + hseItem.PictureURL);
                        }
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "CATCH ", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {

            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Offline gallery: reads the detail's pictures of the given kind from Room into listItemsPict
     * and calls the callback in the same call. The PictureURL values here are local file paths.
     */
    public void getHSEListPictOffline(String hseAssessmentDetailID, Integer isClosing, final ItemLoadCompleteHSEListPictCallback callback) {
        showDialog();

        listItemsPict.clear();
        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getActivity());
        List<hsePictureItemEntity> photos = Arrays.asList(databaseAll.hsePictureItemDao().loadPhoto(hseAssessmentDetailID, isClosing));
        listItemsPict.addAll(photos);
        callback.onCompletePict(listItemsPict);
        hideDialog();
    }

    /**
     * Creates an empty file named "JPEG_" plus the time as yyyyMMdd_HHmmss, an underscore, the
     * random digits added by createTempFile, and ".jpg". It goes in the app's external Pictures
     * directory and returns null if that directory cannot be created.
     */
    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) if (!storageDir.mkdirs()) return null;
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Request codes that tell onActivityResult which flow returned: regular or closing photo, from
     * the camera or from the gallery.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_TAKE_PHOTO_CLOSING = 2;
    static final int REQUEST_GALLERY_PHOTO = 8;
    static final int REQUEST_GALLERY_PHOTO_CLOSING = 9;

    /**
     * Continues the photo flow. For the camera, the full image was already written to
     * mCurrentPhotoPath. For the gallery, the returned content URI is turned into a file path.
     * Either way, the matching attachment dialog opens for id_hse_detail. Results other than
     * RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), "Photo Taken", Toast.LENGTH_SHORT).show();
            createDialogAttachment(id_hse_detail);
        } else if (requestCode == REQUEST_GALLERY_PHOTO && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), "Photo selected from gallery", Toast.LENGTH_SHORT).show();
            photoURI = data.getData();
            // If the path lookup fails, it returns "", and createDialogAttachment then sees no
            // file, so nothing opens.
            mCurrentPhotoPath = getRealPathFromURI(getContext(), photoURI);
            createDialogAttachment(id_hse_detail);
        } else if (requestCode == REQUEST_TAKE_PHOTO_CLOSING && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), "Photo Closing Taken", Toast.LENGTH_SHORT).show();
            createDialogAttachmentClosing(id_hse_detail);
        } else if (requestCode == REQUEST_GALLERY_PHOTO_CLOSING && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), "Photo closing selected from gallery", Toast.LENGTH_SHORT).show();
            photoURI = data.getData();
            mCurrentPhotoPath = getRealPathFromURI(getContext(), photoURI);
            createDialogAttachmentClosing(id_hse_detail);
        }
    }

    /**
     * Starts a regular photo for a node. Users whose NIK is in the Room allow-list choose between
     * gallery and camera; others go straight to the camera. The camera path needs an app that
     * handles ACTION_IMAGE_CAPTURE and a temp file, and otherwise quietly does nothing.
     */
    public void dispatchTakePictureIntent(TreeNode treeNode) {
        if (isAllowedToPickGallery == 1) {
            activeUsingTreeNode = treeNode;
            showPictureDialog(treeNode);
        } else {
            activeUsingTreeNode = treeNode;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    mCurrentPhotoPath = photoFile.getAbsolutePath();
                    photoURI = FileProvider.getUriForFile(getContext(),
                            "com.lanrivio.hseassessment.fileprovider",
                            photoFile);
                    // EXTRA_OUTPUT makes the camera app write the full-size photo into the
                    // FileProvider URI instead of returning a thumbnail, so onActivityResult reads
                    // mCurrentPhotoPath, not the Intent data.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                }
            }
        }

    }

    /**
     * Closing-photo counterpart. The gallery choice is offered to a fixed set of NIK values here,
     * not to the Room allow-list, and the camera result comes back as REQUEST_TAKE_PHOTO_CLOSING.
     */
    public void dispatchTakePictureIntentClosing(TreeNode treeNode) {
        if (sessionManager.isNikUserLoggedIn().equals("900007") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("EMP0001")) {
            activeUsingTreeNode = treeNode;
            showPictureDialogClosing(treeNode);
        } else {
            activeUsingTreeNode = treeNode;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    mCurrentPhotoPath = photoFile.getAbsolutePath();
                    photoURI = FileProvider.getUriForFile(getContext(),
                            "com.lanrivio.hseassessment.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO_CLOSING);
                }
            }
        }
    }

    /**
     * Returns a new bitmap with the source rotated by the given degrees. The filter flag smooths
     * the pixels; for 90 or 270 degrees width and height swap.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Prepares the regular photo for upload. It decodes the file, turns the pixels upright using
     * the EXIF orientation, writes them back as a full-quality JPEG, and shows a dialog with a
     * preview, a comment box and a PIC spinner. Confirm calls UploadPicture. autoDismiss is off,
     * so the dialog stays open after a failed check until an upload or offline save hides it.
     */
    public void createDialogAttachment(final String id_detail) {
        // Cleared so a PIC chosen for an earlier photo is not reused unless it is picked again.
        picNIK = "";
        File file = new File(mCurrentPhotoPath);
        if (file.exists()) {
            try {
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                // Orientations other than 90, 180 and 270 degrees, including undefined and
                // mirrored ones, leave the bitmap as it is.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        myBitmap = rotateImage(myBitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        myBitmap = rotateImage(myBitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        myBitmap = rotateImage(myBitmap, 270);
                        break;
                }
                // a photo picked from the gallery is rewritten as a copy in the app's pictures, never over the user's file
                if (!file.getParentFile().equals(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))) file = createImageFile();
                FileOutputStream out = new FileOutputStream(file);
                // Bitmap.compress writes no EXIF orientation, so the saved file keeps the
                // corrected pixels and later decodes need no rotation.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // Points at the rewritten file, which may be the new copy, so the preview, upload
                // and offline record all use the corrected image.
                mCurrentPhotoPath = file.getAbsolutePath();
                materialDialog = new MaterialDialog.Builder(getContext()).title("Add Photo").customView(R.layout.dialog_image_preview, true).positiveText("Confirm").negativeText("Cancel").autoDismiss(false).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        materialDialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        UploadPicture(id_detail, picNIK, picName);
                    }
                }).build();

                View view = materialDialog.findViewById(R.id.fab_action_delete_picture);
                // The delete button belongs to the shared preview layout. Adding a photo hides it.
                view.setVisibility(View.GONE);
                // The preview is sampled from the file, encoded to Base64 and decoded back, so the
                // dialog shows the same reduced image that ImageDecoder encodes.
                Bitmap bm = ImageDecoder.decodeSampledBitmapFromFile(mCurrentPhotoPath, 500, 250);
                String attachmentBase64 = ImageDecoder.getStringImage(bm);
                byte[] decodedString = Base64.decode(attachmentBase64, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                CameraimgView = (ImageView) materialDialog.findViewById(R.id.mImageView);
                CameraimgView.setImageBitmap(decodedByte);
                etPhotoComment = (EditText) materialDialog.findViewById(R.id.edit_text_comment);
                spinnerPIC = (SearchableSpinner) materialDialog.findViewById(R.id.spinner_pic);
                layoutPIC = (RelativeLayout) materialDialog.findViewById(R.id.layoutPICTitle);
                materialDialog.show();
                // The spinner is filled after show, from the PIC entries in Room, so the dialog
                // works offline.
                getDataFromSQLitePIC(spinnerPIC, ddlArrayListPIC);
                spinnerPIC.setTitle("Select PIC");
                spinnerPIC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // getDataFromSQLitePIC builds each entry with the name as parameter and
                        // the NIK as value, so picNIK gets the NIK and picName the display name.
                        commonEntity pic = (commonEntity) parent.getSelectedItem();
                        picNIK = pic.value;
                        picName = pic.parameter;
                        Toast.makeText(getContext(),
                                "PIC Selected: "
                                        + picNIK, Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } catch (IOException e) {
                Toast.makeText(getContext(), "Failed to read photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same preparation for a closing photo. The PIC controls are hidden because closing photos
     * carry no PIC, and Confirm calls UploadPictureClosing, which has no input check.
     */
    public void createDialogAttachmentClosing(final String id_detail) {
        File file = new File(mCurrentPhotoPath);
        if (file.exists()) {
            try {
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        myBitmap = rotateImage(myBitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        myBitmap = rotateImage(myBitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        myBitmap = rotateImage(myBitmap, 270);
                        break;
                }
                // a photo picked from the gallery is rewritten as a copy in the app's pictures, never over the user's file
                if (!file.getParentFile().equals(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))) file = createImageFile();
                FileOutputStream out = new FileOutputStream(file);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                mCurrentPhotoPath = file.getAbsolutePath();
                materialDialog = new MaterialDialog.Builder(getContext()).title("Add Photo").customView(R.layout.dialog_image_preview, true).positiveText("Confirm").negativeText("Cancel").autoDismiss(false).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        materialDialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        UploadPictureClosing(id_detail);
                    }
                }).build();

                View view = materialDialog.findViewById(R.id.fab_action_delete_picture);
                view.setVisibility(View.GONE);
                Bitmap bm = ImageDecoder.decodeSampledBitmapFromFile(mCurrentPhotoPath, 500, 250);
                String attachmentBase64 = ImageDecoder.getStringImage(bm);
                byte[] decodedString = Base64.decode(attachmentBase64, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                CameraimgView = (ImageView) materialDialog.findViewById(R.id.mImageView);
                CameraimgView.setImageBitmap(decodedByte);
                etPhotoComment = (EditText) materialDialog.findViewById(R.id.edit_text_comment);
                spinnerPIC = (SearchableSpinner) materialDialog.findViewById(R.id.spinner_pic);
                layoutPIC = (RelativeLayout) materialDialog.findViewById(R.id.layoutPICTitle);
                layoutPIC.setVisibility(View.GONE);
                spinnerPIC.setVisibility(View.GONE);
                materialDialog.show();

            } catch (IOException e) {
                Toast.makeText(getContext(), "Failed to read photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The tree node whose picture counters change after an upload or delete. The camera, gallery
     * and image-click handlers set it, and offline saves and syncPicture callbacks read it.
     */
    TreeNode activeUsingTreeNode;

    /**
     * Checks the inputs, then uploads or stores offline. A PIC of "" or "-" or an empty comment
     * shows a toast and leaves the dialog open. Online, the photo is sampled to at most 500 by
     * 500, encoded to Base64 and named after the local file with a "DP_" prefix; for example,
     * ".../JPEG_x_123.jpg" becomes "DP_JPEG_x_123.jpg".
     */
    private void UploadPicture(String id_detail, String picNIK, String picName) {
        String comment = etPhotoComment.getText().toString();
        if (picNIK.equals("") || picNIK.equals("-") || comment.equals("")) {
            Toast.makeText(getActivity(), "PIC dan Comment harus diisi", Toast.LENGTH_SHORT).show();
        } else {
            if (isNetworkAvailable()) {
                Bitmap bm = ImageDecoder.decodeSampledBitmapFromFile(mCurrentPhotoPath, 500, 500);
                String base64 = ImageDecoder.getStringImage(bm);
                String filename = mCurrentPhotoPath.substring(mCurrentPhotoPath.lastIndexOf("/") + 1);
                filename = "DP_" + filename;
                UploadFileToServer(base64, filename, id_detail, picNIK);
            } else {
                UploadFileToOffline(id_detail, picNIK, picName);
            }
        }

    }

    /**
     * Closing photos skip the comment and PIC checks. Online, they get the same 500 by 500
     * sampling and "DP_" naming; offline, they go to UploadFileToOfflineClosing.
     */
    private void UploadPictureClosing(String id_detail) {
        if (isNetworkAvailable()) {
            Bitmap bm = ImageDecoder.decodeSampledBitmapFromFile(mCurrentPhotoPath, 500, 500);
            String base64 = ImageDecoder.getStringImage(bm);
            String filename = mCurrentPhotoPath.substring(mCurrentPhotoPath.lastIndexOf("/") + 1);
            filename = "DP_" + filename;
            UploadFileToServerClosing(base64, filename, id_detail);
        } else {
            UploadFileToOfflineClosing(id_detail);
        }

    }

    /**
     * Stores a regular photo in Room for a later sync. The row holds the local path, the comment
     * and PIC, and IsSyncPending true. The node's picture count and the detail row's count each go
     * up by one, then the tree is redrawn and the dialog hidden.
     */
    public void UploadFileToOffline(final String id_detail, String NIKPIC, String NamaPIC) {
        String comment = etPhotoComment.getText().toString();
        Boolean status = true;
        Integer isClosing = 0;
        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getContext());
        AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
        hsePictureItemEntity hsePictureItemEntity = new hsePictureItemEntity();
        // offline pictures get negative ids, counting down from the latest one
        Integer HSE_Assesment_Picture_ID = Integer.parseInt(databaseAll.hsePictureItemDao().getLatestNewOfflineID(sessionManager.getKodeProyek()).HSE_Assesment_Picture_ID);
        // Offline ids count down below zero so they cannot clash with positive server ids: a
        // latest "5" (a server id) gives -1, "0" gives -1, and "-3" gives -4.
        if (HSE_Assesment_Picture_ID > 0) {
            HSE_Assesment_Picture_ID = -1;
        } else {
            HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID - 1;
        }
        hsePictureItemEntity.HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID.toString();
        hsePictureItemEntity.HSE_Assesment_Detail_ID = id_detail;
        hsePictureItemEntity.isClosing = isClosing;
        hsePictureItemEntity.KodeProyek = sessionManager.getKodeProyek();
        hsePictureItemEntity.Pengubah = sessionManager.isNikUserLoggedIn();
        hsePictureItemEntity.PictureURL = mCurrentPhotoPath;
        hsePictureItemEntity.Comment = comment;
        hsePictureItemEntity.IsSyncPending = true;
        hsePictureItemEntity.Status = status;
        hsePictureItemEntity.NIKPIC = NIKPIC;
        hsePictureItemEntity.NamaPIC = NamaPIC;
        databaseAll.hsePictureItemDao().insert(hsePictureItemEntity);

        // isClosing is fixed at 0 here, so the regular count branch is the one that runs.
        if (isClosing == 1) {
            activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() + 1);
            databaseItemAll.hseItemDao().updateJumlahGambarClosing(id_detail, activeUsingTreeNode.getJumlahGambarClosing());
            treeView.refreshTreeView();
        } else {
            activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() + 1);
            databaseItemAll.hseItemDao().updateJumlahGambar(id_detail, activeUsingTreeNode.getJumlahGambar());
            treeView.refreshTreeView();
        }

        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        materialDialog.hide();
        hideDialog();
    }

    /**
     * Stores a closing photo in Room the same way, with isClosing 1, and raises the node's and
     * row's closing counts.
     */
    public void UploadFileToOfflineClosing(final String id_detail) {
        String comment = etPhotoComment.getText().toString();
        Boolean status = true;
        Integer isClosing = 1;
        AppDatabaseHSEPictureItem databaseAll = AppDatabaseHSEPictureItem.getAppDatabase(getContext());
        AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getContext());
        hsePictureItemEntity latestOffline = databaseAll.hsePictureItemDao().getLatestNewOfflineID(sessionManager.getKodeProyek());
        hsePictureItemEntity hsePictureItemEntity = new hsePictureItemEntity();
        // offline pictures get negative ids, counting down from the latest one (or from 0 when there is none)
        Integer HSE_Assesment_Picture_ID = latestOffline == null ? 0 : Integer.parseInt(latestOffline.HSE_Assesment_Picture_ID);
        if (HSE_Assesment_Picture_ID > 0) {
            HSE_Assesment_Picture_ID = -1;
        } else {
            HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID - 1;
        }
        hsePictureItemEntity.HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID.toString();
        hsePictureItemEntity.HSE_Assesment_Detail_ID = id_detail;
        hsePictureItemEntity.isClosing = isClosing;
        hsePictureItemEntity.KodeProyek = sessionManager.getKodeProyek();
        hsePictureItemEntity.Pengubah = sessionManager.isNikUserLoggedIn();
        hsePictureItemEntity.PictureURL = mCurrentPhotoPath;
        hsePictureItemEntity.Comment = comment;
        hsePictureItemEntity.IsSyncPending = true;
        hsePictureItemEntity.Status = status;
        // a closing photo has no PIC; the gallery reads the name
        hsePictureItemEntity.NamaPIC = "";
        databaseAll.hsePictureItemDao().insert(hsePictureItemEntity);

        if (isClosing == 1) {
            activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() + 1);
            databaseItemAll.hseItemDao().updateJumlahGambarClosing(id_detail, activeUsingTreeNode.getJumlahGambarClosing());
            treeView.refreshTreeView();
        } else {
            activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() + 1);
            databaseItemAll.hseItemDao().updateJumlahGambar(id_detail, activeUsingTreeNode.getJumlahGambar());
            treeView.refreshTreeView();
        }

        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        materialDialog.hide();
        hideDialog();
    }

    /**
     * Uploads a regular photo as Base64 in a JSON body that carries the nik, file name, token,
     * form id "AR.03.01" and project code. On success it builds the server path of the stored file
     * and records it through syncPicture with status true. A reply with IsSucceed not equal to
     * "true" shows the server message with a re-login hint and keeps the dialog open.
     */
    public void UploadFileToServer(String base64encode, String filename, final String id_detail, final String NIKPIC) {
        final String photoComment = etPhotoComment.getText().toString();
        final Integer isClosing = 0;
        showDialog();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Pengubah", sessionManager.getUserDetails().get("nik"));
            jsonParams.put("FileName", filename);
            jsonParams.put("TokenID", sessionManager.getUserToken());
            jsonParams.put("FormID", "AR.03.01");
            jsonParams.put("KodeProyek", sessionManager.getKodeProyek());
            jsonParams.put("Base64String", base64encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Takes everything from the last dot, for example ".jpg", and adds it to the server's
        // returned file name.
        final String fileExtension = filename.substring(filename.lastIndexOf("."));
        RequestQueue requestQueue = AppController.getRequestQueue(getContext().getApplicationContext());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, sessionManager.getUrlConfig() + "REST/API/General/UploadFile", jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try{
                    if(response.getString("IsSucceed").equals("true")){
                        String output = response.getString("VarOutput");
                        String file_year = String.valueOf(year);
                        String file_month = "0" + String.valueOf(month + 1);
                        String responseData = response.getString("Message");
                        // The folder is built from the year and month recorded in onCreateView:
                        // the last two digits of the year, then the zero-based month plus one,
                        // padded to two characters. Month index 2 gives "03" and index 10 gives
                        // "011", cut to "11". The Message field supplies the stored file name.
                        String filePath = "CISUploads/GeneralFile/" + file_year.substring(file_year.length() - 2) + "/" + file_month.substring(file_month.length() - 2) + "/" + responseData + fileExtension;
                        Log.d("savePath", filePath);
                        // PictureID "0" marks a new picture, and status true makes syncPicture
                        // raise the count once the record is saved.
                        syncPicture(id_detail, filePath, true, photoComment, isClosing, "0", NIKPIC);
                        materialDialog.hide();
                        hideDialog();
                    }else{
                        Toast.makeText(getContext(),response.getString("Message") + " Please Re-Login",Toast.LENGTH_LONG).show();
                        hideDialog();
                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),"Failed upload to server",Toast.LENGTH_LONG).show();
                    hideDialog();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(),"Error Response " + error.toString(),Toast.LENGTH_LONG).show();
                hideDialog();
            }
        });
        // A 50-second timeout with zero retries, so a slow upload fails once instead of being sent
        // again by Volley.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);
    }

    /**
     * Closing version of the upload. It is the same request, but isClosing is 1 and the PIC is
     * empty in the record passed to syncPicture.
     */
    public void UploadFileToServerClosing(String base64encode, String filename, final String id_detail) {
        final String photoComment = etPhotoComment.getText().toString();
        final Integer isClosing = 1;
        showDialog();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Pengubah", sessionManager.getUserDetails().get("nik"));
            jsonParams.put("FileName", filename);
            jsonParams.put("TokenID", sessionManager.getUserToken());
            jsonParams.put("FormID", "AR.03.01");
            jsonParams.put("KodeProyek", sessionManager.getKodeProyek());
            jsonParams.put("Base64String", base64encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String fileExtension = filename.substring(filename.lastIndexOf("."));
        RequestQueue requestQueue = AppController.getRequestQueue(getContext().getApplicationContext());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, sessionManager.getUrlConfig() + "REST/API/General/UploadFile", jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try{
                    if(response.getString("IsSucceed").equals("true")){
                        String output = response.getString("VarOutput");
                        String file_year = String.valueOf(year);
                        String file_month = "0" + String.valueOf(month + 1);
                        String responseData = response.getString("Message");
                        String filePath = "CISUploads/GeneralFile/" + file_year.substring(file_year.length() - 2) + "/" + file_month.substring(file_month.length() - 2) + "/" + responseData + fileExtension;
                        Log.d("savePath", filePath);
                        syncPicture(id_detail, filePath, true, photoComment, isClosing, "0", "");
                        materialDialog.hide();
                        hideDialog();
                    }else{
                        Toast.makeText(getContext(),response.getString("Message") + " Please Re-Login",Toast.LENGTH_LONG).show();
                        hideDialog();
                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),"Failed upload to server",Toast.LENGTH_LONG).show();
                    hideDialog();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(),"Error Response " + error.toString(),Toast.LENGTH_LONG).show();
                hideDialog();
            }
        });
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);
    }

    /**
     * Saves a picture record through SaveDetailPicture: an upload with status true, or a delete
     * with status false. On the save callback, it moves the regular or closing counter up or down
     * by one on the node, the Room row and every matching listItems entry. It then redraws the
     * tree and re-syncs the picture cache. The callback does not inspect output before counting.
     */
    private void syncPicture(final String id, String path, final Boolean status, String comment, final Integer isClosing, String PictureID, String NIKPIC) {
        Gson gson = new Gson();
        HSEPictureItemEnt hsepictureItemEnt = new HSEPictureItemEnt();
        hsepictureItemEnt.setHSE_Assesment_Picture_ID(PictureID);
        hsepictureItemEnt.setHSE_Assesment_Detail_ID(id);
        hsepictureItemEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hsepictureItemEnt.setTokenID(sessionManager.getUserToken());
        hsepictureItemEnt.setStatus(status);
        hsepictureItemEnt.setPictureURL(path);
        hsepictureItemEnt.setComment(comment);
        hsepictureItemEnt.setIsClosing(isClosing);
        hsepictureItemEnt.setNIKPIC(NIKPIC);
        String GsonString = gson.toJson(hsepictureItemEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), "success save", Toast.LENGTH_SHORT).show();
                AppDatabaseHSEItem databaseItemAll = AppDatabaseHSEItem.getAppDatabase(getActivity());
                if (isClosing == 1) {
                    if (status) {
                        activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() + 1);
                        databaseItemAll.hseItemDao().updateJumlahGambarClosing(id, activeUsingTreeNode.getJumlahGambarClosing());
                        // listItems is updated too, so a later filter or rebuild from memory shows
                        // the new count without waiting for the server.
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).HSE_Assesment_Detail_ID.equals(id)) {
                                listItems.get(j).JumlahGambarClosing = activeUsingTreeNode.getJumlahGambarClosing();
                            }
                        }
                    } else {
                        activeUsingTreeNode.setJumlahGambarClosing(activeUsingTreeNode.getJumlahGambarClosing() - 1);
                        databaseItemAll.hseItemDao().updateJumlahGambarClosing(id, activeUsingTreeNode.getJumlahGambarClosing());
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).HSE_Assesment_Detail_ID.equals(id)) {
                                listItems.get(j).JumlahGambarClosing = activeUsingTreeNode.getJumlahGambarClosing();
                            }
                        }
                    }

                    treeView.refreshTreeView();
                } else {
                    if (status) {
                        activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() + 1);
                        databaseItemAll.hseItemDao().updateJumlahGambar(id, activeUsingTreeNode.getJumlahGambar());
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).HSE_Assesment_Detail_ID.equals(id)) {
                                listItems.get(j).JumlahGambar = activeUsingTreeNode.getJumlahGambar();
                            }
                        }
                    } else {
                        activeUsingTreeNode.setJumlahGambar(activeUsingTreeNode.getJumlahGambar() - 1);
                        databaseItemAll.hseItemDao().updateJumlahGambar(id, activeUsingTreeNode.getJumlahGambar());
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).HSE_Assesment_Detail_ID.equals(id)) {
                                listItems.get(j).JumlahGambar = activeUsingTreeNode.getJumlahGambar();
                            }
                        }
                    }
                    treeView.refreshTreeView();
                }
                // The refresh filter has no isClosing condition, so both kinds of the detail's
                // pictures are fetched again into Room.
                getHSEListPictRefresher("a.Status = 1 and Td_HSE_Assesment_ID ='" + id + "' ", "", callbackPic, id);
            }
        }, "REST/API/Transaction/HSEAssessment/SaveDetailPicture");
    }

    /**
     * Downloads one server picture into app storage and records it in Room with the local path.
     * Pictures with Status false are not downloaded and are recorded with an empty path. The Room
     * row is written on the main thread after the download.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        String mCurrentPhotoPathLoad;
        private final hsePictureItemEntity hsePictureItemEntityRoom;
        private final AppDatabaseHSEPictureItem databaseAll;
        private final Integer resultlength;
        private final ItemLoadCompleteHSEListPictCallback callback;

        DownloadFileFromURL(final hsePictureItemEntity hsePictureItemEntity, final AppDatabaseHSEPictureItem database, final Integer resultlength, final ItemLoadCompleteHSEListPictCallback callback) {
            this.hsePictureItemEntityRoom = hsePictureItemEntity;
            this.databaseAll = database;
            this.resultlength = resultlength;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Inactive pictures skip the network entirely and go to the else branch with an empty
            // path.
            if (hsePictureItemEntityRoom.Status) {
                int count;
                try {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    String fileName = "";
                    String uri = f_url[0];
                    // The local name comes from the last URL segment, so ".../files/abc.jpg" gives
                    // "abc.jpg", which createImageFileLoad uses as its prefix.
                    int start = uri.lastIndexOf("/") + 1;
                    fileName = uri.substring(start);

                    // Output stream to write file
                    File photoFile = null;
                    try {
                        photoFile = createImageFileLoad(fileName);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    mCurrentPhotoPathLoad = photoFile.getAbsolutePath();
                    OutputStream output = new FileOutputStream(mCurrentPhotoPathLoad);

                    byte data[] = new byte[1024];

                    long total = 0;

                    // Copies in 1 KB chunks. A progress percentage is published for each chunk,
                    // but onProgressUpdate does nothing with it.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                } catch (Exception e) {
                    // Any download or write failure is only logged. onPostExecute still runs and
                    // stores whatever mCurrentPhotoPathLoad holds.
                    Log.e("Error: ", e.getMessage());
                }
            } else {
                mCurrentPhotoPathLoad = "";
            }


            return null;
        }

        /**
         * Progress is not displayed
         */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * Stores the downloaded picture in the local database
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // onPostExecute runs on the main thread, so the counter changes only there.
            counterUpload++;
            hsePictureItemEntityRoom.PictureURL = mCurrentPhotoPathLoad;
            // Stored with the sync flag false, unlike offline inserts, because this copy matches
            // the server. The project code is taken from the session, not from the reply.
            DataGeneratorHSEPictureItem.with(databaseAll).generateHSEPictureItem(hsePictureItemEntityRoom.HSE_Assesment_Picture_ID, hsePictureItemEntityRoom.PictureURL, hsePictureItemEntityRoom.Pengubah, hsePictureItemEntityRoom.HSE_Assesment_Detail_ID, hsePictureItemEntityRoom.Status, hsePictureItemEntityRoom.isClosing, hsePictureItemEntityRoom.Comment, false, sessionManager.getKodeProyek(), hsePictureItemEntityRoom.NIKPIC, hsePictureItemEntityRoom.NamaPIC);
        }

        /**
         * Uses the downloaded name without its extension as the temp-file prefix, so "abc.jpg"
         * becomes "abc" plus random digits plus ".jpg". createTempFile requires a prefix of at
         * least three characters.
         */
        private File createImageFileLoad(String fileName) throws IOException {
            String timeStamp = fileName.substring(0, fileName.lastIndexOf("."));
            String imageFileName = timeStamp;
            File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!storageDir.exists()) if (!storageDir.mkdirs()) return null;
            File image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );

            return image;
        }
    }

    /**
     * Builds the gallery dialog and points the static mPager and the circle indicator at the
     * shared slider adapter. Pages come from listItemsPict as it is at that moment and are
     * refreshed when onCompletePict runs.
     */
    public void createDialogPictureGallery() {
        materialDialog = new MaterialDialog.Builder(getContext()).customView(R.layout.dialog_picture_gallery, false)
                .autoDismiss(false).build();
        mPager = (ViewPager) materialDialog.findViewById(R.id.pager);

        mPager.setAdapter(adapterImageSlider);

        CircleIndicator indicator = (CircleIndicator) materialDialog.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        materialDialog.show();
    }

    /**
     * Filters listItems by a case-insensitive substring of leaf names (isLastTree 1). Each match
     * is kept along with up to three ancestor levels, found by matching ParentID to ID_Item, so
     * the tree can still place it. For example, "fire" matching a level-3 leaf keeps that leaf and
     * its level-2, level-1 and level-0 ancestors. With no match, or an empty filter, the whole
     * list is used. The result is drawn through onComplete.
     */
    public void doFilterFromSQLLite(String filter) {
        ArrayList<hseItemEntity> filteredList = new ArrayList<>();
        if (!filter.equals("")) {
            // keep each matching last-tree item together with up to three levels of its parents
            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i).isLastTree == 1 && listItems.get(i).name.toLowerCase().contains(filter.toLowerCase())) {
                    Log.d("findParentLastTree", listItems.get(i).name);
                    Log.d("findParentLastTree", listItems.get(i).ParentID);
                    // The same parent can be reached from several matching leaves, so each add
                    // checks contains first to avoid duplicate nodes.
                    if (!filteredList.contains(listItems.get(i))) {
                        filteredList.add(listItems.get(i));
                    }
                    String parentID = listItems.get(i).ParentID;
                    if (listItems.get(i).level > 0) {
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).ID_Item.equals(parentID)) {
                                if (!filteredList.contains(listItems.get(j))) {
                                    filteredList.add(listItems.get(j));
                                }
                                Log.d("findParentLastTree", listItems.get(j).ParentID);
                                int parentLevel = listItems.get(j).level;
                                String grandParentID = listItems.get(j).ParentID;
                                if (parentLevel > 0) {
                                    for (int k = 0; k < listItems.size(); k++) {
                                        if (listItems.get(k).ID_Item.equals(grandParentID)) {
                                            if (!filteredList.contains(listItems.get(k))) {
                                                filteredList.add(listItems.get(k));
                                            }
                                            Log.d("findParentLastTree", listItems.get(k).ParentID);
                                            int grandParentLevel = listItems.get(k).level;
                                            String greatGrandParentID = listItems.get(k).ParentID;
                                            if (grandParentLevel > 0) {
                                                for (int l = 0; l < listItems.size(); l++) {
                                                    if (listItems.get(l).ID_Item.equals(greatGrandParentID)) {
                                                        if (!filteredList.contains(listItems.get(l))) {
                                                            filteredList.add(listItems.get(l));
                                                        }
                                                        Log.d("findParentLastTree", listItems.get(l).ParentID);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (filteredList.size() <= 0) {
                // With no match, the full list is shown rather than an empty tree, because
                // onComplete would skip an empty result anyway.
                filteredList = listItems;
            }
        } else {
            filteredList = listItems;
        }
        callback.onComplete(filteredList);
    }

    /**
     * Reloads rows from Room in the background, then filters them by the given phrase.
     */
    public void getDataFromSQLite(String filterPhrase) {
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute(filterPhrase);
    }

    /**
     * Shows the spinner and blocks touches on the whole activity window. Each path that calls this
     * must reach hideDialog, or the screen stays unresponsive.
     */
    private void showDialog() {
        if (progressBar.getVisibility() == View.INVISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Hides the spinner and clears the touch block that showDialog set.
     */
    private void hideDialog() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Shared field for the level-2 node, reassigned for each level-2 row buildTreeHSE creates.
     */
    TreeNode treeNode2;

    /**
     * Attaches rows under root level by level, from 0 down to 7. A row whose Nilai_1 is not empty
     * is scorable: it gets its score labels, counters, suggestion and selected radio, and no
     * children are searched under it. A row with an empty Nilai_1 is a group, and its children are
     * the rows whose ParentID equals its ID_Item at the next level. Nilai_1 must be non-null in
     * every row, or equals throws.
     */
    private void buildTreeHSE(ArrayList<hseItemEntity> listItems) {
        Log.d("tree", "called");
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).level == 0) {
                TreeNode treeItem = new TreeNode(listItems.get(i).name);
                treeItem.setLevel(0);
                treeItem.setIsLastTree(listItems.get(i).isLastTree);
                Log.d("TreeLog", "loading level 0");
                treeItem.setIsLock(listItems.get(i).isLock);
                if (!listItems.get(i).Nilai_1.equals("")) {
                    treeItem.setNilai4(listItems.get(i).Nilai_4);
                    treeItem.setNilai3(listItems.get(i).Nilai_3);
                    treeItem.setNilai2(listItems.get(i).Nilai_2);
                    treeItem.setNilai1(listItems.get(i).Nilai_1);
                    treeItem.setJumlahGambar(listItems.get(i).JumlahGambar);
                    treeItem.setRadioSelectedIndex(listItems.get(i).Nilai);
                    treeItem.setHSE_Assesment_Detail_ID(listItems.get(i).HSE_Assesment_Detail_ID);
                    treeItem.setJumlahGambarClosing(listItems.get(i).JumlahGambarClosing);
                    treeItem.setCorrectiveSuggestion(listItems.get(i).CorrectiveSuggestion);
                    treeItem.setNilaiAssessmentProyekDetail(listItems.get(i).NilaiAssessmentProyekDetail);
                    treeItem.setIsAccepted(isAccepted);
                    treeItem.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                    treeItem.setJumlahGambarTemuanAll(listItems.get(i).JumlahGambarTemuanAll);
                    // Nilai 1 to 4 selects that radio button. Nilai 0 selects the clear button,
                    // but only on a leaf, so group rows with 0 show nothing selected.
                    switch (listItems.get(i).Nilai) {
                        case 1:
                            treeItem.setSelectedradioButton1(true);
                            break;
                        case 2:
                            treeItem.setSelectedradioButton2(true);
                            break;
                        case 3:
                            treeItem.setSelectedradioButton3(true);
                            break;
                        case 4:
                            treeItem.setSelectedradioButton4(true);
                            break;
                        case 0:
                            if (treeItem.getIsLastTree() == 1) {
                                treeItem.setSelectedradioButtonClear(true);
                            }
                            break;
                    }
                } else {
                    for (int j = 0; j < listItems.size(); j++) {
                        // The whole list is scanned for children of each group row, so the work
                        // grows with the row count at every level.
                        if (listItems.get(i).ID_Item.equals(listItems.get(j).ParentID) && listItems.get(j).level == 1) {
                            TreeNode treeItem2 = new TreeNode(listItems.get(j).name);
                            treeItem2.setLevel(1);
                            treeItem2.setIsLastTree(listItems.get(j).isLastTree);
                            Log.d("TreeLog", "loading level 1");
                            treeItem2.setIsLock(listItems.get(j).isLock);
                            if (!listItems.get(j).Nilai_1.equals("")) {
                                treeItem2.setNilai4(listItems.get(j).Nilai_4);
                                treeItem2.setNilai3(listItems.get(j).Nilai_3);
                                treeItem2.setNilai2(listItems.get(j).Nilai_2);
                                treeItem2.setNilai1(listItems.get(j).Nilai_1);
                                treeItem2.setJumlahGambar(listItems.get(j).JumlahGambar);
                                treeItem2.setRadioSelectedIndex(listItems.get(j).Nilai);
                                treeItem2.setHSE_Assesment_Detail_ID(listItems.get(j).HSE_Assesment_Detail_ID);
                                treeItem2.setJumlahGambarClosing(listItems.get(j).JumlahGambarClosing);
                                treeItem2.setCorrectiveSuggestion(listItems.get(j).CorrectiveSuggestion);
                                treeItem2.setNilaiAssessmentProyekDetail(listItems.get(j).NilaiAssessmentProyekDetail);
                                treeItem2.setIsAccepted(isAccepted);
                                treeItem2.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                treeItem2.setJumlahGambarTemuanAll(listItems.get(j).JumlahGambarTemuanAll);
                                switch (listItems.get(j).Nilai) {
                                    case 1:
                                        treeItem2.setSelectedradioButton1(true);
                                        break;
                                    case 2:
                                        treeItem2.setSelectedradioButton2(true);
                                        break;
                                    case 3:
                                        treeItem2.setSelectedradioButton3(true);
                                        break;
                                    case 4:
                                        treeItem2.setSelectedradioButton4(true);
                                        break;
                                    case 0:
                                        if (treeItem2.getIsLastTree() == 1) {
                                            treeItem2.setSelectedradioButtonClear(true);
                                        }
                                        break;
                                }
                            } else {
                                for (int k = 0; k < listItems.size(); k++) {
                                    if (listItems.get(j).ID_Item.equals(listItems.get(k).ParentID) && listItems.get(k).level == 2) {
                                        treeNode2 = new TreeNode(listItems.get(k).name);
                                        treeNode2.setLevel(2);
                                        treeNode2.setIsLastTree(listItems.get(k).isLastTree);
                                        Log.d("TreeLog", "loading level 2");
                                        treeNode2.setIsLock(listItems.get(k).isLock);
                                        if (!listItems.get(k).Nilai_1.equals("")) {
                                            treeNode2.setNilai4(listItems.get(k).Nilai_4);
                                            treeNode2.setNilai3(listItems.get(k).Nilai_3);
                                            treeNode2.setNilai2(listItems.get(k).Nilai_2);
                                            treeNode2.setNilai1(listItems.get(k).Nilai_1);
                                            treeNode2.setJumlahGambar(listItems.get(k).JumlahGambar);
                                            treeNode2.setRadioSelectedIndex(listItems.get(k).Nilai);
                                            treeNode2.setHSE_Assesment_Detail_ID(listItems.get(k).HSE_Assesment_Detail_ID);
                                            treeNode2.setJumlahGambarClosing(listItems.get(k).JumlahGambarClosing);
                                            treeNode2.setCorrectiveSuggestion(listItems.get(k).CorrectiveSuggestion);
                                            treeNode2.setNilaiAssessmentProyekDetail(listItems.get(k).NilaiAssessmentProyekDetail);
                                            treeNode2.setIsAccepted(isAccepted);
                                            treeNode2.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                            treeNode2.setJumlahGambarTemuanAll(listItems.get(k).JumlahGambarTemuanAll);
                                            switch (listItems.get(k).Nilai) {
                                                case 1:
                                                    treeNode2.setSelectedradioButton1(true);
                                                    break;
                                                case 2:
                                                    treeNode2.setSelectedradioButton2(true);
                                                    break;
                                                case 3:
                                                    treeNode2.setSelectedradioButton3(true);
                                                    break;
                                                case 4:
                                                    treeNode2.setSelectedradioButton4(true);
                                                    break;
                                                case 0:
                                                    if (treeNode2.getIsLastTree() == 1) {
                                                        treeNode2.setSelectedradioButtonClear(true);
                                                    }
                                                    break;
                                            }
                                        } else {
                                            for (int l = 0; l < listItems.size(); l++) {
                                                if (listItems.get(k).ID_Item.equals(listItems.get(l).ParentID) && listItems.get(l).level == 3) {
                                                    TreeNode treeNode3 = new TreeNode(listItems.get(l).name);
                                                    treeNode3.setLevel(3);
                                                    treeNode3.setIsLastTree(listItems.get(l).isLastTree);
                                                    Log.d("TreeLog", "loading level 3");
                                                    treeNode3.setIsLock(listItems.get(l).isLock);
                                                    if (!listItems.get(l).Nilai_1.equals("")) {
                                                        treeNode3.setNilai4(listItems.get(l).Nilai_4);
                                                        treeNode3.setNilai3(listItems.get(l).Nilai_3);
                                                        treeNode3.setNilai2(listItems.get(l).Nilai_2);
                                                        treeNode3.setNilai1(listItems.get(l).Nilai_1);
                                                        treeNode3.setJumlahGambar(listItems.get(l).JumlahGambar);
                                                        treeNode3.setRadioSelectedIndex(listItems.get(l).Nilai);
                                                        treeNode3.setHSE_Assesment_Detail_ID(listItems.get(l).HSE_Assesment_Detail_ID);
                                                        treeNode3.setJumlahGambarClosing(listItems.get(l).JumlahGambarClosing);
                                                        treeNode3.setCorrectiveSuggestion(listItems.get(l).CorrectiveSuggestion);
                                                        treeNode3.setNilaiAssessmentProyekDetail(listItems.get(l).NilaiAssessmentProyekDetail);
                                                        treeNode3.setIsAccepted(isAccepted);
                                                        treeNode3.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                                        treeNode3.setJumlahGambarTemuanAll(listItems.get(l).JumlahGambarTemuanAll);
                                                        switch (listItems.get(l).Nilai) {
                                                            case 1:
                                                                treeNode3.setSelectedradioButton1(true);
                                                                break;
                                                            case 2:
                                                                treeNode3.setSelectedradioButton2(true);
                                                                break;
                                                            case 3:
                                                                treeNode3.setSelectedradioButton3(true);
                                                                break;
                                                            case 4:
                                                                treeNode3.setSelectedradioButton4(true);
                                                                break;
                                                            case 0:
                                                                if (treeNode3.getIsLastTree() == 1) {
                                                                    treeNode3.setSelectedradioButtonClear(true);
                                                                }
                                                                break;
                                                        }
                                                    } else {
                                                        for (int m = 0; m < listItems.size(); m++) {
                                                            if (listItems.get(l).ID_Item.equals(listItems.get(m).ParentID) && listItems.get(m).level == 4) {
                                                                TreeNode treeNode4 = new TreeNode(listItems.get(m).name);
                                                                treeNode4.setLevel(4);
                                                                treeNode4.setIsLastTree(listItems.get(m).isLastTree);
                                                                Log.d("TreeLog", "loading level 4");
                                                                treeNode4.setIsLock(listItems.get(m).isLock);
                                                                if (!listItems.get(m).Nilai_1.equals("")) {
                                                                    treeNode4.setNilai4(listItems.get(m).Nilai_4);
                                                                    treeNode4.setNilai3(listItems.get(m).Nilai_3);
                                                                    treeNode4.setNilai2(listItems.get(m).Nilai_2);
                                                                    treeNode4.setNilai1(listItems.get(m).Nilai_1);
                                                                    treeNode4.setJumlahGambar(listItems.get(m).JumlahGambar);
                                                                    treeNode4.setRadioSelectedIndex(listItems.get(m).Nilai);
                                                                    treeNode4.setHSE_Assesment_Detail_ID(listItems.get(m).HSE_Assesment_Detail_ID);
                                                                    treeNode4.setJumlahGambarClosing(listItems.get(m).JumlahGambarClosing);
                                                                    treeNode4.setCorrectiveSuggestion(listItems.get(m).CorrectiveSuggestion);
                                                                    treeNode4.setNilaiAssessmentProyekDetail(listItems.get(m).NilaiAssessmentProyekDetail);
                                                                    treeNode4.setIsAccepted(isAccepted);
                                                                    treeNode4.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                                                    treeNode4.setJumlahGambarTemuanAll(listItems.get(m).JumlahGambarTemuanAll);
                                                                    switch (listItems.get(m).Nilai) {
                                                                        case 1:
                                                                            treeNode4.setSelectedradioButton1(true);
                                                                            break;
                                                                        case 2:
                                                                            treeNode4.setSelectedradioButton2(true);
                                                                            break;
                                                                        case 3:
                                                                            treeNode4.setSelectedradioButton3(true);
                                                                            break;
                                                                        case 4:
                                                                            treeNode4.setSelectedradioButton4(true);
                                                                            break;
                                                                        case 0:
                                                                            if (treeNode4.getIsLastTree() == 1) {
                                                                                treeNode4.setSelectedradioButtonClear(true);
                                                                            }
                                                                            break;
                                                                    }
                                                                } else {
                                                                    for (int n = 0; n < listItems.size(); n++) {
                                                                        if (listItems.get(m).ID_Item.equals(listItems.get(n).ParentID) && listItems.get(n).level == 5) {
                                                                            TreeNode treeNode5 = new TreeNode(listItems.get(n).name);
                                                                            treeNode5.setLevel(5);
                                                                            treeNode5.setIsLastTree(listItems.get(n).isLastTree);
                                                                            Log.d("TreeLog", "loading level 5");
                                                                            treeNode5.setIsLock(listItems.get(n).isLock);
                                                                            if (!listItems.get(n).Nilai_1.equals("")) {
                                                                                treeNode5.setNilai4(listItems.get(n).Nilai_4);
                                                                                treeNode5.setNilai3(listItems.get(n).Nilai_3);
                                                                                treeNode5.setNilai2(listItems.get(n).Nilai_2);
                                                                                treeNode5.setNilai1(listItems.get(n).Nilai_1);
                                                                                treeNode5.setJumlahGambar(listItems.get(n).JumlahGambar);
                                                                                treeNode5.setRadioSelectedIndex(listItems.get(n).Nilai);
                                                                                treeNode5.setHSE_Assesment_Detail_ID(listItems.get(n).HSE_Assesment_Detail_ID);
                                                                                treeNode5.setJumlahGambarClosing(listItems.get(n).JumlahGambarClosing);
                                                                                treeNode5.setCorrectiveSuggestion(listItems.get(n).CorrectiveSuggestion);
                                                                                treeNode5.setNilaiAssessmentProyekDetail(listItems.get(n).NilaiAssessmentProyekDetail);
                                                                                treeNode5.setIsAccepted(isAccepted);
                                                                                treeNode5.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                                                                treeNode5.setJumlahGambarTemuanAll(listItems.get(n).JumlahGambarTemuanAll);
                                                                                switch (listItems.get(n).Nilai) {
                                                                                    case 1:
                                                                                        treeNode5.setSelectedradioButton1(true);
                                                                                        break;
                                                                                    case 2:
                                                                                        treeNode5.setSelectedradioButton2(true);
                                                                                        break;
                                                                                    case 3:
                                                                                        treeNode5.setSelectedradioButton3(true);
                                                                                        break;
                                                                                    case 4:
                                                                                        treeNode5.setSelectedradioButton4(true);
                                                                                        break;
                                                                                    case 0:
                                                                                        if (treeNode5.getIsLastTree() == 1) {
                                                                                            treeNode5.setSelectedradioButtonClear(true);
                                                                                        }
                                                                                        break;
                                                                                }
                                                                            } else {
                                                                                for (int o = 0; o < listItems.size(); o++) {
                                                                                    if (listItems.get(n).ID_Item.equals(listItems.get(o).ParentID) && listItems.get(o).level == 6) {
                                                                                        TreeNode treeNode6 = new TreeNode(listItems.get(o).name);
                                                                                        treeNode6.setLevel(6);
                                                                                        treeNode6.setIsLastTree(listItems.get(o).isLastTree);
                                                                                        Log.d("TreeLog", "loading level 6");
                                                                                        treeNode6.setIsLock(listItems.get(o).isLock);
                                                                                        if (!listItems.get(o).Nilai_1.equals("")) {
                                                                                            treeNode6.setNilai4(listItems.get(o).Nilai_4);
                                                                                            treeNode6.setNilai3(listItems.get(o).Nilai_3);
                                                                                            treeNode6.setNilai2(listItems.get(o).Nilai_2);
                                                                                            treeNode6.setNilai1(listItems.get(o).Nilai_1);
                                                                                            treeNode6.setJumlahGambar(listItems.get(o).JumlahGambar);
                                                                                            treeNode6.setRadioSelectedIndex(listItems.get(o).Nilai);
                                                                                            treeNode6.setHSE_Assesment_Detail_ID(listItems.get(o).HSE_Assesment_Detail_ID);
                                                                                            treeNode6.setJumlahGambarClosing(listItems.get(o).JumlahGambarClosing);
                                                                                            treeNode6.setCorrectiveSuggestion(listItems.get(o).CorrectiveSuggestion);
                                                                                            treeNode6.setNilaiAssessmentProyekDetail(listItems.get(o).NilaiAssessmentProyekDetail);
                                                                                            treeNode6.setIsAccepted(isAccepted);
                                                                                            treeNode6.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                                                                            treeNode6.setJumlahGambarTemuanAll(listItems.get(o).JumlahGambarTemuanAll);
                                                                                            switch (listItems.get(o).Nilai) {
                                                                                                case 1:
                                                                                                    treeNode6.setSelectedradioButton1(true);
                                                                                                    break;
                                                                                                case 2:
                                                                                                    treeNode6.setSelectedradioButton2(true);
                                                                                                    break;
                                                                                                case 3:
                                                                                                    treeNode6.setSelectedradioButton3(true);
                                                                                                    break;
                                                                                                case 4:
                                                                                                    treeNode6.setSelectedradioButton4(true);
                                                                                                    break;
                                                                                                case 0:
                                                                                                    if (treeNode6.getIsLastTree() == 1) {
                                                                                                        treeNode6.setSelectedradioButtonClear(true);
                                                                                                    }
                                                                                                    break;
                                                                                            }
                                                                                        } else {
                                                                                            for (int p = 0; p < listItems.size(); p++) {
                                                                                                if (listItems.get(o).ID_Item.equals(listItems.get(p).ParentID) && listItems.get(p).level == 7) {
                                                                                                    TreeNode treeNode7 = new TreeNode(listItems.get(p).name);
                                                                                                    treeNode7.setLevel(7);
                                                                                                    treeNode7.setIsLastTree(listItems.get(p).isLastTree);
                                                                                                    Log.d("TreeLog", "loading level 6");
                                                                                                    treeNode7.setIsLock(listItems.get(p).isLock);
                                                                                                    if (!listItems.get(p).Nilai_1.equals("")) {
                                                                                                        treeNode7.setNilai4(listItems.get(p).Nilai_4);
                                                                                                        treeNode7.setNilai3(listItems.get(p).Nilai_3);
                                                                                                        treeNode7.setNilai2(listItems.get(p).Nilai_2);
                                                                                                        treeNode7.setNilai1(listItems.get(p).Nilai_1);
                                                                                                        treeNode7.setJumlahGambar(listItems.get(p).JumlahGambar);
                                                                                                        treeNode7.setRadioSelectedIndex(listItems.get(p).Nilai);
                                                                                                        treeNode7.setHSE_Assesment_Detail_ID(listItems.get(p).HSE_Assesment_Detail_ID);
                                                                                                        treeNode7.setJumlahGambarClosing(listItems.get(p).JumlahGambarClosing);
                                                                                                        treeNode7.setCorrectiveSuggestion(listItems.get(p).CorrectiveSuggestion);
                                                                                                        treeNode7.setNilaiAssessmentProyekDetail(listItems.get(p).NilaiAssessmentProyekDetail);
                                                                                                        treeNode7.setIsAccepted(isAccepted);
                                                                                                        treeNode7.setNIKCurrentLogin(sessionManager.isNikUserLoggedIn());
                                                                                                        treeNode7.setJumlahGambarTemuanAll(listItems.get(p).JumlahGambarTemuanAll);
                                                                                                        switch (listItems.get(p).Nilai) {
                                                                                                            case 1:
                                                                                                                treeNode7.setSelectedradioButton1(true);
                                                                                                                break;
                                                                                                            case 2:
                                                                                                                treeNode7.setSelectedradioButton2(true);
                                                                                                                break;
                                                                                                            case 3:
                                                                                                                treeNode7.setSelectedradioButton3(true);
                                                                                                                break;
                                                                                                            case 4:
                                                                                                                treeNode7.setSelectedradioButton4(true);
                                                                                                                break;
                                                                                                            case 0:
                                                                                                                if (treeNode7.getIsLastTree() == 1) {
                                                                                                                    treeNode7.setSelectedradioButtonClear(true);
                                                                                                                }
                                                                                                                break;
                                                                                                        }
                                                                                                    }
                                                                                                    // Level-7 rows get their data but are not searched
                                                                                                    // for children, so the tree stops at level 7.
                                                                                                    treeNode6.addChild(treeNode7);
                                                                                                    treeNode6.setExpanded(true);
                                                                                                }

                                                                                            }
                                                                                        }
                                                                                        treeNode5.addChild(treeNode6);
                                                                                        treeNode5.setExpanded(true);
                                                                                    }

                                                                                }
                                                                            }
                                                                            treeNode4.addChild(treeNode5);
                                                                            treeNode4.setExpanded(true);
                                                                        }

                                                                    }
                                                                }
                                                                treeNode3.addChild(treeNode4);
                                                                treeNode3.setExpanded(true);

                                                            }
                                                        }
                                                    }
                                                    treeNode2.addChild(treeNode3);
                                                    treeNode2.setExpanded(true);

                                                }
                                            }
                                        }
                                        treeItem2.addChild(treeNode2);
                                        treeItem2.setExpanded(true);

                                    }
                                }
                            }
                            treeItem.addChild(treeItem2);
                            // Expanded so the user sees the full checklist without opening each
                            // group.
                            treeItem.setExpanded(true);

                        }
                    }
                }
                // Only level-0 rows are attached to root. A row with no ancestor chain up to level
                // 0 does not appear.
                root.addChild(treeItem);


            }
        }
    }


    /**
     * Callback the host activity must implement; onAttach enforces it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String uri);
    }

    /**
     * Offers gallery (index 0) or camera (index 1) for a regular photo. The positive and negative
     * buttons only close the dialog.
     */
    private void showPictureDialog(final TreeNode thisTreeNode) {
        String[] pictureDialogItems = {"Select photo from gallery", "Capture photo from camera"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Select Action")
                .setItems(pictureDialogItems,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        choosePhotoFromGallery(thisTreeNode);
                                        break;
                                    case 1:
                                        takePhotoFromCamera(thisTreeNode);
                                        break;
                                }
                            }
                        }).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                })
                .setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert);

        builder.show();
    }

    /**
     * Same camera launch as dispatchTakePictureIntent, returning as REQUEST_TAKE_PHOTO.
     */
    private void takePhotoFromCamera(TreeNode thisTreeNode) {
        activeUsingTreeNode = thisTreeNode;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mCurrentPhotoPath = photoFile.getAbsolutePath();
                photoURI = FileProvider.getUriForFile(getContext(),
                        "com.lanrivio.hseassessment.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Opens a picker limited to JPEG and PNG. activeUsingTreeNode was already set by the dispatch
     * method, so the node is not passed on.
     */
    private void choosePhotoFromGallery(TreeNode thisTreeNode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_PHOTO);
    }

    /**
     * Turns a gallery content URI into a file path through the MediaStore DATA column of the first
     * row. Any failure, such as a null cursor or a missing column, returns "", and the cursor is
     * closed in every case.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            Log.e("getRealPathFromURI", "getRealPathFromURI Exception : " + e.toString());
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Closing-photo choice between gallery and camera. The results come back as the closing
     * request codes, so the closing dialog opens.
     */
    private void showPictureDialogClosing(final TreeNode thisTreeNode) {
        String[] pictureDialogItems = {"Select photo from gallery", "Capture photo from camera"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Select Action Closing")
                .setItems(pictureDialogItems,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        choosePhotoFromGalleryClosing(thisTreeNode);
                                        break;
                                    case 1:
                                        takePhotoFromCameraClosing(thisTreeNode);
                                        break;
                                }
                            }
                        }).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                })
                .setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert);

        builder.show();
    }

    /**
     * Closing camera launch. It records the node and temp path, then waits for
     * REQUEST_TAKE_PHOTO_CLOSING.
     */
    private void takePhotoFromCameraClosing(TreeNode thisTreeNode) {
        activeUsingTreeNode = thisTreeNode;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mCurrentPhotoPath = photoFile.getAbsolutePath();
                photoURI = FileProvider.getUriForFile(getContext(),
                        "com.lanrivio.hseassessment.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO_CLOSING);
            }
        }
    }

    /**
     * Closing gallery picker, with the same MIME limits as the regular one.
     */
    private void choosePhotoFromGalleryClosing(TreeNode thisTreeNode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_PHOTO_CLOSING);
    }

    /**
     * Copies one server row into Room in the background, unless the local copy has pending offline
     * changes.
     */
    private class insertHseTreeItemAsync extends AsyncTask<JSONObject, Integer, Long> {
        @Override
        protected Long doInBackground(JSONObject... arg0) {
            Gson gson = new Gson();

            AppDatabaseHSEItem database = AppDatabaseHSEItem.getAppDatabase(getContext());
            hseItemEntity hseItemEntity = gson.fromJson(arg0[0].toString(), hseItemEntity.class);
            hseItemEntity hseItemRoom = database.hseItemDao().queryHSEItemExisting(hseItemEntity.HSE_Assesment_Detail_ID);
            // items with pending offline changes are not overwritten
            if (hseItemRoom == null) {
                DataGeneratorHSEItem.with(database).generateHSEItem(hseItemEntity.ID_Item, hseItemEntity.name, hseItemEntity.ParentID, hseItemEntity.level, hseItemEntity.Nilai_4, hseItemEntity.Nilai_3, hseItemEntity.Nilai_2, hseItemEntity.Nilai_1, hseItemEntity.Pengubah, hseItemEntity.JumlahGambar, hseItemEntity.TokenID, hseItemEntity.formID, hseItemEntity.ModeReq, hseItemEntity.KodeProyek, hseItemEntity.Nilai, hseItemEntity.HSE_Assesment_Detail_ID, hseItemEntity.HSE_Assesment_Parent_ID, hseItemEntity.isLastTree, hseItemEntity.JumlahGambarClosing, hseItemEntity.CorrectiveSuggestion, hseItemEntity.NilaiAssessmentProyekDetail, hseItemEntity.isLock, hseItemEntity.JumlahGambarTemuanAll);
            } else {
                // Cases: no local row means insert; a row whose flag is null or false is
                // overwritten with server data; a row flagged true keeps its offline score and
                // counts until they are synced.
                if (hseItemRoom.isSyncPending == null) {
                    DataGeneratorHSEItem.with(database).generateHSEItem(hseItemEntity.ID_Item, hseItemEntity.name, hseItemEntity.ParentID, hseItemEntity.level, hseItemEntity.Nilai_4, hseItemEntity.Nilai_3, hseItemEntity.Nilai_2, hseItemEntity.Nilai_1, hseItemEntity.Pengubah, hseItemEntity.JumlahGambar, hseItemEntity.TokenID, hseItemEntity.formID, hseItemEntity.ModeReq, hseItemEntity.KodeProyek, hseItemEntity.Nilai, hseItemEntity.HSE_Assesment_Detail_ID, hseItemEntity.HSE_Assesment_Parent_ID, hseItemEntity.isLastTree, hseItemEntity.JumlahGambarClosing, hseItemEntity.CorrectiveSuggestion, hseItemEntity.NilaiAssessmentProyekDetail, hseItemEntity.isLock, hseItemEntity.JumlahGambarTemuanAll);
                } else if (!hseItemRoom.isSyncPending) {
                    DataGeneratorHSEItem.with(database).generateHSEItem(hseItemEntity.ID_Item, hseItemEntity.name, hseItemEntity.ParentID, hseItemEntity.level, hseItemEntity.Nilai_4, hseItemEntity.Nilai_3, hseItemEntity.Nilai_2, hseItemEntity.Nilai_1, hseItemEntity.Pengubah, hseItemEntity.JumlahGambar, hseItemEntity.TokenID, hseItemEntity.formID, hseItemEntity.ModeReq, hseItemEntity.KodeProyek, hseItemEntity.Nilai, hseItemEntity.HSE_Assesment_Detail_ID, hseItemEntity.HSE_Assesment_Parent_ID, hseItemEntity.isLastTree, hseItemEntity.JumlahGambarClosing, hseItemEntity.CorrectiveSuggestion, hseItemEntity.NilaiAssessmentProyekDetail, hseItemEntity.isLock, hseItemEntity.JumlahGambarTemuanAll);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Long result) {
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

    }

    /**
     * Asks the server whether the user has the HSE project role for this project, setting
     * isUserHSEProyek to 1 when the count is above zero. It then sets the button visibility again,
     * because onCreateView ran before the role was known. In the submitted branch it also requires
     * an active card before showing verify, reject or approve.
     */
    public void checkUserHSEProyek() {
        ArrayList<commonEntity> commonArrayList = new ArrayList<>();
        commonArrayList.add(new commonEntity("UniqueDesc", "SPT_CheckUserHSEProyek"));
        commonArrayList.add(new commonEntity("@NIK", sessionManager.isNikUserLoggedIn()));
        commonArrayList.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        controller.InqGeneralNew(getContext(), commonArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject object = result.getJSONObject(i);
                            // With several reply rows, the last row decides the flag.
                            if (Integer.valueOf(object.getInt("CountHSEProyekRole")) > 0) {
                                isUserHSEProyek = 1;
                            } else {
                                isUserHSEProyek = 0;
                            }
                            if (!isSubmitted) {
                                if (isAssessmentProyek == 1) {
                                    btnSubmitLock.setVisibility(View.GONE);
                                    if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900006")) {
                                        btnAccept.setVisibility(View.GONE);
                                        containerLayout.setPadding(0, 0, 0, 100);
                                    } else {
                                        if (isAccepted.equals("1")) {
                                            btnAccept.setVisibility(View.GONE);
                                        } else {
                                            if (cardStatus) {
                                                btnAccept.setVisibility(View.VISIBLE);
                                            } else {

                                                btnAccept.setVisibility(View.GONE);

                                            }
                                        }


                                    }
                                } else {
                                    if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900006")) {
                                        if (cardStatus) {
                                            btnSubmitLock.setVisibility(View.VISIBLE);
                                        } else {
                                            btnSubmitLock.setVisibility(View.GONE);
                                        }
                                        btnAccept.setVisibility(View.GONE);
                                        containerLayout.setPadding(0, 0, 0, 100);
                                    } else {
                                        btnSubmitLock.setVisibility(View.GONE);
                                        if (isAccepted.equals("1")) {
                                            btnAccept.setVisibility(View.GONE);
                                        } else {
                                            if (cardStatus) {
                                                btnAccept.setVisibility(View.VISIBLE);
                                            } else {

                                                btnAccept.setVisibility(View.GONE);

                                            }
                                        }
                                    }
                                }
                            } else {
                                btnSubmitLock.setVisibility(View.GONE);
                                if (isVerified.equals("0") && isApproved.equals("0")) {
                                    if (sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900001")) {
                                        if (cardStatus) {
                                            btnVerify.setVisibility(View.VISIBLE);
                                            btnReject.setVisibility(View.VISIBLE);
                                        } else {
                                            btnVerify.setVisibility(View.GONE);
                                            btnReject.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (isUserHSEProyek == 1) {
                                            if (cardStatus) {
                                                btnVerify.setVisibility(View.VISIBLE);
                                                btnReject.setVisibility(View.VISIBLE);
                                            } else {
                                                btnVerify.setVisibility(View.GONE);
                                                btnReject.setVisibility(View.GONE);
                                            }
                                        } else {
                                            btnVerify.setVisibility(View.GONE);
                                            btnReject.setVisibility(View.GONE);
                                        }
                                    }

                                    containerLayout.setPadding(0, 0, 0, 100);
                                } else if (isVerified.equals("1") && isApproved.equals("0")) {
                                    if (sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005") || sessionManager.isNikUserLoggedIn().equals("EMP0001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900006")) {
                                        if (cardStatus) {
                                            btnApprove.setVisibility(View.VISIBLE);
                                            btnReject.setVisibility(View.VISIBLE);
                                        } else {
                                            btnApprove.setVisibility(View.GONE);
                                            btnReject.setVisibility(View.GONE);
                                        }
                                    }
                                    containerLayout.setPadding(0, 0, 0, 100);
                                }
                            }


                        }
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onSave(String output, String message) {

            }
        }, "REST/API/General/GetDataDDL");


    }

    /**
     * Asks the server whether the user has the HSE project or SM role for this project. The result
     * feeds onCameraClick's closing-photo permission; offline, the flag stays 0.
     */
    public void checkUserHSEProyekOrSM() {
        ArrayList<commonEntity> commonArrayList = new ArrayList<>();
        commonArrayList.add(new commonEntity("UniqueDesc", "SPT_CheckUserHSEProyekOrSM"));
        commonArrayList.add(new commonEntity("@NIK", sessionManager.isNikUserLoggedIn()));
        commonArrayList.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        controller.InqGeneralNew(getContext(), commonArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject object = result.getJSONObject(i);
                            if (Integer.valueOf(object.getInt("CountHSEProyekOrSMRole")) > 0) {
                                isUserHSEProyekOrSM = 1;
                            } else {
                                isUserHSEProyekOrSM = 0;
                            }

                        }
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onSave(String output, String message) {

            }
        }, "REST/API/General/GetDataDDL");


    }

    /**
     * Loads every row of this header from Room off the main thread, then filters them on the main
     * thread. A blocking progress dialog is shown for the duration.
     */
    private class AsyncTaskRunner extends AsyncTask<String, List<hseItemEntity>, List<hseItemEntity>> {

        ProgressDialog progressDialog;
        private String resp;

        @Override
        protected List<hseItemEntity> doInBackground(String... params) {
            AppDatabaseHSEItem database = AppDatabaseHSEItem.getAppDatabase(getActivity());
            // listItems is cleared on the background thread and refilled in onPostExecute, so it
            // is empty in between.
            listItems.clear();
            List<hseItemEntity> items = Arrays.asList(database.hseItemDao().loadAllByParentID(id_hse_assessment));
            // The phrase is kept in resp so onPostExecute can pass it to doFilterFromSQLLite.
            resp = params[0];
            publishProgress(items);
            return items;
        }

        @Override
        protected void onPostExecute(List<hseItemEntity> result) {
            progressDialog.dismiss();
            listItems.addAll(result);
            doFilterFromSQLLite(resp);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), "Filtering", "Please wait...");
        }

        @Override
        protected void onProgressUpdate(List<hseItemEntity>... progress) {
        }

    }


    /**
     * The PIC chosen in the spinner: picNIK is the NIK sent with the upload, and picName is the
     * display name stored with offline photos.
     */
    String picNIK = "", picName="";

    /**
     * Fills the spinner with the PIC assignments stored in Room, one entry per row as name and
     * NIK. What the spinner shows for each entry is commonEntity's toString.
     */
    public void getDataFromSQLitePIC(final SearchableSpinner spinner, ArrayList<commonEntity> ddlArrayList) {
        AppDatabaseHSEItem databaseAll = AppDatabaseHSEItem.getAppDatabase(getContext());
        List<assignPicEntity> listitemPIC = Arrays.asList(databaseAll.hseItemDao().loadAssignPicEntity("PIC"));
        ddlArrayList.clear();
        List<assignPicEntity> listitemPICPossible = Arrays.asList(databaseAll.hseItemDao().loadAssignPicEntity("PIC"));
        for (int i = 0; i < listitemPIC.size(); i++) {
            ddlArrayList.add(new commonEntity(listitemPIC.get(i).Nama, listitemPIC.get(i).NIK));
        }
        ArrayAdapter ddlAdapter = new ArrayAdapter<commonEntity>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, ddlArrayList);
        spinner.setAdapter(ddlAdapter);
    }

    /**
     * Defaults for assessments opened without these arguments. isAllowedToPickGallery is
     * recomputed in onCreate.
     */
    Integer isAssessmentProyek = 0, headerPenilaianProyekID = 0, isAllowedToPickGallery = 0;

    /**
     * Sets isAllowedToPickGallery to 1 if any stored allowed NIK equals the logged-in NIK, and to
     * 0 otherwise, including when the table is empty.
     */
    public void checkIsAllowedToPickGallery() {
        isAllowedToPickGallery = 0;
        AppDatabaseHSEHeader hseHeaderDatabase = AppDatabaseHSEHeader.getAppDatabase(getActivity());
        List<allowedNIKPickGalleryEntity> listItemAllowedNIK = Arrays.asList(hseHeaderDatabase.allowedNIKPickGalleryDao().loadAll());
        for (int i = 0; i < listItemAllowedNIK.size(); i++) {
            if (listItemAllowedNIK.get(i).AllowedNIK.equals(sessionManager.isNikUserLoggedIn())) {
                isAllowedToPickGallery = 1;
            }
        }
    }

    /**
     * Accepts a project assessment's scores: IsAccepted 1, with approved and verified sent as 0.
     * It hides all action buttons, broadcasts and closes on a non-"null" output.
     */
    private void submitAccept(final String id_hse_assessment) {
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setTanggal_Assesment(sdf.format(calendar.getTime()));
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setIDAssessment(id_hse_assessment);
        hseHeaderEnt.setIsApproved(0);
        hseHeaderEnt.setIsVerified(0);
        hseHeaderEnt.setIsAccepted(1);
        hseHeaderEnt.setStatus(true);
        String GsonString = gson.toJson(hseHeaderEnt);
        controller.SaveGeneralObject(getActivity(), GsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }

            @Override
            public void onSave(String output, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                if (!output.equals("null")) {
                    btnSubmitLock.setVisibility(View.GONE);
                    btnApprove.setVisibility(View.GONE);
                    btnVerify.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    getActivity().finish();
                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Offline acceptance is recorded in Room with acceptAssessmentOffline, then broadcasts and
     * closes the activity.
     */
    private void submitAcceptOffline(final String id_hse_assessment) {
        AppDatabaseHSEHeader.getAppDatabase(getContext()).hseHeaderDao().acceptAssessmentOffline(id_hse_assessment);
        Toast.makeText(getActivity(), "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().finish();
    }

}
