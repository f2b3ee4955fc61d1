/*
 * Holds credit-limit data and visibility checks for a loan screen. getXiaoQianCredit fetches the
 * limit and merges the active limit and status into a single YunXinInfo, creating it on the first
 * result; errors become toast text. Both visibility methods compare the customer's org code with
 * fixed codes, so AppManager.getCgtCustInfo must be non-null when they are called.
 */
package com.torvolia.ketaishangmao.activity.bankcard.loan;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data.YunXinInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XiaoQianService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoanViewModel extends BaseViewModel {

    /**
     * Starts from Constants.IS_XIAOQIAN_OPEN; nothing in this class changes it afterwards.
     */
    private DMutableLiveData<Boolean> isYunlianEnable =
            new DMutableLiveData<>(Constants.IS_XIAOQIAN_OPEN);

    private MutableLiveData<YunXinInfo> yunXinInfo = new MutableLiveData<>();
    private MutableLiveData<String> toast = new MutableLiveData<>();

    public void getXiaoQianCredit(String syncId) {

        XiaoQianService.getCreditLimit(AppManager.getCgtCustInfo(), syncId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Updates the existing object in place and posts it again, so any other fields
                    // already set on it are kept; only actLmt and actStatus change.
                    YunXinInfo yuninfo;
                    if (yunXinInfo.getValue() == null) {
                        yuninfo = new YunXinInfo();
                    } else {
                        yuninfo = yunXinInfo.getValue();
                    }
                    yuninfo.setActLmt(info.getActLmt());
                    yuninfo.setActStatus(info.getActStatus());
                    yunXinInfo.postValue(yuninfo);
                }, e -> {
                    // The message of a SimpleHttpException is shown as it is; any other error gets
                    // a generic network message.
                    if(e instanceof SimpleHttpException){
                        toast.setValue(e.getMessage());
                    }else {
                        toast.setValue("网络开小差了，请稍后重试");
                    }
                });
    }


    public MutableLiveData<String> getToast() {
        return toast;
    }

    public MutableLiveData<YunXinInfo> getYunXinInfo() {
        return yunXinInfo;
    }


    public DMutableLiveData<Boolean> getIsYunlianEnable() {
        return isYunlianEnable;
    }


    /**
     * True only for org code "11520401".
     */
    public boolean setVisiable() {
        //按机构编码判断是否显示
        return AppManager.getCgtCustInfo().getOrgCode().equals("11520401");
    }

    public boolean setYYTVisable() {
        //按机构编码判断是否显示
        String orgCode = AppManager.getCgtCustInfo().getOrgCode();
        // False for "11520201" and for "11520401". Because setVisiable is true only for
        // "11520401", the two methods never both return true for the same customer.
        return !orgCode.equals("11520201") && !orgCode.equals("11520401");
    }
}
