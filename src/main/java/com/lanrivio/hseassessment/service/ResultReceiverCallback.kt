/*
 * Callback pair that receives a typed result or an exception.
 */
package com.lanrivio.hseassessment.service

interface ResultReceiverCallback {

    fun onSuccess(data: Any, resultEnum: Int)

    fun onError(exception: Exception)
}
