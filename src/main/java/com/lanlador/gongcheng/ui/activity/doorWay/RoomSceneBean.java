/*
 * Mirrors the designed-count bean for on-site counts, with scene and pure_scene in place of design
 * and pure_design, and is Serializable down to the nested count beans so it can ride in an intent.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import java.io.Serializable;

/**
 * A project's on-site room counts ("room_scene_data" of the project info): per room kind the
 * regular ("scene") and clean ("pure_scene") counts found on site, plus the ratios the server works
 * out ("quality", "hide_quality"). Field names are the JSON keys. Passed to EditActivity as a
 * Serializable extra.
 */
public class RoomSceneBean implements Serializable {

    public String quality;
    public String hide_quality;

    /**
     * Each room kind has its own RoomNumBean; a field that was not filled in stays null, so
     * readers must check it before use.
     */
    public RoomNumBean total_room_num;
    public RoomNumBean big_room_num;
    public RoomNumBean big_s_room_num;
    public RoomNumBean big_m_room_num;
    public RoomNumBean big_l_room_num;
    public RoomNumBean double_room_num;
    public RoomNumBean double_s_room_num;
    public RoomNumBean double_m_room_num;
    public RoomNumBean deluxe_room_num;
    public RoomNumBean deluxe_s_room_num;
    public RoomNumBean deluxe_m_room_num;
    public RoomNumBean hide_room_num;

    /** Regular and clean on-site counts of one room kind, as text. */
    public static class RoomNumBean implements Serializable {
        public String scene;
        public String pure_scene;
    }
}
