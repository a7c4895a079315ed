/*
 * Holds design-change option lists, where each config entry pairs company choices with reason
 * choices.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class DesignConfigEntity {

    public List<ConfigBean> design_change_config;

    public static class ConfigBean {
        public List<String> company;
        public List<String> reason;



    }
}
