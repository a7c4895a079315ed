/*
 * Holds a string list that starts as an empty ArrayList rather than null.
 */
package com.lanlador.gongcheng.bean;

import java.util.ArrayList;
import java.util.List;

public class PicEvent {

    public List<String> list = new ArrayList<>();
}
