/*
 * Shows a grid of exchangeable products and the user's gold and silver coin balances. Balances are
 * first shown from AppManager's cached SkyInfo, then refreshed from the server on every resume,
 * which also stores the new values back into AppManager. The product list is requested once from
 * onCreate; a successful reply fills datas and is saved to the database, while an error or network
 * failure reloads datas from that database instead. Tapping a product picks a target screen by its
 * type code, and clicking gold_detail opens the detail list screen.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.GoldShopAdapter;
import com.torvolia.ketaishangmao.model.bean.SkyInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.logic.GlodShopDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云超币商城
 */
public class SKYGlodShopActivity extends BaseActivity {

    /**
     * Type codes matched against GlodShop.getType() in the grid click handler; the switch compares
     * them as strings, and a type matching none of them does nothing.
     */
    public static final String SHOP_TYPE_CARD = "1";          //点卡分类
    public static final String SHOP_TYPE_PAIDPHONE = "2";     //手机充值分类
    public static final String SHOP_TYPE_INSURANCE = "3";     //保险类分类
    public static final String SHOP_TYPE_UNIPAY = "4";
    public static final String SHOP_TYPE_VIRTUALCOIN = "5";


    /**
     * Holds the product grid; assigned from R.id.recycle by the generated binder.
     */
    GridView mRecyclerView;

    TextView balance_gold;

    TextView balance_silver;

    /**
     * Backing list shared with mAdapter and mutated in place by the load callbacks.
     */
    private List<GlodShop> datas = new ArrayList<>();

    private GoldShopAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skyglod_shop);
        // Must run before initView, which reads the bound views.
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.fuc_glodshops));
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first show and again each time the activity resumes, so balances
        // are refetched on every return to this screen.
        doSynUserCoins(AppManager.getUserInfo().getUserId());
    }

    private void initView() {

        // Shows cached balances at once; doSynUserCoins overwrites them when the server replies.
        // getSkyInfo() is dereferenced directly, so it must be non-null here.
        balance_gold.setText(AppManager.getSkyInfo().getGoldenCoin());
        balance_silver.setText(AppManager.getSkyInfo().getSolverCoin());

        mAdapter = new GoldShopAdapter(this, this.datas, R.layout.item_gold_shop);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Insurance products open a web page built from extData; the other four known
                // types open the exchange dialog with the whole product.
                switch (datas.get(position).getType()) {
                    case SHOP_TYPE_CARD:
                        IntentUtils.gotoExchangeDialogActivity(SKYGlodShopActivity.this, datas.get(position));
                        break;
                    case SHOP_TYPE_PAIDPHONE:
                        IntentUtils.gotoExchangeDialogActivity(SKYGlodShopActivity.this, datas.get(position));
                        break;
                    case SHOP_TYPE_VIRTUALCOIN:
                        IntentUtils.gotoExchangeDialogActivity(SKYGlodShopActivity.this, datas.get(position));
                        break;

                    case SHOP_TYPE_INSURANCE:
                        // For example, extData "page?a=1" and user id "42" give
                        // "page?a=1&userId=42"; joining with & relies on extData already holding a
                        // query part.
                        IntentUtils.gotoH5Activity(SKYGlodShopActivity.this, datas.get(position).getExtData() + "&userId=" + AppManager.getUserInfo().getUserId(), datas.get(position).getProdName());
                        break;

                    case SHOP_TYPE_UNIPAY:
                        IntentUtils.gotoExchangeDialogActivity(SKYGlodShopActivity.this, datas.get(position));
                        break;

                }
            }
        });

        // tvRight and mActivity come from BaseActivity; here tvRight becomes a link to a help
        // page.
        tvRight.setText("如何获取?");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoH5Activity(mActivity, "https://api.example/page/sys/forsilver.html", "示例商城");
            }
        });
    }


    private void initData() {

        showLoadingDialog();
        RequestParams params = new RequestParams();

        // No parameters are posted, so the product list request carries no user id.
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/getCoinExchangeProdList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (null != response && response.has("data")) {
                    try {
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            Type type = new TypeToken<List<GlodShop>>() {
                            }.getType();

                            List<GlodShop> tempDatas = AppManager.getGson().fromJson(dataStr, type);
                            // datas is still empty here because initData runs only from onCreate,
                            // so appending yields just the server list.
                            datas.addAll(tempDatas);
                            mAdapter.notifyDataSetChanged();

                            // Saved so that onError and onFailure have a list to fall back on
                            // later.
                            GlodShopDaoInstance.getInstance().insertGlodShopList(tempDatas);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                LogUtil.info("xxx", errorMsg);

                // Falls back to the list saved by the last successful load; clearing first keeps
                // rows from being duplicated.
                if (datas.size() > 0) datas.clear();
                List<GlodShop> dataList = GlodShopDaoInstance.getInstance().getGlodShopList();
                if (dataList != null) {
                    datas.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject responseString) {
                hideLoadingDialog();
                if (error != null) {
                    error.toString();
                }
                // Same database fallback as onError, used when the request fails at the network
                // level.
                if (datas.size() > 0) datas.clear();
                List<GlodShop> dataList = GlodShopDaoInstance.getInstance().getGlodShopList();
                if (dataList != null) {
                    datas.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called by the generated binder for clicks on gold_detail; any other id is ignored.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.gold_detail:
                IntentUtils.gotoSKYDetealActivity(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views, which is why doSynUserCoins checks them before touching the UI.
        ButterKnife.unbind(this);
    }


    //获取用户的金币和银币信息
    private void doSynUserCoins(String userId) {

        // Without a user id no request is sent and the cached balances stay on screen.
        if (TextUtils.isEmpty(userId)) return;
        RequestParams params = new RequestParams();

        params.put("userId", userId);

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/getUserCoins", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                if (null != response && response.has("data")) {
                    try {
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {

                            // The data value is a JSON object in string form; a missing goldenCoin
                            // or silverCoin key throws JSONException, and then nothing is stored
                            // or shown.
                            JSONObject data = new JSONObject(dataStr);
                            String goldenCoin = data.getString("goldenCoin");
                            String silverCoin = data.getString("silverCoin");

                            SkyInfo skyInfo = new SkyInfo();
                            skyInfo.setGoldenCoin(goldenCoin);
                            // The silver value goes into the SolverCoin field, which initView
                            // reads back through getSolverCoin.
                            skyInfo.setSolverCoin(silverCoin);

                            // Stored before the view check so the cache is updated even if the
                            // activity has already been destroyed.
                            AppManager.putSkyInfo(skyInfo);

                            // A reply arriving after onDestroy finds these fields null and stops
                            // here, skipping only the UI update.
                            if (null == balance_gold || null == balance_silver) return;

                            balance_gold.setText(goldenCoin);
                            balance_silver.setText(silverCoin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                LogUtil.info("xxx", errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject responseString) {
                if (error != null) {
                    error.toString();
                }
            }
        });
    }
}
