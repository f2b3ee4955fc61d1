/*
 * Shows the shop's payment methods in a list and lets each one be switched between enabled and
 * disabled. onCreate binds the views, builds the list and adapter, and then loads the methods
 * through ShopService. The adapter's toggle callback sends a save request over HTTP; when the
 * reply arrives, the local record and the adapter row are updated. An empty-state panel appears
 * when loading fails, and tapping it loads again. The Rx subscription and the HTTP request handle
 * are both kept in fields so onDestroy can stop them.
 */
package com.torvolia.ketaishangmao.activity.receivetypesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ReceiveTypeSettingAdapter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收款方式管理界面
 */

public class ReceiveTypeSettingActivity extends BaseActivity{

    ListView receivetypeLvItem;
    LinearLayout llNoData;
    TextView tvTitle;
    /**
     * Backing list handed to the adapter in initData. getPayType clears and refills it in place,
     * so the reference given to the adapter is the one that changes.
     */
    private List<PayTypeInfo> payTypeInfoList;
    ReceiveTypeSettingAdapter adapter;
    /**
     * Handle of the latest toggle request. It is cancelled before each new toggle and again in
     * onDestroy.
     */
    private RequestHandle addOrUpdateTypeHandler;
    private Disposable payTypeDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivetypeset_layout);
        ButterKnife.bind(this);
        //不能设置initView() --》  initData()。否则，adater为空，bug！
        initData();
        initView();
    }

    private void initView() {
        tvTitle.setText("收款方式管理");
        // getPayType's success path writes into payTypeInfoList and calls the adapter, which is
        // why initData has to run before this.
        getPayType();
        // The panel is made visible only when a load fails, so tapping it retries the load.
        llNoData.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getPayType();
            }
        });
    }

    private void initData() {
        payTypeInfoList=new ArrayList<>();
        adapter = new ReceiveTypeSettingAdapter(this,payTypeInfoList,R.layout.activity_receivetypeset_item_layout);
        receivetypeLvItem.setAdapter(adapter);
        // The adapter reports a row index. The item is fetched again at that index and sent with
        // the index, so the reply can refresh the same row.
        adapter.setOnChangeTypeState(position -> {
            PayTypeInfo info = adapter.getItem(position);
            addOrUpdatePayType(info, position);
        });
    }

    private void getPayType(){
        // The disposable is stored so onDestroy can dispose this load.
        payTypeDisposable = ShopService.getPayTypeList()
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(paytypeinfolist -> {
                    // The emitted value is not used; the rows are read from the local PayTypeInfo
                    // DAO. If that read returns null, the current list stays as it was, but the
                    // empty panel is still hidden.
                    List<PayTypeInfo> listpayTypeInfo = PayTypeInfoDaoInstance.getInstance().getPayTypeList();
                    if (listpayTypeInfo!=null){
                        payTypeInfoList.clear();
                        payTypeInfoList.addAll(listpayTypeInfo);
                    }
                    llNoData.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }, e -> {
                    llNoData.setVisibility(View.VISIBLE);
                    // A SimpleHttpException shows its own message; any other error shows a fixed
                    // network-failure text.
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取店铺支付方式失败");
                    }
                });
    }

    /**
     * 修改（新增）停用，启用的状态
     * @param info 当前点击的支付方式
     * @param position 当前点击item的位置
     */
    private void addOrUpdatePayType(PayTypeInfo info, int position) {
        showLoadingDialog();
        // Cancels the previous toggle request before a new one is started and stored.
        cancelHttpRequestHandle(addOrUpdateTypeHandler);
        // Status toggles: "1" becomes "0", and any other value, including null, becomes "1".
        String state = "1";
        if ("1".equals(info.getStatus())) {
            //当前是启用状态，则点击变成停用
            state = "0";
        }
        RequestParams params = new RequestParams();
        params.put("seqId", info.getSeqId());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("payMethod", info.getPayMethod());
        params.put("status", state);
        params.put("operator", AppManager.getUserInfo().getUserId());
        // Copied into a final local because state is reassigned above and the anonymous callback
        // can only capture effectively final variables.
        String finalState = state;
        addOrUpdateTypeHandler = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveOrUpdataPaySetting", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                // The new status is stored on the item, written to the local DAO, and pushed to
                // the adapter row together with the item's seqId.
                info.setStatus(finalState);
                PayTypeInfoDaoInstance.getInstance().insertPayType(info);
                adapter.updateData(position, finalState, info.getSeqId());
            }

            @Override
            public void onError(String error_no, String error_msg) {
                hideLoadingDialog();
                // On an error reply the row is refreshed with the unchanged status and an empty
                // seqId; a network failure below does the same.
                adapter.updateData(position,info.getStatus(),"");
                ToastUtil.TextToast(mActivity, error_msg+"");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                adapter.updateData(position,info.getStatus(),"");
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the list load and any pending toggle request, and clears the bound views.
        super.onDestroy();
        if (payTypeDisposable != null) {
            payTypeDisposable.dispose();
        }
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(addOrUpdateTypeHandler);
    }
}
