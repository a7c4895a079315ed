/*
 * Puts a set of strings in a fixed order and concatenates them, so the same values give the same
 * text however they are passed.
 */
package com.lanlador.gongcheng.utils;

import java.util.Arrays;

/** Builds the sorted part of a request signature. */
public class SortUtils {

    private SortUtils() {
    }

    /**
     * Sorts the strings in natural order and joins them with no separator, so the result does not
     * depend on argument order. Nulls count as "".
     */
    public static String sortString(String... strs) {
        if (strs == null || strs.length == 0) {
            return "";
        }
        // Sorting a copy leaves an array passed in by the caller in its own order.
        String[] copy = new String[strs.length];
        for (int i = 0; i < strs.length; i++) {
            copy[i] = strs[i] == null ? "" : strs[i];
        }
        // Order is by UTF-16 code units, so uppercase comes before lowercase: ("b", null, "A")
        // gives "Ab".
        Arrays.sort(copy);
        StringBuilder sb = new StringBuilder();
        for (String s : copy) {
            sb.append(s);
        }
        return sb.toString();
    }
}
