/*
 * ws is a list of WSBean; each WSBean has a cw list of CWBean holding one string w.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

import java.util.ArrayList;

public class Voice {


    public ArrayList<WSBean> ws;


    public class WSBean {
        public ArrayList<CWBean> cw;
    }


    public class CWBean {
        public String w;
    }
}
