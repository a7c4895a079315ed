/*
 * Holds a page of products. Each product has codes, size, unit, order quantities, price and last
 * remark, and nests its consignment entities. Quantities and price are kept as strings, so
 * adapters pass them straight to setText. Both isShow flags are screen state added to the data and
 * start collapsed.
 */
package com.lanlador.gongcheng.ui.activity.business.bean;

import java.util.List;

public class BusinessOneBean {
    public List<BusinessResultBean> results;

    public static class BusinessResultBean {

        public int id;
        public String product_code;
        public String product_name;
        public String category;
        public String size;
        public String unit;
        public String description;
        public boolean is_core;
        public String moq;
        public String plan_order_quantity;
        public String actual_order_quantity;
        public String oq_func;
        public String oq_func_desc;
        public String last_remark;
        public String price;
        /**
         * Expansion flag for a product row. It defaults to false, so a freshly loaded row starts
         * collapsed.
         */
        public boolean isShow=false;
        public List<EntitiesBean> entities;

        public static class EntitiesBean {

            public String consignment_entity_type;
            public String consignment_entity_type_name;
            public String consignment_code;
            public String accept_date;
            public String quantity;
            public String carrier_details;
            public String vendor_name;
            public String status_name;
            public String product_name;
            /**
             * BusinessTwoAdapter flips this flag when img1 is tapped, then decides from it whether
             * the entity's ll_three section is shown.
             */
            public boolean isShow=false;
        }
    }
}
