/*
 * Holds one Boolean MutableLiveData, unset until a caller assigns it, which the getter returns for
 * setting and observing.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.goupstyle;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public class GroupStyleViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> noData = new MutableLiveData<>();


    public MutableLiveData<Boolean> getNoData() {
        return noData;
    }
}
