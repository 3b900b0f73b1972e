// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts), which cannot be
// had here: a chart on x and y axes. It shows at most the visible x range, starting where moveViewToX
// put it, and a drag moves it along x when touch is on. The right axis, grid dashes, zoom and scale
// options are kept but not drawn or used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Recomputes the y range, the shown x window and the plot rectangle on each draw, paints grid,
 * labels and axis lines, then has the subclass draw its data clipped to that rectangle.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private static final int GRID_COLOR = 0xFFDDDDDD;
    private static final int LINE_COLOR = 0xFF888888;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawBorders;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** The left end of the shown x range as asked for, or NaN for the start of the data. */
    private float viewX = Float.NaN;
    private float lastTouchX;
    protected final RectF content = new RectF();
    protected float xLow, xHigh, yLow, yHigh;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    /** Shows the data from its start again. */
    public void fitScreen() {
        viewX = Float.NaN;
        invalidate();
    }

    /** Room left beside the first and last x value, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        return content.left + (x - xLow) / (xHigh - xLow) * content.width();
    }

    /** The i-th of the five y labels and grid lines (0 to 4), from yLow up to yHigh. */
    private float yTick(int i) {
        // Labels sit at quarters of the range, such as 0, 2.5, 5, 7.5 and 10 for 0 to 10, where
        // the library rounds its label steps.
        return yLow + (yHigh - yLow) * i / 4;
    }

    protected float toPixelY(float y) {
        return content.bottom - (y - yLow) / (yHigh - yLow) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float textSize = 10 * density;
        // Without set bounds the range runs from the lower of 0 and the data minimum to exactly
        // the data maximum, with no added space above or below as in the library.
        yLow = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        yHigh = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yHigh <= yLow) {
            yHigh = yLow + 1f;
        }
        float first = data.getXMin() - xPadding();
        float last = data.getXMax() + xPadding();
        if (last - first < 1f) {
            first -= 0.5f;
            last += 0.5f;
        }
        float range = Math.min(last - first, visibleXRangeMaximum);
        xLow = Float.isNaN(viewX) ? first : Math.max(first, Math.min(viewX, last - range));
        xHigh = xLow + range;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(density);
        paint.setTextSize(textSize);
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabels();
        // room for the widest of the five y labels ("0.8" is wider than "1")
        float left = 4 * density;
        for (int i = 0; leftLabels && i <= 4; i++) {
            left = Math.max(left, paint.measureText(label(yTick(i))) + 8 * density);
        }
        float bottom = getHeight() - (xAxis.isEnabled() ? textSize * 2 : 4 * density);
        content.set(left, textSize * 2, getWidth() - 8 * density, bottom);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        for (int i = 0; i <= 4; i++) {
            float value = yTick(i);
            float y = toPixelY(value);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLines()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (leftLabels) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(value), content.left - 4 * density, y + textSize / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            ValueFormatter formatter = xAxis.getValueFormatter();
            paint.setTextAlign(Paint.Align.CENTER);
            // Writes a label at every whole x value in the window, however many there are, where
            // the library limits its x label count.
            for (float x = (float) Math.ceil(xLow); x <= xHigh; x++) {
                float px = toPixelX(x);
                if (xAxis.isDrawGridLines()) {
                    paint.setColor(GRID_COLOR);
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(formatter != null ? formatter.getFormattedValue(x) : label(x), px, content.bottom + textSize * 1.5f, paint);
            }
            if (xAxis.isDrawAxisLine()) {
                paint.setColor(LINE_COLOR);
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLine()) {
            paint.setColor(LINE_COLOR);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(LINE_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, paint);
        }
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawData(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || content.width() <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            viewX = xLow - (event.getX() - lastTouchX) / content.width() * (xHigh - xLow);
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
