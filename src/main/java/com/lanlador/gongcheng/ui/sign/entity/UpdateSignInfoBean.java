/*
 * Report update holder whose signatory list reuses SignInfoEntity.SignatoryBean, so both share one
 * nested shape.
 */
package com.lanlador.gongcheng.ui.sign.entity;

import java.util.List;

public class UpdateSignInfoBean {



    public String show_id;
    public String report_name;
    public int check_type;
    public int end_days;
    public int item_id;
    public List<SignInfoEntity.SignatoryBean> signatory;

}
