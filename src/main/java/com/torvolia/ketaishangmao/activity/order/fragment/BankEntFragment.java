/*
 * Shows the organisation's payment bank accounts in a vertical list and opens the bank card screen
 * for the tapped entry. initView creates an empty adapter and attaches it; initData then registers
 * the click handler and starts the request, so it relies on the adapter already existing. The
 * response is parsed, stripped of NSH-type entries and handed to the adapter, which renders each
 * entry with a bank icon; when nothing remains, an empty view is shown instead.
 */
package com.torvolia.ketaishangmao.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.activity.order.BankYQZLEntity;
import com.torvolia.ketaishangmao.activity.order.MyBankCarActivity;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BankEntFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BankEntAdapter bankEntAdapter;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_ent, container, false);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive only when getPayBankList succeeds and calls setNewData.
        bankEntAdapter = new BankEntAdapter(null);
        recyclerView.setAdapter(bankEntAdapter);
    }

    @Override
    public void initData() {
        bankEntAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the filtered list held by the adapter, not the raw server array, so
            // it matches the row the user tapped; a null item ends the click without navigating.
            BankYQZLEntity bankYQZLEntity = bankEntAdapter.getItem(position);
            if (bankYQZLEntity == null) {
                return;
            }
            Intent intent = new Intent(getContext(), MyBankCarActivity.class);
            intent.putExtra("merchantCode", bankYQZLEntity.getMerchantCode());
            // Merchant code and bank type come from the tapped entry, while the customer code
            // comes from the global customer info.
            intent.putExtra("customerId", AppManager.getCgtCustInfo().getCustCode());
            intent.putExtra("bankType", bankYQZLEntity.getBankType());
            intent.putExtra("type", true);
            intent.putExtra("positionSelect", position);
            startActivity(intent);
        });
        getPayBankList();
    }

    private void getPayBankList() {
        // Each callback branch below hides this dialog first, so success, server error and network
        // failure all dismiss it.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        AppHttpRequests.getInstance().sendGoodsRequestPost("/qcy/clouderp-pay/api/pay/bank/getPayBankList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();

                // A null or blank body shows the empty view and leaves the adapter's current rows
                // unchanged.
                if (response == null || TextUtils.isEmpty(response.toString())) {
                    bankEntAdapter.setEmptyView(new RVEmptyView(getContext()));
                    return;
                }
                // The org.json response is turned into text and reparsed with fastjson, and the
                // data array is serialized again so fastjson can map it directly into entity
                // objects.
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                Object data = jsonObject.getJSONArray("data");
                List<BankYQZLEntity> bankYQZLEntityList = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(data), BankYQZLEntity.class);
                // Substituting an empty list keeps the loop and the emptiness check below working
                // when parsing yields nothing.
                if (bankYQZLEntityList == null) {
                    bankYQZLEntityList = new ArrayList<>();
                }
                List<BankYQZLEntity> sourceList = new ArrayList<>();
                // Example: a data array of three entries where one has bank type NSH yields two
                // rows.
                for (BankYQZLEntity bankYQZLEntity : bankYQZLEntityList) {
                    //过滤掉NSH类型的银行
                    if (!"NSH".equals(bankYQZLEntity.getBankType())) {
                        sourceList.add(bankYQZLEntity);
                    }
                }
                bankEntAdapter.setNewData(sourceList);
                // Checks the data after replacement, so the empty view appears both when the
                // server list was empty and when it held only NSH entries.
                if (bankEntAdapter.getData().isEmpty()) {
                    bankEntAdapter.setEmptyView(new RVEmptyView(getContext()));
                }

            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtils.showLongToast(msg);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtils.showLongToast("网络异常！");
            }
        });
    }

    private static class BankEntAdapter extends BaseQuickAdapter<BankYQZLEntity, BaseViewHolder> {

        public BankEntAdapter(@Nullable List<BankYQZLEntity> data) {
            super(R.layout.item_bank_yqzl, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BankYQZLEntity item) {
            // The bank number is preferred when non-empty; otherwise the merchant name fills the
            // same text view.
            ImageView img_bankType = helper.getView(R.id.img_bankType);
            if (!TextUtils.isEmpty(item.getBankNum())) {
                helper.setText(R.id.tv_MerchantName, item.getBankNum());
            } else {
                helper.setText(R.id.tv_MerchantName, item.getMerchantName());
            }
            // Only the five listed bank types set an icon; any other type leaves the image view as
            // it was.
            switch (item.getBankType()) {
                case "ABC":
                    img_bankType.setImageResource(R.mipmap.nongh);
                    break;
                case "CCB":
                    img_bankType.setImageResource(R.mipmap.ccb_icon_2);
                    break;
                case "ICBC":
                    img_bankType.setImageResource(R.mipmap.gongh);
                    break;
                case "CUB":
                    img_bankType.setImageResource(R.mipmap.nongxs);
                    break;
                case "PSBC":
                    img_bankType.setImageResource(R.mipmap.ic_psbc);
                    break;
            }
        }

    }
}
