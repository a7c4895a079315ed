package com.lanlador.uilibrary.charIndex.stickyheader;

/**
 * Data that can be listed under an A–Z index: it gives the text (usually a Chinese name) whose
 * pinyin decides its letter and its place in the order.
 */
public interface CN {
    /**
     * The text to index, e.g. a person's or a store's name. Null or empty text goes under '#'.
     */
    String chinese();
}
