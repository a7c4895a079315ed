/*
 * Wraps a list of key/value string entries, each with its own isCheck flag.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class PaymentListEntity {

    public List<ListBean> list;

    public static class ListBean {
        public boolean isCheck;
        public String key;
        public String value;
    }
}
