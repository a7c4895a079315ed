/*
 * Wraps one public list that reuses WorkNewOrderBean.PreviewListBean, so both histories share one
 * row type.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * Change history of a user's items (reform/getHistoryList): past reports of the form, with the
 * fields of the work-order hub's history list (WorkNewOrderBean.preview_list).
 */
public class HistoryEntity {
    public List<WorkNewOrderBean.PreviewListBean> preview_list;
}
