/*
 * Wraps a Gson-parsed results list of any type, null when absent.
 */
package com.lanlador.gongcheng.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResultsBean<T>(
    @SerializedName("results")
    var results: List<T>? = null
) : Serializable
