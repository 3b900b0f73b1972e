// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), which cannot be
// had here. It has no text here, so only whether it is shown is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
