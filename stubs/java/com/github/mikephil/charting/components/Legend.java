// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which cannot be had
// here. Only whether it is shown is kept; the simple charts here draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
