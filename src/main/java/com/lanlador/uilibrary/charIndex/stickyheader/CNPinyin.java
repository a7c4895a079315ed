/*
 * Holds one item with its sort key and index letter, as built by the factory. Sorting with
 * compareTo leaves items with the same letter next to each other, so a list can group rows by
 * getFirstChar.
 */
package com.lanlador.uilibrary.charIndex.stickyheader;

/**
 * One item of an indexed list: the data, the pinyin of its {@link CN#chinese()} text (upper case,
 * readings joined, other characters kept) and the index letter ('A'..'Z', or '#' when the text
 * does not start with a letter or a Chinese character). Made by {@link CNPinyinFactory}.
 * Sorting puts letters A..Z first, '#' last, and within a letter orders by pinyin.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>> {

    public final T data;
    final String pinyin;
    final char firstChar;

    CNPinyin(T data, String pinyin, char firstChar) {
        this.data = data;
        this.pinyin = pinyin;
        this.firstChar = firstChar;
    }

    /** The index letter: 'A'..'Z' or '#'. */
    public char getFirstChar() {
        return firstChar;
    }

    /** The text as pinyin in upper case, e.g. "张三" gives "ZHANGSAN". */
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        // Different letters: '#' sorts after every letter and the rest go by char value, so 'Z'
        // comes before '#'. Items with the same letter, two '#' items included, fall back to
        // char-by-char order of the pinyin, e.g. "LI" before "LIU".
        if (firstChar != other.firstChar) {
            if (firstChar == '#') {
                return 1;
            }
            if (other.firstChar == '#') {
                return -1;
            }
            return Character.compare(firstChar, other.firstChar);
        }
        return pinyin.compareTo(other.pinyin);
    }

    @Override
    public String toString() {
        return firstChar + " " + pinyin;
    }
}
