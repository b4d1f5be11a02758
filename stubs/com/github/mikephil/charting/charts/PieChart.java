// Stand-in for MPAndroidChart's PieChart: a View that keeps the data it is given, drops it on
// clear(), and draws one equal slice per entry in that entry's colour, the slices parted by the
// data set's slice space. Labels, values, hole and transparent circle are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import chart.BaseChartData;
import chart.PieChartDataSet;
import chartset.DataSetItem;

public class PieChart extends View {

    /** Stand-in for the chart's description and legend: only whether they are shown. */
    public static class Component {
        public boolean mEnabled = true;
    }

    private final Component description = new Component();
    private final Component legend = new Component();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseChartData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters ignore their argument, which MPAndroidChart's PieChart applies when drawing.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public Component getDescription() {
        return description;
    }

    public Component getLegend() {
        return legend;
    }

    public void setData(BaseChartData data) {
        this.data = data;
    }

    public BaseChartData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (data == null || radius <= 0) {
            return;
        }
        RectF oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        for (DataSetItem item : data.dataSets) {
            PieChartDataSet set = (PieChartDataSet) item;
            float sweep = 360f / set.entries.size();
            // The gap is an arc of sliceSpace pixels on the rim, turned into degrees.
            float gap = (float) Math.toDegrees(set.sliceSpace / radius);
            for (int i = 0; i < set.entries.size(); i++) {
                // colors.get(i) throws when there are fewer colours than entries, unlike
                // MPAndroidChart, which cycles them by index modulo size.
                paint.setColor(set.colors.get(i));
                canvas.drawArc(oval, -90f + i * sweep + gap / 2, Math.max(sweep - gap, 0f), true, paint);
            }
        }
    }
}
