/*
 * Holds one doorway record: identity, location, contacts, classification, schedule dates, remarks
 * and a list of album images. Most fields are public and also have getters and setters, so the
 * same value can be read either way; albums and zone are private. An instance is built by the
 * no-arg constructor with fields filled afterwards, or by the long positional constructor.
 * AlbumsBean entries are single image records carrying url and fileId.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HotelInfoEntity extends BaseEntity {

    /**
     * Leaves every field at its default: null for the Strings and albums, 0 for houseNum, and the
     * empty string for type because of its initializer.
     */
    public HotelInfoEntity() {

    }

    /**
     * This constructor assigns every parameter it takes, modelId included; fields left out
     * of the list, such as city and area, stay null.
     */
    public HotelInfoEntity(String province, String zone, String seriesName, String id, String name, String investor, String phone, int houseNum, String cityId, String modelId, String detailedAddress, String doorwayType, String doorwayTypeName, String userId, String yearProject, String brand, String designStandards, String type, String general, String devManager, String devPhone, String direction, String code, String signingTime, String prepareTime, String completionTime, String remarks, String createTime, List<AlbumsBean> albums) {
        // Twenty-seven of the twenty-nine parameters are Strings, so two swapped arguments still
        // compile without error. Callers must follow the signature order exactly, with houseNum as
        // the eighth argument and albums as the last.
        this.province = province;
        this.zone = zone;
        this.seriesName = seriesName;
        this.id = id;
        this.name = name;
        this.investor = investor;
        this.phone = phone;
        this.houseNum = houseNum;
        this.cityId = cityId;
        this.modelId = modelId;
        this.detailedAddress = detailedAddress;
        this.doorwayType = doorwayType;
        this.doorwayTypeName = doorwayTypeName;
        this.userId = userId;
        this.yearProject = yearProject;
        this.brand = brand;
        this.designStandards = designStandards;
        // Field initializers run before the constructor body, so this argument replaces the
        // empty-string default; passing null leaves type null.
        this.type = type;
        this.general = general;
        this.devManager = devManager;
        this.devPhone = devPhone;
        this.direction = direction;
        this.code = code;
        this.signingTime = signingTime;
        this.prepareTime = prepareTime;
        this.completionTime = completionTime;
        this.remarks = remarks;
        this.createTime = createTime;
        this.albums = albums;
    }

    /**
     * Schedule dates such as signingTime, prepareTime and completionTime are plain Strings, so
     * ordering or formatting them is left to callers.
     */
    public String code;
    public String signingTime;
    public String prepareTime;
    public String completionTime;
    public String remarks;
    public String createTime;
    public String province;
    private String zone;
    public String seriesName;
    public String seriesMobile;
    public String id;
    public String name;
    public String investor;
    public String phone;
    /**
     * houseNum is the only numeric field of the outer class and reads 0 when never set.
     */
    public int houseNum;
    public String cityId;
    public String detailedAddress;
    public String doorwayType;
    public String doorwayTypeName;
    public String userId;
    public String yearProject;
    public String brand;
    public String designStandards;
    /**
     * Starts as an empty string rather than null, so getType returns a non-null value unless null
     * is assigned through setType or the long constructor.
     */
    public String type = "";
    public String general;
    public String devManager;
    public String devPhone;
    public String direction;
    /**
     * From here down only modelId is a constructor parameter. city and area have accessors, while
     * fields such as region, categoryName and projectId are reached only by direct field access.
     */
    public String city;
    public String area;
    public String categoryId;
    public String investorPhone;
    public String engPhone;
    public String projectManagerName;
    public String projectManagerMobile;
    public String categoryName;
    public String region;
    public String modelId;
    public String modelName;
    public String projectId;

    private List<AlbumsBean> albums;

    public String getProjectManagerName() {
        return projectManagerName;
    }

    public void setProjectManagerName(String projectManagerName) {
        this.projectManagerName = projectManagerName;
    }

    public String getProjectManagerMobile() {
        return projectManagerMobile;
    }

    public void setProjectManagerMobile(String projectManagerMobile) {
        this.projectManagerMobile = projectManagerMobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesMobile() {
        return seriesMobile;
    }

    public void setSeriesMobile(String seriesMobile) {
        this.seriesMobile = seriesMobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvestor() {
        return investor;
    }

    public String getInvestorPhone() {
        return investorPhone;
    }

    public void setInvestorPhone(String investorPhone) {
        this.investorPhone = investorPhone;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getDoorwayType() {
        return doorwayType;
    }

    public void setDoorwayType(String doorwayType) {
        this.doorwayType = doorwayType;
    }

    public String getDoorwayTypeName() {
        return doorwayTypeName;
    }

    public void setDoorwayTypeName(String doorwayTypeName) {
        this.doorwayTypeName = doorwayTypeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYearProject() {
        return yearProject;
    }

    public void setYearProject(String yearProject) {
        this.yearProject = yearProject;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDesignStandards() {
        return designStandards;
    }

    public void setDesignStandards(String designStandards) {
        this.designStandards = designStandards;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGeneral() {
        return general;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    public String getDevManager() {
        return devManager;
    }

    public void setDevManager(String devManager) {
        this.devManager = devManager;
    }

    public String getDevPhone() {
        return devPhone;
    }

    public void setDevPhone(String devPhone) {
        this.devPhone = devPhone;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSigningTime() {
        return signingTime;
    }

    public void setSigningTime(String signingTime) {
        this.signingTime = signingTime;
    }

    public String getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(String prepareTime) {
        this.prepareTime = prepareTime;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entity; after the no-arg constructor it is null.
     */
    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list are seen here
     * too.
     */
    public void setAlbums(List<AlbumsBean> albums) {
        this.albums = albums;
    }

    /**
     * modelId has accessors and is also set by the long constructor, unlike modelName, which has
     * neither.
     */
    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * AlbumsBean is declared Serializable, so a single image entry can be passed as a Serializable
     * value. Each entry links back through doorwayId and userId.
     */
    public static class AlbumsBean implements Serializable {

        /**
         * status is an int; every other AlbumsBean field, times and ids included, is a String.
         */
        public int status;
        public String createTime;
        public String doorwayId;
        public String userId;
        public String id;
        public String updateTime;
        public String url;
        public String fileId;
    }

}
