/*
 * Carries a master flag and the id of a rectify history entry.
 */
package com.lanlador.gongcheng.bean;

public class DelReformEvent {

    public boolean is_master;
    public String rectify_history_id;
}
