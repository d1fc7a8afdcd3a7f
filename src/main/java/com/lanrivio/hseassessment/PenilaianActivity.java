/*
 * Hosts one of four assessment screens in a single frame, picked by the "type" intent extra, and
 * adds a header with back, delete and restore buttons. Delete and restore are allowed by matching
 * the session user's NIK against a fixed list of five values; delete also allows the creator of a
 * record that is neither accepted nor submitted. When online, the change goes to the SaveHeader
 * endpoint through AppController; when offline, it goes to the local header database. Either path
 * then broadcasts "HSEList" and closes the activity. The activity also listens to the bottom-sheet
 * pickers and writes each choice into fields of the fragment found under the tag
 * "fragmentNewFinding" or "fragmentPenilaian".
 */
package com.lanrivio.hseassessment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.entity.CommonChecklistEnt;
import com.lanrivio.hseassessment.fragments.DashboardFragment;
import com.lanrivio.hseassessment.fragments.FragmentNewFinding;
import com.lanrivio.hseassessment.fragments.GeneralListBottomSheetDialogFragment;
import com.lanrivio.hseassessment.fragments.IsiPenilaianFragment;
import com.lanrivio.hseassessment.fragments.PenilaianFragment;
import com.lanrivio.hseassessment.fragments.PenilaianInputScoreFragment;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.CommonEnt;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.rit.ui.misc.GeneralCheckListBottomSheetDialogFragment;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Implements the listeners of three fragments and two bottom-sheet interfaces, so fragments and
 * sheets shown here call back into this activity.
 */
public class PenilaianActivity extends AppCompatActivity implements
        PenilaianFragment.OnFragmentInteractionListener,
        IsiPenilaianFragment.OnFragmentInteractionListener,
        PenilaianInputScoreFragment.OnFragmentInteractionListener,
        GeneralListBottomSheetDialogFragment.GeneralBottomSheetListener,
        GeneralCheckListBottomSheetDialogFragment.GeneralBottomSheetListener {

    AppController controller;
    /**
     * Intent extras captured in onCreate; setDisplay and the delete check read them later, so this
     * must be assigned before setDisplay runs.
     */
    public Bundle extras;
    public TextView description;
    public ImageButton navBack;
    public ImageButton btnDelete;
    public ImageButton btnRestore;

    private SessionManager sessionManager;

    /**
     * Defaults stay in place until something assigns these public fields. Here activeIdHeader is
     * the id sent by delete and restore, and isAccepted and isSubmitted feed the delete permission
     * check.
     */
    public String activeIdHeader="0";
    public Boolean isSubmitted=false;
    public String isApproved="0";
    public String isVerified="0";
    public String isAccepted="0";
    public String tanggalLaporan="1900-01-01";

    /**
     * The Integer is unboxed on the call, so a null argument throws; pass the View visibility
     * constants such as View.VISIBLE or View.GONE.
     */
    public void setDeleteVisibility(Integer visibility){
        this.btnDelete.setVisibility(visibility);
    }
    public void setRestoreVisibility(Integer visibility){ this.btnRestore.setVisibility(visibility);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_penilaian);

        // Assumes the launching intent carried extras; getExtras() returns null otherwise and the
        // next line would throw.
        extras = getIntent().getExtras();
        String type = extras.getString("type");

        // Commits the fragment transaction before the header views below are looked up and wired.
        setDisplay(type);

        sessionManager = new SessionManager(getApplicationContext());

        controller = new AppController();

        description = findViewById(R.id.txt_description);
        description.setText(extras.getString("description"));

        navBack = findViewById(R.id.backNav);
        btnDelete = findViewById(R.id.delete_card);
        btnRestore = findViewById(R.id.restore_card);

        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes when the session NIK is one of five fixed values. It also passes when the
                // record is not accepted, not submitted, and the "pembuat" extra equals the
                // session user name. Example: a user outside the list who created an accepted
                // record gets the toast below. "pembuat" is read only when the record is not
                // accepted, because the && short-circuits.
                if((!isAccepted.equals("1") && (extras.getString("pembuat").equals(sessionManager.getUserName()) || sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005")) && !Boolean.TRUE.equals(isSubmitted))||(sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005"))){
                    // Both branches build the same confirmation. Network state is checked only
                    // when the user confirms, not when the button is tapped.
                    if((sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005"))) {
                        new AlertDialog.Builder(PenilaianActivity.this)
                                .setTitle("Confirm")
                                .setMessage("Hapus Assessment?")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (isNetworkAvailable()) {
                                            deleteAssessment(activeIdHeader);
                                        } else {
                                            deleteAssessmentOffline(activeIdHeader);
                                        }
                                    }
                                })
                                .setNegativeButton(android.R.string.no, null).show();
                    }else{
                        new AlertDialog.Builder(PenilaianActivity.this)
                                .setTitle("Confirm")
                                .setMessage("Hapus Assessment?")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (isNetworkAvailable()) {
                                            deleteAssessment(activeIdHeader);
                                        } else {
                                            deleteAssessmentOffline(activeIdHeader);
                                        }

                                    }
                                })
                                .setNegativeButton(android.R.string.no, null).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Cannot delete assessment.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore is limited to the same five NIK values, with no ownership or status
                // check.
                if(sessionManager.isNikUserLoggedIn().equals("900001") || sessionManager.isNikUserLoggedIn().equals("900002") || sessionManager.isNikUserLoggedIn().equals("900003") || sessionManager.isNikUserLoggedIn().equals("900004") || sessionManager.isNikUserLoggedIn().equals("900005")) {
                    new AlertDialog.Builder(PenilaianActivity.this)
                            .setTitle("Confirm")
                            .setMessage("Restore Assessment?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (isNetworkAvailable()) {
                                        restoreAssessment(activeIdHeader);
                                    } else {
                                        restoreAssessmentOffline(activeIdHeader);
                                    }

                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                }else{
                    Toast.makeText(getApplicationContext(), "Only Head Office HSE can restore assessment.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The activity title mirrors the description shown in the header.
        setTitle(extras.getString("description"));
    }
    /**
     * Replaces whatever fragment is in content_frame_penilaian and copies the needed extras into a
     * fresh argument bundle. getInt falls back to 0 and getString to null when an extra is absent.
     * An identifier outside the four cases leaves the frame unchanged, and a null identifier
     * throws from the String switch. The tag "fragmentPenilaian" is the one onCheckListClick looks
     * up.
     */
    public void setDisplay(String identifier) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (identifier) {
            case "dashboard":
                fragment = new DashboardFragment();
                bundle.putInt("isassessmentproyek",extras.getInt("isassessmentproyek"));
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_penilaian, fragment).commit();
                break;
            case "penilaian":
                fragment = new PenilaianFragment();
                bundle.putString("type", "penilaian");
                bundle.putInt("isassessmentproyek",extras.getInt("isassessmentproyek"));
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_penilaian, fragment, "fragmentPenilaian").commit();
                break;
            // Passes the fill-in screen the record's id, its submitted, approved, verified and
            // accepted state, the project flag and the header id. Missing ints and booleans arrive
            // as 0 and false.
            case "isiPenilaian":
                fragment = new IsiPenilaianFragment();
                bundle.putString("type", "isiPenilaian");
                bundle.putString("id",extras.getString("id"));
                bundle.putBoolean("submitted",extras.getBoolean("submitted"));
                bundle.putString("approved",extras.getString("approved"));
                bundle.putString("verified",extras.getString("verified"));
                bundle.putString("accepted",extras.getString("accepted"));
                bundle.putInt("isassessmentproyek",extras.getInt("isassessmentproyek"));
                bundle.putInt("headerpenilaianproyekid", extras.getInt("headerpenilaianproyekid"));
                bundle.putBoolean("status",extras.getBoolean("status"));
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_penilaian, fragment, "fragmentIsiPenilaian").commit();
                break;
            case "penilaianInputScore":
                fragment = new PenilaianInputScoreFragment();
                bundle.putString("type", "penilaianInputScore");
                bundle.putInt("isassessmentproyek",extras.getInt("isassessmentproyek"));
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_penilaian, fragment).commit();
                break;
        }
    }

    /**
     * Required by the fragment listener interfaces; both overloads ignore the callback.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onFragmentInteraction(String judulSubBab) {

    }

    /**
     * Routes the toolbar Up arrow through onBackPressed, so the unsaved-changes prompt guards it
     * too.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // findFragmentByTag returns null when no fragment has this tag. None of the fragments
        // added in setDisplay use it, so the check only applies when such a fragment is present.
        FragmentNewFinding frag = (FragmentNewFinding) getSupportFragmentManager().findFragmentByTag("fragmentNewFinding");
        Boolean checker = false;
        if(frag == null){
            checker = false;
        }else {
            // A change reported by the finding form or by either of its two picture adapters is
            // enough to ask before leaving.
            if(frag.isChanged() || frag.findingPictureAdapter.isChanged() || frag.closingPictureAdapter.isChanged()){
                checker = true;
            }
        }
        if(checker){
            new AlertDialog.Builder(PenilaianActivity.this)
                    .setTitle("Warning")
                    .setMessage("Kembali ke halaman sebelumnya tanpa menyimpan data?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            triggerBackCommand();
                        }

                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }else{
            triggerBackCommand();
        }
    }

    /**
     * Calls the superclass directly. Going through onBackPressed again from the dialog would rerun
     * the change check and reopen the prompt.
     */
    void triggerBackCommand(){
        super.onBackPressed();
    }

    /**
     * Marks the record deleted on the server by posting a header with status false to SaveHeader.
     * The header carries the editor's NIK, the session token and the project code.
     */
    private void deleteAssessment(final String id_hse_assessment){

        final AppDatabaseHSEHeader database= AppDatabaseHSEHeader.getAppDatabase(this.getApplicationContext());
        Gson gson = new Gson();
        HSEHeaderEnt saveItem = new HSEHeaderEnt();

        //placeholder date
        saveItem.setTanggal_Assesment("01-Jan-1900");
        saveItem.setPengubah(sessionManager.getUserDetails().get("nik"));
        saveItem.setTokenID(sessionManager.getUserToken());
        saveItem.setKodeProyek(sessionManager.getKodeProyek());
        saveItem.setIDAssessment(id_hse_assessment);
        saveItem.setStatus(false);


        final String stringifiedData = gson.toJson(saveItem);

        Log.d("testGsonString", id_hse_assessment);

        controller.SaveGeneralObject(this, stringifiedData, new VolleyCallback() {
            @Override
            public void onSave(String myResponse, String message) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                // A response equal to the text "null" counts as failure. The server message toast
                // still shows, but the broadcast, the local delete and finish are skipped.
                if (!myResponse.equals("null")) {
                    Intent intent = new Intent("HSEList");
                    // Receivers registered for "HSEList" are notified before the local row is
                    // removed and the activity finishes.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    database.hseHeaderDao().deleteAssessment(id_hse_assessment);
                    finish();
                }
            }

            @Override
            public void onSuccess(JSONArray myResponse) {

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Changes only the local database through deleteAssessmentOffline and reports success without
     * any server call; the same broadcast and finish follow.
     */
    private void deleteAssessmentOffline(final String id_hse_assessment){
        final AppDatabaseHSEHeader database= AppDatabaseHSEHeader.getAppDatabase(this.getApplicationContext());
        database.hseHeaderDao().deleteAssessmentOffline(id_hse_assessment);
        Toast.makeText(this, "success save offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }

    /**
     * Mirrors deleteAssessment with status true. The server message is replaced by a fixed toast
     * shown only on success, so a failure shows nothing.
     */
    private void restoreAssessment(final String id_hse_assessment){

        final AppDatabaseHSEHeader database= AppDatabaseHSEHeader.getAppDatabase(this.getApplicationContext());
        Gson gson = new Gson();
        HSEHeaderEnt saveItem = new HSEHeaderEnt();

        //placeholder date
        saveItem.setTanggal_Assesment("01-Jan-1900");
        saveItem.setPengubah(sessionManager.getUserDetails().get("nik"));
        saveItem.setTokenID(sessionManager.getUserToken());
        saveItem.setKodeProyek(sessionManager.getKodeProyek());
        saveItem.setIDAssessment(id_hse_assessment);
        saveItem.setStatus(true);


        final String stringifiedData = gson.toJson(saveItem);

        Log.d("testGsonString", id_hse_assessment);

        controller.SaveGeneralObject(this, stringifiedData, new VolleyCallback() {
            @Override
            public void onSave(String myResponse, String message) {
                if (!myResponse.equals("null")) {
                    Toast.makeText(getApplicationContext(), "Data restored.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    database.hseHeaderDao().restoreAssessment(id_hse_assessment);
                    finish();
                }
            }

            @Override
            public void onSuccess(JSONArray myResponse) {

            }
        }, "REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Local-only counterpart of restoreAssessment, with the same broadcast and finish.
     */
    private void restoreAssessmentOffline(final String id_hse_assessment){
        final AppDatabaseHSEHeader database= AppDatabaseHSEHeader.getAppDatabase(this.getApplicationContext());
        database.hseHeaderDao().restoreAssessmentOffline(id_hse_assessment);
        Toast.makeText(this, "Data restored offline", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network. Both that case and a
     * network that is not yet connected count as offline and select the local path.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only picks with parametertype "PIC" are handled; other types are ignored. The finding
     * fragment stores value as the id and parameter as the display name, while the toast shows the
     * value.
     */
    public void onListClick(CommonEnt itemList) {
        if (itemList.parametertype.equals("PIC")){
            Toast.makeText(getApplicationContext(), "PIC Selected: " + itemList.value, Toast.LENGTH_SHORT).show();
            FragmentNewFinding frag = (FragmentNewFinding) getSupportFragmentManager().findFragmentByTag("fragmentNewFinding");
            frag.textSelectedPIC.setText(itemList.parameter);
            frag.selectedPICID = itemList.value;
            frag.selectedPICName = itemList.parameter;
        }

    }

    @Override
    public void onCheckListClick(ArrayList<CommonChecklistEnt> itemList) {
        PenilaianFragment frag = (PenilaianFragment) getSupportFragmentManager().findFragmentByTag("fragmentPenilaian");
        StringBuilder sbString = new StringBuilder();
        frag.SelectedSiteManagerCodes="";
        for (int i = 0; i < itemList.size(); i++) {
            sbString.append(itemList.get(i).getParameterValue()).append(";");
        }
        frag.SelectedSiteManagerCodes = sbString.toString();
        // Strips the trailing separator. For values "S1" and "S2" the builder holds "S1;S2;" and
        // this leaves "S1;S2". An empty selection yields "" and skips the trim.
        if(frag.SelectedSiteManagerCodes.contains(";")){
            frag.SelectedSiteManagerCodes = frag.SelectedSiteManagerCodes.substring(0, frag.SelectedSiteManagerCodes.length() - 1);
        }
        // The chosen-count string is filled with the item count and the label "Site Manager"; an
        // empty list restores the default prompt.
        if(!itemList.isEmpty()){
            frag.selected_siteManager_placeHolder.setText(getString(R.string.choosen_siteManager, itemList.size(), "Site Manager"));
        }else{
            frag.selected_siteManager_placeHolder.setText(getString(R.string.select_siteManager_placeholder));
        }
    }
}
