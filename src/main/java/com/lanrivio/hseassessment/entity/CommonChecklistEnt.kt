/*
 * Serializable checklist parameter with a name, value, type and mutable checked flag.
 */
package com.lanrivio.hseassessment.entity

import java.io.Serializable

data class CommonChecklistEnt(var ParameterName:String, var ParameterValue:String,var ParameterType:String,var isChecked:Boolean): Serializable
