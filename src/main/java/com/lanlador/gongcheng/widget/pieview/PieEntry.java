/*
 * Holds one slice's value and colour; the int value is stored as a float for the share arithmetic
 * in PieView.
 */
package com.lanlador.gongcheng.widget.pieview;

/** One slice of a {@link PieView}: its value and its colour. */
public class PieEntry {

    private final float number;
    private final int color;

    public PieEntry(int number, int color) {
        this.number = number;
        this.color = color;
    }

    public float getNumber() {
        return number;
    }

    public int getColor() {
        return color;
    }
}
