/*
 * Creates a uniquely named, empty .jpg file for a camera image in the app-specific external
 * Pictures directory.
 */
package com.lanrivio.hseassessment.utilities

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonUtility {
    companion object {
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            val storageDir =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (!storageDir!!.exists())
                storageDir.mkdirs()
            // createTempFile appends random characters after "JPEG_<timestamp>_", so two calls in
            // the same second still get distinct files.
            return File.createTempFile(imageFileName, ".jpg", storageDir)

        }
    }
}
