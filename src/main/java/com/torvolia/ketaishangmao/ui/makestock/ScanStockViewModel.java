/*
 * Reads every scan-count record from the local table and posts the list to LiveData for the scan
 * screen. The first value is an empty list.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;

import java.util.ArrayList;
import java.util.List;

public class ScanStockViewModel extends StateViewModel {

    private MutableLiveData<List<ScanCountProductInfo>> productInfos = new DMutableLiveData<>(new ArrayList<>());

    public void refresh() {
        List<ScanCountProductInfo> scanCountProductInfoList = ScanCountProductInfoDaoInstance.getInstance().getScanCountProductInfoList();
        // A null or empty result becomes a new empty list, so refresh never posts null.
        List<ScanCountProductInfo> result = scanCountProductInfoList == null || scanCountProductInfoList.size() == 0 ? new ArrayList<>() : scanCountProductInfoList;
        productInfos.postValue(result);
    }

    public MutableLiveData<List<ScanCountProductInfo>> getProductInfos() {
        return productInfos;
    }
}
