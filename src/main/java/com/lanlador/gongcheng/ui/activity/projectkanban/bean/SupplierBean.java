/*
 * Read-only model of a supplier tree with three levels: a group holds categories, and each
 * category holds contacts. Every level only hands out its fields through getters. The field names
 * keep the server's key names as they stand, and nothing is checked or defaulted here.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban.bean;

import java.util.List;

/**
 * A group of a project's suppliers: a top-level name, then categories, each with its contacts.
 */
public class SupplierBean {

    /**
     * There are no setters or constructors with arguments, so only the code that builds the object
     * can fill these fields.
     */
    private String top_name;
    /**
     * The categories keep the order of the list they were filled from.
     */
    private List<CategorysGsonCityBean> categorys;

    public String getTop_name() {
        return top_name;
    }

    public List<CategorysGsonCityBean> getCategorys() {
        return categorys;
    }

    /** A supplier category and its contacts. */
    public static class CategorysGsonCityBean {
        private String category_name;
        private List<SupplysGsonCityBean> supplys;

        public String getCategory_name() {
            return category_name;
        }

        public List<SupplysGsonCityBean> getSupplys() {
            return supplys;
        }

        /** One supplier contact. */
        public static class SupplysGsonCityBean {
            /**
             * All contact details are kept as plain strings, with no format check on mobile or
             * email.
             */
            private String company_name;
            private String username;
            private String mobile;
            private String email;

            public String getCompany_name() {
                return company_name;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
