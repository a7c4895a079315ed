/*
 * Holds a list of standards, each a show_id with a standard_name. The nested PageBean has the same
 * four int paging fields as ProjectSourcePageEntity's.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class ProjectStandardEntity {

    public List<ItemEntity> results;

    public static class PageBean {
        public int total;
        public int page;
        public int page_num;
        public int page_size;
    }

    public static class ItemEntity {
        //标准ID
        public String show_id;
        //标准名称
        public String standard_name;
    }
}
