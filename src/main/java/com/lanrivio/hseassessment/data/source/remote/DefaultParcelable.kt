/*
 * Gives Parcelable implementers a default describeContents of zero and a helper that turns a
 * reading lambda into a Parcelable.Creator.
 */
package com.lanrivio.hseassessment.data.source.remote

import android.os.Parcel
import android.os.Parcelable

interface DefaultParcelable : Parcelable {
	override fun describeContents(): Int = 0

	companion object {
		/**
		 * createFromParcel passes the parcel straight to the lambda, and newArray returns a
		 * null-filled array of the requested size.
		 */
		inline fun <reified T> generateCreator(crossinline create: (Parcel) -> T) =
				object : Parcelable.Creator<T> {
					override fun createFromParcel(source: Parcel) = create(source)
					override fun newArray(size: Int) = arrayOfNulls<T>(size)
				}
	}
}
