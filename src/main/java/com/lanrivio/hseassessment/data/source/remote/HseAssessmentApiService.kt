/*
 * Declares the Retrofit endpoints the app posts to. All three return the same header response, but
 * each wraps it in a different type, so callers consume them differently.
 */
package com.lanrivio.hseassessment.data.source.remote

import com.google.gson.JsonArray
import com.lanrivio.hseassessment.data.HseAssessmentEntity
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HseAssessmentApiService {
	@POST("REST/API/General/GetDataDDL")
	fun doInquiry(@Body jsonArrayRequest: JsonArray):Single<HseAssessmentEntity.HeaderResponse>

	/**
	 * This returns a plain Call rather than an Rx type, so the caller must execute or enqueue it
	 * itself.
	 */
	@POST("REST/API/General/UploadFile")
	fun doUploadPhotos(@Body requestBody: RequestBody):Call<HseAssessmentEntity.HeaderResponse>

	/**
	 * A cold Observable, so the request is sent only when subscribed.
	 */
	@POST("REST/API/Transaction/MaterialManagement/Mobile/Save")
	fun doSaveMaterialOut(@Body requestBody: RequestBody): Observable<HseAssessmentEntity.HeaderResponse>
}
