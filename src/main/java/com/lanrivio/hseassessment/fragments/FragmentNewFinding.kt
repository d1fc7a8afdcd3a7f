/*
 * Lets a user create, edit or delete one HSE finding, made of a description, a chosen PIC, and two
 * photo strips: one for finding photos and one for closing photos. The finding arrives in the
 * fragment arguments together with the finding count, the submitted flag and the accepted flag.
 * These flags and the logged-in NIK decide which buttons act. Photos come from the camera or
 * gallery through onActivityResult and are kept in in-memory lists, while deletions are queued in
 * separate lists. Saving and deleting both send the finding and all four lists to
 * FragmentHSEViewModel.saveFindingOffline, and the SaveFindingResult observer refreshes the
 * related fragments and closes this one.
 */
package com.lanrivio.hseassessment.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.lanrivio.hseassessment.PenilaianActivity
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.adapter.FindingPictureAdapter
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanInqEnt
import com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanPictureInqEnt
import com.lanrivio.hseassessment.model.CommonEnt
import com.lanrivio.hseassessment.utilities.CommonUtility

import dagger.android.support.AndroidSupportInjection

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import org.jetbrains.anko.doAsync

/**
 * These are the argument keys newInstance writes; onCreate reads the same two keys by their
 * literal names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FragmentNewFinding : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Obtained in onCreateView through ViewModelProvider with the injected factory, which yields
     * the Dagger-provided instance.
     */
    lateinit var fragmentHeaderViewModel: FragmentHSEViewModel
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var fragmentHeaderViewModelFactory : FragmentHSEViewModelFactory
    @Inject
    lateinit var layoutManagerClosing : LinearLayoutManager
    @Inject
    lateinit var layoutManager : LinearLayoutManager
    /**
     * A new sheet is created on every onChoosePICClick, and the PIC observer fills whichever sheet
     * was created last.
     */
    lateinit var bottomSheetGeneral: GeneralListBottomSheetDialogFragment
    lateinit var activityParent: PenilaianActivity
    lateinit var findingPictureAdapter: FindingPictureAdapter
    lateinit var closingPictureAdapter: FindingPictureAdapter
    lateinit var fragmentManagerContainer : FragmentManager
    lateinit var etDescription : EditText
    lateinit var textSelectedPIC : TextView
    lateinit var recyclerview_finding_photo : RecyclerView
    lateinit var placeholder_photo_default : RelativeLayout
    lateinit var placeholder_photo_closing_default : RelativeLayout
    /**
     * Read from the arguments. It gates closing photos, deletion, delete-button visibility and the
     * finding-photo check in validateFields.
     */
    var isSubmitted : Boolean = false
    /**
     * The finding being edited, where ID 0 means a new one. executeSave and executeDelete write
     * the form fields into this same object before handing it to the view model.
     */
    lateinit var temuanInq : TemuanInqEnt
    lateinit var btnDeleteFinding: Button
    lateinit var txt_tambah_foto: TextView

    /**
     * The target file of the latest finding capture. takePhoto sets it and onActivityResult reads
     * it back, so it must still hold that file when the camera returns.
     */
    lateinit var imageFile : File
    /**
     * The four request codes 0, 1, 8 and 9 differ, which lets onActivityResult tell camera from
     * gallery and finding from closing.
     */
    private var CAMERA_REQUEST_CODE : Int = 0
    lateinit var imageFileClosing : File
    /**
     * Passed unchanged to saveFindingOffline on both save and delete.
     */
    var currentJumlahTemuan : Int = 0
    /**
     * Set to true whenever onActivityResult adds a photo.
     */
    var isChanged = false
    /**
     * Holds the photos shown in the finding strip, including unsaved ones with ID 0. The delete
     * handler replaces this reference with a new list, so no other holder of the old list sees
     * later changes.
     */
    private var findingPhotoList = ArrayList<TemuanPictureInqEnt>()
    /**
     * Holds finding photos removed by the user, which go to saveFindingOffline for deletion.
     * Nothing in this class removes entries from it.
     */
    private var findingPhotoListToDelete = ArrayList<TemuanPictureInqEnt>()
    /**
     * Holds the closing-photo counterpart of findingPhotoList, filled by camera, gallery and the
     * closing-photo load.
     */
    private var closingPhotoList = ArrayList<TemuanPictureInqEnt>()
    private var closingPhotoListToDelete = ArrayList<TemuanPictureInqEnt>()
    
    lateinit var viewGlobal : View
    lateinit var bundle : Bundle
    /**
     * The NIK of the chosen PIC. It is "0" until one is chosen or loaded from an existing finding,
     * and validateFields rejects "0".
     */
    lateinit var selectedPICID: String
    lateinit var selectedPICName: String
    private val CAMERA_REQUEST_CODE_CLOSING  : Int = 1
    private val REQUEST_GALLERY_PHOTO : Int = 8
    private val REQUEST_GALLERY_PHOTO_CLOSING : Int = 9

    /**
     * A text flag from the arguments. Only "1" is treated as accepted, and any other value,
     * including a missing key, is not.
     */
    var isAccepted: String = "0"
    /**
     * These request codes go with the permission requests made through the activity in onCreate.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST_CODE = 77
    private val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 66
    private val READ_MEDIA_IMAGE_REQUEST_CODE = 55

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Injection has to run before onCreateView, which uses sessionManager, the factory and
        // both layout managers.
        AndroidSupportInjection.inject(this)
        activityParent = activity as PenilaianActivity
        
        
        // From API 33 (TIRAMISU) images are read under READ_MEDIA_IMAGES. Older versions need both
        // storage permissions, each requested on its own. The requests go through the activity, so
        // their results reach the activity rather than this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ContextCompat.checkSelfPermission(
                    activityParent,
                    Manifest.permission.READ_MEDIA_IMAGES
            ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activityParent,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    READ_MEDIA_IMAGE_REQUEST_CODE
                )
            }
        }else{
            //Settingan untuk os dibawah Android 13
            if (ContextCompat.checkSelfPermission(
                    activityParent,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) !=
                PackageManager.PERMISSION_GRANTED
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
            ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activityParent,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE
                )
            }
        }

        
        // The adapters start empty and are created here, not in onCreateView. Because onCreate
        // does not run again for a retained instance, they outlive a recreated view.
        findingPictureAdapter = FindingPictureAdapter(ArrayList<TemuanPictureInqEnt>())
        closingPictureAdapter = FindingPictureAdapter(ArrayList<TemuanPictureInqEnt>())
        bundle = arguments as Bundle
        if(bundle !== null){
            // The arguments must hold a serialized TemuanInqEnt under "temuanInq", because the
            // non-null cast throws if it is absent.
            temuanInq = bundle.getSerializable("temuanInq") as TemuanInqEnt

            currentJumlahTemuan = bundle.getInt("currentJumlahTemuan")
            isSubmitted = bundle.getBoolean("isSubmitted")
            // getString gives null for a missing key, and toString then yields the text "null",
            // which never equals "1".
            isAccepted = bundle.getString("isAccepted").toString()
            
        }
        // Keeps this instance, its photo lists and temuanInq across configuration changes, and
        // onCreate does not run again for the new activity.
        setRetainInstance(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewGlobal = inflater.inflate(R.layout.fragment_new_finding, container, false)

        // This is the activity's manager, where the save observer looks up the other fragments by
        // tag and where the PIC bottom sheet is shown.
        fragmentManagerContainer = requireActivity().supportFragmentManager
        // The instance is retained across a rotation, so it takes the activity it now belongs to.
        activityParent = requireActivity() as PenilaianActivity

        // ViewModelProvider returns the model already stored for this fragment if there is one.
        // Otherwise the factory supplies the injected instance.
        fragmentHeaderViewModel = ViewModelProvider(this,fragmentHeaderViewModelFactory).get(
            FragmentHSEViewModel::class.java)

        // These are the defaults for a new finding; for an existing one they are overwritten from
        // temuanInq further down.
        selectedPICID = "0"
        selectedPICName = "-"
        textSelectedPIC = viewGlobal.findViewById(R.id.selectedPIC)
        recyclerview_finding_photo = viewGlobal.findViewById(R.id.recyclerview_finding_photo)
        etDescription = viewGlobal.findViewById(R.id.etDescription)
        placeholder_photo_closing_default = viewGlobal.findViewById(R.id.placeholder_photo_closing_default)
        placeholder_photo_default = viewGlobal.findViewById(R.id.placeholder_photo_default)
        btnDeleteFinding = viewGlobal.findViewById(R.id.btnDeleteFinding)
        //Untuk Finding
        recyclerview_finding_photo.adapter = findingPictureAdapter
        // Both injected layout managers are set horizontal so each strip scrolls sideways. Each
        // RecyclerView gets its own manager, because a LayoutManager cannot serve two lists.
        layoutManager.orientation= LinearLayoutManager.HORIZONTAL
        recyclerview_finding_photo.layoutManager = layoutManager
        // Users whose NIK is in the listed set get a choice between gallery and camera, and
        // everyone else goes straight to the camera.
        viewGlobal.findViewById<TextView>(R.id.txt_tambah_foto).setOnClickListener {
            if (sessionManager.isNikUserLoggedIn()== "170012"
                || sessionManager.isNikUserLoggedIn() == "180017"
                || sessionManager.isNikUserLoggedIn() == "170112"
                || sessionManager.isNikUserLoggedIn() == "TRL0007"
                || sessionManager.isNikUserLoggedIn() == "140030"
                || sessionManager.isNikUserLoggedIn() == "120205"){
                showPictureDialog()
            }else{
                takePhoto()
            }
        }
        // Tapping a photo only shows its local path.
        findingPictureAdapter.setClickListener{ findingPhotoEnt, position ->
            Toast.makeText(requireContext(),findingPhotoEnt.local_photo_url,Toast.LENGTH_SHORT).show()
        }
        findingPictureAdapter.setDeleteClickListener{ findingPhotoEnt, position ->
            Toast.makeText(requireContext(),"delete clicked for: "+findingPhotoEnt.local_photo_url,Toast.LENGTH_SHORT).show()

            // Removal goes to a copy while findingPhotoList is iterated, so the loop never
            // modifies the list it walks. Matching is by ID and UUID, since photos added in this
            // session all have ID 0, so only the clicked photo is dropped and queued.
            val deletedPhotoList = ArrayList<TemuanPictureInqEnt>()
            deletedPhotoList.addAll(findingPhotoList)
            for (i in 0 until findingPhotoList.size) {
                if(findingPhotoList[i].ID == findingPhotoEnt.ID && findingPhotoList[i].UUID == findingPhotoEnt.UUID){
                    // The queued copy carries Status false and an empty string in the field after
                    // local_photo_url. Every other field is taken from the clicked entry.
                    val entTobeDeleted = TemuanPictureInqEnt(
                        findingPhotoEnt.ID,
                        findingPhotoEnt.Td_HSE_Assesment_Temuan_ID,
                        findingPhotoEnt.DocID,
                        false,
                        findingPhotoEnt.isClosing,
                        findingPhotoEnt.Comment,
                        findingPhotoEnt.isShow,
                        findingPhotoEnt.local_photo_url,
                        "",
                        findingPhotoEnt.isSyncPending,
                        findingPhotoEnt.UUID
                    )
                    findingPhotoListToDelete.add(entTobeDeleted)
                    deletedPhotoList.remove(findingPhotoList[i])
                }
            }
            // The filtered copy replaces the list. The adapter receives a read-only copy together
            // with isSubmitted, isAccepted and the logged-in NIK.
            findingPhotoList = deletedPhotoList
            findingPictureAdapter.addFindingPhotoList(findingPhotoList.toList(),isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())
        }
        // The placeholder starts visible and is hidden as soon as a photo is added; deleting
        // photos does not show it again.
        placeholder_photo_default.visibility = View.VISIBLE

        //Untuk Closing
        viewGlobal.findViewById<RecyclerView>(R.id.recyclerview_closing_photo).adapter = closingPictureAdapter
        layoutManagerClosing.orientation= LinearLayoutManager.HORIZONTAL
        viewGlobal.findViewById<RecyclerView>(R.id.recyclerview_closing_photo).layoutManager = layoutManagerClosing
        // Closing photos need a submitted assessment and a logged-in NIK equal to the finding's
        // NIKPIC. Within that, only the listed NIKs also get the gallery option.
        viewGlobal.findViewById<TextView>(R.id.txt_tambah_foto_closing).setOnClickListener {
            if (isSubmitted) {
                if(temuanInq.NIKPIC.equals (sessionManager.isNikUserLoggedIn())){
                    if (sessionManager.isNikUserLoggedIn()== "170012"
                        || sessionManager.isNikUserLoggedIn() == "180017"
                        || sessionManager.isNikUserLoggedIn() == "170112"
                        || sessionManager.isNikUserLoggedIn() == "TRL0007"
                        || sessionManager.isNikUserLoggedIn() == "140030"
                        || sessionManager.isNikUserLoggedIn() == "120205"){
                        showPictureDialogClosing()
                    }else{
                        takePhotoClosing()
                    }
                }else{
                    Toast.makeText(requireContext(),"Foto closing hanya dapat ditambahkan oleh PIC yang ditunjuk",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(requireContext(),"Penilaian belum disubmit",Toast.LENGTH_SHORT).show()
            }

        }
        closingPictureAdapter.setClickListener{ closingPhotoEnt, position ->
            Toast.makeText(requireContext(),closingPhotoEnt.local_photo_url,Toast.LENGTH_SHORT).show()
        }
        closingPictureAdapter.setDeleteClickListener{ closingPhotoEnt, position ->
            Toast.makeText(requireContext(),"delete clicked for: "+closingPhotoEnt.local_photo_url,Toast.LENGTH_SHORT).show()

            // Uses the same copy-then-filter removal as for finding photos, matching on both ID
            // and UUID.
            val deletedPhotoList = ArrayList<TemuanPictureInqEnt>()
            deletedPhotoList.addAll(closingPhotoList)
            for (i in 0 until closingPhotoList.size) {
                if(closingPhotoList[i].ID == closingPhotoEnt.ID && closingPhotoList[i].UUID == closingPhotoEnt.UUID){
                    val entTobeDeleted = TemuanPictureInqEnt(
                        closingPhotoEnt.ID,
                        closingPhotoEnt.Td_HSE_Assesment_Temuan_ID,
                        closingPhotoEnt.DocID,
                        false,
                        closingPhotoEnt.isClosing,
                        closingPhotoEnt.Comment,
                        closingPhotoEnt.isShow,
                        closingPhotoEnt.local_photo_url,
                        "",
                        closingPhotoEnt.isSyncPending,
                        closingPhotoEnt.UUID
                    )
                    closingPhotoListToDelete.add(closingPhotoEnt)
                    deletedPhotoList.remove(closingPhotoList[i])
                }
            }
            closingPhotoList = deletedPhotoList
            closingPictureAdapter.addFindingPhotoList(closingPhotoList.toList(),isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())
        }
        placeholder_photo_closing_default.visibility = View.VISIBLE
        // Opens the PIC picker, which also starts the PIC master load.
        viewGlobal.findViewById<TextView>(R.id.txt_choose_picfinding).setOnClickListener{
            onChoosePICClick()
        }

        // Once validation passes, saving runs in doAsync on a background thread, and the outcome
        // comes back through SaveFindingResult.
        viewGlobal.findViewById<Button>(R.id.btnSendFinding).setOnClickListener {
            if(validateFields(viewGlobal)){
                doAsync {
                    executeSave(currentJumlahTemuan)
                }
            }
        }
        // When submitted, it shows a refusal toast. When not submitted and isAccepted is "1", the
        // confirm dialog appears only for the listed NIKs and others get a refusal toast. When not
        // submitted and not accepted, everyone gets the dialog. For example, isSubmitted false
        // with isAccepted "0" shows the dialog whatever the NIK.
        btnDeleteFinding.setOnClickListener {
            val builder = AlertDialog.Builder(activityParent)

            if (!isSubmitted){
                if (isAccepted.equals("1")){

                    if (sessionManager.isNikUserLoggedIn()== "170012"
                        || sessionManager.isNikUserLoggedIn() == "180017"
                        || sessionManager.isNikUserLoggedIn() == "170112"
                        || sessionManager.isNikUserLoggedIn() == "TRL0007"
                        || sessionManager.isNikUserLoggedIn() == "140030"
                        || sessionManager.isNikUserLoggedIn() == "120205")
                    {
                        // Confirming runs executeDelete on a background thread.
                        builder.setMessage("Hapus Temuan?")
                            .setCancelable(false)
                            .setPositiveButton("Ya") { dialog, id ->
                                doAsync {
                                    executeDelete()
                                }
                            }
                            .setNegativeButton("Tidak") { dialog, id ->
                                // Dismiss the dialog
                                dialog.cancel()
                            }
                        builder.create().show()
                    }
                    else{

                        val toast = Toast.makeText(activityParent,"Tidak bisa menghapus temuan karena data sudah Done", Toast.LENGTH_SHORT)
                        toast.show()
                    }

                }
                else{
                    builder.setMessage("Hapus Temuan?")
                        .setCancelable(false)
                        .setPositiveButton("Ya") { dialog, id ->
                            doAsync {
                                executeDelete()
                            }
                        }
                        .setNegativeButton("Tidak") { dialog, id ->
                            // Dismiss the dialog
                            dialog.cancel()
                        }
                    builder.create().show()
                }
            }else{
                val toast = Toast.makeText(activityParent,"Tidak bisa menghapus temuan karena data sudah disubmit", Toast.LENGTH_SHORT)
                toast.show()
            }

        }
        // Turns each PIC into a CommonEnt of name, NIK and the tag "PIC" for the bottom sheet,
        // then hides the sheet's loading animation. bottomSheetGeneral is assigned in
        // onChoosePICClick, which is also what starts this load.
        fragmentHeaderViewModel.PICMasterEntResult.observe(viewLifecycleOwner, Observer { dataPIC ->
            if (dataPIC != null) {
                var list = ArrayList<CommonEnt>()
                for (i in dataPIC){
                    list.add(CommonEnt(i.Nama,i.NIK,"PIC"))
                }
                bottomSheetGeneral.onListLoaded(list)
                bottomSheetGeneral.getViewBottomSheet().findViewById<LottieAnimationView>(R.id.loading_animation_view).visibility = View.GONE
            }
        })
        // Both fragments are looked up by tag and cast without a null check. The assessment
        // fragment must therefore be registered as "fragmentIsiPenilaian", and this one as
        // "fragmentNewFinding", by the time a save result arrives.
        fragmentHeaderViewModel.SaveFindingResult.observe(viewLifecycleOwner, Observer { saveResult ->
            if (saveResult!=null){

                val isiPenilaianFragment = fragmentManagerContainer.findFragmentByTag("fragmentIsiPenilaian") as IsiPenilaianFragment

                val newFindingFragment = fragmentManagerContainer.findFragmentByTag("fragmentNewFinding") as FragmentNewFinding

                // On success it reloads the finding list if that fragment exists. It then
                // refreshes the assessment tree from the server when online or from SQLite when
                // offline. If the list reload throws, the catch block still refreshes the tree
                // before the fragment closes.
                if (saveResult){
                    try {

                        if (fragmentManagerContainer.findFragmentByTag("fragmentTemuanList")!= null){
                            val temuanFragmentList = fragmentManagerContainer.findFragmentByTag("fragmentTemuanList") as FragmentTemuanList
                            temuanFragmentList.loadData()
                        }

                        if (isiPenilaianFragment.isNetworkAvailable()){
                            isiPenilaianFragment.getDataTreeView("GetHSEAssessmentTree","@Th_HSE_Assesment_ID",isiPenilaianFragment.id_hse_assessment,isiPenilaianFragment)
                        }
                        else {
                            isiPenilaianFragment.getDataFromSQLite("")
                        }
                    } catch (e: Exception) {

                        if (isiPenilaianFragment.isNetworkAvailable()){
                            isiPenilaianFragment.getDataTreeView("GetHSEAssessmentTree","@Th_HSE_Assesment_ID",isiPenilaianFragment.id_hse_assessment,isiPenilaianFragment)
                        }
                        else {
                            isiPenilaianFragment.getDataFromSQLite("")
                        }
                    }

                    // This fragment is removed and the back stack popped only after the refresh
                    // calls have been started.
                    fragmentManagerContainer.beginTransaction().remove(newFindingFragment).commit()
                    fragmentManagerContainer.popBackStack()
                }else{
                    // A false result leaves the fragment open with everything the user entered.
                    val toast = Toast.makeText(activityParent,"Error when saving data!", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
        // Appends every loaded finding photo to findingPhotoList as a copy, with the field after
        // local_photo_url left blank. The adapter is refreshed and the placeholder hidden after
        // each item, while a null or empty result leaves the strip as it was.
        fragmentHeaderViewModel.PhotoFindingEntResult.observe(viewLifecycleOwner, Observer { dataPhotoFinding ->
            if (dataPhotoFinding != null) {
                if (dataPhotoFinding.isNotEmpty()){
                    for (i in dataPhotoFinding){

                        val entToAdd = TemuanPictureInqEnt(
                            i.ID,
                            i.Td_HSE_Assesment_Temuan_ID,
                            i.DocID,
                            i.Status,
                            i.isClosing,
                            i.Comment,
                            i.isShow,
                            i.local_photo_url,
                            "",
                            i.isSyncPending,
                            i.UUID
                        )

                        findingPhotoList.add(entToAdd)
                        findingPictureAdapter.addFindingPhotoList(findingPhotoList.toList(),isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())
                        placeholder_photo_default.visibility = View.INVISIBLE
                    }
                }
            }
        })
        // Does the same as the finding-photo observer, but fills closingPhotoList and the closing
        // strip.
        fragmentHeaderViewModel.PhotoClosingEntResult.observe(viewLifecycleOwner, Observer { dataPhotoClosing ->
            if (dataPhotoClosing != null) {
                if (dataPhotoClosing.isNotEmpty()){
                    for (i in dataPhotoClosing){
                        val entToAdd = TemuanPictureInqEnt(
                            i.ID,
                            i.Td_HSE_Assesment_Temuan_ID,
                            i.DocID,
                            i.Status,
                            i.isClosing,
                            i.Comment,
                            i.isShow,
                            i.local_photo_url,
                            "",
                            i.isSyncPending,
                            i.UUID
                        )

                        closingPhotoList.add(entToAdd)
                        closingPictureAdapter.addFindingPhotoList(closingPhotoList.toList(),isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())
                        placeholder_photo_closing_default.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // A non-zero ID marks an existing finding. Its fields fill the form, the PIC selection is
        // restored, and both photo lists are requested from the view model.
        if (temuanInq.ID != 0){
            viewGlobal.findViewById<TextView>(R.id.txt_creator_name).setText(temuanInq.NamaPembuat)
            btnDeleteFinding.visibility = View.VISIBLE
            etDescription.setText(temuanInq.Deskripsi)
            textSelectedPIC.setText(temuanInq.PICName)
            selectedPICID = temuanInq.NIKPIC
            selectedPICName = temuanInq.PICName
            loadPhotoFinding(temuanInq.ID)
            loadPhotoClosing(temuanInq.ID)

            // Visibility follows the flags. When submitted, only the listed NIKs see the button.
            // When not submitted with isAccepted "1", it is again only the listed NIKs, and when
            // not submitted otherwise, everyone sees it. The click handler applies its own checks
            // on top of this.
            if (isSubmitted){
                if (sessionManager.isNikUserLoggedIn()== "170012"
                    || sessionManager.isNikUserLoggedIn() == "180017"
                    || sessionManager.isNikUserLoggedIn() == "170112"
                    || sessionManager.isNikUserLoggedIn() == "TRL0007"
                    || sessionManager.isNikUserLoggedIn() == "140030"
                    || sessionManager.isNikUserLoggedIn() == "120205"){
                    btnDeleteFinding.visibility = View.VISIBLE
                }else{
                    btnDeleteFinding.visibility = View.GONE
                }
            }else{
                if (isAccepted.equals("1")){
                    if (sessionManager.isNikUserLoggedIn()== "170012"
                        || sessionManager.isNikUserLoggedIn() == "180017"
                        || sessionManager.isNikUserLoggedIn() == "170112"
                        || sessionManager.isNikUserLoggedIn() == "TRL0007"
                        || sessionManager.isNikUserLoggedIn() == "140030"
                        || sessionManager.isNikUserLoggedIn() == "120205"){
                        btnDeleteFinding.visibility = View.VISIBLE
                    }else{
                        btnDeleteFinding.visibility = View.GONE
                    }
                }else{
                    btnDeleteFinding.visibility = View.VISIBLE
                }
            }

        }else{
            // For a new finding, the logged-in user is shown as creator.
            viewGlobal.findViewById<TextView>(R.id.txt_creator_name).setText(sessionManager.getUserName())
        }
        return viewGlobal
    }

    private fun takePhoto() {
        try {
            // CommonUtility creates the target file. The camera app writes the full-size image
            // into it through a FileProvider URI whose authority is the package name plus
            // ".fileprovider", and getUriForFile needs a provider declared for that authority.
            imageFile = CommonUtility.createImageFile(requireContext())
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoURI: Uri
            // If no app handles the capture intent, nothing happens and no message is shown.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".fileprovider",
                    imageFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            }
        } catch (ignored: IOException) {
            // An IOException while creating the file ends here with a toast, and no camera is
            // started.
            Toast.makeText(requireContext(),ignored.localizedMessage,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Opens a gallery pick limited to images. EXTRA_MIME_TYPES further narrows it to JPEG and PNG
     * for pickers that read that extra.
     */
    private fun choosePhotoFromGallery(){
        val intent = Intent(Intent.ACTION_PICK)

        // Filter hanya file foto
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(intent,REQUEST_GALLERY_PHOTO)
    }
    /**
     * Works like takePhoto but writes to imageFileClosing and uses the closing request code, so
     * the photo lands in the closing strip.
     */
    private fun takePhotoClosing() {
        try {
            imageFileClosing = CommonUtility.createImageFile(requireContext())
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoURI: Uri
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".fileprovider",
                    imageFileClosing
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, CAMERA_REQUEST_CODE_CLOSING)
            }
        } catch (ignored: IOException) {
            Toast.makeText(requireContext(),ignored.localizedMessage,Toast.LENGTH_SHORT).show()
        }
    }
    private fun choosePhotoFromGalleryClosing(){
        val intent = Intent(Intent.ACTION_PICK)
        // Filter hanya file foto
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(intent,REQUEST_GALLERY_PHOTO_CLOSING)
    }

    /**
     * Routes by request code. Camera results are first turned upright in place, and gallery
     * results are resolved to a file path. The path is then added to the finding or the closing
     * strip. Any other code, or a result other than RESULT_OK, goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            Toast.makeText(requireContext(),imageFile.absolutePath,Toast.LENGTH_SHORT).show()
            val file = File(imageFile.absolutePath)
            if (file.exists()) {
                try {
                    // Reads the EXIF orientation and rotates by 90, 180 or 270 degrees, then
                    // overwrites the same file as JPEG at quality 100. Bitmap.compress writes no
                    // EXIF, so the rewritten file has no orientation tag left to apply a second
                    // time. Any other orientation keeps the bitmap as decoded, but the file is
                    // still rewritten.
                    var getbitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val exif = ExifInterface(file.absolutePath)
                    val orientation: Int = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> getbitmap = rotateImage(getbitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> getbitmap =
                            rotateImage(getbitmap, 180f)

                        ExifInterface.ORIENTATION_ROTATE_270 -> getbitmap =
                            rotateImage(getbitmap, 270f)
                    }

                    val out = FileOutputStream(file)
                    getbitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    // the photo is kept as taken
                }
            }
            // The path is added even when the file is missing or the rewrite threw.
            updatePhotoList(viewGlobal,imageFile.absolutePath)
            isChanged = true
        }else if (requestCode == REQUEST_GALLERY_PHOTO && resultCode == Activity.RESULT_OK) {
            // The picked URI is resolved through the MediaStore DATA column. getRealPathFromURI
            // returns "" on failure, and a null path turns into the text "null" in the toString
            // call below.
            var selectedImage: Uri = data!!.data as Uri
            val path = getRealPathFromURI(requireContext(), selectedImage)
            val bitmap = BitmapFactory.decodeFile(path)
            Toast.makeText(requireContext(),path,Toast.LENGTH_SHORT).show()

            updatePhotoList(viewGlobal,path.toString())
            isChanged = true

        }else if (requestCode == CAMERA_REQUEST_CODE_CLOSING && resultCode == Activity.RESULT_OK) {
            // This is the closing counterpart of the camera branch above, working on
            // imageFileClosing.
            val bitmap = BitmapFactory.decodeFile(imageFileClosing.absolutePath)
            Toast.makeText(requireContext(),imageFileClosing.absolutePath,Toast.LENGTH_SHORT).show()
            val file = File(imageFileClosing.absolutePath)
            if (file.exists()) {
                try {
                    var getbitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val exif = ExifInterface(file.absolutePath)
                    val orientation: Int = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> getbitmap = rotateImage(getbitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> getbitmap =
                            rotateImage(getbitmap, 180f)

                        ExifInterface.ORIENTATION_ROTATE_270 -> getbitmap =
                            rotateImage(getbitmap, 270f)
                    }

                    val out = FileOutputStream(file)
                    getbitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    // the photo is kept as taken
                }
            }
            updatePhotoListClosing(viewGlobal,imageFileClosing.absolutePath)
            isChanged = true
        }else if (requestCode == REQUEST_GALLERY_PHOTO_CLOSING && resultCode == Activity.RESULT_OK) {
            var selectedImage: Uri = data!!.data as Uri
            val path = getRealPathFromURI(requireContext(), selectedImage)
            val bitmap = BitmapFactory.decodeFile(path)
            Toast.makeText(requireContext(),path,Toast.LENGTH_SHORT).show()

            updatePhotoListClosing(viewGlobal,path.toString())
            isChanged = true
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Adds an unsaved finding photo with ID 0, Status true, isClosing 0, isShow "1", isSyncPending
     * 1 and a fresh random UUID. The UUID is what lets the delete handler tell unsaved photos
     * apart. The adapter then receives a read-only copy of the whole list.
     */
    private fun updatePhotoList(v: View,urlImage : String){
        val uuid = UUID.randomUUID().toString()

        val tempToAdd = TemuanPictureInqEnt(0,
            temuanInq.Td_HSE_Assesment_ID,
            "0",
            true,
            0,
            "",
            "1",
            urlImage,
            "",
            1,
            uuid)

        findingPhotoList.add(tempToAdd)

        findingPictureAdapter.addFindingPhotoList(findingPhotoList.toList(),
            isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())

        placeholder_photo_default.visibility = View.INVISIBLE
    }

    /**
     * Works like updatePhotoList, except that isClosing is 1 and the entry goes to the closing
     * list and strip.
     */
    private fun updatePhotoListClosing(v: View,urlImage : String){
        val uuid = UUID.randomUUID().toString()

        val tempToAdd = TemuanPictureInqEnt(0,
            temuanInq.Td_HSE_Assesment_ID,
            "0",
            true,
            1,
            "",
            "1",
            urlImage,
            "",
            1,
            uuid)

        closingPhotoList.add(tempToAdd)

        closingPictureAdapter.addFindingPhotoList(closingPhotoList.toList(),
            isSubmitted,isAccepted,sessionManager.isNikUserLoggedIn())

        placeholder_photo_closing_default.visibility = View.INVISIBLE

    }
    /**
     * The load starts before the sheet is shown, and the PIC observer fills the sheet once the
     * result arrives.
     */
    fun onChoosePICClick() {
        fragmentHeaderViewModel.loadPICMasterSpinner()
        val bundle = Bundle()
        bundle.putString("title","Select PIC")
        bottomSheetGeneral = GeneralListBottomSheetDialogFragment()
        bottomSheetGeneral.arguments = bundle
        bottomSheetGeneral.isCancelable = true
        bottomSheetGeneral.show(fragmentManagerContainer, "GeneralList")
    }
    /**
     * Checks in order and stops at the first failure with a toast: an empty description, then a
     * PIC still at "0", then, only before submission, an empty finding-photo list. A submitted
     * finding can therefore be saved without finding photos.
     */
    fun validateFields(v: View): Boolean {
        if(etDescription.text.toString() == ""){
            val toast = Toast.makeText(activityParent,"Deskripsi harus diisi", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }else if(selectedPICID.equals("0")){
            val toast = Toast.makeText(activityParent,"PIC harus dipilih", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }else if(!isSubmitted){
            if(findingPhotoList.isEmpty()){
                val toast = Toast.makeText(activityParent,"Foto finding harus diisi", Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
        }

        return true
    }
    /**
     * Runs on a background thread via doAsync. It writes the form into temuanInq and marks it
     * pending sync, with Status true and WaktuBuat blank. It then saves it together with all four
     * photo lists.
     */
    fun executeSave(currentJumlahTemuan: Int) {
        temuanInq.Deskripsi = etDescription.text.toString()
        temuanInq.NIKPIC = selectedPICID
        temuanInq.PICName = selectedPICName
        temuanInq.isSyncPending = 1
        temuanInq.Status = true
        temuanInq.WaktuBuat = ""
        fragmentHeaderViewModel.saveFindingOffline(temuanInq,currentJumlahTemuan,
                findingPhotoList, closingPhotoList,findingPhotoListToDelete,closingPhotoListToDelete)
    }

    /**
     * Identical to executeSave apart from the status value, so the photo lists and queued
     * deletions are saved along with the removal.
     */
    fun executeDelete() {
        // a finding is deleted by saving it with status false
        temuanInq.Deskripsi = etDescription.text.toString()
        temuanInq.NIKPIC = selectedPICID
        temuanInq.PICName = selectedPICName
        temuanInq.isSyncPending = 1
        temuanInq.Status = false
        temuanInq.WaktuBuat = ""
        fragmentHeaderViewModel.saveFindingOffline(temuanInq,currentJumlahTemuan,
            findingPhotoList, closingPhotoList,findingPhotoListToDelete,closingPhotoListToDelete)

    }
    /**
     * Results arrive through PhotoFindingEntResult, which onCreateView observes.
     */
    fun loadPhotoFinding(temuanID : Int){
        fragmentHeaderViewModel.loadPhotoFinding(temuanID)
    }
    fun loadPhotoClosing(temuanID : Int){
        fragmentHeaderViewModel.loadPhotoClosing(temuanID)
    }
    /**
     * Item 0 opens the gallery and item 1 the camera. The positive button does nothing beyond
     * closing, and the negative button only closes the dialog.
     */
    private fun showPictureDialog(){
        val pictureDialog = AlertDialog.Builder(requireContext())
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf("Select photo from gallery",
            "Capture photo from camera")
        pictureDialog.setItems(pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 ->  choosePhotoFromGallery()
                1 ->  takePhoto()
            }
        }
            .setPositiveButton(
                android.R.string.yes,
                DialogInterface.OnClickListener { dialog, id ->
                })
            .setNegativeButton(
                android.R.string.no,
                null
            ).setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }
    /**
     * This is the closing counterpart, routing to the closing gallery and camera methods.
     */
    private fun showPictureDialogClosing(){
        val pictureDialog = AlertDialog.Builder(requireContext())
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf("Select photo from gallery",
            "Capture photo from camera")
        pictureDialog.setItems(pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 ->  choosePhotoFromGalleryClosing()
                1 ->  takePhotoClosing()
            }
        }
            .setPositiveButton(
                android.R.string.yes,
                DialogInterface.OnClickListener { dialog, id ->
                })
            .setNegativeButton(
                android.R.string.no,
                null
            ).setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Queries the DATA column for the URI and returns the path in the first row. Any exception,
     * including the one from a null cursor, is logged and yields "". The cursor is closed in every
     * case.
     */
    private fun getRealPathFromURI(context:Context,contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } catch (e: Exception) {
            Log.e("getRealPathFromURI", "getRealPathFromURI Exception : $e")
            ""
        } finally {
            cursor?.close()
        }
    }
    /**
     * Rotates the whole bitmap with filtering on, and createBitmap sizes the result to the rotated
     * bounds. For example, a 4000x3000 bitmap turned 90 degrees comes back as 3000x4000.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
    companion object {

        /**
         * Puts only param1 and param2 into the arguments. onCreate also reads temuanInq,
         * currentJumlahTemuan, isSubmitted and isAccepted from that same bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FragmentNewFinding().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
