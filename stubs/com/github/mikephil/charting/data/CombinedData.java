// Stand-in for MPAndroidChart 3.0.x CombinedData: the data of a CombinedChart (only its line part is used).
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
