/*
 * Nests a building's floors in three levels: the building with its file fields, its storeys, and
 * each storey's rooms with plan-log and rectify counts. Storeys and rooms also hold selection
 * state, isSeleteAll and isSeleted, beside the data fields.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class FloorListBean {

    public int project_id;
    public String floor_name;
    public String show_id;
    public String files;
    public int status;
    public boolean is_3d_storey;
    public List<StoreysBean> storeys;
    public String origin_files;
    public String size;
    public String model_files;

    public static class StoreysBean {

        public String floor_id;
        public String code;
        public String storey_name;
        public String show_id;
        public int form_3d;
        public List<RoomsBean> rooms;
        /**
         * The initializer runs under the implicit no-arg constructor, so every new StoreysBean
         * starts with isShow true unless something assigns it.
         */
        public boolean isShow = true;
        private boolean isSeleteAll;

        public boolean isSeleteAll() {
            return isSeleteAll;
        }

        /**
         * Only the storey flag changes here; each room keeps its own isSeleted, so callers must
         * update the rooms themselves to keep them in step.
         */
        public void setSeleteAll(boolean seleteAll) {
            isSeleteAll = seleteAll;
        }

        public static class RoomsBean {
            public String id;
            public String storey_id;
            public String room_name;
            public String room_code;
            public String show_id;
            public boolean has_plan_log;
            public boolean has_rectify;
            public int plan_log_count;
            public int rectify_count;
            public boolean isSeleted;

            public boolean isSeleted() {
                return isSeleted;
            }

            public void setSeleted(boolean seleted) {
                isSeleted = seleted;
            }
        }
    }
}
