/*
 * Shows the order passed in the intent and asks AMap once for the current position. The upload
 * button then posts the order, the task data from the intent extras and the coordinates to the
 * delivery service. The location listener fills longitude, latitude and located, and upload reads
 * them and won't send until located is true. On success it posts DoneTaskEvent on the event bus
 * and closes; the location client is released in onDestroy.
 */
package com.torvolia.ketaishangmao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.DoneTaskEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 上报位置信息: the courier reports where an order of the delivery task is handed over.
 */
public class UploadLocActivity extends BaseActivity {
    /**
     * Must arrive as the serializable OrderDetail extra, because its getters fill the header texts
     * right away.
     */
    private MyOrder order;
    private double longitude;
    private double latitude;
    /**
     * Becomes true only after a fix with error code 0, so the default zero coordinates are never
     * sent.
     */
    private boolean located;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_loc);
        setToolBarTitle("上报位置");
        // The order fills three header lines; for example, qty 5 and amount 120 give "5条 / ￥120"
        // on the third.
        order = (MyOrder) getIntent().getSerializableExtra("OrderDetail");
        ((TextView) findViewById(R.id.tv_cust_name)).setText(order.getCustName());
        ((TextView) findViewById(R.id.tv_order_no)).setText(order.getCoNum());
        ((TextView) findViewById(R.id.tv_order_qty)).setText(order.getQty() + "条 / ￥" + order.getAmt());
        TextView tvLocation = findViewById(R.id.tv_location);
        // If setting up the client throws, locationClient stays null, no position is ever found,
        // and upload keeps asking the user to wait.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Each startLocation call gives one fix; upload calls startLocation again if the first
            // attempt gave nothing usable.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(location -> {
                // A null or failed result changes nothing, so the address text keeps its old value
                // and upload keeps waiting.
                if (location != null && location.getErrorCode() == 0) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    located = true;
                    tvLocation.setText(location.getAddress());
                }
            });
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_upload).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(android.view.View v) {
                upload();
            }
        });
    }

    private void upload() {
        // Without a fix, it starts locating again and tells the user to wait instead of sending.
        if (!located) {
            if (locationClient != null) {
                locationClient.startLocation();
            }
            ToastUtil.TextToast(this, "正在定位，请稍后");
            return;
        }
        RequestParams p = new RequestParams();
        // custCode, scanType, orderDate and deliverLineCode come straight from the intent extras,
        // so the screen that opens this one must supply them.
        p.put("userId", AppManager.getUserInfo().getUserId());
        p.put("custCode", getIntent().getStringExtra("custCode"));
        p.put("coNum", order.getCoNum());
        p.put("scanType", getIntent().getStringExtra("scanType"));
        p.put("orderDate", getIntent().getStringExtra("orderDate"));
        p.put("deliverLineCode", getIntent().getStringExtra("deliverLineCode"));
        // Coordinates are sent as decimal strings made by String.valueOf.
        p.put("longitude", String.valueOf(longitude));
        p.put("latitude", String.valueOf(latitude));
        showLoadingDialog();
        AppHttpRequests.getInstance().sendDeliveryRequestPost(HttpConstants.SAVE_LOGISTICS_LOCATION, p, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                hideLoadingDialog();
                // Subscribers on the event bus learn the task changed; then the screen closes.
                EventBusInstance.getInstance().post(new DoneTaskEvent());
                ToastUtil.TextToast(UploadLocActivity.this, "上报成功");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(UploadLocActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when the client setup threw.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
