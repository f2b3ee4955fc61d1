/*
 * Lists the bank cards bound to the current customer and offers a button to bind another. The card
 * list belongs to the fragment and is shared with the adapter, so a refresh clears and refills
 * that same list and then notifies the adapter. onResume sends the request each time the fragment
 * shows again, which also picks up a card just bound on the bind screen. The customer code from
 * AppManager is both the request key and the value passed to the bind screen.
 */
package com.torvolia.ketaishangmao.activity.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MyBankNewAdapter;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The "银行卡" tab of MyBankCardActivity: the debit cards the customer has bound for paying orders,
 * reloaded each time the tab shows, and the entry to bind another one.
 */
public class BankCardFragment extends BaseFragment {

    /**
     * The adapter holds this same instance; replacing the list instead of clearing it would leave
     * the adapter showing the old cards.
     */
    private final List<BankCard> cards = new ArrayList<>();
    private MyBankNewAdapter adapter;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_card, container, false);
    }

    @Override
    public void initView() {
        adapter = new MyBankNewAdapter(getContext(), cards);
        ((ListView) mParentView.findViewById(R.id.lv_data)).setAdapter(adapter);
        mParentView.findViewById(R.id.tv_bind).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the bind screen for the current customer; the next onResume reloads the
                // list.
                IntentUtils.gotoBindBankCardActivity(getContext(), "", AppManager.getCgtCustInfo().getCustCode(), 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getBindedBankCard();
    }

    private void getBindedBankCard() {
        // Every callback path hides the dialog, so it does not stay on screen after any outcome.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("customerId", AppManager.getCgtCustInfo().getCustCode());
        AppHttpRequests.getInstance().sendGoodsRequestPost(HttpConstants.GETBINDEDBANKCARD_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Clearing before parsing means an empty response shows an empty list, not stale
                // cards.
                cards.clear();
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    // The org.json response is turned back into text and parsed by fastjson; its
                    // "data" array is serialized again so that parseArray can map each element to
                    // a BankCard.
                    com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    cards.addAll(com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(json.getJSONArray("data")), BankCard.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // onError shows the server's message and onFailure a fixed network text; neither
                // clears the list, so the cards shown before stay visible.
                ToastUtils.showLongToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtils.showLongToast("网络异常！");
            }
        });
    }
}
