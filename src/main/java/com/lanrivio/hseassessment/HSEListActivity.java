/*
 * Shows a paged list of HSE assessment headers for the session's project and opens
 * PenilaianActivity to create, score or view them. When a network is present the list comes from a
 * background sync service, and otherwise from the local store. Every load path resets or advances
 * currentPage, clears or appends to listItems, and hands the answer to GetDataResultReceiver. The
 * receiver calls updateList, sets totalItemCount and clears isLoading, which lets the scroll
 * listener ask for the next page. isRestoreDeletedMode chooses between the active and the deleted
 * list in every loader, and the filter screen's result narrows both through additionalWhereCond
 * and the local name and date search. Startup fills the session from the launch extras and, when
 * online, fetches the QAM-role and weather-log flags that gate new assessments and refreshes the
 * local PIC and gallery-permission tables.
 */
package com.lanrivio.hseassessment;

import android.Manifest;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.orm.SugarContext;
import com.lanrivio.hseassessment.adapter.ListHSEAssessmentRVAdapter;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity;
import com.lanrivio.hseassessment.entity.assignPicEntity;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.entity.hseHeaderEntity;
import com.lanrivio.hseassessment.entity.hseItemEntity;
import com.lanrivio.hseassessment.fragments.IsiPenilaianFragment;
import com.lanrivio.hseassessment.fragments.PenilaianFragment;
import com.lanrivio.hseassessment.interfaces.ItemLoadCompleteHSEListCallback;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.HSEItemEnt;
import com.lanrivio.hseassessment.service.ResultReceiverCallback;
import com.lanrivio.hseassessment.service.SyncResultReceiver;
import com.lanrivio.hseassessment.service.SyncServiceIntent;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEHeader;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEItem;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the drawer listener, the adapter's row-click listener, the listener for both fragments
 * and the load-complete callback. It passes itself as the adapter listener and can pass itself as
 * the callback.
 */
public class HSEListActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ListHSEAssessmentRVAdapter.HSEListAdapterListener,
        PenilaianFragment.OnFragmentInteractionListener,
        IsiPenilaianFragment.OnFragmentInteractionListener, ItemLoadCompleteHSEListCallback {

    private View navHeader;
    private SessionManager session;
    public Bundle extras, extrasResult;
    private RecyclerView recyclerView;
    public ListHSEAssessmentRVAdapter adapter;
    /**
     * Backing list handed to the adapter in onCreate. Loaders clear it before page 1 and append
     * later pages. updateList can also replace it with a new ArrayList and hand that list to the
     * adapter through updateRepos, so a reference to the old list taken earlier no longer sees
     * updates.
     */
    public ArrayList<hseHeaderEntity> listItems = new ArrayList<hseHeaderEntity>();
    public ArrayList<hseItemEntity> listItemsTree = new ArrayList<hseItemEntity>();
    public ArrayList<assignPicEntity> hseManagerList = new ArrayList<>();
    public ArrayList<assignPicEntity> pmList = new ArrayList<>();
    public ArrayList<assignPicEntity> smList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("resultActivity", String.valueOf(requestCode) + String.valueOf(resultCode));
        // Only the filter screen's OK result is handled, and results from EmailBulananActivity are
        // not acted on. Android calls onActivityResult before onResume, so the reload in onResume
        // already uses the filter fields set here.
        if (requestCode == FILTER_CODE && resultCode == RESULT_OK) {
            extrasResult = data.getExtras();
            listItems.clear();
            adapter.notifyDataSetChanged();
            // additionalWhereCond is appended to the server where clause in getDataResult and
            // getDataDeleted. additionalWhereCondLocal carries the name and date for the local and
            // offline search.
            additionalWhereCond = extrasResult.getString("additionalWhereCond");
            additionalWhereCondLocal = extrasResult.getString("additionalWhereCondLocal");
            if (additionalWhereCondLocal != "") {
                // The local filter is the name and date joined by "##". "A##B" gives name "A" and
                // date "B". "A##" and "A" both split to one element, so the date search becomes
                // empty.
                String[] arrOfStr = additionalWhereCondLocal.split("##");
                namaAssessmentSearch = arrOfStr[0];
                tanggalAssessmentSearch = arrOfStr.length > 1 ? arrOfStr[1] : "";
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Runs after onCreate and after every return to this screen, so it performs the first load
        // and the reload after an edit in PenilaianActivity. The list always restarts from page 1
        // in whichever mode is active.
        listItems.clear();
        currentPage = 1;
        // Online, active mode goes through onRefreshData, which syncs before fetching, while
        // deleted mode fetches the deleted page directly. Offline, both modes ask the service for
        // the local copy.
        if (isRestoreDeletedMode == 0) {
            if (isNetworkAvailable()) {
                onRefreshData();
            } else {
                getDataFromSQLite();
            }
        } else {
            if (isNetworkAvailable()) {
                getDataDeleted(currentPage);
            } else {
                getDataFromSQLiteDeleted();
            }

        }
    }

    // Reloads the list when the "HSEList" broadcast arrives. Only a refresh or onResume syncs: the
    // sync itself broadcasts after each saved score, and a sync started then would send its new
    // findings and photos, whose saves are still under way, a second time.
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In active mode the online path restarts at page 1 and fetches from the server
            // without a sync. In deleted mode currentPage and listItems are kept, so the page
            // being viewed is requested again and its result goes through updateList.
            if (isRestoreDeletedMode == 0) {
                if (isNetworkAvailable()) {
                    listItems.clear();
                    currentPage = 1;
                    getDataResult(currentPage);
                } else {
                    getDataFromSQLite();
                }
            } else {
                if (isNetworkAvailable()) {
                    getDataDeleted(currentPage);
                } else {
                    getDataFromSQLiteDeleted();
                }
            }
        }
    };
    ImageView imgProfile;
    private AppController controller;
    private TextView tvUserNameSideBarListProject, tvEmailSideBarListProject, tvVersion;
    SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton fabAddPenilaian;
    RecyclerView recyclerViewListAssessment;
    /**
     * Request code for FilterActivity, matched in onActivityResult.
     */
    private static final int FILTER_CODE = 88;
    private static final int EMAILBULANAN_CODE = 77;
    /**
     * Set by the scroll listener before a next-page request. It is cleared by the receiver's OK
     * result, by onComplete or by the local query task, so a burst of scroll events asks for one
     * page at a time.
     */
    Boolean isLoading = false;
    /**
     * currentPage is 1-based and goes to the service as the page number. totalItemCount holds the
     * length of the last page the receiver got. A page with zero rows sets it to 0, and that stops
     * further scroll paging.
     */
    Integer currentPage = 1, totalItemCount = 0;
    /**
     * Whenever namaAssessmentSearch or tanggalAssessmentSearch is non-empty, the scroll listener
     * does no paging. Every refresh path except onResume and the receiver resets all four strings
     * to empty.
     */
    String additionalWhereCond = "", additionalWhereCondLocal = "", namaAssessmentSearch = "", tanggalAssessmentSearch = "";
    Integer headerCounter = 0;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 99;
    /**
     * isUserQAMProyek and isUserLoggedWeather are filled asynchronously by checkUserQAMProyek and
     * checkUserLoggedWeather. Both stay 0 until those replies arrive, so the weather gate below
     * does not block during that window. isRestoreDeletedMode is 1 while the deleted list is shown
     * and 0 for the active list.
     */
    public Integer isUserQAMProyek = 0, isUserLoggedWeather = 0, isRestoreDeletedMode = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SugarContext.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hselist);

        session = new SessionManager(getApplicationContext());
        controller = new AppController();

        extras = this.getIntent().getExtras();

        // RemoveSession runs on every creation, before the launch extras are read. The login,
        // project and URL values are written back here only when the extras carry a "nik".
        session.RemoveSession();
        if (extras != null && extras.getString("nik") != null) {
            session.setKodeProyek(extras.getString("projectid"));
            session.setNamaProyek(extras.getString("projectname"));
            // The role argument is always the literal text "role", not a value from the extras.
            session.createLoginSession(true, extras.getString("nik"), extras.getString("email"), "role", extras.getString("token"), extras.getString("nama"));
            Log.d("login_session_jkh", extras.getString("nik") + extras.getString("email") + "role" + extras.getString("nama"));
            // When the launch omits "url", a fixed base address is stored. Later request paths and
            // the avatar URL are built from whatever is stored here.
            if (extras.getString("url") == null) {
                session.setUrlConfig("http://testcis.example/");
            } else {
                session.setUrlConfig(extras.getString("url"));
            }
        }
        // The role, gallery and PIC lookups need both a logged-in NIK and a network. Offline they
        // are skipped, and the local tables keep what an earlier run stored.
        if (!session.isNikUserLoggedIn().equals("")) {
            if (isNetworkAvailable()) {
                checkUserQAMProyek();
                GetUserAllowedPickFromGallery();
                // Only starts getDDLPIC off the main thread, and getDDLPIC just queues a request.
                // The PIC table is rewritten later by ProcessDataPICOfflineResultAsync when the
                // reply arrives.
                new getDataPICOfflineAsync().execute();
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("HSE Assessment");

        // Dashboard header
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
        String dateFormatString = "";
        try {
            dateFormatString = dateFormat.format(new Date());
        } catch (Exception e) {
            Log.d("error", e.toString());
        }

        TextView todayDate_txt = findViewById(R.id.date_txt);
        todayDate_txt.setText(dateFormatString);

        CardView fab = findViewById(R.id.fab_input_penilaian);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new assessment needs a logged-in NIK and a network. A QAM user who has not
                // logged weather is then stopped, unless the session project is one of the three
                // codes listed in the condition. The same three-part gate is repeated in
                // onNavigationItemSelected and onListHSERowClicked.
                if (!session.isNikUserLoggedIn().equals("")) {
                    if (isNetworkAvailable()) {
                        if (isUserQAMProyek > 0 && isUserLoggedWeather == 0 && !session.getKodeProyek().equals("1435") && !session.getKodeProyek().equals("1464") && !session.getKodeProyek().equals("1486")) {
                            Toast.makeText(getApplicationContext(), "Input data Log Weather terlebih dahulu untuk menggunakan modul ini.", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent nextActivity = new Intent(getApplicationContext(), PenilaianActivity.class);
                            // The "type" extra selects the screen PenilaianActivity opens. This
                            // screen sends "penilaian", "penilaianInputScore", "dashboard" or, for
                            // a row, "isiPenilaian", always with the QAM flag.
                            nextActivity.putExtra("type", "penilaian");
                            nextActivity.putExtra("isassessmentproyek", isUserQAMProyek);
                            startActivity(nextActivity);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Network must be available to add new assessment!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You must log in using Total Mitra or Total CIS app to access.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        recyclerView = findViewById(R.id.recycler_view_hse_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops every filter and restarts at page 1, so after a search
                // it brings back the full unfiltered list.
                if (!session.isNikUserLoggedIn().equals("")) {
                    additionalWhereCond = "";
                    additionalWhereCondLocal = "";
                    namaAssessmentSearch = "";
                    tanggalAssessmentSearch = "";
                    currentPage = 1;
                    listItems.clear();
                    if (isRestoreDeletedMode == 0) {
                        if (isNetworkAvailable()) {
                            onRefreshData();
                        } else {
                            getDataFromSQLite();
                        }
                    } else {
                        if (isNetworkAvailable()) {
                            getDataDeleted(currentPage);
                        } else {
                            getDataFromSQLiteDeleted();
                        }

                    }

                } else {
                    // The spinner has to be stopped by hand here, because no load is started to
                    // stop it.
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(getApplicationContext(), "You must log in using Total Mitra or Total CIS app to access.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        // The adapter reports row clicks back through onListHSERowClicked on this activity.
        adapter = new ListHSEAssessmentRVAdapter(getApplicationContext(), listItems, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
        // paging saat scroll sampai item terakhir
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging stays off during a search. The local search query in
                // insertGetDataFromSQLiteOnlineAsync takes no page offset and returns every match
                // at once.
                if (namaAssessmentSearch.equals("") && tanggalAssessmentSearch.equals("")) {
                    if (isRestoreDeletedMode == 0) {
                        int childcount = mLayoutManager.getChildCount();
                        int itemcount = mLayoutManager.getItemCount();
                        int firstvisible = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                        // The bottom is reached when the visible rows plus the index of the first
                        // visible row cover every item. For example, with 4 rows visible from
                        // index 6 of 10 items, 4 + 6 = 10 >= 10, so the next page is requested.
                        if (childcount + firstvisible >= itemcount) {
                            if (!isLoading) {
                                // A last page with no rows sets totalItemCount to 0, so reaching
                                // the bottom again after that requests nothing.
                                if (totalItemCount > 0) {

                                    isLoading = true;
                                    Log.d("currentPage", "adding to " + String.valueOf(currentPage));
                                    // The page number advances before the request goes out.
                                    // updateList treats any page other than 1 as an append.
                                    currentPage++;
                                    if (isNetworkAvailable()) {
                                        getDataResult(currentPage);
                                    } else {
                                        getDataFromSQLite();
                                    }
                                }
                            }
                        }
                    } else {
                        int childcount = mLayoutManager.getChildCount();
                        int itemcount = mLayoutManager.getItemCount();
                        int firstvisible = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                        // Same bottom-of-list test as the active branch, but the next page comes
                        // from the deleted list.
                        if (childcount + firstvisible >= itemcount) {
                            if (!isLoading) {
                                if (totalItemCount > 0) {

                                    isLoading = true;
                                    Log.d("currentPage", "adding to " + String.valueOf(currentPage));
                                    currentPage++;
                                    if (isNetworkAvailable()) {
                                        getDataDeleted(currentPage);
                                    } else {
                                        getDataFromSQLiteDeleted();
                                    }
                                }
                            }
                        }
                    }
                }

            }

        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navHeader = navigationView.getHeaderView(0);
        tvUserNameSideBarListProject = navHeader.findViewById(R.id.tv_UsernameSideBar);
        tvEmailSideBarListProject = navHeader.findViewById(R.id.tv_EmailSideBar);
        imgProfile = navHeader.findViewById(R.id.imageProfile);
        tvVersion = navHeader.findViewById(R.id.tv_Version);

        tvUserNameSideBarListProject.setText(session.getUserName());
        tvEmailSideBarListProject.setText(session.getUserEmail());
        tvVersion.setText("v3.29.2");


        // The avatar URL is the configured base URL plus the NIK of the user details and ".jpg".
        // Glide caches it on disk, so a changed photo can still show the cached image.
        Glide.with(getApplicationContext()).load(session.getUrlConfig() + "assets/images/avatar/" + session.getUserDetails().get("nik") + ".jpg")
                .circleCrop().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgProfile);

        // profile details click listenr
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle paramsPics = new Bundle();
                paramsPics.putSerializable("images", session.getUrlConfig() + "assets/images/avatar/" + session.getUserDetails().get("nik") + ".jpg");
                paramsPics.putInt("position", 0);
                getSupportFragmentManager().beginTransaction();
            }
        });

        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Toast.makeText(getApplicationContext(), "stacked", Toast.LENGTH_SHORT).show();
            }
        });


        // When camera permission is missing, one request asks for camera, write storage and read
        // storage together.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            // Permission has already been granted
            Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG);
        }

        // Register broadcast receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("HSEList"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LocalBroadcastManager keeps one instance per application, so unregistering through the
        // application context removes the receiver that onCreate registered through the activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
    }

    @Override
    public void onComplete(ArrayList<hseHeaderEntity> result) {
        // isLoading is cleared even when nothing loaded. The spinner and the adapter are only
        // touched when listItems has rows.
        isLoading = false;
        if (listItems.size() > 0) {
            Log.d("list size pict", String.valueOf(listItems.size()));
            swipeRefreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Finishes explicitly after super.onBackPressed, so this screen is closed even if the
            // back press only popped a fragment.
            super.onBackPressed(); // calls fragment manager
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        if (!session.isNikUserLoggedIn().equals("")) {
            // The menu is inflated only for a logged-in NIK. Otherwise the bar has no filter,
            // restore or show-active items.
            getMenuInflater().inflate(R.menu.hselist, menu);
        } else {
            Toast.makeText(getApplicationContext(), "You must log in using Total Mitra or Total CIS app to access.", Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if (id == R.id.action_search) {
            // The filter screen's answer comes back through onActivityResult under FILTER_CODE.
            Intent nextActivity = new Intent(getApplicationContext(), FilterActivity.class);
            startActivityForResult(nextActivity, FILTER_CODE);
        } else if (id == R.id.action_emailbulanan) {
            Intent nextActivity = new Intent(getApplicationContext(), EmailBulananActivity.class);
            startActivityForResult(nextActivity, EMAILBULANAN_CODE);
        } else if (id == R.id.action_restoredeleted) {
            // Entering deleted mode restarts at page 1. From now on every loader, the receiver and
            // the scroll listener work on the deleted list until show-active is chosen.
            isRestoreDeletedMode = 1;
            listItems.clear();
            currentPage = 1;
            if (isNetworkAvailable()) {
                getDataDeleted(currentPage);
            } else {
                getDataFromSQLiteDeleted();
            }

        } else if (id == R.id.action_showactive) {
            // Returning to active mode goes through onRefreshData, which syncs first when online.
            isRestoreDeletedMode = 0;
            listItems.clear();
            currentPage = 1;
            if (isNetworkAvailable()) {
                onRefreshData();
            } else {
                getDataFromSQLite();
            }

        }

        // Every item except settings also falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A click from a logged-out user only shows a toast. In every case the drawer is closed
        // and the click is reported as handled.
        if (!session.isNikUserLoggedIn().equals("")) {
            // Handle navigation view item clicks here.

            int id = item.getItemId();

            if (id == R.id.nav_inputRating) {
                //Check if the person is in a qam role
                if (isNetworkAvailable()) {
                    // The input-score entry uses the same QAM and weather gate as the add button.
                    // The dashboard entry checks only the network.
                    if (isUserQAMProyek > 0 && isUserLoggedWeather == 0 && !session.getKodeProyek().equals("1435") && !session.getKodeProyek().equals("1464") && !session.getKodeProyek().equals("1486")) {
                        Toast.makeText(getApplicationContext(), "Input data Log Weather terlebih dahulu untuk menggunakan modul ini.", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent nextActivity = new Intent(getApplicationContext(), PenilaianActivity.class);
                        nextActivity.putExtra("type", "penilaianInputScore");
                        nextActivity.putExtra("isassessmentproyek", isUserQAMProyek);
                        startActivity(nextActivity);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Network must be available to add new assessment!", Toast.LENGTH_LONG).show();
                }

            } else if (id == R.id.nav_dashboard) {
                if (isNetworkAvailable()) {
                    Intent nextActivity = new Intent(getApplicationContext(), PenilaianActivity.class);
                    nextActivity.putExtra("type", "dashboard");
                    nextActivity.putExtra("isassessmentproyek", isUserQAMProyek);
                    startActivity(nextActivity);
                } else {
                    Toast.makeText(getApplicationContext(), "Network must be available to add new assessment!", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "You must log in using Total Mitra or Total CIS app to access.", Toast.LENGTH_SHORT).show();

        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Online, this only starts the sync. The list is filled later, when the receiver gets the
     * sync-complete code and calls getDataResult for currentPage.
     */
    public void onRefreshData() {
        listItems.clear();
        currentPage = 1;
        if (isNetworkAvailable()) {
            syncItems();
        } else {
            getDataFromSQLite();
        }
    }

    @Override
    public void onListHSERowClicked(int position) {
        // Any exception during the launch is reported as still loading. Examples are a position no
        // longer in listItems after a reload cleared it, or a null IsApproved, IsVerified,
        // IsAccepted or Pembuat reaching toString.
        try {
            if (isNetworkAvailable()) {
                // Online, opening a row applies the weather gate. Offline, the row opens with the
                // same extras and no gate.
                if (isUserQAMProyek > 0 && isUserLoggedWeather == 0 && !session.getKodeProyek().equals("1435") && !session.getKodeProyek().equals("1464") && !session.getKodeProyek().equals("1486")) {
                    Toast.makeText(getApplicationContext(), "Input data Log Weather terlebih dahulu untuk menggunakan modul ini.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent nextActivity = new Intent(getApplicationContext(), PenilaianActivity.class);
                    nextActivity.putExtra("description", listItems.get(position).Deskripsi);
                    nextActivity.putExtra("type", "isiPenilaian");
                    nextActivity.putExtra("id", listItems.get(position).HSE_Assesment_ID);
                    nextActivity.putExtra("submitted", listItems.get(position).IsSubmitted);
                    nextActivity.putExtra("approved", listItems.get(position).IsApproved.toString());
                    nextActivity.putExtra("verified", listItems.get(position).IsVerified.toString());
                    nextActivity.putExtra("isassessmentproyek", isUserQAMProyek);
                    nextActivity.putExtra("headerpenilaianproyekid", listItems.get(position).HeaderPenilaianProyekID);
                    nextActivity.putExtra("accepted", listItems.get(position).IsAccepted.toString());
                    nextActivity.putExtra("pembuat", listItems.get(position).Pembuat.toString());
                    nextActivity.putExtra("status", listItems.get(position).Status);
                    startActivity(nextActivity);
                }
            } else {
                Intent nextActivity = new Intent(getApplicationContext(), PenilaianActivity.class);
                nextActivity.putExtra("description", listItems.get(position).Deskripsi);
                nextActivity.putExtra("type", "isiPenilaian");
                nextActivity.putExtra("id", listItems.get(position).HSE_Assesment_ID);
                nextActivity.putExtra("submitted", listItems.get(position).IsSubmitted);
                nextActivity.putExtra("approved", listItems.get(position).IsApproved.toString());
                nextActivity.putExtra("verified", listItems.get(position).IsVerified.toString());
                nextActivity.putExtra("isassessmentproyek", isUserQAMProyek);
                nextActivity.putExtra("headerpenilaianproyekid", listItems.get(position).HeaderPenilaianProyekID);
                nextActivity.putExtra("accepted", listItems.get(position).IsAccepted.toString());
                nextActivity.putExtra("pembuat", listItems.get(position).Pembuat.toString());
                nextActivity.putExtra("status", listItems.get(position).Status);
                startActivity(nextActivity);
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Please wait while data is loading...", Toast.LENGTH_LONG).show();
        }
    }

    // disini dia nge populate string json
    public String loadJSONFromAsset() {
        // Starts the spinner and empties listItems before reading list_items.json from the assets.
        swipeRefreshLayout.setRefreshing(true);
        listItems.clear();
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("list_items.json");
            // The buffer is sized by available() and filled by a single read call. The bytes are
            // then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        try {
            jsonListSPNDummy = new JSONArray(json);
            // The spinner is stopped only when the array has entries. An empty array or a parse
            // error leaves it running.
            if (jsonListSPNDummy.length() > 0) {
                for (int i = 0; i < jsonListSPNDummy.length(); i++) {
                    item = jsonListSPNDummy.getJSONObject(i);
                    // Each array element goes through Gson into a hseHeaderEntity. The list is
                    // filled, but the adapter is not notified here.
                    hseHeaderEntity createFormObj = new Gson().fromJson(
                            item.toString(), hseHeaderEntity.class);
                    listItems.add(createFormObj);
                }
                swipeRefreshLayout.setRefreshing(false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null on every path. Its only result is what was added to listItems.
        return null;
    }

    /**
     * Parse state written by loadJSONFromAsset. It is kept on the activity instead of in local
     * variables.
     */
    JSONArray jsonListSPNDummy = null;
    JSONObject item;

    @Override
    public void onFragmentInteraction(String uri) {
        Toast.makeText(getApplicationContext(), uri, Toast.LENGTH_SHORT).show();
    }

    public void getHSEList(final String wherecond, final String sortby, final ItemLoadCompleteHSEListCallback callback) {
        // headerCounter goes back to 0 and the spinner starts before the request parameters are
        // assembled.
        headerCounter = 0;
        AppDatabaseHSEHeader.getAppDatabase(this);
        swipeRefreshLayout.setRefreshing(true);
        Log.d("called", wherecond);
        adapter.notifyDataSetChanged();
        String namacommand = "GetHSEAssessmentHeader";
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("UniqueDesc", namacommand));
        params.add(new commonEntity("@WhereCond", wherecond));
        params.add(new commonEntity("@CurrentPage", currentPage.toString()));
        // A page size of 10 matches the offset of (currentPage - 1) * 10 used by the local paging
        // query.
        params.add(new commonEntity("@PageSize", "10"));
        params.add(new commonEntity("@SortBy", ""));
    }


    /**
     * Kept as a separate entry point so callers can stay unaware that the offline list also comes
     * through the sync service.
     */
    public void getDataFromSQLite() {
        showDataFromOffline();
    }

    public void getDataFromSQLiteDeleted() {
        showDataFromOfflineDeleted();
    }

    /**
     * Writes one downloaded tree item into the local item database. headerCount and
     * totalCountHeader are only used to log when a whole header's items are done.
     */
    private class insertHseTreeItemAsync extends AsyncTask<JSONObject, Integer, Long> {
        private final Integer headerCount;
        private final Integer totalCountHeader;

        insertHseTreeItemAsync(Integer headercount, Integer totalcountheader) {
            this.headerCount = headercount;
            this.totalCountHeader = totalcountheader;
        }

        @Override
        protected Long doInBackground(final JSONObject... item) {
            // Code to run in background thread
            Gson gson = new Gson();
            AppDatabaseHSEItem hseDatabaseItem = AppDatabaseHSEItem.getAppDatabase(getApplicationContext());

            final hseItemEntity hseTree = gson.fromJson(item[0].toString(), hseItemEntity.class);
            // HSE_Assesment_Detail_ID is the key that decides between insert and update.
            hseItemEntity findHseItemByDetailID = hseDatabaseItem.hseItemDao().queryHSEItemExisting(hseTree.HSE_Assesment_Detail_ID);
            if (findHseItemByDetailID == null) {
                // insert jika belum ada
                DataGeneratorHSEItem.with(hseDatabaseItem).generateHSEItem(hseTree.ID_Item,
                        hseTree.name,
                        hseTree.ParentID,
                        hseTree.level,
                        hseTree.Nilai_4,
                        hseTree.Nilai_3,
                        hseTree.Nilai_2,
                        hseTree.Nilai_1,
                        hseTree.Pengubah,
                        hseTree.JumlahGambar,
                        hseTree.TokenID,
                        hseTree.formID,
                        hseTree.ModeReq,
                        hseTree.KodeProyek,
                        hseTree.Nilai,
                        hseTree.HSE_Assesment_Detail_ID,
                        hseTree.HSE_Assesment_Parent_ID,
                        hseTree.isLastTree,
                        hseTree.JumlahGambarClosing,
                        hseTree.CorrectiveSuggestion,
                        hseTree.NilaiAssessmentProyekDetail,
                        hseTree.isLock,
                        hseTree.JumlahGambarTemuanAll);
            } else {
                // A local row whose isSyncPending is null or false is overwritten with the server
                // values. A row with isSyncPending true is left as it is, so a score that has not
                // yet been sent is not replaced by the server's older value.
                if (findHseItemByDetailID.isSyncPending == null) {
                    // update jika sudah ada dengan flag pending null
                    DataGeneratorHSEItem.with(hseDatabaseItem).generateHSEItem(hseTree.ID_Item,
                            hseTree.name,
                            hseTree.ParentID,
                            hseTree.level,
                            hseTree.Nilai_4,
                            hseTree.Nilai_3,
                            hseTree.Nilai_2,
                            hseTree.Nilai_1,
                            hseTree.Pengubah,
                            hseTree.JumlahGambar,
                            hseTree.TokenID,
                            hseTree.formID,
                            hseTree.ModeReq,
                            hseTree.KodeProyek,
                            hseTree.Nilai,
                            hseTree.HSE_Assesment_Detail_ID,
                            hseTree.HSE_Assesment_Parent_ID,
                            hseTree.isLastTree,
                            hseTree.JumlahGambarClosing,
                            hseTree.CorrectiveSuggestion,
                            hseTree.NilaiAssessmentProyekDetail,
                            hseTree.isLock,
                            hseTree.JumlahGambarTemuanAll);
                } else if (findHseItemByDetailID.isSyncPending) {
                    // jika ada flag pending maka sync offline dulu
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "ada yg blm sync", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // update jika sudah ada dengan flag pending false
                    DataGeneratorHSEItem.with(hseDatabaseItem).generateHSEItem(hseTree.ID_Item,
                            hseTree.name,
                            hseTree.ParentID,
                            hseTree.level,
                            hseTree.Nilai_4,
                            hseTree.Nilai_3,
                            hseTree.Nilai_2,
                            hseTree.Nilai_1,
                            hseTree.Pengubah,
                            hseTree.JumlahGambar,
                            hseTree.TokenID,
                            hseTree.formID,
                            hseTree.ModeReq,
                            hseTree.KodeProyek,
                            hseTree.Nilai,
                            hseTree.HSE_Assesment_Detail_ID,
                            hseTree.HSE_Assesment_Parent_ID,
                            hseTree.isLastTree,
                            hseTree.JumlahGambarClosing,
                            hseTree.CorrectiveSuggestion,
                            hseTree.NilaiAssessmentProyekDetail,
                            hseTree.isLock,
                            hseTree.JumlahGambarTemuanAll);
                }

            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code to run on main thread
                    Log.d("resultlength", "MASUKKK. headerCounter: " + headerCount + " TotalCountHeader: " + totalCountHeader);
                    // Logs when headerCount is a non-zero multiple of totalCountHeader, for
                    // example 20 with 10. A non-zero headerCount requires totalCountHeader to be
                    // non-zero, or the remainder throws.
                    if (headerCount != 0 && headerCount % totalCountHeader == 0) {
                        Log.d("resultlength", "HILANGIN");
                    }
                }
            });
            return null;
        }


        @Override
        protected void onProgressUpdate(final Integer... progress) {
        }

        @Override
        protected void onPostExecute(Long result) {
        }
    }

    /**
     * Stores one downloaded header locally. iParam is the index of the header in the download, so
     * only the task for the last index reloads the list and calls the callback.
     */
    private class insertGetHSEListAsync extends AsyncTask<String, String, String> {
        private final JSONObject item;
        private final Integer iParam;
        private final ItemLoadCompleteHSEListCallback callback;

        insertGetHSEListAsync(final JSONObject item, final Integer i, final ItemLoadCompleteHSEListCallback callback) {
            this.item = item;
            this.iParam = i;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(final String... f_url) {
            AppDatabaseHSEHeader hseDatabaseHeader = AppDatabaseHSEHeader.getAppDatabase(getApplicationContext());
            Gson gson = new Gson();
            // The JSON object is mapped to hseHeaderEntity by Gson and then passed field by field
            // to the header generator.
            hseHeaderEntity hseHeader = gson.fromJson(item.toString(), hseHeaderEntity.class);
            DataGeneratorHSEHeader.with(hseDatabaseHeader).generateHSEHeader(hseHeader.HSE_Assesment_ID,
                    hseHeader.Mh_HSE_Assesment_ID,
                    hseHeader.Deskripsi,
                    hseHeader.Tanggal_Assesment,
                    hseHeader.IsComplete,
                    hseHeader.Pengubah,
                    hseHeader.Pembuat,
                    hseHeader.IsSubmitted,
                    hseHeader.Rating,
                    hseHeader.TokenID,
                    hseHeader.formID,
                    hseHeader.ModeReq,
                    hseHeader.KodeProyek,
                    hseHeader.IsApproved,
                    hseHeader.M_Zona_ID,
                    hseHeader.TowerDes,
                    hseHeader.M_Lokasi_ID,
                    hseHeader.FloorDes,
                    hseHeader.M_Area_ID,
                    hseHeader.AreaDes,
                    hseHeader.InputRating,
                    hseHeader.IsVerified,
                    hseHeader.Status,
                    0,
                    hseHeader.IsAssessmentProyek,
                    hseHeader.HeaderPenilaianProyekID,
                    hseHeader.IsAccepted);

            return null;
        }

        protected void onProgressUpdate(final Integer... progress) {
        }


        @Override
        protected void onPostExecute(final String result) {
            // Only the last header triggers the reload. For example, with totalItemCount 10 the
            // task with iParam 9 calls getDataFromSQLite and onComplete. Tasks can finish out of
            // order, so this fires when that index finishes, not necessarily when every insert has
            // finished.
            if (iParam == totalItemCount - 1) {
                getDataFromSQLite();
                callback.onComplete(listItems);
            }
        }
    }

    /**
     * Reads headers for the session project from the local database off the main thread and
     * appends them to listItems on the main thread.
     */
    private class insertGetDataFromSQLiteOnlineAsync extends AsyncTask<String, String, String> {

        insertGetDataFromSQLiteOnlineAsync() {

        }

        private List<hseHeaderEntity> findWIthQueryBuilder;

        @Override
        protected String doInBackground(final String... f_url) {
            // Code to run in background thread
            AppDatabaseHSEHeader hseDatabaseHeader = AppDatabaseHSEHeader.getAppDatabase(getApplicationContext());
            // With no search, the query reads one page at an offset of (currentPage - 1) * 10. For
            // example, page 3 starts at row 20.
            if (namaAssessmentSearch.equals("") && tanggalAssessmentSearch.equals("")) {
                findWIthQueryBuilder = Arrays.asList(hseDatabaseHeader
                        .hseHeaderDao().loadAllByKodeProyekPaging(session.getKodeProyek(), (currentPage - 1) * 10));
            } else {
                // A search wraps the name in % on both sides, so it matches anywhere in the name.
                // The date gets only a trailing %, so it matches by prefix. With both empty this
                // branch is never reached.
                findWIthQueryBuilder = Arrays.asList(hseDatabaseHeader
                        .hseHeaderDao().loadAllByKodeProyek(session.getKodeProyek(), "%" + namaAssessmentSearch + "%", tanggalAssessmentSearch + "%"));
            }
            return null;
        }


        protected void onProgressUpdate(final Integer... progress) {
        }

        /**
         * Appends rather than replaces, so callers must clear listItems before page 1. Clearing
         * isLoading here lets the scroll listener request the next local page.
         */
        @Override
        protected void onPostExecute(final String result) {
            // Update recordview
            listItems.addAll(findWIthQueryBuilder);
            swipeRefreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    // Fetches the PIC list in the background
    class getDataPICOfflineAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            getDDLPIC();
            return null;
        }

        protected void onPostExecute(String file_url) {

        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }
    }

    // Replaces the stored PIC table with the fetched result
    class ProcessDataPICOfflineResultAsync extends AsyncTask<String, String, String> {

        private final JSONArray result;
        private final AppDatabaseHSEItem databasePICMaster;


        ProcessDataPICOfflineResultAsync(final JSONArray result, final AppDatabaseHSEItem databasePICMaster) {
            this.result = result;
            this.databasePICMaster = databasePICMaster;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {
                // The table is wiped only when the reply has rows, so an empty reply keeps the
                // earlier PIC list. A JSON error partway through leaves the wiped table holding
                // only the rows inserted before the error.
                if (result.length() > 0) {
                    databasePICMaster.hseItemDao().nukePICTable();
                    for (int i = 0; i < result.length(); i++) {


                        // Storing each json item in variable
                        JSONObject c = result.getJSONObject(i);
                        // Each row needs both "NIK" and "Nama". If either is missing, getString
                        // throws JSONException and the loop stops.
                        assignPicEntity DD = new assignPicEntity(c.getString("NIK"),
                                c.getString("Nama"),
                                "PIC");

                        databasePICMaster.hseItemDao().insertPicEntity(DD);

                    }

                }
            } catch (JSONException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "CATCH ", Toast.LENGTH_LONG).show();

                    }
                });
            }

            return null;
        }

        protected void onPostExecute(String file_url) {

        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }
    }

    /**
     * Sends every locally pending item score to the server one request at a time. After the last
     * one is saved it signals a list reload. If nothing is pending it fetches the current page
     * directly.
     */
    private class syncItemsAsync extends AsyncTask<String, String, String> {

        syncItemsAsync(final ItemLoadCompleteHSEListCallback callback) {
            this.callback = callback;
        }

        private final ItemLoadCompleteHSEListCallback callback;
        private List<hseItemEntity> listItemsResult;

        @Override
        protected String doInBackground(final String... f_url) {
            // Code to run in background thread
            AppDatabaseHSEItem hseDatabaseItem = AppDatabaseHSEItem.getAppDatabase(getApplicationContext());
            // loadPendingItem supplies the rows waiting to be sent. The request list is built from
            // them in onPostExecute on the main thread.
            listItemsResult = Arrays.asList(hseDatabaseItem
                    .hseItemDao().loadPendingItem());
            return null;
        }

        @Override
        protected void onPostExecute(final String file_url) {
            // kirim item yang masih pending satu per satu
            if (listItemsResult.size() > 0) {
                // Each request carries the detail ID and score from the stored row, plus the NIK
                // and token of the current session, not the editor stored with the row.
                for (int i = 0; i < listItemsResult.size(); i++) {
                    Gson gson = new Gson();
                    HSEItemEnt runObj = new HSEItemEnt();
                    runObj.setHSE_Assesment_Detail_ID(listItemsResult.get(i).HSE_Assesment_Detail_ID);
                    runObj.setNilai(listItemsResult.get(i).Nilai);
                    runObj.setPengubah(session.getUserDetails().get("nik"));
                    runObj.setTokenID(session.getUserToken());
                    // Convert the Run Object to JSON string
                    String str3JsonString;
                    str3JsonString = gson.toJson(runObj);
                    final hseItemEntity hseItemEntityPending = listItemsResult.get(i);
                    // The flag is cleared on the in-memory row before sending, but it reaches the
                    // database only in onSave. A failed request therefore leaves the stored row
                    // pending for the next sync.
                    hseItemEntityPending.isSyncPending = false;
                    // The loop index is copied into a final local so that each callback knows
                    // which position it answers.
                    final Integer counterI = i;
                    controller.SaveGeneralObject(getApplicationContext(), str3JsonString, new VolleyCallback() {
                        @Override
                        public void onSuccess(JSONArray result) {
                        }

                        @Override
                        public void onSave(String output, String msg) {
                            AppDatabaseHSEItem hseDatabaseItem = AppDatabaseHSEItem.getAppDatabase(getApplicationContext());
                            // simpan item dengan flag pending false
                            hseDatabaseItem.hseItemDao().update(hseItemEntityPending);
                            // The reply for the last index sends "HSEList", and mReceiver then
                            // reloads page 1. This is tied to that one reply, not to whichever
                            // reply arrives last.
                            if (counterI == listItemsResult.size() - 1) {
                                Intent intent = new Intent("HSEList");
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            }
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                        }
                    }, "REST/API/Transaction/HSEAssessment/SaveDetail");
                }
            } else {
                // With nothing pending there is no broadcast, so the current page is fetched here
                // instead.
                getDataResult(currentPage);
            }

        }

        protected void onProgressUpdate(final Integer... progress) {

        }

    }

    /**
     * Each service call gets a new GetDataResultReceiver. The sync's outcome reaches the list
     * through that receiver's result codes.
     */
    private void syncItems() {
        // service sync
        SyncServiceIntent.Companion.startServiceToSync(this, new GetDataResultReceiver(this));
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The offline list is requested from the service with the current search and page. Its rows
     * come back under the OK code and go through updateList.
     */
    private void showDataFromOffline() {
        swipeRefreshLayout.setRefreshing(true);
        SyncServiceIntent.Companion.startServiceToWithdraw(this, new GetDataResultReceiver(this), namaAssessmentSearch, tanggalAssessmentSearch, currentPage);
    }

    private void showDataFromOfflineDeleted() {
        swipeRefreshLayout.setRefreshing(true);
        SyncServiceIntent.Companion.startServiceToWithdrawDeleted(this, new GetDataResultReceiver(this), namaAssessmentSearch, tanggalAssessmentSearch, currentPage);
    }

    /**
     * No active network, or an active network that is not connected, counts as offline. Every
     * loader uses this check to choose between service withdrawal and the local path.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Static, and holds the activity only weakly, so a long-running service call does not keep a
     * closed screen in memory.
     */
    private static class GetDataResultReceiver implements ResultReceiverCallback {

        private WeakReference<HSEListActivity> activityRef;

        private GetDataResultReceiver(HSEListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Object data, int resultCode) {
            // The screen may be gone by the time the service answers.
            if (activityRef.get() == null) {
                return;
            }
            // OK carries a page of headers for updateList. COMPLETE reloads the local list in the
            // current mode. TREE_COMPLETE only shows a message. SYNC_COMPLETE fetches the current
            // page online. Other codes are ignored.
            if (resultCode == SyncResultReceiver.Companion.getRESULT_CODE_OK()) {
                hseHeaderEntity[] results = (hseHeaderEntity[]) data;
                activityRef.get().updateList(Arrays.asList(results));
                // Stores the size of this page, not a running total. An empty page sets it to 0
                // and stops scroll paging.
                activityRef.get().totalItemCount = results.length;
                activityRef.get().isLoading = false;
            } else if (resultCode == SyncResultReceiver.Companion.getRESULT_CODE_COMPLETE()) {
                if (activityRef.get().isRestoreDeletedMode == 0) {
                    activityRef.get().showDataFromOffline();
                } else {
                    activityRef.get().showDataFromOfflineDeleted();
                }
            } else if (resultCode == SyncResultReceiver.Companion.getRESULT_CODE_TREE_COMPLETE()) {
                activityRef.get().showMessage("Tree data complete downloaded");
            } else if (resultCode == SyncResultReceiver.Companion.getRESULT_CODE_SYNC_COMPLETE()) {
                activityRef.get().getDataResult(activityRef.get().currentPage);
            }
        }

        @Override
        public void onError(Exception exception) {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().showMessage("error get data from service");
        }
    }

    /**
     * Merges one page into the list. A non-empty page other than 1 is appended. A non-empty page 1
     * replaces listItems with a new list. An empty page leaves the list as it is. For example, an
     * empty first page after a refresh leaves the list that the refresh cleared empty.
     */
    private void updateList(List<hseHeaderEntity> result) {
        if (!result.isEmpty() && currentPage != 1) {
            listItems.addAll(result);
            adapter.updateRepos(listItems);
        } else {
            ArrayList<hseHeaderEntity> hseHeaderEntityArrayList = new ArrayList<>();
            if (result.size() > 0) {
                hseHeaderEntityArrayList.addAll(result);
                listItems = hseHeaderEntityArrayList;
                adapter.updateRepos(listItems);
            }
        }
        // The spinner stops and the adapter is notified even when nothing changed.
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The project code is placed inside a quoted SQL literal with each single quote doubled, so
     * A'B becomes 'A''B'. additionalWhereCond is appended after it unchanged.
     */
    private void getDataResult(Integer currentPageParam) {
        // Start the service, pass the result receiver to get results
        SyncServiceIntent.Companion.startServiceToWithdrawOnline(this, new GetDataResultReceiver(this), "AND KodeProyek ='" + String.valueOf(session.getKodeProyek()).replace("'", "''") + "' " + additionalWhereCond, "", currentPageParam.toString());
    }

    /**
     * Builds the same clause as getDataResult but asks the service for the deleted list.
     */
    private void getDataDeleted(Integer currentPageParam) {
        // Start the service, pass the result receiver to get results
        SyncServiceIntent.Companion.startServiceToWithdrawOnlineDeleted(this, new GetDataResultReceiver(this), "AND KodeProyek ='" + String.valueOf(session.getKodeProyek()).replace("'", "''") + "' " + additionalWhereCond, "", currentPageParam.toString());
    }

    /**
     * Asks the server whether the session's NIK and token pair still exists. If it does not, the
     * user is sent back to the launcher app.
     */
    public void checkUserToken() {
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("@UniqueDesc", "SP_UserLogin_CheckToken"));
        params.add(new commonEntity("@NIK", session.isNikUserLoggedIn()));
        params.add(new commonEntity("@Token", session.getUserToken()));


        controller.InqGeneralNew(getApplicationContext(), params, new VolleyCallback() {@Override
        public void onSuccess(JSONArray result) {
            Log.d("tokenCheck", "done");

            try {
                if (result.length() > 0) {
                    for (int i = 0; i < result.length(); i++) {

                        // Storing each json item in variable
                        JSONObject c = result.getJSONObject(i);
                        // Any row with IsExists other than 1 ends the session. An empty reply is
                        // handled the same way in the else branch below.
                        Integer IsExists = Integer.valueOf(c.getInt("IsExists"));

                        if (IsExists != 1) {
                            Toast.makeText(getApplicationContext(), "Session habis, silakan login ulang.", Toast.LENGTH_SHORT).show();

                            Intent myCIS = new Intent("com.lanrivio.cis.main_action");
                            List<ResolveInfo> activities = getPackageManager().queryIntentActivities(myCIS, 0x00000040);
                            // The flag is true when no activity answers the launcher action. In
                            // that case the dialog's OK button finishes this screen. Otherwise the
                            // launcher is started and this screen finishes at once.
                            boolean isIntentSafe = activities.isEmpty();
                            if (isIntentSafe) {
                                Toast.makeText(getApplicationContext(), "Application Not Installed", Toast.LENGTH_SHORT).show();
                                Log.i("NoneResolved", "No Activities");
                                new AlertDialog.Builder(HSEListActivity.this)
                                        .setTitle("Warning")
                                        .setMessage("Please use CIS launcher to use the apps")
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                finish();
                                            }
                                        })
                                        .show();
                            } else {
                                Log.i("Resolved!", "There are activities" + activities);
                                startActivity(myCIS);
                                finish();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Session habis, silakan login ulang.", Toast.LENGTH_SHORT).show();
                    Intent myCIS = new Intent("com.lanrivio.cis.main_action");
                    List<ResolveInfo> activities = getPackageManager().queryIntentActivities(myCIS, 0x00000040);
                    boolean isIntentSafe = activities.isEmpty();
                    if (isIntentSafe) {
                        Toast.makeText(getApplicationContext(), "Application Not Installed", Toast.LENGTH_SHORT).show();
                        Log.i("NoneResolved", "No Activities");
                        new AlertDialog.Builder(HSEListActivity.this)
                                .setTitle("Warning")
                                .setMessage("Please use CIS launcher to use the apps")
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        finish();
                                    }
                                })
                                .show();
                    } else {
                        Log.i("Resolved!", "There are activities" + activities);
                        startActivity(myCIS);
                        finish();
                    }
                }

            } catch (JSONException e2) {
                // A row without IsExists lands here. Only a toast is shown, and the session is
                // left alone.
                Toast.makeText(getApplicationContext(), "CATCH " + e2.toString(), Toast.LENGTH_LONG).show();
            }
        }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Sets isUserQAMProyek from the role count returned for this NIK and project. Only a positive
     * count goes on to the weather check, so non-QAM users keep isUserLoggedWeather at 0, which
     * the gate ignores for them.
     */
    public void checkUserQAMProyek() {
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("UniqueDesc", "SP_HSE_Assessment_CheckUserQAM"));
        params.add(new commonEntity("@NIK", session.isNikUserLoggedIn()));
        params.add(new commonEntity("@KodeProyek", session.getKodeProyek()));

        controller.InqGeneralNew(getApplicationContext(), params, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            // Storing each json item in variable
                            JSONObject c = result.getJSONObject(i);
                            Integer CountQAMProyekRole = Integer.valueOf(c.getInt("CountQAMProyekRole"));
                            // The weather check is chained here, so both flags are settled only
                            // after two successive replies.
                            if (CountQAMProyekRole > 0) {
                                isUserQAMProyek = 1;
                                checkUserLoggedWeather();
                            } else {
                                isUserQAMProyek = 0;
                            }
                        }
                    }

                } catch (JSONException e2) {
                    Toast.makeText(getApplicationContext(), "CATCH " + e2.toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");

    }

    // Pengecekan apakah user sudah mencatat log weather
    public void checkUserLoggedWeather() {
        // Sets isUserLoggedWeather from CountLoggedWeather for the session's project and NIK. A
        // positive count lifts the gate on adding, scoring and opening assessments online.
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("UniqueDesc", "SP_CheckLoggedWeather"));
        params.add(new commonEntity("@KodeProyek", session.getKodeProyek()));
        params.add(new commonEntity("@NIK", session.isNikUserLoggedIn()));
        controller.InqGeneralNew(getApplicationContext(), params, new VolleyCallback() {@Override
        public void onSuccess(JSONArray result) {
            try {
                if (result.length() > 0) {
                    for (int i = 0; i < result.length(); i++) {

                        // Storing each json item in variable
                        JSONObject c = result.getJSONObject(i);
                        Integer CountLoggedWeather = Integer.valueOf(c.getInt("CountLoggedWeather"));
                        // Each row overwrites the flag, so with several rows the last one decides.
                        if (CountLoggedWeather > 0) {
                            isUserLoggedWeather = 1;
                            Toast.makeText(getApplicationContext(), "isUserLoggedWeather " + isUserLoggedWeather.toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            isUserLoggedWeather = 0;
                            Toast.makeText(getApplicationContext(), "isUserLoggedWeather " + isUserLoggedWeather.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            } catch (JSONException e2) {
                Toast.makeText(getApplicationContext(), "CATCH " + e2.toString(), Toast.LENGTH_LONG).show();
            }
        }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Refreshes the local list of NIKs that may pick photos from the gallery.
     */
    public void GetUserAllowedPickFromGallery() {
        final AppDatabaseHSEHeader databaseHSEHeader = AppDatabaseHSEHeader.getAppDatabase(getApplicationContext());
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("UniqueDesc", "SPT_HSE_Assessment_GetUserAllowedPickFromGallery"));
        controller.InqGeneralNew(getApplicationContext(), params, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    // Unlike the PIC table, this table is wiped before the length check, so an
                    // empty reply leaves no NIK allowed.
                    databaseHSEHeader.allowedNIKPickGalleryDao().nukeTable();
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            // Storing each json item in variable
                            JSONObject c = result.getJSONObject(i);
                            // Each row must carry "AllowedNIK". A missing key throws, and rows
                            // before it stay inserted.
                            allowedNIKPickGalleryEntity allowedNIKPickGalleryEntity = new allowedNIKPickGalleryEntity(c.getString("AllowedNIK"));
                            databaseHSEHeader.allowedNIKPickGalleryDao().insert(allowedNIKPickGalleryEntity);
                        }
                    }

                } catch (JSONException e2) {
                    Toast.makeText(getApplicationContext(), "CATCH " + e2.toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");

    }

    /**
     * Fetches the people who can be assigned for the session project and passes the reply to
     * ProcessDataPICOfflineResultAsync to store.
     */
    public void getDDLPIC() {
        final AppDatabaseHSEItem databasePICMaster = AppDatabaseHSEItem.getAppDatabase(this);
        ArrayList<commonEntity> params = new ArrayList<commonEntity>();
        params.add(new commonEntity("@UniqueDesc", "GetList_AssignToo_Inq"));
        // Restricts the list to users with a hierarchy, in the session project and holding one of
        // the four listed roles. The project code has its single quotes doubled, as in
        // getDataResult.
        params.add(new commonEntity("@WhereCond", " and M_USER_ROLE.Hierarchy is not null AND M_USER_ROLE.Kd_Proyek = '" + String.valueOf(session.getKodeProyek()).replace("'", "''") + "' AND Role_Name IN ('SM','HSE Supervisor','QSPV','Mekanik')"));
        params.add(new commonEntity("@CurrentPage", "1"));
        // Only page 1 with up to 1000 rows is requested, and nothing here fetches a further page.
        params.add(new commonEntity("@PageSize", "1000"));
        params.add(new commonEntity("@SortBy", ""));
        controller.InqGeneralNew(this, params, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                // The table is rewritten on a background task because the reply arrives in this
                // callback.
                new ProcessDataPICOfflineResultAsync(result, databasePICMaster).execute();
            }

            @Override
            public void onSave(String output, String message) {
            }
        }, "REST/API/General/GetDataDDL");


    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
