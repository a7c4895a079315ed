/*
 * Holds three lists of name and number pairs, all sharing the WordsBean item type.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class ProjectStaticsBean
{
    public List<WordsBean> words;
    public List<WordsBean> problem_categories;
    public List<WordsBean> nums;

    public static class WordsBean
    {
        public int num;
        public String name;
    }
}
