/*
 * Pairs an organization id with its display name, both kept as strings.
 */
package com.lanlador.gongcheng.response;

public class OrgNameBean {
    public String org_id;
    public String org_name;
}
