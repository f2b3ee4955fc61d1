/*
 * ViewModel holding one LiveData of TitleInfo for observers to read or post a title.
 */
package com.torvolia.ketaishangmao.widget.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.model.bean.TitleInfo;

public class BaseViewModel extends ViewModel {
    private MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();

    public BaseViewModel(){
        super();
    }

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return this.titleInfo;
    }
}
