/*
 * Stores a company list through SPUtils as a JSON string under the key companyList, and reads it
 * back with Gson. One shared instance is reached through the companion's instance property.
 */
package com.lanlador.gongcheng.common.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.response.CompanyEntity
import com.lanlador.gongcheng.utils.SPUtils
import java.lang.reflect.Type

class CompanyCache private constructor() {
    fun put(list: List<CompanyEntity>) {
        val listStr = Gson().toJson(list)
        SPUtils.put(LanladorApplication.getAppContext(), "companyList", listStr)
    }

    fun get(): List<CompanyEntity>? {
        // A missing key falls back to "[]", so an absent cache parses to an empty list. Malformed
        // JSON is caught below and returns null instead.
        val listStr: String = SPUtils.get(LanladorApplication.getAppContext(), "companyList", "[]") as String
        val gson = Gson()
        val listType: Type = object : TypeToken<List<CompanyEntity>>() {}.getType()
        var list: List<CompanyEntity>?
        try {
            list = gson.fromJson(listStr, listType)
        } catch (e: Exception) {
            list = null
        }

        return list
    }


    fun removeAll() {
        SPUtils.remove(LanladorApplication.getAppContext(), "companyList");
    }


    /**
     * The holder's CompanyCache is created once, on the first read of instance.
     */
    private object SingletonHolder {
        val holder = CompanyCache()
    }

    companion object {
        val instance: CompanyCache
            get() = SingletonHolder.holder
    }
}
