/*
 * Holds comment content, a rectify id and key/value ParamsBean pairs; ProjectCommentBean reuses
 * ParamsBean too.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class CommentBean {


    public String content;
    public List<ParamsBean> params;
    public int rectify_id;

    public static class ParamsBean {

        public String key;
        public String value;
    }
}
