/*
 * Keeps HSE assessment findings (temuan), their finding and closing photos and the PIC list in
 * step between the local database and a generic inquiry API. Findings and photos saved offline get
 * negative IDs, which count down past the most negative ID already stored, and are written row by
 * row through the DAO. Each list read returns the local database stream, merged with the API
 * stream when the device is online. API results are written into the local database, except where
 * a local row still has a pending sync. Server-hosted photos are downloaded into the public
 * Downloads folder and their local path is saved on the picture row.
 */
package com.lanrivio.hseassessment.data.source

import android.content.Context
import android.os.Environment
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.data.HseAssessmentEntity
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem
import com.lanrivio.hseassessment.entity.assignPicEntity
import com.lanrivio.hseassessment.utilities.Utils
import io.reactivex.Observable
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.LinkedHashMap
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The API service, connectivity helper, session settings and context are supplied through
 * constructor injection; the context is only used to open the local database.
 */
class HSERepository @Inject
constructor(val apiInterface: HseAssessmentApiService,
            val utils: Utils,
            val sessionManager: SessionManager,
            val context: Context
) {

    // Reads only from the local database; no API call is made for the PIC list.
    fun getPICMaster(): Observable<List<assignPicEntity>> {
        return getPICMasterEntFromDB()

    }

    fun getPICMasterEntFromDB(): Observable<List<assignPicEntity>> {

        // The DAO result is filtered by the fixed argument "PIC" and converted to an Observable so
        // callers get the same type as the other reads.
        return AppDatabaseHSEItem.getAppDatabase(context).hseItemDao().loadAssignPicEntityFinding("PIC")
                .toObservable()
                .doOnNext {

                    // Logs the list size once per element, so a list of three rows writes three
                    // identical log lines and an empty list writes none.
                    for (u in it) {
                        if (it.isNotEmpty()) {
                            Log.e("totalhasRoleEntDB", it.size.toString())
                        }
                    }
                }
    }

    // Writes a finding and its photo changes straight to the database on the calling thread, then
    // returns an Observable that emits true once. A DAO exception is thrown from this call rather
    // than delivered through the Observable.
    fun saveFindingOffline(temuanInq: HseAssessmentEntity.TemuanInqEnt, currentJumlahTemuan: Int,
                           findingPhotoList: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>,
                           closingPhotoList: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>,
                           findingPhotoListToDelete: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>,
                           closingPhotoListToDelete: ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>): Observable<Boolean> {
        // Decided once here and reused for every photo row and for the finding row, so all of them
        // point at the same finding ID.
        val temuanID: Int
        var insertPictureID: Int

        val db = AppDatabaseHSEItem.getAppDatabase(context)

        /** normal offline situation  **/
        if (temuanInq.ID == 0) {

            // An ID of 0 marks a finding not yet stored anywhere. With a latest ID of null or 0
            // the new ID is -1; with -3 it is -4; with any positive value, such as 57, it restarts
            // at -1.
            var latestOfflineTemuanID = db.hseItemDao().getLatestNewOfflineTemuanID()

            if (latestOfflineTemuanID == null) {
                latestOfflineTemuanID = 0
            }

            //next offline ID counts down from -1
            if (latestOfflineTemuanID > 0) {
                temuanID = -1
            } else {
                temuanID = latestOfflineTemuanID - 1

            }

            // Only a brand-new finding raises the count stored on the assessment detail, to the
            // caller's current count plus one; edits to an existing finding leave it unchanged.
            db.hseItemDao().updateJumlahGambarFromTemuan(temuanInq.Td_HSE_Assesment_ID.toString(), (currentJumlahTemuan + 1))

        } else {
            // An existing finding keeps its ID, whether it is a server ID or an earlier negative
            // offline ID.
            temuanID = temuanInq.ID
        }

        //insert new item object
        //TODO check if need to give new offline temuan id if new
        for (i in findingPhotoList.indices) {



            /** normal offline situation  **/
            if (findingPhotoList.get(i)?.ID == 0) {

                // Re-read for every new photo, after the previous photo was inserted, rather than
                // once before the loop, so photos added in one save can get distinct IDs such as
                // -1 then -2.
                var latestOfflinePictureID = db.hseItemDao().getLatestNewOfflinePictureID()

                if (latestOfflinePictureID == null) {
                    latestOfflinePictureID = 0
                }

                //next offline ID counts down from -1
                if (latestOfflinePictureID > 0) {
                    insertPictureID = -1
                } else {
                    insertPictureID = latestOfflinePictureID - 1
                }

            } else {
                // Photos already stored keep their own ID, so the insert below writes over that
                // row with the current values.
                insertPictureID = findingPhotoList.get(i).ID
            }

            // A new picture row is copied from the list entry, but its ID and finding ID are
            // replaced, so photos of a new finding are attached to the negative finding ID.
            val insertedPhotoItem = HseAssessmentEntity.TemuanPictureInqEnt(
                    insertPictureID,
                    temuanID,
                    findingPhotoList.get(i)?.DocID,
                    findingPhotoList.get(i).Status,
                    findingPhotoList.get(i).isClosing,
                    findingPhotoList.get(i)?.Comment,
                    findingPhotoList.get(i)?.isShow,
                    findingPhotoList.get(i)?.local_photo_url,
                    findingPhotoList.get(i)?.online_photo_url,
                    findingPhotoList.get(i).isSyncPending,
                    findingPhotoList.get(i)?.UUID
            )

            // Deletions run after the inserts. A photo that is in both the save list and the
            // delete list therefore ends up removed.
            db.hseItemDao().insertFindingPhoto(insertedPhotoItem)

        }


        // Deletion is by ID only; the finding ID and the closing flag of the entry are not
        // checked.
        for (i in findingPhotoListToDelete.indices) {
            db.hseItemDao().deletePhoto(findingPhotoListToDelete.get(i).ID)
        }

        // Closing photos take the same ID rules as finding photos and draw from the same counter,
        // so both kinds share one series of negative IDs.
        for (i in closingPhotoList.indices) {
            //TODO check if need to give new offline temuan id if new

            /** normal offline situation  **/
            if (closingPhotoList.get(i)?.ID == 0) {

                var latestOfflinePictureID = db.hseItemDao().getLatestNewOfflinePictureID()

                if (latestOfflinePictureID == null) {
                    latestOfflinePictureID = 0
                }

                //next offline ID counts down from -1
                if (latestOfflinePictureID > 0) {
                    insertPictureID = -1
                } else {
                    insertPictureID = latestOfflinePictureID - 1
                }

            } else {
                insertPictureID = closingPhotoList.get(i).ID
            }

            val insertedClosingPhotoItem = HseAssessmentEntity.TemuanPictureInqEnt(
                    insertPictureID,
                    temuanID,
                    closingPhotoList.get(i)?.DocID,
                    closingPhotoList.get(i).Status,
                    closingPhotoList.get(i).isClosing,
                    closingPhotoList.get(i)?.Comment,
                    closingPhotoList.get(i)?.isShow,
                    closingPhotoList.get(i)?.local_photo_url,
                    closingPhotoList.get(i)?.online_photo_url,
                    closingPhotoList.get(i).isSyncPending,
                    closingPhotoList.get(i)?.UUID
            )

            // The isClosing value is copied from the list entry; this call itself does not force
            // it to 1.
            db.hseItemDao().insertClosingPhoto(insertedClosingPhotoItem)

        }

        for (i in closingPhotoListToDelete.indices) {

            db.hseItemDao().deletePhoto(closingPhotoListToDelete.get(i).ID)

        }

        // The finding row is written last, after its photos, with the ID chosen above and the
        // other fields copied unchanged from the input.
        val insertedTemuanInqItem = HseAssessmentEntity.TemuanInqEnt(
                temuanID,
                temuanInq.Td_HSE_Assesment_ID,
                temuanInq.Deskripsi,
                temuanInq.NIKPIC,
                temuanInq.PICName,
                temuanInq.Status,
                temuanInq.WaktuBuat,
                temuanInq.NamaPembuat,
                temuanInq.isSyncPending
        )

        db.hseItemDao().insertTemuan(insertedTemuanInqItem)


        // Only reached if every DAO call above returned without throwing.
        return Observable.just(true)

    }


    // Offline, only the database stream is returned. Online, both streams are subscribed together
    // and their lists arrive in whatever order they are emitted. The API stream also writes its
    // rows into the database as each list arrives.
    fun getTemuanList(assessmentDetailID: String, currentPage: Int): Observable<List<HseAssessmentEntity.TemuanInqEnt>> {
        // Checked once per call. Going online or offline afterwards does not change which streams
        // this Observable contains.
        val isConnect = utils.isConnectedToInternet()
        var api: Observable<List<HseAssessmentEntity.TemuanInqEnt>>? = null
        if (isConnect) {
            api = getTemuanListFromAPI(assessmentDetailID, currentPage)
        }
        var db = getTemuanListFromDB(assessmentDetailID)

        if (isConnect) {
            db = Observable.mergeArray(api, db)
        }


        return db
    }

    // Builds one inquiry request for the finding list of one assessment detail and, before passing
    // the list on, copies each returned row into the local database.
    fun getTemuanListFromAPI(assessmentDetailID: String, currentPage: Int): Observable<List<HseAssessmentEntity.TemuanInqEnt>> {

        val jsonArray = JsonArray()
        // LinkedHashMap keeps insertion order, so the JSON array sends the parameters in the order
        // they are set here.
        var attachment = LinkedHashMap<String, String>()


        attachment["@UniqueDesc"] = "SPT_HSE_Assesment_Temuan_Inq"
        attachment["@CurrentPage"] = currentPage.toString()
        // Asks for up to 1000 rows on the page given by currentPage.
        attachment["@PageSize"] = "1000"
        attachment["@SortBy"] = ""
        // Single quotes in the ID are doubled before it is placed inside the quoted condition, so
        // 12'3 is sent as 12''3. Only rows with Status 1 are requested.
        attachment["@WhereCond"] = " and a.Td_HSE_Assesment_ID = '" + assessmentDetailID.replace("'", "''") + "' and a.Status = 1 "

        // Each entry becomes one object of the form {"Params": key, "ParamsValue": value} in the
        // request array.
        for ((key, value) in attachment) {
            val inputDetail = JsonObject()
            inputDetail.addProperty("Params", key)
            inputDetail.addProperty("ParamsValue", value)
            jsonArray.add(inputDetail)
        }

        val gson = Gson()
        val listType = object : TypeToken<List<HseAssessmentEntity.TemuanInqEnt>>() {}.type

        // The response message is a JSON string; its "Table" array is turned back into text and
        // parsed by Gson into the entity list. A missing "Table" key or malformed JSON surfaces as
        // an error on this stream.
        val apiCall = apiInterface.doInquiry(jsonArray)
                .map { t: HseAssessmentEntity.HeaderResponse -> t.message }
                .map { t: String -> JSONObject(t) }
                .map { t: JSONObject -> t.getJSONArray("Table") }
                .map { t: JSONArray -> t.toString() }
                .map { t: String -> gson.fromJson<List<HseAssessmentEntity.TemuanInqEnt>>(t, listType) }
                .toObservable()
                .doOnError { Log.d("REPOSITORY EVENT", "error fetching data") }
                .doOnNext {

                    // Runs for every emitted list, on whatever thread delivers the response.
                    val db = AppDatabaseHSEItem.getAppDatabase(context)

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            //if the item already exists locally, check its sync status
                            val stored = db.hseItemDao().checkTemuanPendingStatus(u.ID)

                            if (stored != null) {
                                // A stored row with isSyncPending 1 holds local edits, so the
                                // server copy is skipped and those edits are kept. Any other value
                                // is overwritten with the server row.
                                if (stored.isSyncPending != 1) {
                                    db.hseItemDao().insertTemuan(u)
                                }
                            } else {
                                //if null that means the object doesn't exist, so its OK to insert it from API result
                                db.hseItemDao().insertTemuan(u)
                            }

                        }
                    }

                    Log.e("TOTAL REQENT API * ", it.size.toString())
                }


        return apiCall
    }

    fun getTemuanListFromDB(assessmentDetailID: String): Observable<List<HseAssessmentEntity.TemuanInqEnt>> {

        // The ID string is converted with toInt here, so a non-numeric ID throws when this method
        // is called, not when the stream is subscribed.
        return AppDatabaseHSEItem.getAppDatabase(context).hseItemDao().queryTemuanListEnt(assessmentDetailID.toInt())
                .toObservable()
                .doOnNext {

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            Log.e("totalhasRoleEntDB", it.size.toString())
                        }
                    }
                }
    }

    // Same online and offline merge as the finding list, for photos with isClosing 0 of one
    // finding.
    fun getPhotoFinding(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {
        val isConnect = utils.isConnectedToInternet()
        var api: Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>>? = null
        if (isConnect) {
            api = getPhotoFindingFromAPI(temuanID)
        }
        var db = getPhotoFindingFromDB(temuanID)

        if (isConnect) {
            db = Observable.mergeArray(api, db)
        }


        return db
    }

    // Same request and pending-sync rules as the finding list, with one extra step per row: a
    // server-hosted image is downloaded and its local path saved.
    fun getPhotoFindingFromAPI(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {

        val jsonArray = JsonArray()
        var attachment = LinkedHashMap<String, String>()


        attachment["@UniqueDesc"] = "SPT_HSE_Assesment_Temuan_Picture_Inq"
        attachment["@CurrentPage"] = "1"
        // Page 1 with page size 10 asks for at most ten photos per finding.
        attachment["@PageSize"] = "10"
        attachment["@SortBy"] = ""
        // The finding ID is an Int, so it is added to the condition without quote escaping.
        // isClosing 0 selects finding photos, and the closing query below uses 1.
        attachment["@WhereCond"] = " and a.Td_HSE_Assesment_Temuan_ID = '" + temuanID + "' AND a.isClosing = 0 AND a.Status = 1 "

        for ((key, value) in attachment) {
            val inputDetail = JsonObject()
            inputDetail.addProperty("Params", key)
            inputDetail.addProperty("ParamsValue", value)
            jsonArray.add(inputDetail)
        }

        val gson = Gson()
        val listType = object : TypeToken<List<HseAssessmentEntity.TemuanPictureInqEnt>>() {}.type

        val apiCall = apiInterface.doInquiry(jsonArray)
                .map { t: HseAssessmentEntity.HeaderResponse -> t.message }
                .map { t: String -> JSONObject(t) }
                .map { t: JSONObject -> t.getJSONArray("Table") }
                .map { t: JSONArray -> t.toString() }
                .map { t: String -> gson.fromJson<List<HseAssessmentEntity.TemuanPictureInqEnt>>(t, listType) }
                .toObservable()
                .doOnError { Log.d("REPOSITORY EVENT", it.toString()) }
                .doOnNext {

                    val db = AppDatabaseHSEItem.getAppDatabase(context)

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            //if the item already exists locally, check its sync status
                            val stored = db.hseItemDao().checkTemuanPicturePendingStatus(u.ID)

                            // Uses the same pending-sync check as findings, keyed on the picture
                            // ID.
                            if (stored != null) {
                                if (stored.isSyncPending != 1) {
                                    db.hseItemDao().insertFindingPhoto(u)
                                }
                            } else {
                                //if null that means the object doesn't exist, so its OK to insert it from API result
                                db.hseItemDao().insertFindingPhoto(u)
                            }


                            //download server-stored pictures and keep their local path
                            if (u.online_photo_url!!.contains("/GeneralFile/")) {
                                // Only paths containing /GeneralFile/ are fetched. The full URL is
                                // the configured base URL, then CISUploads, then the stored online
                                // path.
                                val url = URL(sessionManager.urlConfig + "CISUploads" + u.online_photo_url)

                                // getContent blocks until the server answers. The use block closes
                                // the stream after all bytes have been read into memory.
                                val bytes = url.getContent() as InputStream
                                val array = bytes.use { it.readBytes() }

                                val online_photo_url = sessionManager.urlConfig + "CISUploads" + u.online_photo_url
                                // The file name is the text after the last slash, so
                                // /GeneralFile/a/b.jpg gives b.jpg. Photos with the same file name
                                // write to the same local file.
                                val filename = online_photo_url.substring(online_photo_url.lastIndexOf("/") + 1)

                                val localUrl = getPublicDownloadStorageDir(filename, array)
                                // Sets the local path on the row that was just inserted or left
                                // unchanged. A pending row's local path is updated even though its
                                // other fields were kept.
                                db.hseItemDao().updateTemuanPictureLocalUrl(u.ID, localUrl.toString())

                            }

                        }
                    }

                    Log.e("TOTAL REQENT API * ", it.size.toString())
                }


        return apiCall
    }

    // Reads local finding photos of one finding; the logging loop works like the one in
    // getPICMasterEntFromDB.
    fun getPhotoFindingFromDB(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {

        return AppDatabaseHSEItem.getAppDatabase(context).hseItemDao().queryPhotoFindingEnt(temuanID)
                .toObservable()
                .doOnNext {

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            Log.e("totalhasRoleEntDB", it.size.toString())
                        }
                    }
                }
    }

    // Mirrors getPhotoFinding but for closing photos, with isClosing 1 on the API side and the
    // closing query on the database side.
    fun getPhotoClosing(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {
        val isConnect = utils.isConnectedToInternet()
        var api: Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>>? = null
        if (isConnect) {
            api = getPhotoClosingFromAPI(temuanID)
        }
        var db = getPhotoClosingFromDB(temuanID)

        if (isConnect) {
            db = Observable.mergeArray(api, db)
        }


        return db
    }

    // Same as getPhotoFindingFromAPI except for the isClosing value and the closing insert, so the
    // two download flows must be changed together.
    fun getPhotoClosingFromAPI(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {

        val jsonArray = JsonArray()
        var attachment = LinkedHashMap<String, String>()


        attachment["@UniqueDesc"] = "SPT_HSE_Assesment_Temuan_Picture_Inq"
        attachment["@CurrentPage"] = "1"
        attachment["@PageSize"] = "10"
        attachment["@SortBy"] = ""
        // isClosing 1 limits the result to closing photos, again at most ten on page 1.
        attachment["@WhereCond"] = " and a.Td_HSE_Assesment_Temuan_ID = '" + temuanID + "' AND a.isClosing = 1 AND a.Status = 1 "

        for ((key, value) in attachment) {
            val inputDetail = JsonObject()
            inputDetail.addProperty("Params", key)
            inputDetail.addProperty("ParamsValue", value)
            jsonArray.add(inputDetail)
        }

        val gson = Gson()
        val listType = object : TypeToken<List<HseAssessmentEntity.TemuanPictureInqEnt>>() {}.type

        val apiCall = apiInterface.doInquiry(jsonArray)
                .map { t: HseAssessmentEntity.HeaderResponse -> t.message }
                .map { t: String -> JSONObject(t) }
                .map { t: JSONObject -> t.getJSONArray("Table") }
                .map { t: JSONArray -> t.toString() }
                .map { t: String -> gson.fromJson<List<HseAssessmentEntity.TemuanPictureInqEnt>>(t, listType) }
                .toObservable()
                .doOnError { Log.d("REPOSITORY EVENT", "error fetching data") }
                .doOnNext {

                    val db = AppDatabaseHSEItem.getAppDatabase(context)

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            //if the item already exists locally, check its sync status
                            val stored = db.hseItemDao().checkTemuanPicturePendingStatus(u.ID)

                            // A closing photo pending sync keeps its local row. Otherwise the
                            // server row is written through the closing insert.
                            if (stored != null) {
                                if (stored.isSyncPending != 1) {
                                    db.hseItemDao().insertClosingPhoto(u)
                                }
                            } else {
                                //if null that means the object doesn't exist, so its OK to insert it from API result
                                db.hseItemDao().insertClosingPhoto(u)
                            }

                            //download server-stored pictures and keep their local path
                            if (u.online_photo_url!!.contains("/GeneralFile/")) {
                                val url = URL(sessionManager.urlConfig + "CISUploads" + u.online_photo_url)

                                val bytes = url.getContent() as InputStream
                                val array = bytes.use { it.readBytes() }

                                val online_photo_url = sessionManager.urlConfig + "CISUploads" + u.online_photo_url
                                val filename = online_photo_url.substring(online_photo_url.lastIndexOf("/") + 1)

                                // The returned absolute path is saved even when writing the bytes
                                // failed, because getPublicDownloadStorageDir catches that error.
                                val localUrl = getPublicDownloadStorageDir(filename, array)
                                db.hseItemDao().updateTemuanPictureLocalUrl(u.ID, localUrl.toString())

                            }



                        }
                    }

                    Log.e("TOTAL REQENT API * ", it.size.toString())
                }


        return apiCall
    }

    // Reads local closing photos of one finding through the closing query, with the same size
    // logging as the other database reads.
    fun getPhotoClosingFromDB(temuanID: Int): Observable<List<HseAssessmentEntity.TemuanPictureInqEnt>> {

        return AppDatabaseHSEItem.getAppDatabase(context).hseItemDao().queryPhotoClosingEnt(temuanID)
                .toObservable()
                .doOnNext {

                    for (u in it) {
                        if (it.isNotEmpty()) {
                            Log.e("totalhasRoleEntDB", it.size.toString())
                        }
                    }
                }
    }


    // Writes the bytes to filename inside the public Downloads directory and returns the file's
    // absolute path; the name mentions a directory, but the result is the file path.
    fun getPublicDownloadStorageDir(filename: String, dataToWrite: ByteArray): String? {
        // File in the public Downloads directory.
        val file = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/"), filename)

        // createNewFile returns false if the file already exists, and writeBytes then replaces its
        // contents. An exception from createNewFile is not caught here and reaches the caller.
        file.createNewFile()


        // Only the write is guarded. A failure is logged and the path is still returned, even
        // though the file may be empty or hold older content.
        try {
            file.writeBytes(dataToWrite)
        } catch (e: Exception) {
            Log.e("errorfile", e.toString())
        }
        return file.absolutePath
    }


}
