/*
 * Carries a single integer count in the public field msg_num.
 */
package com.lanlador.gongcheng.response;

public class InformationNumBean {
    public int msg_num;
}
