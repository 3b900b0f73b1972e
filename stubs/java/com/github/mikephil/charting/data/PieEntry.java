// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data), which cannot be had here:
// one slice of a pie, its value held as y, with the label it stands for.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
