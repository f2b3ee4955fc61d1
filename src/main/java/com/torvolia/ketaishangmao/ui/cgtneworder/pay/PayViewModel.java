package com.torvolia.ketaishangmao.ui.cgtneworder.pay;

import com.torvolia.ketaishangmao.model.bean.BankInfo;
import com.torvolia.ketaishangmao.model.bean.OtherPayInfo;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The checked flags of both lists act as a single radio group.
 */
public class PayViewModel extends StateViewModel {
    private DMutableLiveData<List<BankInfo>> bankInfo = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<List<OtherPayInfo>> otherPayInfo = new DMutableLiveData<>(new ArrayList<>());


    public DMutableLiveData<List<BankInfo>> getBankInfo() {
        return bankInfo;
    }

    /**
     * Checking an item unchecks every bank item with a different title and all other-pay items.
     * Unchecking changes only that item. Because matching is by title, items sharing a title can
     * stay checked together.
     */
    public void updateInfo(BankInfo info) {
        List<BankInfo> bankInfos = bankInfo.getValue();
        if (bankInfos.size() >0){
            for (int i = 0; i <bankInfos.size() ; i++) {
                if (!bankInfos.get(i).getTitle().equals(info.getTitle())){
                    if (info.isCheckStatus()){
                        bankInfos.get(i).setCheckStatus(false);
                    }
                }
            }
            if (info.isCheckStatus()){
                List<OtherPayInfo> value = otherPayInfo.getValue();
                resetCheckStatus(value);
            }

        }
        // The same list instance is mutated in place and reposted, even when empty.
        bankInfo.postValue(bankInfos);
    }

    /**
     * Mirrors updateInfo, but matches items by getMess().
     */
    public void updateOtherInfo(OtherPayInfo info) {
        List<OtherPayInfo> bankInfos = otherPayInfo.getValue();
        if (bankInfos.size() >0){
            for (int i = 0; i <bankInfos.size() ; i++) {
                if (!bankInfos.get(i).getMess().equals(info.getMess())){
                    if (info.isCheckStatus()){
                        bankInfos.get(i).setCheckStatus(false);
                    }
                }
            }
            if (info.isCheckStatus()){
                List<BankInfo> value = bankInfo.getValue();
                resetCheckStatus(value);
            }

        }
        otherPayInfo.postValue(bankInfos);
    }

    /**
     * Chooses the list by the type of the first element. It then clears every flag in this model's
     * own list of that type and reposts it. An empty list does nothing.
     */
    private<T> void resetCheckStatus(List<T> value) {
        if (value.size() == 0) return;
        if (value.get(0) instanceof  BankInfo){
            List<BankInfo> infos = bankInfo.getValue();
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).setCheckStatus(false);
            }
            bankInfo.postValue(infos);
        }else if (value.get(0) instanceof OtherPayInfo){
            List<OtherPayInfo> infos = otherPayInfo.getValue();
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).setCheckStatus(false);
            }
            otherPayInfo.postValue(infos);
        }
    }

    public DMutableLiveData<List<OtherPayInfo>> getOtherPayInfo() {
        return otherPayInfo;
    }

    public void init() {

    }
}
