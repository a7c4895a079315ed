/*
 * Describes projects grouped for a map in three nested levels, province to city to project, with
 * each level carrying its own total and location as strings.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class ProjectMapBean
{
    public String total;
    public List<MapModeListBean> map_mode_list;

    public static class MapModeListBean
    {
        public String province_name;
        public String location;
        public String total;
        public List<CitysBean> citys;

        public static class CitysBean
        {
            public String city_name;
            public String location;
            public String total;
            public List<ProjectsBean> projects;

            public static class ProjectsBean
            {
                public String show_id;
                public String project_name;
                public String head_name;
                /**
                 * Status is a numeric code held beside a ready-made description and colour string,
                 * plus a separate numeric sub_status.
                 */
                public int status;
                public String status_desc;
                public String status_color2;
                public String location;
                public int sub_status;
            }
        }
    }
}
