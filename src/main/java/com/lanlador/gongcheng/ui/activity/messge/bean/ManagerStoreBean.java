/*
 * Response body for a user list: result holds the rows. Each ResultBean hands its username to the
 * pinyin index through chinese().
 */
package com.lanlador.gongcheng.ui.activity.messge.bean;

import com.lanlador.uilibrary.charIndex.stickyheader.CN;

import java.util.List;

public class ManagerStoreBean {

    public List<ResultBean> result;

    public static class ResultBean implements CN{
        public String job;
        public String username;
        public String id;
        public boolean isCheck;
        public String email;
        public String mobile;


        /**
         * 返回汉字，自动转换成拼音
         *
         * @return 汉字
         */
        @Override
        public String chinese() {
            // PerSonnalViewModel.getUserList sorts rows by the pinyin taken from this value.
            return username;
        }
    }
}
