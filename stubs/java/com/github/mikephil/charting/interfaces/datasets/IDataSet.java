// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets), which cannot
// be had here: what a chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<E extends Entry> {

    int getEntryCount();

    E getEntryForIndex(int index);

    String getLabel();

    /** The colour of the entry at the index; the colours repeat when there are fewer of them. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    float getValueTextSize();
}
