// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data), which cannot be had
// here: the slices of a pie chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
