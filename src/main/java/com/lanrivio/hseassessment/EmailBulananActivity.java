/*
 * Lets the user pick a date and a tower, then builds up to three HSE assessment PDF reports,
 * uploads them and asks the server to e-mail them. A send click fetches detail rows for type
 * Penilaian K3. Each successful PDF callback then fetches the next type in turn: K3, then 2K, then
 * Lingkungan, with an empty 2K result skipping straight to Lingkungan. Each PDF path is recorded
 * in listReportPath, and at the end of the chain startUploading posts every file as Base64. Once
 * the number of successful uploads equals the number of files, the collected document IDs go to
 * sendEmail. stringDocIDs, the two counters and listReportPath are shared by these asynchronous
 * callbacks and are reset on every send click.
 */
package com.lanrivio.hseassessment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.gson.Gson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.entity.detailReportEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.utils.MProgressDialog;
import com.soltario.pdfgenerator.CreatePdf;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmailBulananActivity extends AppCompatActivity {
    /**
     * Holds the picker opened when the date field gains focus, so the focus-loss branch can hide
     * that same dialog; the click handler opens its own separate dialog instead.
     */
    DatePickerDialog datedialog;
    /**
     * Writes the picked year, month and day into myCalendar and refreshes the field text, so the
     * next dialog opens on the last picked date.
     */
    DatePickerDialog.OnDateSetListener date ;
    /**
     * Starts at the current time and only preselects the dialogs and feeds the label; request
     * parameters read the text field, not this calendar.
     */
    Calendar myCalendar;
    public EditText dateEditText,keteranganEditText;
    public TextView dateEditError,tipeChooserError;
    private ImageButton btnBack;
    private SessionManager sessionManager;
    BootstrapButton btnSendEmail;
    public String towerCode = "";

    private SearchableSpinner spinnerTower;
    /**
     * Backing list of the tower spinner's adapter; getDataForDDLPaging clears it and refills it
     * from the response.
     */
    private ArrayList<commonEntity> ddlArrayListTower = new ArrayList<commonEntity>();
    private AppController controller;

    /**
     * Full paths of the PDFs created during the current send, in creation order; startUploading
     * uploads exactly these entries.
     */
    private ArrayList<String> listReportPath = new ArrayList<>();
    /**
     * Comma-joined document IDs returned by the uploads, e.g. uploads answering 12 and then 15
     * give "12,15," which is trimmed to "12,15" before sending.
     */
    private String stringDocIDs = "";
    /**
     * Set by startUploading to the number of files; counterUploaded counts successful upload
     * responses, and the e-mail is sent when the two match.
     */
    private Integer counterToUpload = 0;
    private Integer counterUploaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emailbulanan);

        // The PDFs are written to the public Downloads folder and read back for upload, so read
        // and write storage access are each requested if not yet granted, both with request code
        // 456.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},456);
        }
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},456);
        }

        listReportPath.clear();
        controller = new AppController();
        sessionManager = new SessionManager(getApplicationContext());
        btnBack = findViewById(R.id.backNav);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        myCalendar  = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        dateEditText = findViewById(R.id.tanggal_editText);
        keteranganEditText = findViewById(R.id.keterangan_editText);
        dateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                // On focus gain the picker opens and the soft keyboard is suppressed, so the field
                // is filled only through the picker.
                if (hasfocus) {
                    datedialog = new DatePickerDialog(view.getContext(),date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    datedialog.show();
                    dateEditText.setShowSoftInputOnFocus(false);
                } else {
                    // Hides the dialog created on the most recent focus gain; the one opened by a
                    // click is not tracked here.
                    datedialog.hide();
                }
            }
        });

        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a field that already has focus fires no focus change, so the click
                // opens a fresh picker seeded from myCalendar.
                new DatePickerDialog(view.getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btnSendEmail = findViewById(R.id.btnSendEmail);
        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shared state is cleared before the chain starts; otherwise paths from an earlier
                // send would be uploaded again and a leftover counterUploaded would overshoot the
                // match that triggers the e-mail.
                stringDocIDs = "";
                counterToUpload = counterUploaded = 0;
                listReportPath.clear();
                Toast.makeText(getApplicationContext(),"Preparing email to send...",Toast.LENGTH_SHORT).show();
                generatePDFHSEAssessmentReportK3();
            }
        });

        spinnerTower = findViewById(R.id.spinner_tower);
        // Loads the towers for the session's project code at level 3 into the spinner; TowerDes
        // supplies each entry's text and TowerCode the column read for its value.
        getDataForDDLPaging(spinnerTower, "ProyekSchedule_Tower_Inq", "TowerDes", "TowerCode", " and [TH_ScheduleNew].[KodeProject] = '"+sessionManager.getKodeProyek()+"' and [level] = 3", ddlArrayListTower);
        // Set prompt dialog
        spinnerTower.setTitle("Select Tower");
        // set positive button
        spinnerTower.setPositiveButton("OK");
        spinnerTower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                commonEntity selectedItem = (commonEntity) parentView.getSelectedItem();
                // The selected entry's value becomes the tower code sent with the report and
                // e-mail requests.
                towerCode = selectedItem.value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    private void updateLabel() {
        // Day without a leading zero, English three-letter month, four-digit year; this text, not
        // myCalendar, is what @Tanggal carries.
        String myFormat = "d-MMM-yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        dateEditText.setText(dateFormat.format(myCalendar.getTime()));
    }

    private void sendEmail(String listReportDocIDToSend){
        // Line breaks in the note are sent as <br /> tags.
        String keteranganSatu = keteranganEditText.getText().toString().replace("\n","<br />");

        Log.d("createPdf", listReportDocIDToSend);
        ArrayList<commonEntity> paramArray = new ArrayList<commonEntity>();
        paramArray.add(new commonEntity("UniqueDesc", "SPT_Send_HSEAssesment_Email"));
        paramArray.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        paramArray.add(new commonEntity("@Tanggal",dateEditText.getText().toString()));
        paramArray.add(new commonEntity("@Keterangan",keteranganSatu));
        paramArray.add(new commonEntity("@TowerCode",towerCode));
        // A comma-joined list of uploaded IDs, or an empty string when called from the K3 step
        // with no rows.
        paramArray.add(new commonEntity("@DocIDsToSend",listReportDocIDToSend));
        controller.InqGeneralNew(getApplicationContext(), paramArray, new VolleyCallback() {
            @Override
            public void onSave(String resVolley, String id) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    // The confirmation toast appears only when the server returns at least one
                    // row; an empty result shows nothing.
                    if(jsonArray.length() > 0){
                        Toast.makeText(getApplicationContext(),"E-mail terkirim!",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"CATCH ",Toast.LENGTH_LONG).show();
                }
            }

        }, "REST/API/General/GetDataDDL");
    }
    // GENERATE PDF REPORT
    private void generatePDFHSEAssessmentReportK3(){
        // First step of the chain: queries detail rows for type Penilaian K3 with the chosen date
        // and tower. With rows it opens the progress dialog and renders the PDF, whose success
        // callback continues to the 2K step. With no rows the e-mail is sent at once with
        // stringDocIDs still empty, and the 2K and Lingkungan types are not requested.
        String keteranganSatu = keteranganEditText.getText().toString().replace("\n","<br />");

        ArrayList<commonEntity> paramArray = new ArrayList<commonEntity>();
        paramArray.add(new commonEntity("UniqueDesc", "SPT_HSE_Assesment_DetailReport"));
        paramArray.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        paramArray.add(new commonEntity("@Tanggal",dateEditText.getText().toString()));
        paramArray.add(new commonEntity("@TowerCode",towerCode));
        paramArray.add(new commonEntity("@Type","Penilaian K3"));

        controller.InqGeneralNew(getApplicationContext(), paramArray, new VolleyCallback() {
            @Override
            public void onSave(String resVolley, String id) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    if(jsonArray.length() > 0){
                        ArrayList<detailReportEntity> ddlDetailReportHSEAssessmentD = new ArrayList<detailReportEntity>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            detailReportEntity detailReportEntityEls = new detailReportEntity();
                            // Gson maps each JSON row onto detailReportEntity by field name; the
                            // object created on the line above is replaced.
                            detailReportEntityEls = gson.fromJson(obj.toString(), detailReportEntity.class);
                            ddlDetailReportHSEAssessmentD.add(detailReportEntityEls);
                        }
                        // The progress dialog stays up across the whole chain until hideDialog
                        // runs at the Lingkungan end or on a PDF failure.
                        showDialog();
                        createPdf("TEST COBA BUAT PDF",ddlDetailReportHSEAssessmentD,"Penilaian K3");
                    }else{
                        sendEmail(stringDocIDs);
                        hideDialog();
                    }
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"CATCH ",Toast.LENGTH_LONG).show();
                }
            }

        }, "REST/API/General/GetDataDDL");
    }
    private void generatePDFHSEAssessmentReport2K(){
        // Second step, reached only from the K3 PDF's success callback: same query with type
        // Penilaian 2K. An empty result moves straight on to Lingkungan, so a missing 2K report
        // does not halt the chain.
        String keteranganSatu = keteranganEditText.getText().toString().replace("\n","<br />");

        ArrayList<commonEntity> paramArray = new ArrayList<commonEntity>();
        paramArray.add(new commonEntity("UniqueDesc", "SPT_HSE_Assesment_DetailReport"));
        paramArray.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        paramArray.add(new commonEntity("@Tanggal",dateEditText.getText().toString()));
        paramArray.add(new commonEntity("@TowerCode",towerCode));
        paramArray.add(new commonEntity("@Type","Penilaian 2K"));

        controller.InqGeneralNew(getApplicationContext(), paramArray, new VolleyCallback() {
            @Override
            public void onSave(String resVolley, String id) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    if(jsonArray.length() > 0){
                        ArrayList<detailReportEntity> ddlDetailReportHSEAssessmentD = new ArrayList<detailReportEntity>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            detailReportEntity detailReportEntityEls = new detailReportEntity();
                            detailReportEntityEls = gson.fromJson(obj.toString(), detailReportEntity.class);
                            ddlDetailReportHSEAssessmentD.add(detailReportEntityEls);
                        }
                        // The 2K PDF's success callback starts the Lingkungan step.
                        createPdf("TEST COBA BUAT PDF",ddlDetailReportHSEAssessmentD,"Penilaian 2K");
                    }else{
                        generatePDFHSEAssessmentReportLingkungan();
                    }
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"CATCH ",Toast.LENGTH_LONG).show();
                }
            }

        }, "REST/API/General/GetDataDDL");
    }
    private void generatePDFHSEAssessmentReportLingkungan(){
        // Final step: same query with type Penilaian Lingkungan. With rows, the PDF callback
        // starts the upload. Without rows, the dialog is closed and the files already listed in
        // listReportPath are uploaded.
        String keteranganSatu = keteranganEditText.getText().toString().replace("\n","<br />");

        ArrayList<commonEntity> paramArray = new ArrayList<commonEntity>();
        paramArray.add(new commonEntity("UniqueDesc", "SPT_HSE_Assesment_DetailReport"));
        paramArray.add(new commonEntity("@KodeProyek", sessionManager.getKodeProyek()));
        paramArray.add(new commonEntity("@Tanggal",dateEditText.getText().toString()));
        paramArray.add(new commonEntity("@TowerCode",towerCode));
        paramArray.add(new commonEntity("@Type","Penilaian Lingkungan"));

        controller.InqGeneralNew(getApplicationContext(), paramArray, new VolleyCallback() {
            @Override
            public void onSave(String resVolley, String id) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    if(jsonArray.length() > 0){
                        ArrayList<detailReportEntity> ddlDetailReportHSEAssessmentD = new ArrayList<detailReportEntity>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            detailReportEntity detailReportEntityEls = new detailReportEntity();
                            detailReportEntityEls = gson.fromJson(obj.toString(), detailReportEntity.class);
                            ddlDetailReportHSEAssessmentD.add(detailReportEntityEls);
                        }
                        createPdf("TEST COBA BUAT PDF",ddlDetailReportHSEAssessmentD,"Penilaian Lingkungan");
                    }else{
                        hideDialog();
                        startUploading(listReportPath);
                    }
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"CATCH ",Toast.LENGTH_LONG).show();
                }
            }

        }, "REST/API/General/GetDataDDL");
    }
    public void getDataForDDLPaging(final SearchableSpinner searchableSpinner, final String spName,
                                    final String textItem, final String textValue, final String textCondition, final ArrayList<commonEntity> paramList){
        // The list is cleared now but refilled only when the response arrives, so the spinner
        // keeps its previous adapter until then.
        paramList.clear();
        ArrayList<commonEntity> paramArray = new ArrayList<commonEntity>();
        paramArray.add(new commonEntity("@UniqueDesc", spName));
        paramArray.add(new commonEntity("@WhereCond", textCondition));
        // Asks for the first page of up to 1000 rows with no sort column.
        paramArray.add(new commonEntity("@CurrentPage", "1"));
        paramArray.add(new commonEntity("@PageSize", "1000"));
        paramArray.add(new commonEntity("@SortBy", ""));
        controller.InqGeneralNew(getApplicationContext(), paramArray, new VolleyCallback() {
            @Override
            public void onSave(String resVolley, String id) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    // An empty response leaves the spinner's adapter as it was.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // textItem and textValue name the JSON columns read from each row; a
                            // missing column throws JSONException, which is caught below, leaving
                            // earlier rows in paramList but no adapter set.
                            commonEntity paramEntity = new commonEntity(
                                    jsonObject.getString(textItem),
                                    jsonObject.getString(textValue)
                            );
                            paramList.add(paramEntity);
                        }
                        ArrayAdapter<commonEntity> adapter = new ArrayAdapter<commonEntity>(EmailBulananActivity.this, android.R.layout.simple_spinner_dropdown_item, paramList);
                        searchableSpinner.setAdapter(adapter);
                    }

                }  catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }
            }

        }, "REST/API/General/GetDataDDL");
    }
    // CREATE PDF REPORT
    private void createPdf(String sometext, ArrayList<detailReportEntity> listItemsReport,final String TypeData){
        // Turns the rows into an HTML table and writes it as an A4 PDF in Downloads; the library
        // callback then advances the chain according to TypeData. An empty list produces no file
        // and no callback.
        if(listItemsReport.size() > 0){
            String myBodyTable = "";
            String myBodyStyle = "<style>th, td {" +
                    "padding: 5px;" +
                    "border: 1px solid black;" +
                    "}.headerInfo {" +
                        "display:inline-block;" +
                        "width: 50%;" +
                        "font-weight: bold;"+
                    "}</style>";
            String myBodyEnd = "";

            for(int i = 0; i < listItemsReport.size() ; i++){
                // Only row 0 also emits the style block, the heading and the seven-column table
                // header, so DeskripsiHeader, NamaProyek and TowerDes are taken from the first row
                // alone.
                if(i == 0){
                    myBodyTable = myBodyStyle + "<div align=\"center\">" +
                            "<b>"+listItemsReport.get(i).DeskripsiHeader+"</b><br/>" +
                            "<b>PROYEK</b></div>" +
                            "<br/>" +
                            "<div>"+
                                "<div class = \"headerInfo\" align=\"left\">Proyek: "+listItemsReport.get(i).NamaProyek+"</div>" +
                                "<div class = \"headerInfo\" align=\"right\">TOWER: "+listItemsReport.get(i).TowerDes+"</div>"+
                            "</div>" +
                            "<br/>" +
                            "<table style=\"border: 1px solid black; border-collapse: collapse\">" +
                            "<tr><th>URAIAN</th>" +
                            "<th>Nilai Assessment<br/>(1-4)</th>" +
                            "<th>BOBOT</th>" +
                            "<th>Baik Sekali<br/>(4)</th>"+
                            "<th>Baik<br/>(3)</th>"+
                            "<th>Kurang<br/>(2)</th>"+
                            "<th>Buruk<br/>(1)</th></tr>";
                    // An empty Nilai_1 marks a section title row whose name spans all seven
                    // columns; otherwise a score row is written with Nilai, Bobot_Nilai and the
                    // four rating percentages from Nilai_4 down to Nilai_1.
                    if(listItemsReport.get(i).Nilai_1.equals(""))
                        myBodyTable += "<tr><td colspan=\"7\"><label><b>"+listItemsReport.get(i).name.toString()+"</b></label></td></tr>";
                    else
                        myBodyTable += "<tr>" +
                                    "<td><label>"+listItemsReport.get(i).name.toString()+"</label></td>" +
                                    "<td><label>"+listItemsReport.get(i).Nilai.toString()+"</label></td>" +
                                    "<td><label>"+listItemsReport.get(i).Bobot_Nilai.toString()+"%</label></td>" +
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_4.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_3.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_2.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_1.toString()+"%</label></td>"+
                                "</tr>";
                }else{
                    // Later rows follow the same title-or-score rule without repeating the header.
                    if(listItemsReport.get(i).Nilai_1.equals(""))
                        myBodyTable += "<tr><td colspan=\"7\"><label><b>"+listItemsReport.get(i).name.toString()+"</b></label></td></tr>";
                    else
                        myBodyTable +=
                                    "<tr>" +
                                    "<td><label>"+listItemsReport.get(i).name.toString()+"</label></td>" +
                                    "<td><label>"+listItemsReport.get(i).Nilai.toString()+"</label></td>" +
                                    "<td><label>"+listItemsReport.get(i).Bobot_Nilai.toString()+"%</label></td>" +
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_4.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_3.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_2.toString()+"%</label></td>"+
                                    "<td><label style=\"font-size: 10px;\">"+listItemsReport.get(i).Nilai_1.toString()+"%</label></td>"+
                                    "</tr>";
                }
            }
            myBodyEnd = "</table>";
            String html = myBodyTable + myBodyEnd;
            // The name is the type plus epoch milliseconds, e.g. "Penilaian K3_" followed by the
            // millisecond count, with ".pdf" added below; the timestamp keeps successive reports
            // apart.
            String filePath = TypeData+"_"+new Date().getTime();
            String pathSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/").toString()+"/" + filePath+".pdf";
            // The path is recorded before the file is written; if creation fails, onFailure ends
            // the chain, so startUploading is not reached from here.
            listReportPath.add(pathSave);
            try{
                new CreatePdf(this)
                        .setPdfName(filePath)
                        .openPrintDialog(false) // false = create pdf , true = print dialog
                        .setContentBaseUrl(null)
                        .setPageSize(PrintAttributes.MediaSize.ISO_A4)
                        .setContent(html)
                        .setFilePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/").toString())
                        .setCallbackListener(new CreatePdf.PdfCallbackListener() {
                            @Override
                            public void onFailure(String errorMsg) {
                                Log.d("createPdf", "error");
                                // A failed PDF closes the dialog and stops the chain: later types
                                // are not requested, and nothing is uploaded or e-mailed.
                                hideDialog();
                            }

                            @Override
                            public void onSuccess(String filePath) {
                                Log.d("createPdf", "success "+TypeData);
                                // Dispatches on TypeData to the next step: K3 leads to 2K, 2K to
                                // Lingkungan, and Lingkungan to the upload of every listed path.
                                if(TypeData.equals("Penilaian K3")){
                                    generatePDFHSEAssessmentReport2K();
                                }else if(TypeData.equals("Penilaian 2K")){
                                    generatePDFHSEAssessmentReportLingkungan();
                                }else if(TypeData.equals("Penilaian Lingkungan")){
                                    hideDialog();
                                    Toast.makeText(getApplicationContext(),"Report Generated", Toast.LENGTH_LONG).show();
                                    startUploading(listReportPath);
                                }
                            }
                        })
                        .create();
            }catch (Exception exce){
                // An exception from the builder is only logged; no callback runs, so the chain
                // stops without a message to the user.
                Log.d("createPdf", exce.toString());
            }
        }

    }
    // SHOW PROGRESS DIALOG
    public void showDialog() {
        // The cancel listener dismisses the same shared progress dialog that hideDialog closes.
        MProgressDialog.showProgressDialog(this, false, new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                MProgressDialog.dismissProgressDialog();
            }
        });
    }
    // HIDE PROGRESS DIALOG
    public void hideDialog() {
        // Closes the shared progress dialog opened by showDialog.
        MProgressDialog.dismissProgressDialog();
    }
    // START UPLOAD EVERY REPORT CREATED
    public void startUploading(ArrayList<String> listReportPathToUpload){
        // The target count is set before any request is queued. The uploads then run concurrently,
        // so the order of IDs in stringDocIDs follows the order of responses rather than of
        // listReportPath.
        counterToUpload = listReportPathToUpload.size();
        for(int i = 0; i < listReportPathToUpload.size(); i++){
            UploadReportToServer(listReportPathToUpload.get(i));
        }
    }
    // UPLOAD REPORT TO SERVER
    public void UploadReportToServer(final String stringPathFile){
        try {
            // The whole file is read into memory in 1024-byte chunks before encoding; a missing or
            // unreadable path throws IOException, caught at the end.
            FileInputStream fis = new FileInputStream(stringPathFile);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] byte_buff = new byte[1024];

            int len = 0;
            while((len = fis.read(byte_buff)) != -1){
                bos.write(byte_buff, 0, len);
            }
            fis.close();

            // Android's DEFAULT flag wraps the Base64 text with line breaks.
            String base64String = android.util.Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);

            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");
            // The uploaded name is "reportAssessment_", a yyyyMMdd_HHmmss timestamp, "_", the
            // epoch milliseconds and ".pdf", independent of the local file name.
            String strFileName = "reportAssessment_"+df.format(new Date())+"_"+new Date().getTime()+".pdf";
            JSONObject paramsRes = new JSONObject();
            try {
                // The request carries the session user's nik, the session token, a fixed form ID
                // and the project code alongside the file content.
                paramsRes.put("Pengubah", sessionManager.getUserDetails().get("nik"));
                paramsRes.put("FileName",strFileName);
                paramsRes.put("TokenID",sessionManager.getUserToken());
                paramsRes.put("FormID","AR.03.01");
                paramsRes.put("KodeProyek",sessionManager.getKodeProyek());
                paramsRes.put("Base64String", base64String);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestQueue queue = AppController.getRequestQueue(getApplicationContext());
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, sessionManager.getUrlConfig()+"REST/API/General/UploadFile",paramsRes,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // IsSucceed is compared as the string "true".
                                if (response.getString("IsSucceed").equals("true")) {
                                    // Upload succeeded: collect the document ID, send the e-mail once all reports are uploaded
                                    stringDocIDs += response.getString("VarOutput")+",";
                                    counterUploaded++;
                                    if(counterToUpload == counterUploaded){
                                        // The trailing comma is removed only after every file has
                                        // been uploaded successfully, just before the e-mail
                                        // request.
                                        stringDocIDs = stringDocIDs.substring(0,stringDocIDs.length()-1);
                                        sendEmail(stringDocIDs);
                                    }
                                }
                                else{
                                    // A refused upload only shows the server message;
                                    // counterUploaded is not incremented, so the e-mail for this
                                    // send is never requested.
                                    Toast.makeText(getApplicationContext(),response.getString("Message") + " Please Re-Login", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                // JSON error
                                e.printStackTrace();
                            }
                        }
                    },new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error or timeout shows a toast and likewise leaves the counters
                    // unmatched, so no e-mail is sent.
                    Toast.makeText(getApplicationContext(),"Error Response "+error.toString(), Toast.LENGTH_LONG).show();
                }
            }
            );
            //set request policy 0 for not repeat request
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Each file is queued as its own POST; with the retry count of 0 set above, each is
            // attempted once with a 50-second timeout.
            queue.add(stringRequest);
        } catch (IOException e) {
            // A file that cannot be read is never posted or counted, so the e-mail is not sent for
            // this send.
            e.printStackTrace();
        }
    }
}
