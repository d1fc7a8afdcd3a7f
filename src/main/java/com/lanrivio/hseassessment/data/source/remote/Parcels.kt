/*
 * Parcel extensions that write values in sequence and read each back by cast.
 */
package com.lanrivio.hseassessment.data.source.remote

import android.os.Parcel

inline fun <reified T: Any> Parcel.read(): T {
	return readValue(T::class.java.classLoader) as T
}

fun Parcel.write(vararg values: Any?) {
	values.forEach { writeValue(it) }
}
