// Stand-in for MPAndroidChart 3.0.x ILineDataSet: what a chart reads of one line series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
    String getLabel();
    List<Entry> getValues();
    boolean isVisible();
    void setVisible(boolean visible);
    int getColor();
}
