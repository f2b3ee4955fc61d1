/*
 * Shows the coin operation detail rows for the current user. The list is first filled from the
 * local database cache, then the user id is posted to the detail endpoint. On success the server
 * rows replace the shown rows and are written back to the database. The shared datas list is
 * mutated in place by both steps, so the adapter is notified after each change. Errors and network
 * failures only close the loading dialog and show a toast, leaving the cached rows on screen.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SKYDetealAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.logic.SkyDetealInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云超币明细
 */
public class SKYDetealActivity extends BaseActivity {

    /**
     * Assigned by the generated binder inside ButterKnife.bind, so it is null until onCreate has
     * called bind.
     */
    ListView mListView;

    /**
     * Backing list handed to mAdapter; it is changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<SkyDetealInfo> datas = new ArrayList<>();

    private SKYDetealAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skydeteal);
        // Must come after setContentView and before initView, which dereferences mListView.
        ButterKnife.bind(this);
        setToolBarTitle("云超币明细");
        // initView must run before initData because the request callback uses mAdapter.
        initView();
        initData();
    }


    private void initView() {

        // Rows saved by an earlier successful load; a null result simply leaves the list empty.
        List<SkyDetealInfo> dataList = SkyDetealInfoDaoInstance.getInstance().getSkyDetealInfoList();
        if (dataList != null) {
            this.datas.addAll(dataList);
        }
        mAdapter = new SKYDetealAdapter(this, datas, R.layout.item_skydeteal_layout);
        mListView.setAdapter(mAdapter);
    }


    private void initData() {

        showLoadingDialog();
        RequestParams params = new RequestParams();

        // getUserInfo() is dereferenced directly, so a logged-in user is required here.
        params.put("userId", AppManager.getUserInfo().getUserId());

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/getCoinOperatorDetail", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A reply without a data key is ignored and the cached rows stay visible.
                if (null != response && response.has("data")) {
                    try {
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            // The anonymous TypeToken subclass keeps the generic element type so
                            // Gson can build a List of SkyDetealInfo from the JSON array.
                            Type type = new TypeToken<List<SkyDetealInfo>>() {
                            }.getType();

                            List<SkyDetealInfo> tempDatas = AppManager.getGson().fromJson(dataStr, type);
                            // Server rows replace the cached rows already in datas. The
                            // list is cleared first.
                            datas.clear();
                            datas.addAll(tempDatas);
                            mAdapter.notifyDataSetChanged();

                            // Saving the fresh list lets the next opening show it from the cache
                            // before this request returns.
                            SkyDetealInfoDaoInstance.getInstance().insertSkyDetealInfoList(tempDatas);
                        }
                    } catch (JSONException e) {
                        // Only getString can throw here; on that failure the cached rows are kept.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                // Shows the server-supplied message as is.
                ToastUtil.TextToast(SKYDetealActivity.this, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject responseString) {
                hideLoadingDialog();
                ToastUtil.TextToast(SKYDetealActivity.this, "网络开小差了，请稍后重试");
            }
        });

    }

}
