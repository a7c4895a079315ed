/*
 * Holds one message's title, type code, time, id, body text and read flag, added to whatever
 * BaseEntity declares.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

public class MessageDetailEntity extends BaseEntity {
    public String title;
    //类型  planDetailNotice=检点预告 planDetailCheck=检点审核 planCommentAdd=评论  planZanAdd=点赞  planReply=回复
    public String type;
    /**
     * Kept as a string, so no time parsing happens in this class.
     */
    public String add_time;
    public String msg_id;
    public String content;
    /**
     * 消息已读状态
     */
    public boolean is_read;
}
