/*
 * No getters or setters: Gson fills the public fields from keys of the same names, such as
 * real_name, and code reads them directly.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A worker of a doorway (shop) with department and position; passed as the "worker" extra. */
public class DoorwayRoleItemEntity extends BaseEntity {
    public String id;
    public String department;
    public String position;
    public String real_name;
    public String phone;
    public String remark;
}
