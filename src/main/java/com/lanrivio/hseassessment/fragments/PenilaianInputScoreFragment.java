/*
 * Presents a form for one HSE assessment header and sends it to a REST backend. On creation, a
 * searchable spinner of assessment types and one of towers are filled from a general lookup
 * endpoint. Each spinner's listener copies the chosen entry's value into a shared field
 * (assessmentType, towerCode). Those fields, plus the picked date and a rating limited to 0–4, are
 * checked by validateField and packed into an HSEHeaderEnt by submit, which posts it as JSON. The
 * host activity must implement OnFragmentInteractionListener, and onCreate must run before
 * onCreateView because the tower query reads the SessionManager created there.
 */
package com.lanrivio.hseassessment.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.gson.Gson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.hseassessment.utils.MProgressDialog;
import com.lanrivio.hseassessment.utils.MinMaxFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 Activities containing this fragment MUST implement the
 {@link OnFragmentInteractionListener} interface.
 */
public class PenilaianInputScoreFragment extends Fragment {
    /**
     * Bundle keys used by newInstance to store the two arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SessionManager sessionManager;
    AppController controller;
    private SearchableSpinner spinnerTipeAssessment;
    private SearchableSpinner spinnerTower;
    private SearchableSpinner spinnerFloor;
    private SearchableSpinner spinnerZone;
    /**
     * Backing list for the assessment-type spinner; getDataForDDL clears it before each request
     * and fills it in the callback.
     */
    ArrayList<commonEntity> ddlArrayList = new ArrayList<>();
    public TextView dateEditError,tipeChooserError;
    public EditText etInputRating;
    /**
     * Starts empty so validateField reports a missing type until the spinner listener stores a
     * selection.
     */
    public String assessmentType = "";
    /**
     * Set by the tower spinner listener and sent by submit as the zone ID of the header.
     */
    public String towerCode = "";
    public String floorCode = "";
    public String zoneCode = "";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the currently picked date; it seeds every date dialog and is what updateLabel formats
     * into the text field.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;

    public EditText dateEditText;
    DatePickerDialog datedialog;

    BootstrapButton btnSubmit;
    /**
     * Captured in onCreate so submit's asynchronous callback still has a context for its toast and
     * broadcast after the button handler has finished the activity.
     */
    public Activity activityParent;

    /**
     * Passed to getDataForDDLPaging, which clears and refills it, then wraps it in the tower
     * spinner's adapter.
     */
    private ArrayList<commonEntity> ddlArrayListTower = new ArrayList<>();
    private ArrayList<commonEntity> ddlArrayListFloor = new ArrayList<>();
    private ArrayList<commonEntity> ddlArrayListZone = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach, so onButtonPressed only reaches the activity while
     * the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PenilaianInputScoreFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PenilaianInputScoreFragment.
     */
    public static PenilaianInputScoreFragment newInstance(String param1, String param2) {
        PenilaianInputScoreFragment fragment = new PenilaianInputScoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Created here rather than in onCreateView because the tower query built there reads the
        // project code from it.
        sessionManager = new SessionManager(getContext());
        activityParent = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_penilaian_inputscore, container, false);

        controller = new AppController();

        spinnerTipeAssessment = (SearchableSpinner)
                view.findViewById(R.id.spinner_tipe_assessment);
        spinnerTipeAssessment.setTitle("Select Assessment Type");
        spinnerTipeAssessment.setPositiveButton("OK");
        // getSelectedItem returns the adapter element, a commonEntity built in getDataForDDL, and
        // its value becomes the chosen assessment type.
        spinnerTipeAssessment.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        commonEntity sprObject = (commonEntity) parent.getSelectedItem();
                        assessmentType = sprObject.value;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        // For each result row, the Tipe and ID fields become the two constructor arguments of a
        // commonEntity; the listener above reads that entity's value.
        getDataForDDL(spinnerTipeAssessment, "GetTipeAssessmentMobile", "Tipe", "ID");

        spinnerTower = (SearchableSpinner)
                view.findViewById(R.id.spinner_tower);
        spinnerFloor = (SearchableSpinner)
                view.findViewById(R.id.spinner_floor);

        spinnerZone = (SearchableSpinner)
                view.findViewById(R.id.spinner_zone);

        // The where clause is built by string concatenation. For project code P01 it becomes " and
        // [TH_ScheduleNew].[KodeProject] = 'P01' and [level] = 3", restricting towers to that
        // project at level 3.
        getDataForDDLPaging(spinnerTower, "ProyekSchedule_Tower_Inq", "TowerDes", "TowerCode", " and [TH_ScheduleNew].[KodeProject] = '" + sessionManager.getKodeProyek() + "' and [level] = 3", ddlArrayListTower);
        spinnerTower.setTitle("Select Tower");
        spinnerTower.setPositiveButton("OK");
        spinnerTower.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        commonEntity sprObject = (commonEntity) parent.getSelectedItem();
                      towerCode = sprObject.value;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // Starts at the current date, so the first dialog opens on today.
        myCalendar = Calendar.getInstance();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        tipeChooserError = view.findViewById(R.id.spinner_tipe_assessment_error);
        dateEditError = view.findViewById(R.id.tanggal_editText_error);
        dateEditText = view.findViewById(R.id.tanggal_editText);
        dateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the picker and suppresses the soft keyboard, so the date is
                // chosen only through the dialog.
                if (hasFocus) {
                    datedialog = new DatePickerDialog(v.getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    datedialog.show();
                    dateEditText.setShowSoftInputOnFocus(false);
                } else {
                     datedialog.hide();
                }
            }

        });


        // A click on a field that already has focus fires no focus change, so this listener opens
        // a new dialog for repeated taps.
        dateEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(v.getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        etInputRating = view.findViewById(R.id.inputRating_editText);
        // Limits what can be typed into the rating field to the range given to MinMaxFilter, 0 to
        // 4.
        etInputRating.setFilters(new InputFilter[]{ new MinMaxFilter("0", "4")});


        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The save request is only started here; the activity is finished and the toast
                // shown without waiting for the server's answer.
                if (validateField() == true) {
                    submit();

                    getActivity().finish();

                    Toast.makeText(getContext(), "submited", Toast.LENGTH_SHORT).show();
                }
            }

        });

        return view;
    }

    /**
     * Runs all three checks on every call so every error is shown at once, then derives the result
     * from the views' error state. For example, type "-" with an empty date shows both error
     * labels and returns false.
     */
    public Boolean validateField() {
        Boolean valid = false;
        // Any of these placeholder values counts as no assessment type chosen.
        if(assessmentType.equals("") || assessmentType.equals("-") || assessmentType.equals("0") || assessmentType.equals(" ")) {
            tipeChooserError.setVisibility(View.VISIBLE);
        } else {
            tipeChooserError.setVisibility(View.GONE);
        }

        if (dateEditText.getText().toString().equals("")) {
            dateEditError.setVisibility(View.VISIBLE);
        } else {
            dateEditError.setVisibility(View.GONE);
        }
        if (etInputRating.getText().toString().equals("")) {
            etInputRating.setError(getString(R.string.error_rating_required));
        } else {
            etInputRating.setError(null);
        }
        // Validity is read back from the error views rather than from separate flags, so the
        // checks above and this condition must stay in step.
        if (tipeChooserError.getVisibility() == View.GONE &&
                dateEditError.getVisibility() == View.GONE &&
                etInputRating.getError() == null
                ) {
            valid = true;
        }
        return valid;
    }

    private void updateLabel() {
        // Day without a leading zero, three-letter month, four-digit year; Locale.US keeps the
        // month abbreviation in English whatever the device locale is.
        String myFormat = "d-MMM-yyyy";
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
        // Attaching to an activity that does not implement the listener throws at once, so every
        // host activity must implement it.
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

    public void showDialog(){
        MProgressDialog.showProgressDialog(getActivity(), false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the progress dialog only dismisses it; the pending request keeps
                // running.
                MProgressDialog.dismissProgressDialog();
            }
        });
    }

    public void hideDialog(){
        MProgressDialog.dismissProgressDialog();
    }

    /**
     * Sends a single UniqueDesc parameter to the lookup endpoint and fills the given spinner from
     * the returned rows. On an empty result the spinner's adapter is left as it was. A row missing
     * paramName or paramVal raises JSONException: a toast is shown and no adapter is set, although
     * rows before the bad one are already in ddlArrayList.
     */
    public void getDataForDDL(final SearchableSpinner spinner, final String uniqueSPName, final String paramName, final String paramVal) {
        ArrayList<commonEntity> entList = new ArrayList<commonEntity>();
        commonEntity comEntTemp = new commonEntity(
                "UniqueDesc", uniqueSPName
        );
        entList.add(comEntTemp);
        ddlArrayList.clear();
        showDialog();

        controller.InqGeneralNew(getContext(), entList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i=0; i < result.length(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);
                            commonEntity ddlTemp = new commonEntity(jsonObject.getString(paramName),jsonObject.getString(paramVal));
                            ddlArrayList.add(ddlTemp);
                        }
                        hideDialog();
                        ArrayAdapter<commonEntity> spinnerArrayAdapter = new ArrayAdapter<commonEntity>(getActivity(), android.R.layout.simple_spinner_dropdown_item, ddlArrayList);
                        spinner.setAdapter(spinnerArrayAdapter);
                    }
                    hideDialog();

                }catch (JSONException ex) {
                    Toast.makeText(getContext(), "CATCH ", Toast.LENGTH_LONG).show();
                    hideDialog();
                }
            }

            @Override
            public void onSave(String output, String message) {

            }
        }, "REST/API/General/GetDataDDL");
    }

    //UNTUK HEADER DOC
    private void submit() {
        // Builds the header from the shared form state and the session. It relies on validateField
        // having confirmed a type, a date and a non-empty rating first.
        Gson gson = new Gson();
        HSEHeaderEnt hseHeaderEnt = new HSEHeaderEnt();

        hseHeaderEnt.setMh_HSE_Assesment_ID(assessmentType);
        hseHeaderEnt.setTanggal_Assesment(dateEditText.getText().toString());
        hseHeaderEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        hseHeaderEnt.setTokenID(sessionManager.getUserToken());
        hseHeaderEnt.setKodeProyek(sessionManager.getKodeProyek());
        hseHeaderEnt.setM_Zona_ID(towerCode);
        // The rating text is parsed as a Double here; validateField has already rejected an empty
        // value.
        hseHeaderEnt.setInputRating(Double.valueOf(etInputRating.getText().toString()));


        String jsonString = gson.toJson(hseHeaderEnt);
        Log.d("testGsonString", jsonString);

        controller.SaveGeneralObject(getActivity(), jsonString, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onSave(String output, String message) {

                // A server message containing "sudah ada" is shown as a toast with no broadcast.
                // Any other message sends a local "HSEList" broadcast so that registered receivers
                // can react to the new header.
                if (message.contains("sudah ada")) {
                    Toast.makeText(activityParent, message, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(activityParent).sendBroadcast(intent);

                }

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Paged variant of the lookup. It sends @-prefixed parameters asking for page 1 with a page
     * size of 1000 and no sort column, so a single call requests at most the first 1000 rows.
     * Unlike getDataForDDL, it opens no progress dialog, yet it hides one on success, and on
     * JSONException it only shows a toast.
     */
    public void getDataForDDLPaging(final SearchableSpinner spinner, final String uniqueSPName, final String paramName, final String paramVal, final String whereCond, final ArrayList<commonEntity> commonEntArrayList) {
        // The caller's list is cleared before the request, so reloading the same spinner does not
        // duplicate entries.
        commonEntArrayList.clear();
        ArrayList<commonEntity> entList = new ArrayList<commonEntity>();

        commonEntity comEntTemp = new commonEntity(
                "@UniqueDesc", uniqueSPName
        );
        entList.add(comEntTemp);
        comEntTemp = new commonEntity(
                "@WhereCond", whereCond
        );
        entList.add(comEntTemp);

        comEntTemp = new commonEntity(
                "@CurrentPage", "1"
        );
        entList.add(comEntTemp);

        comEntTemp = new commonEntity(
                "@PageSize", "1000"
        );
        entList.add(comEntTemp);

        comEntTemp = new commonEntity(
                "@SortBy", ""
        );
        entList.add(comEntTemp);

        controller.InqGeneralNew(getContext(), entList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i=0; i< result.length(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);
                            commonEntity ddlTemp = new commonEntity(jsonObject.getString(paramName),jsonObject.getString(paramVal));
                            commonEntArrayList.add(ddlTemp);
                        }
                        hideDialog();
                        ArrayAdapter<commonEntity> spinnerArrayAdapter = new ArrayAdapter<commonEntity>(getContext(), android.R.layout.simple_spinner_dropdown_item, commonEntArrayList);
                        spinner.setAdapter(spinnerArrayAdapter);
                    }
                    hideDialog();
                }catch (JSONException ex) {
                    Toast.makeText(getContext(), "CATCH " + ex.toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {

            }
        },"REST/API/General/GetDataDDL");
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the given Uri while an activity is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
