/*
 * Holds one JSON object of designed room counts, each room kind mapped to a RoomNumBean, and is
 * Serializable so that the whole tree, nested beans included, can be put into an intent.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import java.io.Serializable;

/**
 * A project's designed room counts ("room_design_data" of the project info): per room kind the
 * regular ("design") and clean ("pure_design") counts, plus the two ratios the server works out
 * (single-to-double "quality", darkroom share "hide_quality"). Field names are the JSON keys.
 * It travels between BaseInfoActivity and EditActivity as a Serializable extra.
 */
public class RoomDesignBean implements Serializable {

    /**
     * The two ratios are kept as the server's text and are not recomputed from the counts here.
     */
    public String quality;
    public String hide_quality;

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

    /** Regular and clean designed counts of one room kind, as text. */
    public static class RoomNumBean implements Serializable {
        /**
         * Counts are strings, not numbers, so callers must parse them before any arithmetic.
         */
        public String design;
        public String pure_design;
    }
}
