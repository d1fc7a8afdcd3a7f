/*
 * Builds the header form for a new HSE assessment, fills its drop-down lists from a generic lookup
 * endpoint, and posts the filled header to a save endpoint. When the view is created, each spinner
 * is bound to a loader (getDataForDDL, getDataForDDLPaging or getDataDDL). Each loader sends a
 * list of name/value parameters through AppController.InqGeneralNew, turns the returned JSON rows
 * into commonEntity pairs and sets them as the spinner's adapter. Selection listeners copy the
 * chosen entry's value into public code fields. On submit, validateField checks the type and date,
 * and submit() serializes those fields into an HSEHeaderEnt with Gson. A site-manager multi-select
 * uses the onItemsSelected callback to keep SelectedSiteManagerCodes as a semicolon-joined list.
 */
package com.lanrivio.hseassessment.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.gson.Gson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.PenilaianActivity;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.entity.CommonChecklistEnt;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.hseassessment.utils.MProgressDialog;
import com.lanrivio.hseassessment.utils.MultiSpinner;
import com.lanrivio.rit.ui.misc.GeneralCheckListBottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MultiSpinner.MultiSpinnerListener so the multi spinner can report its checked rows
 * back through onItemsSelected.
 */
public class PenilaianFragment extends Fragment implements MultiSpinner.MultiSpinnerListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach from the host context and cleared in onDetach, so onButtonPressed only
     * forwards while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;
    private SearchableSpinner spinnerTipeAssessment, spinnerTower,spinnerFloor, spinnerZone, spinnerHSEManager,
            spinnerInspector, spinnerProjectManager, spinnerSiteManager;
    AppController controller;
    DatePickerDialog.OnDateSetListener date;
    Calendar myCalendar;

    /**
     * Holds the host activity cast to PenilaianActivity in onCreate; later code uses it as a
     * context, for the progress dialog and to finish the screen.
     */
    public Activity activityParent;
    public PenilaianFragment thisFragment;
    /**
     * Shared result list for getDataForDDL; it is cleared at the start of each call, so two
     * overlapping calls would write into the same list.
     */
    ArrayList<commonEntity> ddlArrayList = new ArrayList<commonEntity>();
    public EditText dateEditText, etCorrectiveSuggestion;
    /**
     * Each code holds the value of the entry last picked in its spinner, starting as an empty
     * string; submit reads these fields directly, so anything not picked is sent as "".
     */
    public String assessmentType = "", towerCode="", floorCode="", zoneCode="", HSEManagerCode="", InspectorCode="", ProjectManagerCode="", SiteManagerCode="",
            SelectedSiteManagerCodes ="";
    public TextView tipeChooserError, dateEditError;
    DatePickerDialog datedialog;
    BootstrapButton btnSubmit;
    private SessionManager sessionManager;
    /**
     * One backing list per spinner; a loader clears its list before the request and refills it in
     * the response callback, and the same list object then becomes the adapter's data.
     */
    private ArrayList<commonEntity> ddlArrayListTower = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListFloor = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListZone = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListHSEManager = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListInspector = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListProjectManager = new ArrayList<commonEntity>();
    private ArrayList<commonEntity> ddlArrayListSiteManager = new ArrayList<commonEntity>();
    public TextView selected_siteManager_placeHolder;
    private LinearLayout sitemanager_chooser_layout;
    private MultiSpinner multiSpinner;
    public TextView txt_choose_siteManager;
    private FragmentManager fragmentManager;

    private GeneralCheckListBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Checklist rows for the site-manager bottom sheet, rebuilt from the SM lookup response.
     */
    ArrayList<CommonChecklistEnt> commonChecklistEntArrayList = new ArrayList<CommonChecklistEnt>();
    /**
     * Parallel lists filled in the same loop: entry i of the names list is shown by the multi
     * spinner, and entry i of the values list is the code that onItemsSelected appends when row i
     * is checked.
     */
    ArrayList<String> ddlArrayListSMItems = new ArrayList<String>();
    ArrayList<String> ddlArrayListSMItemsValue = new ArrayList<String>();
    /**
     * Read from the "isassessmentproyek" argument; Bundle.getInt yields 0 when the key is absent,
     * and the value is copied into the saved header unchanged.
     */
    public  Integer isAssessmentProyek = 0;

    public PenilaianFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PenilaianFragment.
     */
    public static PenilaianFragment newInstance(String param1, String param2) {
        // Arguments are stored in a Bundle rather than passed to a constructor, so the framework
        // can rebuild the fragment with the same arguments after recreation.
        PenilaianFragment fragment = new PenilaianFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is created without arguments, both params stay null and
        // isAssessmentProyek keeps its default of 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            isAssessmentProyek = getArguments().getInt("isassessmentproyek");
        }

        sessionManager = new SessionManager(getContext());
        // The cast means this fragment can only be hosted by PenilaianActivity; any other host
        // throws ClassCastException here.
        activityParent = (PenilaianActivity)getActivity();
        thisFragment = this;
        // The activity's fragment manager, not the child manager, is kept because the site-manager
        // bottom sheet is shown over the whole activity.
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_penilaian, container, false);
        // A fresh AppController per view creation; every network call in this fragment goes
        // through it.
        controller = new AppController();
        ((PenilaianActivity) activityParent).setDeleteVisibility(View.GONE);

        spinnerTipeAssessment = view.findViewById(R.id.spinner_tipe_assessment);
        spinnerTipeAssessment.setTitle("Select Assessment Type");
        spinnerTipeAssessment.setPositiveButton("OK");
        // The adapter holds commonEntity items, so the selected item can be cast back and its
        // value used as the code rather than the shown text.
        spinnerTipeAssessment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                assessmentType = selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Loads assessment types from the "GetTipeAssessmentMobile" lookup, mapping the "Tipe"
        // column to the label and "ID" to the stored code; this is the only loader that shows the
        // progress dialog first.
        getDataForDDL(spinnerTipeAssessment, "GetTipeAssessmentMobile", "Tipe", "ID");
        
        spinnerTower = view.findViewById(R.id.spinner_tower);
        spinnerFloor = view.findViewById(R.id.spinner_floor);
        spinnerZone = view.findViewById(R.id.spinner_zone);
        spinnerHSEManager = view.findViewById(R.id.spinner_hse_manager);
        spinnerInspector = view.findViewById(R.id.spinner_inspector_name);
        spinnerProjectManager = view.findViewById(R.id.spinner_project_manager_name);
        spinnerSiteManager = view.findViewById(R.id.spinner_site_manager_name);

        // The where clause is built as text from the session's project code plus a level filter
        // and is sent as the @WhereCond parameter of the paged lookup.
        getDataForDDLPaging(spinnerTower, "ProyekSchedule_Tower_Inq", "TowerDes", "TowerCode",
                " and [TH_ScheduleNew].[KodeProject] = '"+sessionManager.getKodeProyek()+"' and [level] = 3", ddlArrayListTower);
        spinnerTower.setTitle("Select Tower");
        spinnerTower.setPositiveButton("OK");
        spinnerTower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                towerCode= selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // HSE manager and inspector lists are loaded with the same role filter, so both spinners
        // show the same people; "nama" becomes the label and "nik" the code.
        getDataDDL("HSEManager", spinnerHSEManager, "nama", "nik", ddlArrayListHSEManager);
        spinnerHSEManager.setTitle("Select HSE Manager");
        spinnerHSEManager.setPositiveButton("OK");
        spinnerHSEManager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                HSEManagerCode= selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        getDataDDL("Inspector", spinnerInspector, "nama", "nik", ddlArrayListInspector);
        spinnerInspector.setTitle("Select Inspector");
        spinnerInspector.setPositiveButton("OK");
        spinnerInspector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                InspectorCode= selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        getDataDDL("PM", spinnerProjectManager, "nama", "nik", ddlArrayListProjectManager);
        spinnerProjectManager.setTitle("Select Project Manager");
        spinnerProjectManager.setPositiveButton("OK");
        spinnerProjectManager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                ProjectManagerCode= selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Besides filling this spinner, the SM load also feeds the multi spinner and the checklist
        // bottom sheet, and it reveals the site-manager chooser layout.
        getDataDDL("SM", spinnerSiteManager, "nama", "nik", ddlArrayListSiteManager);
        spinnerSiteManager.setTitle("Select Site Manager");
        spinnerSiteManager.setPositiveButton("OK");
        spinnerSiteManager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                commonEntity selectedItem = (commonEntity) adapterView.getSelectedItem();
                SiteManagerCode= selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // One calendar is shared by both ways of opening the date picker, so the picker reopens on
        // the last chosen date, or on today's date before anything is chosen.
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, like Calendar.MONTH, so it can be set without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        tipeChooserError = view.findViewById(R.id.spinner_tipe_assessment_error);
        dateEditError = view.findViewById(R.id.tanggal_editText_error);

        dateEditText = view.findViewById(R.id.tanggal_editText);
        // Focus and click each open a picker: focus covers the first tap into the field, and click
        // covers later taps while it already has focus.
        dateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    // The dialog is kept in datedialog so the matching focus-loss branch can hide
                    // it.
                    datedialog = new DatePickerDialog(view.getContext(), date, myCalendar .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    datedialog.show();
                    dateEditText.setShowSoftInputOnFocus(false);
                } else {
                    // When the field loses focus, the picker opened by the focus branch is hidden.
                    datedialog.hide();
                }
            }
        });
        // This click picker is not stored, so the focus-loss branch does not hide it.
        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(view.getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        etCorrectiveSuggestion = view.findViewById(R.id.editTextCorrectiveSuggestion);

        btnSubmit = view.findViewById(R.id.btnSubmit);
        // Submission only starts when both the type and the date pass validateField; otherwise the
        // error labels it turned visible stay on screen.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validateField()) {
                    submit();
                    // The activity is finished right after the save request is queued, without
                    // waiting for the response callback.
                    activityParent.finish();
                    Toast.makeText(getContext(), "submited", Toast.LENGTH_SHORT).show();
                }
            }
        });

        multiSpinner = view.findViewById(R.id.multi_spinner);


        txt_choose_siteManager = view.findViewById(R.id.txt_choose_siteManager);
        selected_siteManager_placeHolder = view.findViewById(R.id.selected_siteManager_placeHolder);
        sitemanager_chooser_layout = view.findViewById(R.id.sitemanager_chooser_layout);

        // Created once per view and reused, so each tap updates its arguments and selection state
        // instead of making a new sheet.
        bottomSheetDialogFragment = new GeneralCheckListBottomSheetDialogFragment();
        bottomSheetDialogFragment.setCancelable(true);

        // Opens the bottom-sheet checklist titled "Select Site Manager", seeded with the currently
        // selected codes.
        txt_choose_siteManager.setOnClickListener((clickedView) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "Select Site Manager");
            bottomSheetDialogFragment.setArguments(bundle);
            // Passes the current semicolon-joined code string so the sheet can reflect what is
            // already chosen before it is shown.
            bottomSheetDialogFragment.onShow(SelectedSiteManagerCodes);
            bottomSheetDialogFragment.show(fragmentManager, "GeneralList");
        });

        return view;
    }

    /**
     * Each check decides the visibility of its own error label, and the result is read back from
     * those labels. For example, with assessmentType "0" and a date filled in, the type error
     * shows, the date error hides, and false is returned.
     */
    public Boolean validateField() {
        Boolean isValid = false;
        // An empty string, "-", "0" or a single space all count as no type chosen.
        if (assessmentType.equals("") || assessmentType.equals("-") || assessmentType.equals("0") || assessmentType.equals(" ")){
            tipeChooserError.setVisibility(View.VISIBLE);
        }
        else {
            tipeChooserError.setVisibility(View.GONE);
        }
        if (dateEditText.getText().toString().equals("")){
            dateEditError.setVisibility(View.VISIBLE);
        }
        else {
            dateEditError.setVisibility(View.GONE);
        }

        // Only when both error labels are hidden is the form valid.
        if (tipeChooserError.getVisibility() == View.GONE && dateEditError.getVisibility() == View.GONE){
            isValid = true;
        }

        return isValid;
    }

    /**
     * Writes the calendar's date into the text field; submit sends this text as the assessment
     * date.
     */
    private void updateLabel() {

        String myFormat = "d-MMM-yyyy";
        // Locale.US fixes the month as an English three-letter abbreviation, and "d" leaves
        // single-digit days without a leading zero.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dateEditText.setText(sdf.format(myCalendar.getTime()));
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnFragmentInteractionListener throws at once
        // instead of failing later in onButtonPressed.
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
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * The progress dialog is not cancelable by touch; if it is cancelled, the listener dismisses
     * it through MProgressDialog.
     */
    public void showDialog() {
        MProgressDialog.showProgressDialog(activityParent, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MProgressDialog.dismissProgressDialog();
            }
        });
    }

    public void hideDialog() {
        MProgressDialog.dismissProgressDialog();
    }

    /**
     * Sends only the lookup name as "UniqueDesc", fills the shared ddlArrayList with one
     * label/code pair per JSON row, and sets it on the given spinner; paramName and paramVal name
     * the JSON columns used for the label and the code.
     */
    public void getDataForDDL(final SearchableSpinner spinner, final String uniqueSPName, final String paramName, final String paramVal) {
        ArrayList<commonEntity> commonEntArrayList = new ArrayList<>();
        commonEntArrayList.add(new commonEntity("UniqueDesc", uniqueSPName));
        // Clearing before the request means the old entries are gone even if the response later
        // fails or is empty.
        ddlArrayList.clear();
        showDialog();
        controller.InqGeneralNew(getContext(), commonEntArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    // On an empty response the spinner keeps its old adapter, and only the dialog
                    // is dismissed.
                    if(result.length() > 0)
                    {
                        for(int i = 0; i<result.length(); i++)
                        {
                            JSONObject jsonObject = result.getJSONObject(i);
                            commonEntity commonEnt = new commonEntity(jsonObject.getString(paramName), jsonObject.getString(paramVal));
                            ddlArrayList.add(commonEnt);
                        }
                        hideDialog();
                        // ArrayAdapter renders each commonEntity through its toString(), and the
                        // spinner then hands the entity back on selection.
                        ArrayAdapter adapter = new ArrayAdapter(activityParent, android.R.layout.simple_spinner_dropdown_item, ddlArrayList);
                        spinner.setAdapter(adapter);
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(),"CATCH ", Toast.LENGTH_LONG).show();
                    hideDialog();
                }
            }

            @Override
            public void onSave(String result, String message) {

            }
        }, "REST/API/General/GetDataDDL");
    }

    /**
     * Assembles the header from the form fields and session (user nik, token, project code),
     * serializes it with Gson and posts it to the SaveHeader endpoint.
     */
    private void submit(){
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();
        hseHeaderEnt.setMh_HSE_Assesment_ID(assessmentType);
        hseHeaderEnt.setTanggal_Assesment(dateEditText.getText().toString());
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        // The chosen tower code is sent in the M_Zona_ID field of the header.
        hseHeaderEnt.setM_Zona_ID(towerCode);
        hseHeaderEnt.setHSEManagerCode(HSEManagerCode);

        hseHeaderEnt.setInspectorCode(InspectorCode);
        hseHeaderEnt.setProjectManagerCode(ProjectManagerCode);
        // The site-manager field is filled from the multi-select string built in onItemsSelected,
        // not from the single-choice SiteManagerCode.
        hseHeaderEnt.setSiteManagerCode(SelectedSiteManagerCodes);
        hseHeaderEnt.setCorrectiveSuggestion(etCorrectiveSuggestion.getText().toString());
        hseHeaderEnt.setIsAssessmentProyek(isAssessmentProyek);
        // Gson serializes the header object's fields into the request body.
        String jsonString = gson.toJson(hseHeaderEnt); //Json String
        Log.d("testGsonString", jsonString);
        controller.SaveGeneralObject(activityParent, jsonString,new VolleyCallback(){
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onSave(String result, String message) {
                // A toast appears only when the server message contains "sudah ada"; all other
                // messages are not shown.
                if (message.contains("sudah ada")){
                    Toast.makeText(activityParent, message, Toast.LENGTH_SHORT).show();
                }

                // Sends a local "HSEList" broadcast so receivers registered for that action in the
                // app can react after the save, then finishes the activity.
                Intent intent = new Intent("HSEList");
                LocalBroadcastManager.getInstance(activityParent).sendBroadcast(intent);
                activityParent.finish();
            }

        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Paged variant of the lookup: it asks for page 1 with a page size of 1000 and an empty sort,
     * filtered by whereCond, and fills the caller's list instead of the shared one.
     */
    public void getDataForDDLPaging(final SearchableSpinner spinner, final String uniqueSPName, final String paramName, final String paramVal, final String whereCond,
                                    final ArrayList<commonEntity> commonEntArrayList) {

        // The caller's list is cleared before the request because the same object is given to the
        // new adapter in the callback.
        commonEntArrayList.clear();
        ArrayList<commonEntity> commonEntityArrayList = new ArrayList<>();
        commonEntityArrayList.add(new commonEntity("@UniqueDesc", uniqueSPName));
        commonEntityArrayList.add(new commonEntity("@WhereCond", whereCond));
        // Page number and size are sent as strings because every parameter travels as a name/value
        // pair.
        commonEntityArrayList.add(new commonEntity("@CurrentPage", "1"));
        commonEntityArrayList.add(new commonEntity("@PageSize", "1000"));
        commonEntityArrayList.add(new commonEntity("@SortBy", ""));

        controller.InqGeneralNew(getContext(), commonEntityArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if(result.length() > 0)
                    {
                        for(int i = 0; i<result.length(); i++)
                        {
                            JSONObject jsonObject = result.getJSONObject(i);
                            commonEntity commonEnt = new commonEntity(jsonObject.getString(paramName), jsonObject.getString(paramVal));
                            commonEntArrayList.add(commonEnt);
                        }
                        hideDialog();
                        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, commonEntArrayList);
                        spinner.setAdapter(adapter);
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(),"CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String result, String message) {

            }
        }, "REST/API/General/GetDataDDL");
    }

    /**
     * Jenis selects the role filter for a user lookup: "HSEManager", "Inspector", "PM" or "SM".
     * Any other value sends no parameters. Rows become label/code pairs in the given list, and the
     * "SM" case also drives the multi-select.
     */
    public void getDataDDL(final String Jenis, final SearchableSpinner spinner, final String paramName, final String paramVal, final ArrayList<commonEntity> commonEntArrayList) {

        commonEntArrayList.clear();
        ArrayList<commonEntity> commonEntityArrayList = new ArrayList<>();

        // HSEManager and Inspector send the same role list and the session project code.
        if (Jenis.equals("HSEManager")) {
            commonEntityArrayList.add(new commonEntity("@UniqueDesc", "SPM_User_GetByJabatan"));
            commonEntityArrayList.add(new commonEntity("@Jabatan", "'hse manager', 'hse officer', 'hse supervisor', 'hse supervisor (pjs)','MANAGER-PROJECT SUPPORT HSE'"));
            commonEntityArrayList.add(new commonEntity("@kodeproyek", sessionManager.getKodeProyek()));
        } else if (Jenis.equals("Inspector")) {
            commonEntityArrayList.add(new commonEntity("@UniqueDesc", "SPM_User_GetByJabatan"));
            commonEntityArrayList.add(new commonEntity("@Jabatan", "'hse manager', 'hse officer', 'hse supervisor', 'hse supervisor (pjs)','MANAGER-PROJECT SUPPORT HSE'"));
            commonEntityArrayList.add(new commonEntity("@kodeproyek", sessionManager.getKodeProyek()));
        } else if (Jenis.equals("PM")) {
            commonEntityArrayList.add(new commonEntity("@UniqueDesc", "SPM_User_GetByJabatan"));
            commonEntityArrayList.add(new commonEntity("@Jabatan", "'project manager','pm'"));
            // The PM lookup sends an empty project code, unlike the other three roles.
            commonEntityArrayList.add(new commonEntity("@kodeproyek", ""));
        } else if (Jenis.equals("SM")) {
            commonEntityArrayList.add(new commonEntity("@UniqueDesc", "SPM_User_GetByJabatan"));
            commonEntityArrayList.add(new commonEntity("@Jabatan", "'SITE MANAGER FOM WORK', 'SITE MANAGER M/E', 'SITE MANAGER S/A', 'SITE MANAGER S/A (pjs)'"));
            commonEntityArrayList.add(new commonEntity("@kodeproyek", sessionManager.getKodeProyek()));
        }

        controller.InqGeneralNew(getContext(), commonEntityArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if(result.length() > 0)
                    {
                        // The checklist is rebuilt only when rows arrive, so an empty response
                        // leaves the previous checklist in place.
                        commonChecklistEntArrayList.clear();

                        for(int i = 0; i<result.length(); i++)
                        {
                            JSONObject jsonObject = result.getJSONObject(i);
                            commonEntity commonEnt = new commonEntity(jsonObject.getString(paramName), jsonObject.getString(paramVal));
                            commonEntArrayList.add(commonEnt);

                            // Each SM row is added in step to the name list, the value list and
                            // the checklist, which keeps their indexes aligned with the multi
                            // spinner's rows.
                            if (Jenis.equals("SM")) {
                                ddlArrayListSMItems.add(commonEnt.parameter);
                                ddlArrayListSMItemsValue.add(commonEnt.value);
                                commonChecklistEntArrayList.add(new CommonChecklistEnt(commonEnt.parameter, commonEnt.value, "SM", false));
                            }
                        }

                        // The site-manager chooser becomes visible only after at least one SM row
                        // has loaded.
                        if (Jenis.equals("SM")){
                            sitemanager_chooser_layout.setVisibility(View.VISIBLE);

                            // The checklist goes to the bottom sheet and the names to the multi
                            // spinner, with "-" as its text when nothing is selected and this
                            // fragment as the listener.
                            bottomSheetDialogFragment.onCheckListLoaded(commonChecklistEntArrayList);
                            multiSpinner.setItems(ddlArrayListSMItems, "-", thisFragment);

                        }


                        hideDialog();
                        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, commonEntArrayList);

                        spinner.setAdapter(adapter);
                    }
                    hideDialog();
                } catch (JSONException e) {
                    Toast.makeText(getContext(),"CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String result, String message) {

            }
        }, "REST/API/General/GetDataDDL");
    }

    /**
     * Rebuilds the code string from the checked flags, whose positions match
     * ddlArrayListSMItemsValue. For example, flags true,false,true over codes A,B,C give "A;C;",
     * which is trimmed to "A;C".
     */
    @Override
    public void onItemsSelected(boolean[] selected) {
        // The string is rebuilt from scratch, so earlier choices never carry over into a new
        // selection.
        SelectedSiteManagerCodes = "";
        for(int i=0; i<selected.length; i++) {
            if(selected[i]) {
                // Each checked code is followed by a semicolon, and the trailing one is removed
                // below.
                SelectedSiteManagerCodes = SelectedSiteManagerCodes + ddlArrayListSMItemsValue.get(i)  + ";";
            }
        }

        //if there's a semicolon on the end, delete that one.
        if (SelectedSiteManagerCodes.contains(";")){
            // With nothing checked the string stays empty and contains no semicolon, so no
            // character is cut.
            SelectedSiteManagerCodes = SelectedSiteManagerCodes.substring(0,SelectedSiteManagerCodes.length()-1);
        }

    }

}
