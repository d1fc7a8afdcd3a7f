/*
 * Shows six animated circular percentage charts for a chosen month, year and source. onCreateView
 * binds the bars and text views, defaults the period to the current month and source to Mobile,
 * and calls getDataDashboard; the month picker and the source dialog change that shared state and
 * call it again. getDataDashboard sends a parameter list through AppController and, on success,
 * turns the first returned row into percentages that drawChart animates. onCreate must run before
 * onCreateView, because the session manager and parent activity it sets are used there.
 */
package com.lanrivio.hseassessment.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.PenilaianActivity;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.DashboardKeaktifanEnt;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {
    /**
     * newInstance stores arguments under these keys, but onCreate never reads getArguments(), so
     * they have no effect on the dashboard.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Six bars, each paired with the text view below it; drawChart tells them apart by the index 0
     * to 5 passed with them.
     */
    ProgressBar progressBarLaporanCuaca;
    ProgressBar progressBarKegiatanHarian;
    ProgressBar progressBarInspeksiK3L;
    ProgressBar progressBarLaporanHarian;
    ProgressBar progressBarLaporanBulanan;
    ProgressBar progressBarKetidaksesuaian;


    TextView progressBarTextViewLaporanCuaca;
    TextView progressTextViewKegiatanHarian;
    TextView progressTextViewInspeksiK3L;
    TextView progressTextViewLaporanHarian;
    TextView progressTextViewLaporanBulanan;
    TextView progressTextViewKetidaksesuaian;

    private SessionManager sessionManager;

    AppController controller = new AppController();
    Button year_selector;
    Button type_selector;
    public PenilaianActivity activityParent;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the fragment;
     * drawChart's worker threads post their view updates through it.
     */
    Handler progressHandler = new Handler();
    /**
     * Cleared at the start of every request; only element 0 is read when computing the
     * percentages.
     */
    private ArrayList<DashboardKeaktifanEnt> arrayListDashboard = new ArrayList<DashboardKeaktifanEnt>();


    /**
     * One animation counter per chart, slots 0 to 5 used; a worker thread writes it and the posted
     * runnables read it.
     */
    int counter[] = new int[10];


    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DashboardFragment.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        // Builds the fragment and attaches both strings as arguments before returning it.
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the KodeProyek sent with each dashboard request.
        sessionManager = new SessionManager(getContext());
        // Fails with ClassCastException unless the host is a PenilaianActivity; its description
        // view is written in onCreateView.
        activityParent = (PenilaianActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Each bar starts determinate at 0, so drawChart animates from empty.
        progressBarLaporanCuaca = view.findViewById(R.id.progress_circle_laporan_cuaca); // init the ProgressBar
        progressBarLaporanCuaca.setProgress(0);
        progressBarLaporanCuaca.setIndeterminate(false);

        progressBarKegiatanHarian = view.findViewById(R.id.progress_circle_kegiatan_harian); // init the ProgressBar
        progressBarKegiatanHarian.setProgress(0);
        progressBarKegiatanHarian.setIndeterminate(false);

        progressBarInspeksiK3L = view.findViewById(R.id.progress_circle_inspeksi_k3l); // init the ProgressBar
        progressBarInspeksiK3L.setProgress(0);
        progressBarInspeksiK3L.setIndeterminate(false);

        progressBarLaporanHarian = view.findViewById(R.id.progress_circle_laporan_harian); // init the ProgressBar
        progressBarLaporanHarian.setProgress(0);
        progressBarLaporanHarian.setIndeterminate(false);

        progressBarLaporanBulanan = view.findViewById(R.id.progress_circle_laporan_bulanan); // init the ProgressBar
        progressBarLaporanBulanan.setProgress(0);
        progressBarLaporanBulanan.setIndeterminate(false);

        progressBarKetidaksesuaian = view.findViewById(R.id.progress_circle_ketidaksesuaian); // init the ProgressBar
        progressBarKetidaksesuaian.setProgress(0);
        progressBarKetidaksesuaian.setIndeterminate(false);

        progressBarTextViewLaporanCuaca = view.findViewById(R.id.progress_circle_text_laporan_cuaca);
        progressTextViewKegiatanHarian = view.findViewById(R.id.progress_circle_text_kegiatan_harian);
        progressTextViewInspeksiK3L = view.findViewById(R.id.progress_circle_text_inspeksi_k3l);
        progressTextViewLaporanHarian = view.findViewById(R.id.progress_circle_text_laporan_harian);
        progressTextViewLaporanBulanan = view.findViewById(R.id.progress_circle_text_laporan_bulanan);
        progressTextViewKetidaksesuaian = view.findViewById(R.id.progress_circle_text_ketidaksesuaian);



        // Sets the parent activity's header text while this fragment is shown.
        activityParent.description.setText("Periode Dashboard");
        year_selector = view.findViewById(R.id.year_selector);
        year_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's month and year, with bounds of year 1990, the
                // current year and the current month.
                new MonthPickerDialog.Builder(activityParent, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // Adding one matches the Calendar.MONTH + 1 used for the default period,
                        // so both paths send the same month numbering.
                        selectedMonthGlobal = selectedMonth + 1;
                        selectedYearGlobal = selectedYear;
                        year_selector.setText(String.format("%s - %s", selectedMonthGlobal, selectedYearGlobal));
                        // Each pick reloads at once, keeping the currently selected source.
                        getDataDashboard(String.valueOf(selectedMonthGlobal),String.valueOf(selectedYearGlobal),selectedSource);
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH))
                        .setActivatedMonth(today.get(Calendar.MONTH))
                        .setMinYear(1990)
                        .setMaxMonth(today.get(Calendar.MONTH))
                        .setActivatedYear(today.get(Calendar.YEAR))
                        .setMaxYear(today.get(Calendar.YEAR))
                        .setTitle("Dashboard Period")
                        .build()
                        .show();
            }
        });

        type_selector = view.findViewById(R.id.source_selector);
        type_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });
        // Field initializers run at construction, before onCreateView, so today and
        // selectedSource are already non-null here.
        type_selector.setText(selectedSource.toString());
        // Default period is the current month; for example, a zero-based Calendar month of 4 in
        // 2024 becomes "5 - 2024" and month 5 in the request.
        selectedMonthGlobal = today.get(Calendar.MONTH)+1;
        selectedYearGlobal =  today.get(Calendar.YEAR);
        year_selector.setText(String.format("%s - %s", selectedMonthGlobal, selectedYearGlobal));
        // Runs every time the view is created, so recreating the view refetches the data.
        getDataDashboard(String.valueOf(selectedMonthGlobal),String.valueOf(selectedYearGlobal),selectedSource);
        return view;
    }

    /**
     * Null until onCreateView sets them; the month picker and the source dialog read and update
     * them.
     */
    Integer selectedMonthGlobal ;
    Integer selectedYearGlobal;


    public enum Sumber {
        MOBILE("Mobile"),
        WEB("Web");
        // declaring private variable for getting values
        private String stringValue;

        Sumber(String toString) {
            stringValue = toString;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }

    /**
     * Default source; showAlertDialog switches it between MOBILE and WEB.
     */
    Sumber selectedSource = Sumber.MOBILE;

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityParent);
        builder.setTitle("Sumber Penilaian");

        // Item order must match the switch below: index 0 is Mobile and 1 is Web; any other index
        // leaves the source unchanged but still reloads.
        builder.setItems(new CharSequence[]
                        {"Mobile", "Web"},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        switch (which) {
                            case 0:
                                selectedSource = Sumber.MOBILE;
                                break;
                            case 1:
                                selectedSource = Sumber.WEB;
                                break;

                        }
                        // Updates the button label and reloads for the stored period with the new
                        // source.
                        type_selector.setText(selectedSource.toString());
                        getDataDashboard(String.valueOf(selectedMonthGlobal),String.valueOf(selectedYearGlobal),selectedSource);
                    }
                });

        AlertDialog dialog = builder.create();
        // Dismissing by an outside touch keeps the current source and sends no request.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Animates one chart from 0 up to the truncated percentage on a new background thread, one
     * step every 10 ms; for example, 75.0 gives 75 steps and about 750 ms.
     */
    public void drawChart(double percentage, ProgressBar progressBar, TextView progressBarText, int index){

        // Resets the slot, so a reload animates again from zero.
        counter[index] = 0;
        // Truncates toward zero: 74.9 gives 74, and the last drawn value is 74.
        Integer percentageLimiter = (int) percentage;
        // At zero the loop never runs, so the bar and its text are set directly here.
        if (percentage==0) {
            progressBar.setProgress(counter[index]);
            progressBarText.setText("0 %");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (counter[index] < percentageLimiter) {

                    counter[index]++;

                    // The runnable reads counter[index] when it runs on the handler's thread, not
                    // when it is posted, so it may show a later value.
                    progressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(counter[index]);
                            progressBarText.setText(""+counter[index]+" %");
                            // Colour bands: up to 50 red, 51 to 99 yellow, exactly 100 green;
                            // values above 100 keep the green set when they passed 100.
                            if (counter[index]<=50) {
                                progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(progressBar.getContext(),R.color.my_red), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                            else if(counter[index]<100) {
                                progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(progressBar.getContext(),R.color.yellow), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                            else if(counter[index]==100) {
                                progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(progressBar.getContext(),R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                        }
                    });

                    try {
                        //Just to display the progress slowly
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    final Calendar today = Calendar.getInstance();


    /**
     * Builds the named parameter list for the dashboard query and sends it with the endpoint path
     * through InqGeneralNew; results come back in the callback below.
     */
    public void getDataDashboard(String month, String year,Sumber sumber){
        // Cleared before the request, so element 0 always comes from the latest non-empty
        // response.
        arrayListDashboard.clear();
        ArrayList<commonEntity> listEntity = new ArrayList<>();
        // Each commonEntity pairs a parameter name with its value; month and year arrive as
        // strings, such as "5" and "2024".
        listEntity.add(new commonEntity("@UniqueDesc","SPT_Dashboard_Keaktifan"));
        listEntity.add(new commonEntity("@KodeProyek",sessionManager.getKodeProyek()));
        listEntity.add(new commonEntity("@Flag",sumber.toString()));
        listEntity.add(new commonEntity("@Bulan",month));
        listEntity.add(new commonEntity("@Tahun",year));

        controller.InqGeneralNew(getContext(),listEntity, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    // A non-empty array is parsed; an empty one goes to the branch that zeroes all
                    // charts.
                    if(result.length() > 0){
                        for (int i = 0; i < result.length(); i++) {

                            JSONObject jo = result.getJSONObject(i);
                            // Gson maps each JSON object's keys onto DashboardKeaktifanEnt fields.
                            Gson gson = new Gson();
                            DashboardKeaktifanEnt entityObj = new DashboardKeaktifanEnt();
                            entityObj = gson.fromJson(jo.toString(), DashboardKeaktifanEnt.class);
                            arrayListDashboard.add(entityObj);
                        }
                        // Each count is a string parsed as a double, divided by 4 and scaled to a
                        // percentage: "3" gives 75.0 and "4" gives 100.0. A null or non-numeric
                        // value throws an exception that the JSONException handler below does not
                        // catch.
                        double laporanCuacaPercentage = (Double.parseDouble(arrayListDashboard.get(0).getLaporan_Cuaca())/4)*100;
                        double kegiatanHarianPercentage = (Double.parseDouble(arrayListDashboard.get(0).getKegiatan_Harian())/4)*100;
                        double inspeksiK3LPercentage = (Double.parseDouble(arrayListDashboard.get(0).getInspeksi_K3L())/4)*100;
                        double laporanHarianPercentage = (Double.parseDouble(arrayListDashboard.get(0).getLaporan_Harian())/4)*100;
                        double laporanBulananPercentage = (Double.parseDouble(arrayListDashboard.get(0).getLaporan_Bulanan())/4)*100;
                        double ketidaksesuaianPercentage = (Double.parseDouble(arrayListDashboard.get(0).getInspeksi_K3L())/4)*100;

                        // Indices 0 to 5 give each chart its own counter slot.
                        drawChart(laporanCuacaPercentage,progressBarLaporanCuaca,progressBarTextViewLaporanCuaca,0);
                        drawChart(kegiatanHarianPercentage,progressBarKegiatanHarian,progressTextViewKegiatanHarian,1);
                        drawChart(inspeksiK3LPercentage,progressBarInspeksiK3L,progressTextViewInspeksiK3L,2);
                        drawChart(laporanHarianPercentage,progressBarLaporanHarian,progressTextViewLaporanHarian,3);
                        drawChart(laporanBulananPercentage,progressBarLaporanBulanan,progressTextViewLaporanBulanan,4);
                        drawChart(ketidaksesuaianPercentage,progressBarKetidaksesuaian,progressTextViewKetidaksesuaian,5);

                    }
                    else {
                        // With no rows, every chart is drawn at 0 % and a toast reports it.
                        Toast.makeText(getContext(), "No data", Toast.LENGTH_LONG).show();
                        drawChart(0,progressBarLaporanCuaca,progressBarTextViewLaporanCuaca,0);
                        drawChart(0,progressBarKegiatanHarian,progressTextViewKegiatanHarian,1);
                        drawChart(0,progressBarInspeksiK3L,progressTextViewInspeksiK3L,2);
                        drawChart(0,progressBarLaporanHarian,progressTextViewLaporanHarian,3);
                        drawChart(0,progressBarLaporanBulanan,progressTextViewLaporanBulanan,4);
                        drawChart(0,progressBarKetidaksesuaian,progressTextViewKetidaksesuaian,5);

                    }
                } catch (JSONException e) {
                    // Only JSON access errors reach here; the message is shown to the user in a
                    // toast.
                    Toast.makeText(getContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }
            }

            // Left empty; this request relies on onSuccess alone.
            @Override
            public void onSave(String result, String message) {

            }
        }, "REST/API/General/GetDataDDL");
    }
}
