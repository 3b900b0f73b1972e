// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), which cannot be
// had here: turns a value or an x position into the text a chart draws for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
