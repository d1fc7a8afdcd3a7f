/*
 * Serves list requests for HSE assessment headers and pushes locally pending changes to the
 * server, all on the IntentService worker thread. Each companion start function builds an Intent
 * with an action name and wraps the caller's callback in a SyncResultReceiver; onHandleIntent
 * reads that action and routes to one handler. The offline handlers query local DAOs and reply at
 * once. The online handlers first run a QAM role check, store its result, then fetch one page of
 * headers through AppController, write them to the local header table and report a row count. The
 * sync handler posts pending pictures, headers, temuan and items to REST endpoints, and updates or
 * deletes local rows inside the save callbacks.
 */
package com.lanrivio.hseassessment.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.controller.AppController
import com.lanrivio.hseassessment.data.HseAssessmentEntity
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem
import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem
import com.lanrivio.hseassessment.entity.commonEntity
import com.lanrivio.hseassessment.entity.hseHeaderEntity
import com.lanrivio.hseassessment.entity.hseItemEntity
import com.lanrivio.hseassessment.entity.statusQAMEntity
import com.lanrivio.hseassessment.interfaces.VolleyCallback
import com.lanrivio.hseassessment.interfaces.VolleyCallbackSync
import com.lanrivio.hseassessment.model.HSEHeaderEnt
import com.lanrivio.hseassessment.model.HSEItemEnt
import com.lanrivio.hseassessment.model.HSEPictureItemEnt
import com.lanrivio.hseassessment.model.DashboardKeaktifanEnt
import com.lanrivio.hseassessment.utils.ImageDecoder
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEHeader
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEItem

import dagger.android.AndroidInjection

import java.util.Calendar
import java.util.concurrent.Future

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * IntentService handles queued intents one at a time on its single worker thread, which takes the
 * name passed to the super constructor.
 */
class SyncServiceIntent : IntentService("syncService") {

    /**
     * Set to 1 when a row of the QAM role check has CountQAMProyekRole above 0, otherwise 0. It is
     * written for each returned row, so with several rows the last row decides the value. It
     * starts at 0 and keeps its last value for as long as this service instance lives.
     */
    var isUserQAMProyek = 0

    /**
     * Filled by AndroidInjection in onCreate and read only by UploadFotoTemuan, for the blocking
     * Retrofit photo upload.
     */
    @Inject
    lateinit var apiInterface: HseAssessmentApiService

    override fun onCreate() {
        super.onCreate()
        // This must run before any intent is handled, because apiInterface is lateinit and reading
        // it before injection throws UninitializedPropertyAccessException. onCreate always runs
        // before onHandleIntent, so that order holds.
        AndroidInjection.inject(this)
    }

    /**
     * Every intent must carry a ResultReceiver under "requestData" and a non-null action, or the
     * !! operators throw here. The separate when blocks compare the action with distinct enum
     * names, so at most one handler runs per intent.
     */
    override fun onHandleIntent(intent: Intent?) {
        val session  = SessionManager(this)
        val controller = AppController()

        val requestData: ResultReceiver = intent!!.getParcelableExtra<ResultReceiver>("requestData")!!
        val action = intent.action!!

        when (action) {
            // The Int page sent by the offline starters becomes a row offset later: page 1 gives
            // offset 0 and page 3 gives offset 20. A missing "currentPage" makes getInt return 0,
            // which gives offset -10.
            Actions.OfflineData.name -> handleRequestData(requestData, session,
                intent.extras!!.getString("namaAssessment")!!,
                intent.extras!!.getString("tanggalAssessment")!!,
                intent.extras!!.getInt("currentPage"))
        }

        when (action) {
            Actions.OfflineDataDeleted.name -> handleRequestDataDeleted(requestData, session,
                intent.extras!!.getString("namaAssessment")!!,
                intent.extras!!.getString("tanggalAssessment")!!,
                intent.extras!!.getInt("currentPage"))
        }

        //External Online Data
        when (action) {
            // The header fetch is not started here. It is started inside the role check's success
            // callback, so it happens only when that check returns at least one row.
            Actions.OnlineData.name -> {
                //get QAM && PROYEK ROLE FOR USER
                checkUserQAMProyekForRequestOnline(controller, session, requestData, intent)
                // whereCond is read here only for logging. A missing extra still throws at this
                // point because of the !!.
                val wr = intent.extras!!.getString("whereCond")!!
                Log.d("whereCond", wr)
            }
        }

        //External Online Data Deleted
        when (action) {
            Actions.OnlineDataDeleted.name -> {
                //get QAM && PROYEK ROLE FOR USER
                checkUserQAMProyekForRequestOnlineDeleted(controller, session, requestData, intent)
                val wr = intent.extras!!.getString("whereCond")!!
                Log.d("whereCond", wr)
            }
        }

        when (action) {
            Actions.SyncData.name -> {
                Log.d("picSync","luar sebelum sync")
                // Pushes every kind of pending local change and then reports
                // RESULT_CODE_SYNC_COMPLETE to the receiver.
                syncItems(requestData, controller, session)
            }
        }

        when (action) {
            Actions.DashboardData.name -> {
                // Expects a serializable "arrayList" extra of commonEntity next to "requestData".
                // No companion starter in this class sets that extra.
                getDataInquiry(controller, requestData, intent)
            }
        }
    }

    //for handle request offline, bukan sync
    fun handleRequestData(resultReceiver: ResultReceiver, sessionManager: SessionManager, namaAssessment: String, tanggalAssessment: String, currentPage:Int) {
        // Replies with a page of local headers for the session's kodeProyek. When both filters are
        // empty it pages by offset (currentPage-1)*10; otherwise it filters by name and date
        // without paging. Every path replies RESULT_CODE_OK with the array under PARAM_RESULT,
        // even when the array is empty, so the caller tells "no rows" apart only by the array
        // size.
        val bundle = Bundle()
        var result = 0

        val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(this)

        var temp: Array<hseHeaderEntity>
        // Both filters must be empty for paging. If only one is empty the filtered branch runs,
        // and an empty name becomes "%%", which matches every name.
        if(namaAssessment == "" && tanggalAssessment == "")
        {
        // Example: currentPage 2 gives offset 10, so the DAO is asked for the rows after the first
        // ten.
        temp = HSEHeaderDB.hseHeaderDao().loadAllByKodeProyekPaging(sessionManager.kodeProyek,(currentPage-1)*10)
        if (temp.isNotEmpty()) {
            Log.d("offlineshow", "called3 " + temp.size)
            result = SyncResultReceiver.RESULT_CODE_OK
            // The array is cast to Serializable so it can travel in the Bundle that the
            // ResultReceiver carries back to the caller.
            bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
        } else {
            Log.d("offlineshow", "called4 "+temp.size)
            result = SyncResultReceiver.RESULT_CODE_OK
            bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
        }
        resultReceiver.send(result, bundle)
        }
        else
        {
            // The name is wrapped for a LIKE match, so "abc" becomes "%abc%". The date is a prefix
            // match, so an empty date matches every day.
            temp = HSEHeaderDB.hseHeaderDao().loadAllByKodeProyek(sessionManager.kodeProyek,("%"+namaAssessment+"%"),tanggalAssessment+"%")

            if (temp.isNotEmpty()) {
                Log.d("offlineshow", "called " + temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            } else {
                Log.d("offlineshow", "called2 "+temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            }

            resultReceiver.send(result, bundle)
        }

    }

    /**
     * Same flow and reply codes as handleRequestData, but it reads through the Deleted DAO
     * queries. The reply is always RESULT_CODE_OK, even for an empty array.
     */
    fun handleRequestDataDeleted(resultReceiver: ResultReceiver, sessionManager: SessionManager, namaAssessment: String, tanggalAssessment: String, currentPage:Int) {
        val bundle = Bundle()
        var result = 0

        val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(this)

        var temp: Array<hseHeaderEntity>
        if(namaAssessment == "" && tanggalAssessment == "")
        {
            // Uses the same page arithmetic as the non-deleted query: page 4 gives offset 30.
            temp = HSEHeaderDB.hseHeaderDao().loadAllByKodeProyekPagingDeleted(sessionManager.kodeProyek,(currentPage-1)*10)
            if (temp.isNotEmpty()) {
                Log.d("offlineshow", "called3 " + temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            } else {
                Log.d("offlineshow", "called4 "+temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            }
            resultReceiver.send(result, bundle)
        }
        else
        {
            // Uses the same patterns as the non-deleted query: "%name%" for the name, and the date
            // followed by "%" as a prefix match.
            temp = HSEHeaderDB.hseHeaderDao().loadAllByKodeProyekDeleted(sessionManager.kodeProyek,("%"+namaAssessment+"%"),tanggalAssessment+"%")

            if (temp.isNotEmpty()) {
                Log.d("offlineshow", "called " + temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            } else {
                Log.d("offlineshow", "called2 "+temp.size)
                result = SyncResultReceiver.RESULT_CODE_OK
                bundle.putSerializable(SyncResultReceiver.PARAM_RESULT, temp as java.io.Serializable)
            }

            resultReceiver.send(result, bundle)
        }

    }

    /**
     * Asks the server for one page of assessment headers through a general inquiry whose
     * UniqueDesc is GetHSEAssessmentHeader. Each returned row is parsed into hseHeaderEntity and
     * written to the local header table. The method then replies RESULT_CODE_COMPLETE with the
     * page's row count under PARAM_RESULT_COUNT. An empty page and a JSON error both reply a count
     * of 0.
     */
    fun handleRequestDataOnline(resultReceiver: ResultReceiver, wherecond: String, sortby: String, controller: AppController,currentPage:String) {
        val bundle = Bundle()
        var code = 0

        var arrayList = ArrayList<commonEntity>()
        arrayList.add(commonEntity("UniqueDesc", "GetHSEAssessmentHeader"))
        arrayList.add(commonEntity("@WhereCond", wherecond))
        arrayList.add(commonEntity("@CurrentPage", currentPage))
        // The page size is fixed at 10 rows, the same step that the offline paging offset uses.
        arrayList.add(commonEntity("@PageSize", "10"))
        arrayList.add(commonEntity("@SortBy", sortby))

        val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(this)

        // Only onSuccess is used for this inquiry; the rows arrive as a JSONArray passed to that
        // callback.
        controller.InqGeneralNew(this@SyncServiceIntent, arrayList, object : VolleyCallback {
            override fun onSuccess(result: JSONArray) {
                try {

                    // Page "1" first empties the local header table, so a new listing replaces the
                    // cached rows while later pages append to them. The check is a plain string
                    // compare, so "01" would not clear the table.
                    if(currentPage == "1")
                        AppDatabaseHSEHeader.getAppDatabase(applicationContext).hseHeaderDao().nukeTable()

                    if (result.length() > 0) {
                        for (i in 0 until result.length()) {
                            val jsonObject = result.getJSONObject(i)
                            // Gson maps the JSON keys onto hseHeaderEntity fields by name; a key
                            // with no matching field is dropped.
                            val data = Gson().fromJson(jsonObject.toString(), hseHeaderEntity::class.java)

                                // The fourth argument from the end is a literal 0 for every row,
                                // not a value taken from the server row.
                                DataGeneratorHSEHeader.with(HSEHeaderDB).generateHSEHeader(
                                    data.HSE_Assesment_ID,
                                    data.Mh_HSE_Assesment_ID,
                                    data.Deskripsi,
                                    data.Tanggal_Assesment,
                                    data.IsComplete,
                                    data.Pengubah,
                                    data.Pembuat,
                                    data.IsSubmitted,
                                    data.Rating,
                                    data.TokenID,
                                    data.formID,
                                    data.ModeReq,
                                    data.KodeProyek,
                                    data.IsApproved,
                                    data.M_Zona_ID,
                                    data.TowerDes,
                                    data.M_Lokasi_ID,
                                    data.FloorDes,
                                    data.M_Area_ID,
                                    data.AreaDes,
                                    data.InputRating,
                                    data.IsVerified,
                                    data.Status,
                                    0,
                                    data.IsAssessmentProyek,
                                    data.HeaderPenilaianProyekID,
                                data.IsAccepted
                                )

                            // The reply is sent once, after the last row has been written. For
                            // example, a page of 7 rows sends a count of 7 after the seventh
                            // insert. Only JSONException is caught, so any other exception thrown
                            // while writing a row stops the loop without a reply.
                            if (i == result.length() - 1) {
                                code = SyncResultReceiver.RESULT_CODE_COMPLETE
                                bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, result.length())
                                resultReceiver.send(code, bundle)
                            }
                        }
                    }
                    else
                    {
                        // An empty page still replies COMPLETE with count 0, which lets the caller
                        // stop asking for further pages.
                        code = SyncResultReceiver.RESULT_CODE_COMPLETE
                        bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, 0)
                        resultReceiver.send(code, bundle)
                    }

                } catch (e: JSONException) {
                    // A JSON error is reported exactly like an empty page, so the caller cannot
                    // tell the two apart.
                    code = SyncResultReceiver.RESULT_CODE_COMPLETE
                    bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, 0)
                    resultReceiver.send(code, bundle)
                }
            }

            override fun onSave(output: String, message: String) {
            }
        }, "REST/API/General/GetDataDDL")

    }

    /**
     * Deleted-list version of handleRequestDataOnline. It uses a different UniqueDesc, and on page
     * "1" it empties the table through nukeTableDeleted instead of nukeTable. Its reply codes and
     * counts match the non-deleted version.
     */
    fun handleRequestDataOnlineDeleted(resultReceiver: ResultReceiver, wherecond: String, sortby: String, controller: AppController,currentPage:String) {
        val bundle = Bundle()
        var code = 0

        var arrayList = ArrayList<commonEntity>()
        arrayList.add(commonEntity("UniqueDesc", "SPT_HSE_Assesment_Header_Inq_Deleted"))
        arrayList.add(commonEntity("@WhereCond", wherecond))
        arrayList.add(commonEntity("@CurrentPage", currentPage))
        arrayList.add(commonEntity("@PageSize", "10"))
        arrayList.add(commonEntity("@SortBy", sortby))

        val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(this)

        controller.InqGeneralNew(this@SyncServiceIntent, arrayList, object : VolleyCallback {
            override fun onSuccess(result: JSONArray) {
                try {

                    if(currentPage == "1")
                        // Page "1" clears the deleted rows only, through nukeTableDeleted.
                        AppDatabaseHSEHeader.getAppDatabase(applicationContext).hseHeaderDao().nukeTableDeleted()

                    if (result.length() > 0) {
                        for (i in 0 until result.length()) {
                            val jsonObject = result.getJSONObject(i)
                            val data = Gson().fromJson(jsonObject.toString(), hseHeaderEntity::class.java)

                            DataGeneratorHSEHeader.with(HSEHeaderDB).generateHSEHeader(
                                data.HSE_Assesment_ID,
                                data.Mh_HSE_Assesment_ID,
                                data.Deskripsi,
                                data.Tanggal_Assesment,
                                data.IsComplete,
                                data.Pengubah,
                                data.Pembuat,
                                data.IsSubmitted,
                                data.Rating,
                                data.TokenID,
                                data.formID,
                                data.ModeReq,
                                data.KodeProyek,
                                data.IsApproved,
                                data.M_Zona_ID,
                                data.TowerDes,
                                data.M_Lokasi_ID,
                                data.FloorDes,
                                data.M_Area_ID,
                                data.AreaDes,
                                data.InputRating,
                                data.IsVerified,
                                data.Status,
                                0,
                                data.IsAssessmentProyek,
                                data.HeaderPenilaianProyekID,
                                data.IsAccepted
                            )

                            // As in the non-deleted version, the count is sent once, after the
                            // final row of the page has been written.
                            if (i == result.length() - 1) {
                                code = SyncResultReceiver.RESULT_CODE_COMPLETE
                                bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, result.length())
                                resultReceiver.send(code, bundle)
                            }
                        }
                    }
                    else
                    {
                        code = SyncResultReceiver.RESULT_CODE_COMPLETE
                        bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, 0)
                        resultReceiver.send(code, bundle)
                    }

                } catch (e: JSONException) {
                    code = SyncResultReceiver.RESULT_CODE_COMPLETE
                    bundle.putInt(SyncResultReceiver.PARAM_RESULT_COUNT, 0)
                    resultReceiver.send(code, bundle)
                }
            }

            override fun onSave(output: String, message: String) {
            }
        }, "REST/API/General/GetDataDDL")

    }

    /**
     * Runs a general inquiry whose UniqueDesc and single parameter are both supplied by the
     * caller. Each returned row is stored as an hseItemEntity, and the method replies
     * RESULT_CODE_TREE_COMPLETE with PARAM_RESULT_BOOLEAN set to true. An empty result sends no
     * reply at all.
     */
    fun getDataTreeView(resultReceiver: ResultReceiver, uniqueSPName:String,paramName:String,paramVal:String, controller: AppController) //GET TREE
    {
        val bundle = Bundle()
        var code = 0

        val HSEItemDB = AppDatabaseHSEItem.getAppDatabase(this@SyncServiceIntent.applicationContext)
        var arrayList = ArrayList<commonEntity>()
        arrayList.add(commonEntity("UniqueDesc", uniqueSPName))
        arrayList.add(commonEntity(paramName, paramVal))
        controller.InqGeneralNew(applicationContext, arrayList, object : VolleyCallback {
            override fun onSuccess(result: JSONArray) {
                try {
                    if(result.length()>0){
                        // This holds the Future that each doAsync returns, so the completion block
                        // can wait on every one of them.
                        val inserts = ArrayList<Future<Unit>>()
                        for (i in 0 until result.length()){
                            val jsonObject = result.getJSONObject(i)
                            // Each insert runs in its own doAsync block. The completion code below
                            // is sent once every one of these inserts has finished.
                            inserts += doAsync {
                                val data = Gson().fromJson(jsonObject.toString(), hseItemEntity::class.java)

                                DataGeneratorHSEItem.with(HSEItemDB).generateHSEItem(data.ID_Item, data.name, data.ParentID, data.level,data.Nilai_4,data.Nilai_3,data.Nilai_2,data.Nilai_1,data.Pengubah,data.JumlahGambar,data.TokenID,data.formID,data.ModeReq,data.KodeProyek,data.Nilai,data.HSE_Assesment_Detail_ID,data.HSE_Assesment_Parent_ID,data.isLastTree,data.JumlahGambarClosing,data.CorrectiveSuggestion,data.NilaiAssessmentProyekDetail,data.isLock,data.JumlahGambarTemuanAll)
                            }

                            // This block is queued only when the last index is reached, so every
                            // insert future is already in the list when it starts. The waiting
                            // happens on a background thread, not on the callback's thread.
                            if (i == result.length() - 1) doAsync {
                                inserts.forEach { it.get() }
                                code = SyncResultReceiver.RESULT_CODE_TREE_COMPLETE
                                bundle.putBoolean(SyncResultReceiver.PARAM_RESULT_BOOLEAN, true)
                                resultReceiver.send(code, bundle)
                            }
                        }
                    }
                }
                catch (e: JSONException) {
                    // On a JSON error only a toast is shown and no code is sent to the receiver.
                    Toast.makeText(applicationContext,"CATCH ",Toast.LENGTH_LONG).show()
                }
            }

            override fun onSave(output: String, message: String) {

            }
        }, "REST/API/General/GetDataDDL")
    }

    /**
     * Pushes pending local data in a fixed order: detail pictures, headers, temuan pictures,
     * temuan, then assessment items. Each row's pending flag is cleared in memory before its
     * request is made, but it is written to the database only inside that request's onSave. A
     * header or item whose save never reaches onSave therefore stays pending for the next sync.
     * The receiver gets RESULT_CODE_SYNC_COMPLETE with true at the end, on both branches.
     */
    fun syncItems(resultReceiver: ResultReceiver, controller: AppController, session: SessionManager) {
        var bundle = Bundle()

        //Sync Photo
        val hsePictureItemDB = AppDatabaseHSEPictureItem.getAppDatabase(this@SyncServiceIntent)
        // Only picture rows for the session's kodeProyek are loaded. The header, temuan and item
        // queries below take no project argument.
        val listHSEPictureItem = hsePictureItemDB.hsePictureItemDao().loadAllPending(session.kodeProyek)
        if (listHSEPictureItem.isNotEmpty()) {
            for(i in listHSEPictureItem.indices)
            {
                Log.d("picSync","luar "+i)
                // The image file is decoded through ImageDecoder with 500 by 500 bounds, and then
                // turned into the base64 string that is sent in the upload body.
                var pictureUrl = ImageDecoder.decodeSampledBitmapFromFile(listHSEPictureItem.get(i).PictureURL, 500, 500)
                // The file name is the text after the last "/": "/storage/a/IMG_1.jpg" gives
                // "IMG_1.jpg", which the next step turns into "DP_IMG_1.jpg".
                var filename = listHSEPictureItem.get(i).PictureURL.substring(listHSEPictureItem.get(i).PictureURL.lastIndexOf("/") + 1)
                //"DP" = Detail Photo
                filename = "DP_$filename"
                var base64String = ImageDecoder.getStringImage(pictureUrl)
                var comment:String = listHSEPictureItem.get(i).Comment
                var ufile = JSONObject()
                try {
                    ufile.put("Pengubah", session.isNikUserLoggedIn())
                    ufile.put("FileName", filename)
                    ufile.put("TokenID", session.userToken)
                    ufile.put("FormID", "AR.03.01")
                    ufile.put("KodeProyek", session.kodeProyek)
                    ufile.put("Base64String", base64String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The extension is taken from the last ".", for example ".jpg". A name with no "."
                // makes lastIndexOf return -1, and substring(-1) then throws
                // StringIndexOutOfBoundsException.
                val fileextension = filename.substring(filename.lastIndexOf("."))
                val requestQueue = AppController.getRequestQueue(applicationContext)
                // This changes only the in-memory element; the database sees the change when
                // update runs in onSave.
                listHSEPictureItem.get(i).IsSyncPending = false
                val pictureItem = listHSEPictureItem.get(i)
                // The picture is saved in two steps. First the file goes to UploadFile; then
                // onSave uses the returned message as the stored file name and posts the picture
                // record to SaveDetailPicture.
                controller.SaveGeneralObject(applicationContext, ufile.toString(), object : VolleyCallback {
                    override fun onSuccess(result: JSONArray) {}
                    override fun onSave(output: String, message: String) {
                        AppDatabaseHSEPictureItem.getAppDatabase(applicationContext).hsePictureItemDao().update(pictureItem)
                        // The upload path uses the current year's last two digits and a two-digit
                        // month. Month 3 becomes "03", and month 11 becomes "11" after "011" is
                        // cut down to its last two characters.
                        val cal = Calendar.getInstance()
                        val year = cal[Calendar.YEAR]
                        val month = cal[Calendar.MONTH] + 1
                        val strY = year.toString()
                        val strM = "0$month"
                        val strYear = strY.substring(strY.length - 2)
                        val strMonth = strM.substring(strM.length - 2)
                        // Example: message "abc" with extension ".jpg" in month 3 gives
                        // "CISUploads/GeneralFile/<yy>/03/abc.jpg".
                        val uploadUrl = "CISUploads/GeneralFile/" + strYear + "/" + strMonth + "/" + message + fileextension
                        val gsonPict = Gson()
                        val entPict = HSEPictureItemEnt()
                        // A negative local picture ID is sent as "0". toInt throws
                        // NumberFormatException if the stored ID is not numeric.
                        entPict.setHSE_Assesment_Picture_ID(if (pictureItem.HSE_Assesment_Picture_ID.toInt() < 0) "0" else pictureItem.HSE_Assesment_Picture_ID)
                        entPict.HSE_Assesment_Detail_ID = pictureItem.HSE_Assesment_Detail_ID
                        entPict.setPengubah(session.isNikUserLoggedIn())
                        entPict.setTokenID(session.userToken)
                        entPict.Status = pictureItem.Status
                        entPict.setPictureURL(uploadUrl)
                        entPict.Comment = pictureItem.Comment
                        entPict.isClosing = pictureItem.isClosing
                        entPict.NIKPIC = pictureItem.NIKPIC
                        val joSave = gsonPict.toJson(entPict)
                        Log.d("picSync","dalem "+i)
                        // On success the local picture row is deleted. On failure only a toast
                        // with the server message is shown, and the row stays in the table.
                        controller.SyncGeneralObject(applicationContext, joSave, object : VolleyCallbackSync {
                            override fun onSave(isSucceed: Boolean, message: String) {
                                if (isSucceed) {
                                    AppDatabaseHSEPictureItem.getAppDatabase(applicationContext).hsePictureItemDao().delete(pictureItem)
                                } else {
                                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, "REST/API/Transaction/HSEAssessment/SaveDetailPicture")
                    }
                }, "REST/API/General/UploadFile")
            }

        }

        val hseHeaderDB = AppDatabaseHSEHeader.getAppDatabase(this@SyncServiceIntent)
        val pendingHeaders = hseHeaderDB.hseHeaderDao().loadPendingHeader()
        if (pendingHeaders.isNotEmpty()) {
            for(i in pendingHeaders.indices)
            {
                val gson = Gson()
                val entHeader = HSEHeaderEnt()
                // A header with IsRestored equal to 1 is sent with the fixed date "1900-01-01"
                // instead of its own assessment date.
                if (pendingHeaders[i].IsRestored != null && pendingHeaders[i].IsRestored == 1) {
                    entHeader.setTanggal_Assesment("1900-01-01")
                } else {
                    entHeader.setTanggal_Assesment(pendingHeaders[i].Tanggal_Assesment)
                }
                entHeader.setPengubah(session.isNikUserLoggedIn())
                entHeader.setTokenID(session.userToken)
                entHeader.setKodeProyek(session.kodeProyek)
                entHeader.setIDAssessment(pendingHeaders[i].HSE_Assesment_ID)
                entHeader.setStatus(pendingHeaders[i].Status)
                entHeader.setIsApproved(pendingHeaders[i].IsApproved)
                entHeader.setIsVerified(pendingHeaders[i].IsVerified)
                entHeader.setIsAccepted(pendingHeaders[i].IsAccepted)
                val jHeader: String = gson.toJson(entHeader)
                // Headers mark the pending state with an Int, here 0, while picture rows and items
                // use a Boolean.
                pendingHeaders[i].IsSyncPending = 0
                val header = pendingHeaders[i]
                controller.SaveGeneralObject(applicationContext, jHeader, object : VolleyCallback {
                    override fun onSuccess(result: JSONArray) {}
                    override fun onSave(output: String, message: String) {
                        // The header row written here already carries IsSyncPending 0, so a later
                        // sync skips it.
                        hseHeaderDB.hseHeaderDao().update(header)
                    }
                }, "REST/API/Transaction/HSEAssessment/SaveHeader")
            }

        }

        val itemDB = AppDatabaseHSEItem.getAppDatabase(this@SyncServiceIntent)
        var listDocPictureItem = itemDB.hseItemDao().loadAllPendingTemuanPicture()
        if(listDocPictureItem.isNotEmpty()){
            for(x in listDocPictureItem.indices)
            {
                // Only temuan pictures that have a local path containing "/storage/" and a DocID
                // of "0" are uploaded. A null DocID throws at the !!.
                if (listDocPictureItem.get(x).local_photo_url != null &&
                    listDocPictureItem.get(x).local_photo_url!!.contains("/storage/") &&
                    listDocPictureItem.get(x).DocID!! == "0")
                {
                    var pictureUrl = ImageDecoder.decodeSampledBitmapFromFile(listDocPictureItem.get(x).local_photo_url!!, 500, 500)
                    var filename = listDocPictureItem.get(x).local_photo_url!!.substring(listDocPictureItem.get(x).local_photo_url!!.lastIndexOf("/") + 1)
                    //"DP" = Detail Photo
                    filename = "DP_$filename"
                    var base64String = ImageDecoder.getStringImage(pictureUrl)

                    // UploadFotoTemuan blocks until Retrofit answers, so the returned DocID is
                    // written before the temuan query below reads these pictures back.
                    UploadFotoTemuan(listDocPictureItem.get(x), base64String, filename, session)
                }
            }
        }

        //Sync Temuan
        val pendingTemuan = itemDB.hseItemDao().loadPendingTemuan()
        if (pendingTemuan.isNotEmpty()) {
            Log.d("syncCheck","triggered Sync Temuan")
            for(x in pendingTemuan.indices)
            {
                val gson = Gson()
                // Each temuan's pictures are loaded by the temuan's local ID and nested into the
                // save payload. A negative picture ID is sent as 0.
                val temuanPictureResult = itemDB.hseItemDao().loadPendingTemuanPicture(pendingTemuan.get(x).ID)
                val temuanPictureEntityToSave = ArrayList<HseAssessmentEntity.TemuanPictureInqToSaveEnt>()
                for(i in temuanPictureResult.indices)
                {
                    temuanPictureEntityToSave.add(HseAssessmentEntity.TemuanPictureInqToSaveEnt(if (temuanPictureResult.get(i).ID < 0) 0 else temuanPictureResult.get(i).ID,
                        temuanPictureResult.get(i).Td_HSE_Assesment_Temuan_ID,
                        temuanPictureResult.get(i).DocID,
                        temuanPictureResult.get(i).Status,
                        temuanPictureResult.get(i).isClosing,
                        temuanPictureResult.get(i).Comment,
                        temuanPictureResult.get(i).isShow,
                        temuanPictureResult.get(i).local_photo_url,
                        session.userDetails["nik"].toString(),
                        temuanPictureResult.get(i).isSyncPending,
                        temuanPictureResult.get(i).UUID))
                }


                // A negative local temuan ID is sent as 0, just like the picture IDs above.
                val temuanEntityToSave = HseAssessmentEntity.TemuanInqEntSave(if (pendingTemuan.get(x).ID < 0) 0 else pendingTemuan.get(x).ID,
                    pendingTemuan.get(x).Td_HSE_Assesment_ID,
                    pendingTemuan.get(x).Deskripsi,
                    pendingTemuan.get(x).NIKPIC,
                    pendingTemuan.get(x).Status,
                    temuanPictureEntityToSave,
                    session.userDetails["nik"].toString(),
                    session.userToken)

                val jsonTemuanSave = gson.toJson(temuanEntityToSave)
                // The in-memory flag is cleared here, and updateTemuan in onSave writes it to the
                // database.
                pendingTemuan.get(x).isSyncPending = 0
                Log.d("syncCheck", jsonTemuanSave)

                val temuanEntity = pendingTemuan.get(x)
                controller.SaveGeneralObject(applicationContext, jsonTemuanSave, object : VolleyCallback {
                        override fun onSuccess(result: JSONArray) {}

                        override fun onSave(output: String, message: String) {

                            //GET IDS
                            val hseitemdb = AppDatabaseHSEItem.getAppDatabase(applicationContext)
                            // The two calls that use the old local ID run first. updateTemuanID
                            // then swaps that ID for the server's ID from output, and toInt throws
                            // NumberFormatException if output is not numeric.
                            hseitemdb.hseItemDao().updateTemuan(temuanEntity)
                            hseitemdb.hseItemDao().deleteTemuanTempDoneSyncing(temuanEntity.ID)
                            hseitemdb.hseItemDao().updateTemuanID(temuanEntity.ID,output.toInt())
                        }
                }, "REST/API/Transaction/HSEAssessment/SaveDetailTemuan")
            }
        }

        //Sync HSE ITEM
        val pendingItems = itemDB.hseItemDao().loadPendingItem()
        if (pendingItems.isNotEmpty()) {
            Log.d("syncCheck","triggered Sync Item Penilaian")
            for(i in pendingItems.indices)
            {
                val gson = Gson()
                val ent = HSEItemEnt()
                ent.setHSE_Assesment_Detail_ID(pendingItems.get(i).HSE_Assesment_Detail_ID)
                ent.setNilai(pendingItems.get(i).Nilai)
                // This cast throws if the session has no "nik" entry, whereas the temuan code
                // above turns a missing value into the text "null".
                ent.setPengubah(session.userDetails["nik"] as String)
                ent.setTokenID(session.userToken)
                ent.CorrectiveSuggestion = pendingItems.get(i).CorrectiveSuggestion
                val json = gson.toJson(ent)
                pendingItems.get(i).isSyncPending = false
                val item = pendingItems.get(i)
                controller.SaveGeneralObject(applicationContext, json, object : VolleyCallback {
                    override fun onSuccess(result: JSONArray) {
                    }

                    override fun onSave(output: String, message: String) {
                        val itemDatabase = AppDatabaseHSEItem.getAppDatabase(applicationContext)
                        itemDatabase.hseItemDao().update(item)
                        // The "HSEList" local broadcast is sent after each saved item, so any
                        // registered receiver can refresh its list.
                        val intent = Intent("HSEList")
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }, "REST/API/Transaction/HSEAssessment/SaveDetail")
        }
            // This reply is made right after the item loop, and it is the same reply as in the
            // branch with no pending items.
            val code = SyncResultReceiver.RESULT_CODE_SYNC_COMPLETE
            bundle.putBoolean(SyncResultReceiver.PARAM_RESULT_BOOLEAN, true)
            resultReceiver.send(code, bundle)

        }
        else
        {
            val code = SyncResultReceiver.RESULT_CODE_SYNC_COMPLETE
            bundle.putBoolean(SyncResultReceiver.PARAM_RESULT_BOOLEAN, true)
            resultReceiver.send(code, bundle)
        }
    }

    fun checkUserQAMProyekForRequestOnline(controller: AppController, session: SessionManager, resultReceiver: ResultReceiver, requestIntent: Intent) {
        //Untuk Status QAMPROYEK
        var arrayList = ArrayList<commonEntity>()
        // Asks the server whether the logged-in NIK has the QAM role for the session's kodeProyek.
        // For each row it stores a statusQAMEntity, then fetches the online headers, passing
        // whereCond with a trailing space appended and currentPage as a String. An empty result
        // stores nothing and fetches no headers. A missing "whereCond" extra is appended as the
        // text "null ".
        arrayList.add(commonEntity("UniqueDesc", "SP_HSE_Assessment_CheckUserQAM"))
        arrayList.add(commonEntity("@NIK", session.isNikUserLoggedIn()))
        arrayList.add(commonEntity("@KodeProyek", session.kodeProyek))

        controller.InqGeneralNew(applicationContext, arrayList, object : VolleyCallback {
            override   fun onSuccess(result: JSONArray) {
                try {
                    if (result.length() > 0) {
                        for (i in 0 until result.length()) {

                            val jsonObject = result.getJSONObject(i)
                            // getInt throws JSONException when the column is missing; the catch
                            // below turns that into a toast, and no header fetch happens.
                            if (jsonObject.getInt("CountQAMProyekRole") > 0) {
                                isUserQAMProyek = 1
                            } else {
                                isUserQAMProyek = 0
                            }
                            val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(applicationContext)
                            val Profile = statusQAMEntity(session.isNikUserLoggedIn(), isUserQAMProyek, session.kodeProyek)
                            // A statusQAMEntity is inserted for every returned row, so several
                            // rows produce several inserts for the same NIK and project.
                            HSEHeaderDB.statusQAMDao().insert(Profile)
                        }
                        //EXTRA TO ONLINEDATA
                        handleRequestDataOnline(resultReceiver,
                            requestIntent.extras!!.getString("whereCond") + " ",
                            requestIntent.extras!!.getString("sortBy")!!,
                            controller,
                            requestIntent.extras!!.getString("currentPage")!!)
                    }
                } catch (e: JSONException) {
                    Toast.makeText(applicationContext, "CATCH $e", Toast.LENGTH_LONG).show()
                }
            }

            override fun onSave(output: String, message: String) {
            }
        }, "REST/API/General/GetDataDDL")
    }

    /**
     * Forwards a caller-built parameter list to the general inquiry and parses each row into
     * DashboardKeaktifanEnt. It replies RESULT_CODE_DASHBOARD_OK with the list under
     * PARAM_DASHBOARD_RESULT. An empty result or a JSON error shows a toast and sends no reply.
     */
    fun getDataInquiry(controller: AppController, resultReceiver: ResultReceiver, requestIntent: Intent)
    {
        val bundle = Bundle()
        var code = 0

        // The cast to ArrayList<commonEntity> is unchecked. A missing extra makes it throw,
        // because null cannot be cast to a non-null type.
        val inqObjList = requestIntent.getSerializableExtra("arrayList") as ArrayList<commonEntity>
        val arrayList = ArrayList<commonEntity>()
        for (i in 0 until inqObjList.size) {
            // Each value is turned into text with toString, so a null value is sent as "null".
            arrayList.add(commonEntity(inqObjList[i].parameter, inqObjList[i].value.toString()))
        }

        controller.InqGeneralNew(applicationContext, arrayList, object : VolleyCallback {
            override fun onSuccess(result: JSONArray) {
                try {
                    if (result.length() > 0) {
                        val listDashboard = ArrayList<DashboardKeaktifanEnt>()
                        for (i in 0 until result.length()) {
                            val jsonObject = result.getJSONObject(i)
                            val data = Gson().fromJson(jsonObject.toString(), DashboardKeaktifanEnt::class.java)
                            listDashboard.add(data)
                        }
                        code = SyncResultReceiver.RESULT_CODE_DASHBOARD_OK
                        bundle.putSerializable(SyncResultReceiver.PARAM_DASHBOARD_RESULT, listDashboard)
                        resultReceiver.send(code, bundle)

                    } else {
                        Toast.makeText(applicationContext, "No dashboard data", Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(applicationContext, "CATCH $e", Toast.LENGTH_LONG).show()
                }
            }

            override fun onSave(output: String, message: String) {
            }
        }, "REST/API/General/GetDataDDL")
    }

    /**
     * Same role check as the non-deleted version, but on success it fetches the deleted header
     * list through handleRequestDataOnlineDeleted.
     */
    fun checkUserQAMProyekForRequestOnlineDeleted(controller: AppController, session: SessionManager, resultReceiver: ResultReceiver, requestIntent: Intent) {

        //Untuk Status QAMPROYEK
        val arrayList = ArrayList<commonEntity>()
        arrayList.add(commonEntity("UniqueDesc", "SP_HSE_Assessment_CheckUserQAM"))
        arrayList.add(commonEntity("@NIK", session.isNikUserLoggedIn()))
        arrayList.add(commonEntity("@KodeProyek", session.kodeProyek))

        controller.InqGeneralNew(applicationContext, arrayList, object : VolleyCallback {
            override   fun onSuccess(result: JSONArray) {
                try {
                    if (result.length() > 0) {
                        for (i in 0 until result.length()) {

                            val jsonObject = result.getJSONObject(i)
                            if (jsonObject.getInt("CountQAMProyekRole") > 0) {
                                isUserQAMProyek = 1
                            } else {
                                isUserQAMProyek = 0
                            }
                            val HSEHeaderDB = AppDatabaseHSEHeader.getAppDatabase(applicationContext)
                            val Profile = statusQAMEntity(session.isNikUserLoggedIn(), isUserQAMProyek, session.kodeProyek)
                            HSEHeaderDB.statusQAMDao().insert(Profile)
                        }
                        handleRequestDataOnlineDeleted(resultReceiver,
                            requestIntent.extras!!.getString("whereCond") + " ",
                            requestIntent.extras!!.getString("sortBy")!!,
                            controller,
                            requestIntent.extras!!.getString("currentPage")!!)
                    }
                } catch (e: JSONException) {
                    Toast.makeText(applicationContext, "CATCH $e", Toast.LENGTH_LONG).show()
                }
            }

            override fun onSave(output: String, message: String) {
            }
        }, "REST/API/General/GetDataDDL")
    }

    //-----------------------------------------------------------------------------------Upload File Temuan (Dokumen)-----------------
    private fun UploadFotoTemuan(itemPhotoEntity: HseAssessmentEntity.TemuanPictureInqEnt, base64encode: String, filename:String, session: SessionManager) {
        // Uploads one temuan photo as JSON through the injected Retrofit service and blocks on the
        // calling thread until the reply arrives. On IsSucceed the picture's DocID is set to the
        // returned VarOutput. Any failure, including a null body after an HTTP error, is caught
        // and only logged, so the picture's DocID is left unchanged.
        val myreqbody: RequestBody

        val uploadFileData = HseAssessmentEntity.UploadFileEnt(
            session.isNikUserLoggedIn(),
            filename,
            session.userToken,
            "QH.04.02",
            session.kodeProyek,
            base64encode)

        val gson = Gson()
        val db = AppDatabaseHSEItem.getAppDatabase(this)

        try {
            var json = gson.toJson(uploadFileData)
            myreqbody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // execute runs the call synchronously on the current thread, which is the
            // IntentService worker when it is reached from syncItems.
            val callUploadFoto: Call<HseAssessmentEntity.HeaderResponse> = apiInterface.doUploadPhotos(myreqbody)
            val headerResponse: Response<HseAssessmentEntity.HeaderResponse> = callUploadFoto.execute()
            // body() is null for a non-successful HTTP response, and the cast then throws; the
            // catch below handles that throw.
            val uploadResponse: HseAssessmentEntity.HeaderResponse = headerResponse.body() as HseAssessmentEntity.HeaderResponse
            if (uploadResponse.IsSucceed) {
                db.hseItemDao().updateTemuanPictureDocID(itemPhotoEntity.ID, uploadResponse.VarOutput)
            }

        }
        catch (ex:Exception) { Log.d("exception",ex.toString()) }

    }

    // Does nothing.
    fun UploadFileToServer(base64encode: String, filename:String, id_hse_assessment:String, photoComment:String) {
    }


    /**
     * These names become the intent action strings that onHandleIntent matches. The companion
     * functions are the only code here that sets them.
     */
    private enum class Actions {
        OfflineData, OnlineData, SyncData, OnlineDataDeleted, OfflineDataDeleted, DashboardData
    }

    companion object {
        /**
         * Starts the online header fetch. currentPage is a String here, not the Int used by the
         * offline starters, and "1" is the value that clears the local table first.
         */
        fun startServiceToWithdrawOnline(context: Context, resultReceiverCallBack: ResultReceiverCallback, wherecond:String, sortby:String, currentPage:String) {
            val resultReceiver = SyncResultReceiver(resultReceiverCallBack)
            val intent = Intent(context, SyncServiceIntent::class.java)
            intent.action = Actions.OnlineData.name
            intent.putExtra("requestData", resultReceiver)
            intent.putExtra("whereCond", wherecond)
            intent.putExtra("sortBy", sortby)
            intent.putExtra("currentPage", currentPage)
            context.startService(intent)
        }

        /**
         * Starts the online fetch of deleted headers, with the same extras as
         * startServiceToWithdrawOnline.
         */
        fun startServiceToWithdrawOnlineDeleted(context: Context, resultReceiverCallBack: ResultReceiverCallback, wherecond:String, sortby:String, currentPage:String) {
            val resultReceiver = SyncResultReceiver(resultReceiverCallBack)
            val intent = Intent(context, SyncServiceIntent::class.java)
            intent.action = Actions.OnlineDataDeleted.name
            intent.putExtra("requestData", resultReceiver)
            intent.putExtra("whereCond", wherecond)
            intent.putExtra("sortBy", sortby)
            intent.putExtra("currentPage", currentPage)
            context.startService(intent)
        }
        /**
         * Starts the offline header listing. Empty namaAssessment and tanggalAssessment select
         * paging by currentPage; any other values select the filtered query.
         */
        fun startServiceToWithdraw(context: Context, resultReceiverCallBack: ResultReceiverCallback, namaAssessment: String, tanggalAssessment: String, currentPage:Int) {
            val resultReceiver = SyncResultReceiver(resultReceiverCallBack)
            val intent = Intent(context, SyncServiceIntent::class.java)
            intent.action = Actions.OfflineData.name
            intent.putExtra("requestData", resultReceiver)
            intent.putExtra("namaAssessment", namaAssessment)
            intent.putExtra("tanggalAssessment", tanggalAssessment)
            intent.putExtra("currentPage", currentPage)
            context.startService(intent)
        }

        /**
         * Starts the offline listing of deleted headers, with the same extras and rules as
         * startServiceToWithdraw.
         */
        fun startServiceToWithdrawDeleted(context: Context, resultReceiverCallBack: ResultReceiverCallback, namaAssessment: String, tanggalAssessment: String, currentPage:Int) {
            val resultReceiver = SyncResultReceiver(resultReceiverCallBack)
            val intent = Intent(context, SyncServiceIntent::class.java)
            intent.action = Actions.OfflineDataDeleted.name
            intent.putExtra("requestData", resultReceiver)
            intent.putExtra("namaAssessment", namaAssessment)
            intent.putExtra("tanggalAssessment", tanggalAssessment)
            intent.putExtra("currentPage", currentPage)
            context.startService(intent)
        }

        /**
         * Starts a full sync. Only the receiver extra is needed, because syncItems reads
         * everything else from the session and the local databases.
         */
        fun startServiceToSync(context: Context, resultReceiverCallBack: ResultReceiverCallback) {
            val resultReceiver = SyncResultReceiver(resultReceiverCallBack)
            val intent = Intent(context, SyncServiceIntent::class.java)
            intent.action = Actions.SyncData.name
            intent.putExtra("requestData", resultReceiver)
            context.startService(intent)
        }
    }
}
