// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data), which cannot be had here:
// one bar, with the object its caller attached to it.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final Object data;

    public BarEntry(float x, float y, Object data) {
        super(x, y);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
