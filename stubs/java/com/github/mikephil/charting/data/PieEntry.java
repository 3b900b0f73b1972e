// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data), which cannot be had here:
// one slice of a pie, its value held as y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }
}
