/*
 * Relays results from a sender to a ResultReceiverCallback. The result code picks the payload type
 * to read from the Bundle: a Serializable, an int count, a boolean, or an Exception. The companion
 * constants are the codes and Bundle keys that the sender must use.
 */
package com.lanrivio.hseassessment.service

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class SyncResultReceiver : ResultReceiver {
    var mReceiver: ResultReceiverCallback? = null

    /**
     * The no-argument Handler binds to the creating thread's Looper, so onReceiveResult runs on
     * that thread.
     */
    constructor(receiver: ResultReceiverCallback) : super(Handler()) {
        mReceiver = receiver
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        if (mReceiver != null) {
            // Codes not listed here are ignored. A missing int key reads as 0 and a missing
            // boolean key reads as false.
            when (resultCode) {
                RESULT_CODE_OK -> mReceiver!!.onSuccess(resultData.getSerializable(PARAM_RESULT)!!, resultCode)
                RESULT_CODE_COMPLETE -> mReceiver!!.onSuccess(resultData.getInt(PARAM_RESULT_COUNT), resultCode)
                RESULT_CODE_TREE_COMPLETE -> mReceiver!!.onSuccess(resultData.getBoolean(PARAM_RESULT_BOOLEAN), resultCode)
                RESULT_CODE_SYNC_COMPLETE -> mReceiver!!.onSuccess(resultData.getBoolean(PARAM_RESULT_BOOLEAN), resultCode)
                RESULT_CODE_DASHBOARD_OK -> mReceiver!!.onSuccess(resultData.getSerializable(PARAM_DASHBOARD_RESULT) as Any, resultCode)
                RESULT_CODE_ERROR -> mReceiver!!.onError(resultData.getSerializable(PARAM_EXCEPTION) as Exception)
            }
        }
    }

    companion object {
        val RESULT_CODE_OK = 1100
        val RESULT_CODE_DASHBOARD_OK = 998
        val RESULT_CODE_COMPLETE = 999
        val RESULT_CODE_TREE_COMPLETE = 777
        val RESULT_CODE_SYNC_COMPLETE = 555
        val RESULT_CODE_ERROR = 666
        val PARAM_EXCEPTION = "exception"
        val PARAM_RESULT = "hseHseaderEntity"
        val PARAM_DASHBOARD_RESULT = "DashboardKeaktifanEnt"
        val PARAM_RESULT_BOOLEAN = "complete"
        val PARAM_RESULT_COUNT = "result_count"
    }


}
