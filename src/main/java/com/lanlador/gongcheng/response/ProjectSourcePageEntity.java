/*
 * Holds one page of ProjectSourceEntity results together with paging numbers: an int total, page,
 * page_num and page_size.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

import java.util.List;

public class ProjectSourcePageEntity extends BaseEntity {

    public PageBean page;
    public List<ProjectSourceEntity> results;

    public static class PageBean {
        public int total;
        public int page;
        public int page_num;
        public int page_size;
    }
}
