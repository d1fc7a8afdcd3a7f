/*
 * Shared constants: database name, paging and scrolling sizes, a "0" start value and an upload
 * path segment.
 */
package com.lanrivio.hseassessment.utilities

class Constants {
    companion object {
        const val DATABASE_NAME = "hse-assessment"

        const val LIMIT = 10
        const val OFFSET = 10
        const val START_ZERO_VALUE = "0"
        const val URL_PATH = "CISUploads"
        const val PAGE_SIZE = 10

        //SCROLLING
        const val LIST_SCROLLING = 10
    }
}
