/*
 * Holds one project store parsed by Gson from snake_case JSON keys. It is Serializable, and
 * through CN it gives its project name as its Chinese text.
 */
package com.lanlador.gongcheng.bean

import com.google.gson.annotations.SerializedName
import com.lanlador.uilibrary.charIndex.stickyheader.CN

import java.io.Serializable

data class ReformStoreBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("project_id")
    var projectId: Int = 0,
    @SerializedName("project_name")
    var projectName: String = "",
    @SerializedName("name_initials")
    var nameInitials: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("district")
    var district: String = "",
    @SerializedName("department_name")
    var departmentName: String = "",
    @SerializedName("cover_url")
    var coverUrl: String = ""
) : Serializable, CN {

    /**
     * Returns projectName as the text the CN interface asks for, so a project with the empty
     * default name yields an empty string.
     */
    override fun chinese(): String {
        return projectName
    }
}
