/*
 * Carries one comment id, which the constructor sets and which stays public.
 */
package com.lanlador.gongcheng.bean;

public class DelCommentBean {

    public String comment_id;

    public DelCommentBean(String comment_id) {
        this.comment_id = comment_id;
    }
}
