/*
 * Wraps a list of DraftsBean1 drafts in the public field results.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import java.util.List;

public class DraftsResultBean {

    public List<DraftsBean1> results;

}
