/*
 * Holds comment content, a log id and key/value pairs reused from CommentBean.ParamsBean.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class ProjectCommentBean {

    public String content;
    public int log_id;
    public List<CommentBean.ParamsBean> params;
}
