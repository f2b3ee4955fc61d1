// Stand-in for MPAndroidChart 3.0.x Chart: a View that keeps its data, axes, legend and marker and draws the
// line series on a Canvas (grid, axis labels, lines, fills, circles, legend, highlight with its marker).
// A tap highlights the nearest x; a horizontal drag scrolls a zoomed-in view port.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;

public abstract class Chart<T> extends View {
    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT), axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * The zoom flags are stored but nothing reads them, so this stub has no pinch or double-tap
     * zoom, which the library's charts offer.
     */
    private boolean drawGridBackground, drawBorders, touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, doubleTapToZoom = true;
    private MarkerView marker;
    private Highlight highlight;
    private float downX, downOffset;
    private boolean moved;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The line series this chart draws. */
    public abstract LineData getLineData();

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlight = null;
        invalidate();
    }

    /**
     * Only redraws here, while the library's notifyDataSetChanged also recomputes the axis ranges
     * and the legend entries.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description d) { description = d; }
    public ViewPortHandler getViewPortHandler() { return viewPort; }
    public void setDrawGridBackground(boolean b) { drawGridBackground = b; }
    public void setDrawBorders(boolean b) { drawBorders = b; }
    public void setTouchEnabled(boolean b) { touchEnabled = b; }
    public void setDragEnabled(boolean b) { dragEnabled = b; }
    public void setScaleEnabled(boolean b) { scaleXEnabled = scaleYEnabled = b; }
    public void setScaleXEnabled(boolean b) { scaleXEnabled = b; }
    public void setScaleYEnabled(boolean b) { scaleYEnabled = b; }
    public void setDoubleTapToZoomEnabled(boolean b) { doubleTapToZoom = b; }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) marker.setChartView(this);
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    /**
     * callListener is ignored because this stub has no value-selected listener, whereas the
     * library calls that listener when callListener is true.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        highlight = h;
        invalidate();
    }

    /**
     * The durations are ignored and the chart redraws at once, whereas the library animates over
     * the given milliseconds.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }
    public void animateXY(int durationX, int durationY) { invalidate(); }

    /** Scrolls so that x is the left edge of the view port, as far as the zoom allows. */
    public void moveViewToX(float x) {
        float[] r = xRange();
        if (r != null && r[1] > r[0]) viewPort.setOffset((x - r[0]) / (r[1] - r[0]));
        invalidate();
    }

    public void fitScreen() {
        viewPort.reset();
        invalidate();
    }

    private boolean hasEntries() {
        LineData d = mData == null ? null : getLineData();
        return d != null && d.getEntryCount() > 0;
    }

    private float[] xRange() {
        LineData d = mData == null ? null : getLineData();
        if (d == null) return null;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet s : d.getDataSets()) for (Entry e : s.getValues()) { min = Math.min(min, e.getX()); max = Math.max(max, e.getX()); }
        if (xAxis.hasCustomMin()) min = xAxis.getAxisMinimum();
        if (xAxis.hasCustomMax()) max = xAxis.getAxisMaximum();
        return min > max ? null : new float[]{min, max == min ? min + 1 : max};
    }

    /**
     * Only the left axis limits apply and the right axis is never drawn, unlike the library, which
     * scales and draws each axis for the sets that depend on it.
     */
    private float[] yRange() {
        LineData d = getLineData();
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet s : d.getDataSets()) if (s.isVisible()) for (Entry e : s.getValues()) { min = Math.min(min, e.getY()); max = Math.max(max, e.getY()); }
        if (min > max) { min = 0; max = 1; }
        if (axisLeft.hasCustomMin()) min = axisLeft.getAxisMinimum();
        if (axisLeft.hasCustomMax()) max = axisLeft.getAxisMaximum();
        return new float[]{min, max <= min ? min + 1 : max};
    }

    // content area: [left, top, right, bottom]
    private float[] content() {
        float d = getResources().getDisplayMetrics().density;
        float left = axisLeft.isEnabled() ? 40 * d : 8 * d, bottom = getHeight() - (xAxis.isEnabled() ? 24 * d : 8 * d);
        float top = legend.isEnabled() && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? 24 * d : 8 * d;
        if (legend.isEnabled() && legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.TOP) bottom -= 20 * d;
        return new float[]{left, top, getWidth() - 8 * d, bottom};
    }

    private float toPx(float x, float[] c, float[] xr) {
        float full = (c[2] - c[0]) * viewPort.getScaleX();
        return c[0] + (x - xr[0]) / (xr[1] - xr[0]) * full - viewPort.getOffset() * full;
    }

    private float toPy(float y, float[] c, float[] yr) {
        return c[3] - (y - yr[0]) / (yr[1] - yr[0]) * (c[3] - c[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] c = content(), xr = xRange(), yr = yRange();
        if (drawGridBackground) { paint.setStyle(Paint.Style.FILL); paint.setColor(Color.rgb(240, 240, 240)); canvas.drawRect(c[0], c[1], c[2], c[3], paint); }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        if (drawBorders) { paint.setColor(Color.BLACK); canvas.drawRect(c[0], c[1], c[2], c[3], paint); }
        // y grid and labels
        int n = axisLeft.getLabelCount();
        for (int i = 0; i < n; i++) {
            float v = yr[0] + (yr[1] - yr[0]) * i / (n - 1), py = toPy(v, c, yr);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) { paint.setStyle(Paint.Style.STROKE); paint.setColor(axisLeft.getGridColor()); canvas.drawLine(c[0], py, c[2], py, paint); }
            if (axisLeft.isEnabled() && (i < n - 1 || axisLeft.isDrawTopYLabelEntryEnabled())) {
                paint.setStyle(Paint.Style.FILL); paint.setColor(axisLeft.getTextColor()); paint.setTextSize(axisLeft.getTextSize() * d); paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft), c[0] - 4 * d, py + 4 * d, paint);
            }
        }
        canvas.save();
        canvas.clipRect(c[0] - 20 * d, 0, c[2] + 20 * d, getHeight());
        // x grid and labels, one per granularity step
        float step = Math.max(xAxis.getGranularity(), (xr[1] - xr[0]) / Math.max(1, xAxis.getLabelCount() * viewPort.getScaleX()));
        step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
        for (float v = xr[0]; v <= xr[1] + 1e-3f; v += step) {
            float px = toPx(v, c, xr);
            if (px < c[0] - 1 || px > c[2] + 1) continue;
            if (xAxis.isDrawGridLinesEnabled()) { paint.setStyle(Paint.Style.STROKE); paint.setColor(xAxis.getGridColor()); canvas.drawLine(px, c[1], px, c[3], paint); }
            if (xAxis.isEnabled()) {
                paint.setStyle(Paint.Style.FILL); paint.setColor(xAxis.getTextColor()); paint.setTextSize(xAxis.getTextSize() * d); paint.setTextAlign(Paint.Align.CENTER);
                // X labels always sit below the content area, whereas the library's XAxis is
                // placed at the top by default.
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), px, c[3] + 16 * d, paint);
            }
        }
        canvas.restore();
        canvas.save();
        canvas.clipRect(c[0], c[1] - 8 * d, c[2], c[3]);
        for (ILineDataSet s : getLineData().getDataSets()) {
            if (!s.isVisible() || s.getValues().isEmpty()) continue;
            LineDataSet ls = s instanceof LineDataSet ? (LineDataSet) s : null;
            Path path = new Path();
            List<Entry> vs = s.getValues();
            for (int i = 0; i < vs.size(); i++) {
                float px = toPx(vs.get(i).getX(), c, xr), py = toPy(vs.get(i).getY(), c, yr);
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            if (ls != null && ls.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(toPx(vs.get(vs.size() - 1).getX(), c, xr), c[3]);
                fill.lineTo(toPx(vs.get(0).getX(), c, xr), c[3]);
                fill.close();
                paint.setStyle(Paint.Style.FILL); paint.setColor(s.getColor()); paint.setAlpha(60);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE); paint.setColor(s.getColor()); paint.setStrokeWidth(2 * d);
            canvas.drawPath(path, paint);
            if (ls == null || ls.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : vs) canvas.drawCircle(toPx(e.getX(), c, xr), toPy(e.getY(), c, yr), 3 * d, paint);
            }
        }
        canvas.restore();
        paint.setStrokeWidth(d);
        if (legend.isEnabled()) {
            float lx = c[0], ly = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? 16 * d : getHeight() - 6 * d;
            paint.setTextSize(legend.getTextSize() * d); paint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet s : getLineData().getDataSets()) {
                paint.setStyle(Paint.Style.FILL); paint.setColor(s.getColor());
                canvas.drawRect(lx, ly - 8 * d, lx + 12 * d, ly - 6 * d, paint);
                paint.setColor(legend.getTextColor());
                String label = s.getLabel() == null ? "" : s.getLabel();
                canvas.drawText(label, lx + 16 * d, ly, paint);
                lx += 28 * d + paint.measureText(label);
            }
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL); paint.setColor(description.getTextColor()); paint.setTextSize(description.getTextSize() * d); paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), c[2], getHeight() - 4 * d, paint);
        }
        Entry he = highlightedEntry();
        if (he != null) {
            float px = toPx(he.getX(), c, xr), py = toPy(he.getY(), c, yr);
            paint.setStyle(Paint.Style.STROKE); paint.setColor(Color.argb(80, 0, 0, 0));
            canvas.drawLine(px, c[1], px, c[3], paint);
            if (marker != null) {
                marker.refreshContent(he, highlight);
                marker.draw(canvas, px, py);
            }
        }
    }

    private Entry highlightedEntry() {
        if (highlight == null || !hasEntries()) return null;
        List<ILineDataSet> sets = getLineData().getDataSets();
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= sets.size()) return null;
        for (Entry e : sets.get(highlight.getDataSetIndex()).getValues()) if (e.getX() == highlight.getX()) return e;
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(ev);
        float[] c = content(), xr = xRange();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downOffset = viewPort.getOffset();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && Math.abs(ev.getX() - downX) > 8) {
                    moved = true;
                    viewPort.setOffset(downOffset - (ev.getX() - downX) / ((c[2] - c[0]) * viewPort.getScaleX()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // highlight the entry of the nearest x in the first visible set
                    List<ILineDataSet> sets = getLineData().getDataSets();
                    for (int i = 0; i < sets.size(); i++) {
                        if (!sets.get(i).isVisible()) continue;
                        Entry best = null;
                        for (Entry e : sets.get(i).getValues())
                            if (best == null || Math.abs(toPx(e.getX(), c, xr) - ev.getX()) < Math.abs(toPx(best.getX(), c, xr) - ev.getX())) best = e;
                        if (best != null) { highlightValue(new Highlight(best.getX(), best.getY(), i), true); performClick(); }
                        break;
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
