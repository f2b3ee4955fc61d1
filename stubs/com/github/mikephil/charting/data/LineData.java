// Stand-in for MPAndroidChart 3.0.x LineData: the line series one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public void addDataSet(ILineDataSet d) {
        if (d != null && !dataSets.contains(d)) dataSets.add(d);
    }

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet d : dataSets) n += d.getValues().size();
        return n;
    }
}
