/*
 * Holds one ActivityInfo in a MutableLiveData created with the model, which the getter returns for
 * setting and observing.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.goupstyle;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.bean.ActivityInfo;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public class GroupStyleDetailsViewModel extends BaseViewModel {

    private MutableLiveData<ActivityInfo> activityInfo = new MutableLiveData<>();

    public MutableLiveData<ActivityInfo> getActivityInfo() {
        return activityInfo;
    }

}
