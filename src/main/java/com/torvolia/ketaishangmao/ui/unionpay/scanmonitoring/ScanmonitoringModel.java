/*
 * Data binding model for the scan monitoring screen: it holds a total string and the row list, and
 * each setter calls notifyPropertyChanged so bound views refresh.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class ScanmonitoringModel extends BaseObservable {
    public String total;
    /**
     * Starts as an empty list, so getDatas returns a non-null list until setDatas is given null.
     */
    public List<ScanMonitoringEntity> datas = new ArrayList<>();
    @Bindable
    public String getTotal() {
        return total;
    }
    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(65);
    }

    @Bindable
    public List<ScanMonitoringEntity> getDatas() {
        return datas;
    }
    public void setDatas(List<ScanMonitoringEntity> datas) {
        this.datas = datas;
        notifyPropertyChanged(14);
    }
}
