/*
 * StateViewModel that adds only img1, the smjk_search mipmap resource id, as a public field a
 * layout can read.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class ScanMonitoringViewModel extends StateViewModel {

    public int img1 = R.mipmap.smjk_search;

    public ScanMonitoringViewModel() {
        super();
    }

}
