/*
 * Hands the injected FragmentHSEViewModel to ViewModelProvider. create returns that single
 * instance for any requested class it is assignable to, such as FragmentHSEViewModel or ViewModel
 * itself, and throws IllegalArgumentException for anything else.
 */
package com.lanrivio.hseassessment.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class FragmentHSEViewModelFactory @Inject constructor(private val fragmentHSEViewModel: FragmentHSEViewModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(fragmentHSEViewModel::class.java)) {
            fragmentHSEViewModel as T
        } else throw IllegalArgumentException("Unknown class name")
    }
}
