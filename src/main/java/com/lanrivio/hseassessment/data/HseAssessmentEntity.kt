/*
 * Holds the data shapes for an HSE assessment's findings (Temuan) and their pictures, nested in
 * HseAssessmentEntity so Gson can map them to and from JSON. The read shapes carry display fields
 * such as PICName and online_photo_url. The save shapes carry nested pictures, the editor and a
 * token for submission.
 */
package com.lanrivio.hseassessment.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class HseAssessmentEntity {

    /**
     * Only message is renamed for JSON, to "Message". IsSucceed and VarOutput are matched under
     * their own property names.
     */
    data class HeaderResponse(
        @SerializedName("Message")
        val message: String,
        val IsSucceed: Boolean,
        val VarOutput: String
    ): Serializable

    /**
     * When built in Kotlin without that argument, isSyncPending defaults to 0.
     */
    data class TemuanInqEnt(
        var ID: Int,
        var Td_HSE_Assesment_ID: Int?,
        var Deskripsi: String?,
        var NIKPIC: String,
        var PICName: String,
        var Status: Boolean,
        var WaktuBuat: String,
        var NamaPembuat: String,
        var isSyncPending: Int = 0
    ): Serializable

    /**
     * ID is nullable here, unlike in TemuanInqEnt, and the finding's pictures travel inside it as
     * TemuanPictureEnt.
     */
    data class TemuanInqEntSave(
        var ID: Int?,
        var Td_HSE_Assesment_ID: Int?,
        var Deskripsi: String?,
        var NIKPIC: String,
        var Status: Boolean,
        var TemuanPictureEnt: ArrayList<TemuanPictureInqToSaveEnt>?,
        var pengubah: String,
        var tokenID: String
    ): Serializable

    data class TemuanPictureInqEnt(
        var ID: Int,
        var Td_HSE_Assesment_Temuan_ID: Int?,
        var DocID: String?,
        var Status: Boolean,
        var isClosing: Int,
        var Comment: String?,
        var isShow: String?,
        var local_photo_url: String?,
        var online_photo_url: String?,
        var isSyncPending: Int = 0,
        var UUID: String?
    ): Serializable

    /**
     * It has the same fields as TemuanPictureInqEnt, minus online_photo_url and plus Pengubah.
     */
    data class TemuanPictureInqToSaveEnt(
        var ID: Int,
        var Td_HSE_Assesment_Temuan_ID: Int?,
        var DocID: String?,
        var Status: Boolean,
        var isClosing: Int,
        var Comment: String?,
        var isShow: String?,
        var local_photo_url: String?,
        var Pengubah: String,
        var isSyncPending: Int = 0,
        var UUID: String?
    ): Serializable

    /**
     * Unlike the other classes, this one does not implement Serializable, and the file content
     * travels as Base64String text.
     */
    data class UploadFileEnt(
        val Pengubah: String?,
        val Filename: String?,
        val TokenID: String?,
        val FormID: String?,
        val KodeProyek: String?,
        val Base64String: String?,
        val isSyncPending: Boolean = false
    )

}
