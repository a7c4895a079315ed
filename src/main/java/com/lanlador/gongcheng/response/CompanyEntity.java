/*
 * Maps the snake_case keys org_id and org_name to camelCase fields, so Gson uses those same keys
 * both when reading replies and when writing or reading the cached JSON.
 */
package com.lanlador.gongcheng.response;

import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseEntity;

/** A company (organisation) the user belongs to; kept as JSON by CompanyCache. */
public class CompanyEntity extends BaseEntity {
    /**
     * The annotation, not the field name, fixes the JSON key; changing it stops JSON that is
     * already cached from filling this field.
     */
    @SerializedName("org_id")
    private String orgId;
    @SerializedName("org_name")
    private String orgName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
