/*
 * Shows the user's shops so that one can be made current, and in edit mode lets a shop that is not
 * a direct shop be closed after an SMS code check. initData loads the list through ShopService
 * into mShopMores, the list the adapter shares. Tapping an active shop stores its id as the
 * current shop, clears the product list and returns RESULT_OK. Closing a shop runs in order: pick
 * a shop, which stores shopId, and confirm a notice. Then getCode sends a code and keeps the
 * server's verifyCode, the user enters the code in the dialog, and getLogOffShop posts the request
 * and reloads the list.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ExChangeShopsAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description:切换店铺
 */

public class ExchangeShopsActivity extends BaseActivity
{
    RecyclerView mRecycleView;
    TextView tvBack;
    LinearLayout llLeft;
    TextView tvRight;
    LinearLayout llNoData;
    private ExChangeShopsAdapter mAdapter;
    private List<ShopsInfo> mShopMores = new ArrayList<>();
    /**
     * The toolbar button toggles this and passes the new value to the adapter on each tap.
     */
    private int type;// 0:切换状态   1：编辑状态
    private String shopId;
    /**
     * getCode fills this from the server reply; the entered code must hash to this value before
     * the close request is sent, and the value is also posted with that request.
     */
    private String verifyCode;
    private LogoutDialog logoutDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_shops);
        ButterKnife.bind(this);
        // One dialog is built with the user's phone number and reused for every close attempt; it
        // is shown only after the notice is confirmed, and every outcome of the close request
        // dismisses it.
        logoutDialog = new LogoutDialog(this);
        logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
        logoutDialog.setTitle("输入验证码");
        logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister()
        {
            @Override
            public void codeFinish(CharSequence str, int psd)
            {
                // The entered code is MD5-hashed and compared with verifyCode; before any code has
                // been fetched verifyCode is null, so every entry is rejected.
                if (MD5.md5(str.toString()).equals(verifyCode))
                {
                    getLogOffShop();
                }
                else
                {
                    getToastInfo("验证码错误");
                }

            }
        });
        logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener()
        {
            @Override
            public void onSendClick()
            {
                getCode();
            }
        });
        tvRight.setText("编辑");
        tvRight.setOnClickListener(new OnNoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                // Each tap flips between switch mode (0, button reads 编辑) and edit mode (1, button
                // reads 完成).
                if (type == 0)
                {
                    type = 1;
                    tvRight.setText("完成");
                }
                else
                {
                    type = 0;
                    tvRight.setText("编辑");
                }
                mAdapter.setType(type);
            }
        });
        llLeft.setOnClickListener(new OnNoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                finish();
            }
        });
        tvBack.setText("切换店铺");
        initView();
        initData();
    }


    private void initView()
    {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 分割线设置
        RecycleViewDivider dividerItemDecoration = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL);
        mRecycleView.addItemDecoration(dividerItemDecoration);
        mAdapter = new ExChangeShopsAdapter(mActivity);
        // The adapter gets the same list instance that initData later refills in place, and both
        // click handlers index into it by position.
        mAdapter.setDatas(mShopMores);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) ->
                                        {
                                            ShopsInfo shopsInfo = mShopMores.get(position);
                                            // Only a shop whose state is "1" can be chosen;
                                            // choosing it saves its id as the user's shop, calls
                                            // deleteProdList on the product store and returns
                                            // RESULT_OK to the caller.
                                            if (shopsInfo != null && "1".equals(shopsInfo.getState()))
                                            {
                                                PreferenceManager.getInstance().setUserShopId(shopsInfo.getShopId());
                                                mAdapter.setDatas(mShopMores);
                                                ProductInfoDaoInstance.getInstance().deleteProdList();
                                                setResult(RESULT_OK, new Intent());
                                                finish();
                                            }
                                            else
                                            {
                                                ToastUtil.TextToast(mActivity, "店铺状态异常");
                                            }
                                        });
        //注销店铺
        mAdapter.setOnItemClickList(new ExChangeShopsAdapter.OnItemClickList()
        {
            @Override
            public void onClick(View v, int position)
            {
                ShopsInfo shopsInfo = mShopMores.get(position);
                // A direct shop is refused with a notice; for any other shop its id is kept in
                // shopId before the confirmation, because getLogOffShop reads it later.
                if(shopsInfo != null && shopsInfo.isZhiYing()){
                    DialogUtil.getInstance().showNoticeDialog(ExchangeShopsActivity.this, "直营店店铺不允许注销！");
                }else{
                    shopId = mShopMores.get(position).getShopId();
                    DialogUtil.getInstance().showNoticeDialog(ExchangeShopsActivity.this, "为避免数据异常，若收银机进行了登录，请先退出登录！", "取消", "确定", isWhich -> {
                        if(isWhich){
                            logoutDialog.show();
                        }
                    });
                }
            }
        });
    }

    private void initData()
    {
        // With no logged-in user an empty user id is sent, and bindStatus ties the loading dialog
        // to the request.
        addDisposable(ShopService.getShopInfoByUser(AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "")
                              .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                              .subscribe(arrayList ->
                                         {

                                             // A null or empty result shows the no-data view and
                                             // gives the adapter a fresh empty list, but
                                             // mShopMores itself keeps its old contents.
                                             if (arrayList == null || arrayList.size() == 0)
                                             {
                                                 ToastUtil.TextToast(this, "用户暂无店铺");
                                                 llNoData.setVisibility(View.VISIBLE);
                                                 mAdapter.setDatas(new ArrayList<>());
                                                 return;
                                             }
                                             llNoData.setVisibility(View.GONE);
                                             // The list is cleared and refilled in place rather
                                             // than replaced, so the instance stays shared with
                                             // the adapter.
                                             mShopMores.clear();
                                             mShopMores.addAll(arrayList);
                                             mAdapter.setDatas(mShopMores);

                                         },
                                         throwable ->
                                         {
                                             ToastUtil.TextToast(this, "获取当前店铺列表失败，请重试。");
                                             llNoData.setVisibility(View.VISIBLE);
                                         }
                              ));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the bound views when the activity is torn down.
        ButterKnife.unbind(this);
    }

    public void onClick()
    {
        // Opens the shop application screen from the add area.
        IntentUtils.gotoActivity(mActivity, ApplyShopsActivity.class);
    }


    private void getCode()
    {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Type 14 and the user's own mobile number are sent; on success the reply's
        // data.verifyCode replaces verifyCode, so sending again replaces the earlier code on this
        // screen.
        params.put("type", 14);
        String mobile = AppManager.getUserInfo().getMobile();
        params.put("mobile", mobile);
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/link/sendSMSCode", params, new AppHttpCallBack()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString)
            {
                hideLoadingDialog();
                JSONObject data = responseString.optJSONObject("data");
                verifyCode = data.optString("verifyCode");
            }

            @Override
            public void onError(String status, String msg)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        }));
    }

    //注销店铺
    private void getLogOffShop()
    {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The close request carries the stored verifyCode, the chosen shopId, the token and the
        // user id, and it is sent only after the code check in the dialog passes.
        params.put("verifyCode",verifyCode);
        params.put("mobile",AppManager.getUserInfo().getMobile());
        params.put("shopId",shopId);
        params.put("token",AppManager.getToken());
        params.put("userId",AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-store/api/shop/logOffShop", params, new AppHttpCallBack()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString)
            {
                hideLoadingDialog();
                String msg = responseString.optString("msg");
                // On success deleteShopsInfos is called on the local shop store, the server's
                // message is shown and the list is reloaded from the server; all three callbacks
                // dismiss the code dialog.
                ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                getToastInfo(msg);
                initData();
                logoutDialog.dismiss();
            }

            @Override
            public void onError(String status, String msg)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
                logoutDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                logoutDialog.dismiss();
            }
        }));
    }
}
