package com.lanrivio.hseassessment.fragments

/**
 * These keys are private to this file. They must stay distinct so entries never overwrite each
 * other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
