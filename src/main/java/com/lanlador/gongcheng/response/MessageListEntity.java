/*
 * Describes one row of a message list: sender name and icon, type code, time, text, record id,
 * project id and read flag. ProjectMessageEntity collects these rows in its results list.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

public class MessageListEntity extends BaseEntity {
    public String name;
    public String icon;
    /**
     * 类型  planDetailNotice=检点预告 planDetailCheck=检点审核 planCommentAdd=评论  planZanAdd=点赞  planReply=回复
     */
    public String type;
    public String add_time;
    /**
     * 字段Id
     */
    public String show_id;
    public String content;
    public String project_id;
    /**
     * 消息已读状态
     */
    public boolean is_read;
}
