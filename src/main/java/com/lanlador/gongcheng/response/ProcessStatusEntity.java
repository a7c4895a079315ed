package com.lanlador.gongcheng.response;

/**
 * status codes are 1 = not started, 2 = in progress, 3 = done; status_words holds the display
 * text.
 */
public class ProcessStatusEntity {

    /**
     * 状态 1=未开始 2=进行中 3=已完成
     */
    public int status;
    public String status_words;

    /**
     * Local selection flag that starts false.
     */
    public boolean isCheck=false;
}
