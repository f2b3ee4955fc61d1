/*
 * Holds the detail record for one bottle recycling case. info starts as an empty
 * BottleRecycleEntity; getBottleDetails fetches the record by code and stores the result in info,
 * or stores the failure in the inherited error.
 */
package com.torvolia.ketaishangmao.activity.bottlerecycling;

import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class BottleDetailViewModel extends StateViewModel {

    private DMutableLiveData<BottleRecycleEntity> info;
    ApiService.Api api;

    public BottleDetailViewModel(){
        info=new DMutableLiveData<>(new BottleRecycleEntity());
        api=ApiService.instance().api();
    }

    /**
     * The second argument is always an empty string. Each call sends a new request and overwrites
     * info when it succeeds.
     */
    public void getBottleDetails(String protocolCaseCode){
        api.gerRecycleRecordDetails( protocolCaseCode,"")
                .compose(Singles.async())
                .subscribe(info::setValue,error::setValue);
    }

    public DMutableLiveData<BottleRecycleEntity> getInfo() {
        return info;
    }
}
