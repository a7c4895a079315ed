/*
 * Two-level list held in public fields with no accessors: each province entry holds its total and
 * its cities with their counts.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * Provinces with their cities and project counts, for the city filter of the project board.
 */
public class ProvinceCityBean {

    public List<RespListBean> resp_list;

    /** One province, its project total and its cities. */
    public static class RespListBean {
        public String province;
        /**
         * The total is taken as delivered; nothing here checks that it equals the sum of
         * city_count.
         */
        public int total;
        public List<CitysBean> citys;
    }

    /** One city and its project count. */
    public static class CitysBean {
        public String city_name;
        public int city_count;
    }
}
