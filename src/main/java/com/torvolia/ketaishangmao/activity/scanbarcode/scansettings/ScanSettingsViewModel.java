/*
 * Holds the negative-stock sale setting for the scan settings screen, backed by the AccountManager
 * singleton. init copies the stored flag into a live value that starts as false.
 * setNegativeStockEnable logs the new value and writes it straight to the manager.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode.scansettings;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.hdl.elog.ELog;

public class ScanSettingsViewModel extends StateViewModel {
    private final DMutableLiveData<Boolean> negativeStockEnable = new DMutableLiveData<>(false);

    private final AccountManager manager = AccountManager.getInstance();

    public void init() {
        negativeStockEnable.setValue(manager.isNegativeStockSale());
    }

    public void setNegativeStockEnable(boolean isEnable) {
        ELog.e("isEnable=" + isEnable);
        // Only the manager is updated here, so getNegativeStockEnable keeps the value copied by
        // init.
        manager.enableNegativeStockSale(isEnable);
    }

    public DMutableLiveData<Boolean> getNegativeStockEnable() {
        return negativeStockEnable;
    }
}
