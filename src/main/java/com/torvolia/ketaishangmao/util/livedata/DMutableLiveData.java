/*
 * MutableLiveData with a constructor that sets an initial value through setValue, so that
 * constructor must run on the main thread.
 */
package com.torvolia.ketaishangmao.util.livedata;

import androidx.lifecycle.MutableLiveData;

public class DMutableLiveData<T> extends MutableLiveData<T> {

    public DMutableLiveData(T value) {

        setValue(value);
    }

    public DMutableLiveData() {

    }
}
