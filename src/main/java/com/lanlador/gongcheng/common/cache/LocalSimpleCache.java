/*
 * Keeps small app settings and one-time guide flags through SPUtils, using one lazily created
 * shared instance. Each setting is a getter and setter pair tied to one key constant, and every
 * call passes the application context captured in the constructor. Getters supply a default that
 * is returned until the matching setter has run: empty strings, "{}" for downloaded files,
 * ApiConfig.BASE_URL for the base address, false for the fingerprint flag and true for every
 * first-time and indicator flag.
 */
package com.lanlador.gongcheng.common.cache;

import android.content.Context;

import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.utils.SPUtils;

public class LocalSimpleCache {
    /**
     * Created by the first getInstance call and returned unchanged by every later one.
     */
    private static LocalSimpleCache systemCache;

    /**
     * The key values, not the field names, are what is stored; changing a value leaves data saved
     * under the old key unreachable through this class.
     */
    private final String key_is_first_start_app = "isFirstStartApp";
    private final String key_is_doorWayId = "doorWayId";
    private final String key_is_doorWayName = "doorWayName";
    private final String key_is_categoryId = "categoryId";
    private final String key_is_address = "address";
    private final String key_is_set_finger = "key_is_set_finger";
    private final String key_download_files = "download_files";
    private final String key_base_url = "base_url";
    private final String key_is_first_add_project = "is_first_add_project";
    private final String key_is_first_switch_company = "is_first_switch_company";
    private final String key_doorway_indicator = "doorway_indicator";
    private final String key_doorway_indicator1 = "doorway_indicator1";
    private final String key_doorway_indicator2 = "doorway_indicator2";
    /**
     * The stored key is "set_project_leader", without the "_indicator" suffix the neighbouring
     * keys carry; keep it when renaming so existing flags are still found.
     */
    private final String key_set_project_leader_indicator = "set_project_leader";
    private final String key_publish_log_indicator = "publish_log_indicator";
    private final String key_publish_log_indicator1 = "publish_log_indicator1";
    private final String key_publish_log_indicator2 = "publish_log_indicator2";
    private final String key_mine_doorway_indicator = "mine_doorway_indicator";
    private final String key_project_list_indicator = "project_list_indicator";

    /**
     * Taken once from LanladorApplication in the constructor and used by every read and write
     * below.
     */
    private Context mContext;

    private LocalSimpleCache() {
        mContext = LanladorApplication.getAppContext();
    }

    public static LocalSimpleCache getInstance() {
        if (systemCache == null) {
            systemCache = new LocalSimpleCache();
        }
        return systemCache;
    }

    public String getAddress() {
        // The cast to String assumes a String is stored under the key; a value of another type
        // there would throw ClassCastException here.
        return (String) SPUtils.get(mContext, key_is_address, "");
    }

    public void setAddress(String address) {
        SPUtils.put(mContext, key_is_address, address);
    }


    public void setDoorWayId(String doorWayId) {
        SPUtils.put(mContext, key_is_doorWayId, doorWayId);
    }
    public void setDoorWayName(String doorWayName) {
        SPUtils.put(mContext, key_is_doorWayName, doorWayName);
    }

    public String getDoorWayName() {
        return (String) SPUtils.get(mContext, key_is_doorWayName, "");
    }

    public String getDoorWayId() {
        return (String) SPUtils.get(mContext, key_is_doorWayId, "");
    }
    public String getCategoryId() {
        return (String) SPUtils.get(mContext, key_is_categoryId, "");
    }

    public void setFinger(boolean isSet){
        SPUtils.put(mContext,key_is_set_finger,isSet);
    }
    public boolean getIsSetFinger(){
        return (boolean)SPUtils.get(mContext,key_is_set_finger,false);
    }

    public void setDownloadFile(String files){
        SPUtils.put(mContext,key_download_files,files);
    }

    public String getDownloadFiles(){
        // Defaults to "{}", an empty JSON object, so a caller that parses the result gets an empty
        // object before anything has been saved.
        return (String)SPUtils.get(mContext,key_download_files,"{}");
    }
    public void setBaseUrl(String baseUrl){
        SPUtils.put(mContext,key_base_url,baseUrl);
    }

    public String getBaseUrl(){
        // Until setBaseUrl stores a value, this returns the compiled-in ApiConfig.BASE_URL; once
        // stored, the saved value wins on every later call.
        return (String) SPUtils.get(mContext, key_base_url, ApiConfig.BASE_URL);
    }

    public void setIsFirstAddProject(boolean isFirst){
        SPUtils.put(mContext,key_is_first_add_project,isFirst);
    }
    public boolean getIsFirstAddProject(){
        // Defaults to true, so the first check on a fresh install reports first use; once
        // setIsFirstAddProject(false) runs, later calls return false.
        return (boolean) SPUtils.get(mContext, key_is_first_add_project,true);
    }

    public void setFirstSwitchCompany(boolean isFirst){
        SPUtils.put(mContext,key_is_first_switch_company,isFirst);
    }

    public boolean getFirstSwitchCompany(){
        return (boolean) SPUtils.get(mContext, key_is_first_switch_company,true);
    }

    public void setDoorWayIndicator(boolean isFirst){
        SPUtils.put(mContext,key_doorway_indicator,isFirst);
    }

    /**
     * Getters and setters here are paired by key constant, not by their order in the file: this
     * getter reads the same key as setDoorWayIndicator1 below.
     */
    public boolean getDoorWayIndicator1(){
        return (boolean) SPUtils.get(mContext, key_doorway_indicator1,true);
    }

    public void setDoorWayIndicator1(boolean isFirst){
        SPUtils.put(mContext,key_doorway_indicator1,isFirst);
    }
    /**
     * Example: on a fresh install this returns true; after setDoorWayIndicator(false) it returns
     * false on every later call.
     */
    public boolean getDoorWayIndicator(){
        return (boolean) SPUtils.get(mContext, key_doorway_indicator,true);
    }

    public void setDoorWayIndicator2(boolean isFirst){
        SPUtils.put(mContext,key_doorway_indicator2,isFirst);
    }
    public boolean getDoorWayIndicator2(){
        return (boolean) SPUtils.get(mContext, key_doorway_indicator2,true);
    }

    public void setProjectLeaderIndicator(boolean isFirst){
        SPUtils.put(mContext,key_set_project_leader_indicator,isFirst);
    }
    public boolean getProjectLeaderIndicator(){
        return (boolean) SPUtils.get(mContext, key_set_project_leader_indicator,true);
    }

    public void setPublishLogIndicator(boolean isFirst){
        SPUtils.put(mContext,key_publish_log_indicator,isFirst);
    }
    public boolean getPublishLogIndicator(){
        return (boolean) SPUtils.get(mContext, key_publish_log_indicator,true);
    }

    public void setPublishLogIndicator1(boolean isFirst){
        SPUtils.put(mContext,key_publish_log_indicator1,isFirst);
    }
    public boolean getPublishLogIndicator1(){
        return (boolean) SPUtils.get(mContext, key_publish_log_indicator1,true);
    }

    public void setPublishLogIndicator2(boolean isFirst){
        SPUtils.put(mContext,key_publish_log_indicator2,isFirst);
    }
    public boolean getPublishLogIndicator2(){
        return (boolean) SPUtils.get(mContext, key_publish_log_indicator2,true);
    }

    public void setMineDoorWayIndicator(boolean isFirst){
        SPUtils.put(mContext,key_mine_doorway_indicator,isFirst);
    }
    public boolean getMineDoorWayIndicator(){
        return (boolean) SPUtils.get(mContext, key_mine_doorway_indicator,true);
    }

    public void setProjectListIndicator(boolean isFirst){
        SPUtils.put(mContext,key_project_list_indicator,isFirst);
    }
    public boolean getProjectListIndicator(){
        return (boolean) SPUtils.get(mContext, key_project_list_indicator,true);
    }

}
