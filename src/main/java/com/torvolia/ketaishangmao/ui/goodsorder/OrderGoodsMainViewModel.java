/*
 * Exposes one mutable LiveData of customer info, empty at first, for a screen to set and observe.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public class OrderGoodsMainViewModel extends BaseViewModel {
    private MutableLiveData<CgtCustInfo> cgtCustInfo=new MutableLiveData<>();

    public MutableLiveData<CgtCustInfo> getCgtCustInfo() {
        return cgtCustInfo;
    }
}
