/*
 * Builds the sort key and index letter for items. toPinyin turns the item's text into an
 * upper-case string, createCNPinyin takes the letter from that string's first character, and
 * createCNPinyinList does this for a whole list and sorts the result.
 */
package com.lanlador.uilibrary.charIndex.stickyheader;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Turns items into {@link CNPinyin}s: each Chinese character of the item's text is replaced by its
 * first pinyin reading (pinyin4j, tone dropped), Latin letters are upper-cased.
 */
public final class CNPinyinFactory {

    private CNPinyinFactory() {
    }

    /**
     * One CNPinyin per item, sorted for an A–Z index (see {@link CNPinyin#compareTo}); items with
     * the same pinyin keep their order. A null list gives null.
     */
    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        if (list == null) {
            return null;
        }
        ArrayList<CNPinyin<T>> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(createCNPinyin(item));
        }
        // Collections.sort is stable, which keeps equal items in their input order.
        Collections.sort(result);
        return result;
    }

    /** The CNPinyin of one item. */
    public static <T extends CN> CNPinyin<T> createCNPinyin(T item) {
        String text = item == null ? null : item.chinese();
        String pinyin = toPinyin(text);
        // The letter is the first pinyin character only if it is A..Z. Empty text, digits and
        // symbols give '#', e.g. "3号" → "3HAO" → '#'.
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        if (first < 'A' || first > 'Z') {
            first = '#';
        }
        return new CNPinyin<>(item, pinyin, first);
    }

    /** Upper-case pinyin of the text; characters without a reading are kept as they are. */
    static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Spaces at either end are dropped so that they never decide the letter.
        String trimmed = text.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            // ASCII is kept and upper-cased, so digits and punctuation pass through unchanged.
            if (c < 128) {
                sb.append(Character.toUpperCase(c));
                continue;
            }
            // A character with no reading is copied as it is; being non-ASCII, it is never A..Z,
            // so it gives '#' when it comes first.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            if (readings == null || readings.length == 0) {
                sb.append(c);
                continue;
            }
            // Readings look like "zhang1" or "lu:3": keep the letters only.
            String reading = readings[0].replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
            sb.append(reading);
        }
        return sb.toString();
    }
}
