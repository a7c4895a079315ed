/*
 * Wraps a result list of ImageItemEntity; the nested PageBean groups page_num, page, page_size and
 * total.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class ImageItemPageEntity {

    public List<ImageItemEntity> result;

    public static class PageBean {

        public int page_num;
        public int page;
        public int page_size;
        public int total;
    }
}
