/*
 * Shows a paged list of findings (TemuanInqEnt) for one assessment detail, fetching each page
 * through FragmentHSEViewModel and drawing it in a RecyclerView with FragmentTemuanListAdapter.
 * onCreate runs Dagger injection and reads the arguments before onCreateView asks the view model
 * for page 1. The observer on TemuanListEntResult replaces the list for page 1 and appends to it
 * for later pages, shows or hides the no-data layout, and stops the refresh spinner. Tapping a
 * card copies that finding into a bundle and opens FragmentNewFinding in the activity's finding
 * container.
 */
package com.lanrivio.hseassessment.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrivio.hseassessment.PenilaianActivity
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanInqEnt
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService
import com.lanrivio.hseassessment.di.components.DaggerAppComponent
import com.lanrivio.hseassessment.di.modules.AppModule
import com.lanrivio.hseassessment.utilities.Utils
import javax.inject.Inject

class FragmentTemuanList : Fragment() {
    lateinit var activityParent: PenilaianActivity
    @Inject
    lateinit var fragmentHeaderViewModelFactory: FragmentHSEViewModelFactory
    @Inject
    lateinit var layoutManager: LinearLayoutManager
    lateinit var fragmentHeaderViewModel: FragmentHSEViewModel
    lateinit var fragmentHeaderAdapter: FragmentTemuanListAdapter
    lateinit var v: View
    /**
     * Items shown so far; the adapter is built with this list, and the observer starts a fresh
     * list on page 1 and appends to it on later pages.
     */
    var listHeader = ArrayList<TemuanInqEnt>()
    var isLoading = false
    /**
     * Page number passed to loadTemuanList; onCreateView resets it to 1, and the observer uses it
     * to choose between replacing and appending.
     */
    var currentPage = 0
    /**
     * Size of the last page received only, not a running total across pages.
     */
    var totalItemCountResult = 0
    lateinit var bundle: Bundle
    lateinit var assessmentDetailID: String
    lateinit var fragmentManagerContainer: FragmentManager
    var currentJumlahTemuan = 0
    lateinit var btnAddNew: CardView
    var isSubmitted = false
    /**
     * Starts as "0", but onCreate stores toString() of the argument, so a missing "isAccepted" key
     * becomes the text "null".
     */
    var isAccepted: String = "0"
    @Inject
    lateinit var apiInterface: HseAssessmentApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var utils: Utils
    /**
     * The two request codes keep the read and write permission requests made in onCreate apart.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST_CODE = 77
    private val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 66

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The field is also marked @Inject, so the injection in onCreate, which runs after
        // onAttach, assigns it again.
        layoutManager = LinearLayoutManager(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityParent = activity as PenilaianActivity
        // Injection has to come first, because onCreateView uses the injected view model factory,
        // session manager and layout manager.
        DaggerAppComponent.builder().appModule(AppModule(requireActivity().application)).build().inject(this)
        // arguments!! throws if the fragment was created without arguments; "assessmentDetailID"
        // is required the same way, while currentJumlahTemuan falls back to 0 and isSubmitted to
        // false.
        bundle = arguments!!
        if (bundle != null) {
            assessmentDetailID = bundle.getString("assessmentDetailID")!!
            currentJumlahTemuan = bundle.getInt("currentJumlahTemuan", 0)
            isSubmitted = bundle.getBoolean("isSubmitted")
            isAccepted = bundle.getString("isAccepted").toString()
        }
        // Read and write are checked and requested separately through the parent activity, so a
        // granted read permission still leads to a write check.
        if (ContextCompat.checkSelfPermission(
                activityParent,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activityParent,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_EXTERNAL_STORAGE_REQUEST_CODE
            )
        }
        if (ContextCompat.checkSelfPermission(
                activityParent,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activityParent,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE
            )
        }
        // With the instance retained, onCreate runs once while onCreateView runs again for each
        // new view, so the list and arguments carry over a rotation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_temuan_list, container, false)
        fragmentManagerContainer = requireActivity().supportFragmentManager
        // The instance is retained across a rotation, so it takes the activity it now belongs to.
        activityParent = requireActivity() as PenilaianActivity
        fragmentHeaderAdapter = FragmentTemuanListAdapter(
            listHeader,
            activityParent.applicationContext,
            sessionManager
        )
        // The view model is scoped to this fragment and built by the injected factory.
        fragmentHeaderViewModel = ViewModelProvider(
            this,
            fragmentHeaderViewModelFactory
        ).get(FragmentHSEViewModel::class.java)
        fragmentHeaderAdapter.setClickListener { temuanItem -> onHeaderCardClick(temuanItem) }
        v.findViewById<RecyclerView>(R.id.listRecyclerViewTemuan).adapter = fragmentHeaderAdapter
        v.findViewById<RecyclerView>(R.id.listRecyclerViewTemuan).layoutManager = layoutManager
        initView(v)
        // Every new view starts again from page 1 with the spinner on, so its first result
        // replaces whatever was listed before.
        currentPage = 1
        v.findViewById<SwipeRefreshLayout>(R.id.listSwipeRefresh).isRefreshing = true
        loadData()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // rebuilt view does not get a second observer.
        fragmentHeaderViewModel.TemuanListEntResult
            .observe(viewLifecycleOwner) { temuanResult: List<TemuanInqEnt>? ->
                v.findViewById<SwipeRefreshLayout>(R.id.listSwipeRefresh).isRefreshing = false
                if (temuanResult != null) {
                    // For example, a page of 10 items sets this to 10, and an empty page sets it
                    // to 0.
                    totalItemCountResult = temuanResult.size
                    if (currentPage == 1) {
                        fragmentHeaderAdapter.temuanList.clear()
                    }
                    // An empty page after page 1 leaves the current items in place and only shows
                    // the toast.
                    if (!temuanResult.isEmpty()) {
                        v.findViewById<LinearLayout>(R.id.layout_content_nodata)
                            .visibility = View.GONE
                        if (currentPage != 1) {
                            // Later pages are appended to the items already shown
                            listHeader.addAll(temuanResult)
                            fragmentHeaderAdapter.updateTemuanList(listHeader, currentPage)
                        } else {
                            listHeader = ArrayList()
                            listHeader.addAll(temuanResult)
                            fragmentHeaderAdapter.updateTemuanList(temuanResult, currentPage)
                        }
                    } else {
                        if (currentPage == 1) {
                            v.findViewById<LinearLayout>(R.id.layout_content_nodata)
                                .visibility = View.VISIBLE
                            // the adapter shows the list it was last given, so it gets the empty one
                            fragmentHeaderAdapter.updateTemuanList(temuanResult, currentPage)
                        }
                        // The toast appears for any empty result, including an empty first page,
                        // where the no-data layout is also shown.
                        val toaster =
                            Toast.makeText(activityParent, "No more result found.", Toast.LENGTH_SHORT)
                        toaster.show()
                    }
                    isLoading = false
                    // Called after every non-null result, so the list is redrawn even when the
                    // adapter's list did not change.
                    fragmentHeaderAdapter.notifyDataSetChanged()
                }
            }
        return v
    }

    fun loadData() {
        // Asks for one page of findings; the result comes back through TemuanListEntResult, which
        // onCreateView observes.
        fragmentHeaderViewModel.loadTemuanList(assessmentDetailID, currentPage)
    }

    private fun onHeaderCardClick(temuanItem: TemuanInqEnt) {
        Log.d("clicking", "clicked card" + temuanItem.ID)
        // The finding is copied into a new entity, and that copy is what travels in the bundle as
        // a Serializable.
        val temuanInq = TemuanInqEnt(
            temuanItem.ID,
            temuanItem.Td_HSE_Assesment_ID,
            temuanItem.Deskripsi,
            temuanItem.NIKPIC,
            temuanItem.PICName,
            temuanItem.Status,
            temuanItem.WaktuBuat,
            temuanItem.NamaPembuat,
            temuanItem.isSyncPending
        )
        val fragmentHeader = FragmentNewFinding()
        val bundle = Bundle()
        bundle.putSerializable("temuanInq", temuanInq)
        bundle.putInt("currentJumlahTemuan", currentJumlahTemuan)
        bundle.putBoolean("isSubmitted", isSubmitted)
        bundle.putString("isAccepted", isAccepted)
        fragmentHeader.arguments = bundle
        // The new fragment goes into the activity's fragment manager, not this fragment's child
        // manager, so it replaces the content of R.id.content_frame_finding.
        performNoBackStackTransaction(
            R.id.content_frame_finding,
            fragmentManagerContainer,
            "fragmentNewFinding",
            fragmentHeader
        )
    }

    /**
     * When a fragment with this tag is already registered, the top back-stack entry is popped
     * before the replace. In both branches the new fragment is added to the back stack under the
     * tag, so Back returns to the list.
     */
    private fun performNoBackStackTransaction(
        containerViewId: Int,
        fragmentManager: FragmentManager,
        tag: String,
        fragment: Fragment
    ) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                .replace(containerViewId, fragment, tag)
                .addToBackStack(tag)
                .commit()
        } else {
            fragmentManager.popBackStack()
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                .replace(containerViewId, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Called from onCreateView once the RecyclerView has its adapter and layout manager, and
     * before the first page is requested.
     */
    fun initView(v: View) {
    }
}
