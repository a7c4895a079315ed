/*
 * Holds a single list of string keys and has no behavior.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class DesignConfigBean {

    public List<String> keys;

}
