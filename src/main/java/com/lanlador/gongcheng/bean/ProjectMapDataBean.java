/*
 * Wraps chart data in a single result object holding five lists: open, status, year, standards and
 * progress series. Each series item pairs a total with display strings such as a description, two
 * colours and a unit, and some items nest further other_data lists.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class ProjectMapDataBean
{
    public ResultBean result;

    public static class ResultBean
    {
        /**
         * open_data is typed with StandardsDataBean, the same item type as standards_data, so its
         * items also carry a ratio field.
         */
        public List<StandardsDataBean> open_data;
        public List<StatusDataBean> status_data;
        public List<YearDataBean> year_data;
        public List<StandardsDataBean> standards_data;
        public List<ProgressDataBean> progress_data;

        public static class YearDataBean
        {
            public int total;
            public String total_desc;
            public String color1;
            public String color2;
            public String unit;
            public List<OtherDataBean> other_data;
            public static class OtherDataBean
            {
                /**
                 * month is a float rather than an int, and the inner other_data is a wildcard list
                 * whose items can only be read as Object.
                 */
                public float month;
                public String total_desc;
                public String color1;
                public String color2;
                public List<?> other_data;
                public int total;
                public String unit;
            }
        }

        public static class StatusDataBean
        {
            public int page_type;
            /**
             * Here total is a String, while the nested levels below hold total as an int.
             */
            public String total;
            public String total_desc;
            public String color1;
            public String color2;
            public String unit;
            /**
             * isCheck is a plain boolean that starts false, and page_type is an int that starts at
             * 0.
             */
            public boolean isCheck;

            public List<OtherDataBean> other_data;
            public static class OtherDataBean
            {
                public String name;
                public int total;
                public String color1;
                public String color2;
                /**
                 * Status data nests two levels deep: each OtherDataBean holds its own list of
                 * OtherDataBeanX items with a name, a total and colours.
                 */
                public List<OtherDataBeanX> other_data;
                public static class OtherDataBeanX
                {
                    public String name;
                    public int total;
                    public String color1;
                    public String color2;
                }
            }
        }

        public static class StandardsDataBean
        {
            public String total_desc;
            public String color1;
            public String color2;
            public String unit;
            public List<?> other_data;
            /**
             * ratio is a float kept alongside the integer total; nothing here derives one from the
             * other.
             */
            public float ratio;
            public int total;
        }

        public static class ProgressDataBean
        {
            public String total_desc;
            public String color1;
            public String color2;
            public String unit;
            public List<?> other_data;
            public int total;
        }

        public static class OpenDataBean
        {
            public String total_desc;
            public String color1;
            public String color2;
            public String unit;
            public List<?> other_data;
            public int total;
        }
    }
}
