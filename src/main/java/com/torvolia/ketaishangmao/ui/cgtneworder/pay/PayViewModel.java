/*
 * Holds the two payment-choice lists as live data and keeps at most one item selected across both.
 * init posts two independent requests, and each replaces its list with freshly built, unchecked
 * rows when it answers. The update methods receive the row object the screen has just toggled,
 * change the flags of the list elements in place, and repost the lists. When an item becomes
 * checked, every other item in its own list is unchecked and every item in the other list is
 * cleared. Failed requests from either list are reported through the inherited error live data.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder.pay;

import com.loopj.android.http.RequestParams;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.BankYQZLEntity;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.BankInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.model.bean.OtherPayInfo;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class PayViewModel extends StateViewModel {
    /**
     * Both lists start empty rather than null, so the update methods can call size() before init
     * has answered.
     */
    private DMutableLiveData<List<BankInfo>> bankInfo = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<List<OtherPayInfo>> otherPayInfo = new DMutableLiveData<>(new ArrayList<>());


    public DMutableLiveData<List<BankInfo>> getBankInfo() {
        return bankInfo;
    }

    /**
     * Rows are matched by title, so rows whose title equals the tapped one keep their flag.
     * Example: rows A (checked) and B, tap B: B is now checked, A is unchecked, and every
     * other-pay row is cleared; tapping B again only unchecks B.
     */
    public void updateInfo(BankInfo info) {
        List<BankInfo> bankInfos = bankInfo.getValue();
        // On an empty list nothing is changed, but the list is still reposted.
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
        // Reposts even when nothing changed, so the toggled row redraws.
        bankInfo.postValue(bankInfos);
    }

    /**
     * Same rule as updateInfo, but rows are matched by their mess text and checking one clears the
     * bank list.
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
     * The list to clear is chosen by the type of value's first element, and that type's stored
     * list is then cleared; an empty value returns early, since its type cannot be known.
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

    /**
     * Loads the choices: the cards the customer has bound for paying orders (bank rows, checkable)
     * and the banks of the bank-enterprise link of the customer's org (other-pay rows, NSH left out
     * as on the bank-card screen).
     */
    public void init() {
        RequestParams params = new RequestParams();
        params.put("customerId", AppManager.getCgtCustInfo().getCustCode());
        // The two requests run independently and may answer in either order; neither waits for the
        // other.
        AppHttpRequests.getInstance().sendGoodsRequestPost(HttpConstants.GETBINDEDBANKCARD_URL, params, new ListCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                List<BankInfo> infos = new ArrayList<>();
                // A missing "data" field becomes "[]", which gives an empty list.
                for (BankCard card : com.alibaba.fastjson.JSONObject.parseArray(response.optString("data", "[]"), BankCard.class)) {
                    BankInfo info = new BankInfo();
                    info.setIcon(R.drawable.bank_icon);
                    // The title has the form bank name plus last four digits in brackets, for
                    // example "X(1234)"; updateInfo uses it as the row key.
                    info.setTitle(card.getBankName() + "(" + card.getLast4() + ")");
                    // Card type "01" is labelled credit; any other value, null included, is
                    // labelled debit.
                    info.setMess("01".equals(card.getCardType()) ? "信用卡" : "借记卡");
                    info.setCheckAble(true);
                    infos.add(info);
                }
                // Replacing the list drops any check state made before this answer arrived.
                bankInfo.postValue(infos);
            }
        });
        RequestParams orgParams = new RequestParams();
        orgParams.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        AppHttpRequests.getInstance().sendGoodsRequestPost("/qcy/clouderp-pay/api/pay/bank/getPayBankList", orgParams, new ListCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                List<OtherPayInfo> infos = new ArrayList<>();
                for (BankYQZLEntity bank : com.alibaba.fastjson.JSONObject.parseArray(response.optString("data", "[]"), BankYQZLEntity.class)) {
                    // The literal comes first, so a bank with a null type is kept.
                    if (!"NSH".equals(bank.getBankType())) {
                        // The merchant name becomes the row's mess text, which updateOtherInfo
                        // uses as the row key.
                        infos.add(new OtherPayInfo(R.drawable.bank_icon, bank.getMerchantName()));
                    }
                }
                otherPayInfo.postValue(infos);
            }
        });
    }

    /** Both lists report a failed request the same way. */
    private abstract class ListCallBack implements AppHttpCallBack {
        @Override
        public void onError(String code, String msg) {
            // The server's message is wrapped in a Throwable so both failure kinds share one error
            // stream.
            error.postValue(new Throwable(msg));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
            error.postValue(throwable);
        }
    }
}
