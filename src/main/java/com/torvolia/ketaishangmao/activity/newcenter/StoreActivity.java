/*
 * Shows the trace details of one history record. The record passed in through startActivity fills
 * the first block of text views at once, then a POST keyed by the record's package code fills the
 * storage and delivery views from the server's data object. The record is kept in entity so the
 * response callback can still read its id. A loading dialog is shown before the request and hidden
 * in each of its three callbacks, and the back area closes the screen through onClick.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class StoreActivity extends BaseActivity {

    // Views are bound by StoreActivity$$ViewBinder
    TextView tvBack;
    TextView tvRkdh;
    TextView tvRkmd;
    TextView tvTime;
    TextView tvCreateUser;
    TextView tvZcRksj;
    TextView tvZcCreate;
    TextView tvSptm;
    TextView tvWlm;
    TextView tvYjm;
    TextView tvFwm;
    TextView tvNbfwm;
    TextView tvCar;
    TextView tvDeliveryman;
    TextView tvSignFor;
    TextView tvZcRkdh;
    TextView tvZcCkh;
    TextView tvZcKw;
    TextView tvZcCksj;
    TextView tvZcCreateckCk;

    /**
     * Set once in onCreate from the intent extra and read again in getDate's success callback,
     * where its id fills tvZcRkdh.
     */
    private  VMHistoryEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Must follow setContentView: the binder looks the views up in the activity's content and
        // fails on any that is not there.
        ButterKnife.bind(this);
         tvBack.setText("溯源明细");
        // Read under the same "entity" key that startActivity writes; if the screen is opened
        // without that extra, entity is null and the next line throws.
        entity = (VMHistoryEntity) getIntent().getSerializableExtra("entity");
         tvRkdh.setText(entity.getId());
         tvRkmd.setText(entity.getShopName());
         tvTime.setText(entity.getCreateTime());
         tvCreateUser.setText(entity.getUserName());
         tvSptm.setText(entity.getProductCode());
         tvWlm.setText(entity.getDeliveryCode());
         tvYjm.setText(entity.getOrganicCode());
         tvFwm.setText(entity.getPackageCode());
         tvNbfwm.setText(entity.getInnerSecurityCode());
         // These two are first filled from the record and are overwritten with the server's
         // createTime and userName if getDate succeeds with a data object.
         tvZcRksj.setText(entity.getCreateTime());
         tvZcCreate.setText(entity.getUserName());
        // Starts the network load; the values set above stay on screen until a response replaces
        // some of them.
        getDate(entity.getSecurityCode(),entity.getPackageCode());
    }

    /**
     * Attached by the binder to clicks on ll_left.
     */
    public void onClick() {
        finish();
    }

    /**
     * The entity goes in as a Serializable extra under "entity", the key onCreate reads back.
     */
    public static void startActivity(Context context, VMHistoryEntity entity) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    private void  getDate(String securityCode,String packageCode){
        // Shown first so it covers the whole request; each callback below hides it.
        showLoadingDialog();
        RequestParams params =  new RequestParams();
        params.put("packageCode", packageCode);
        // The request is asynchronous: getDate returns at once, and the views change only when one
        // of the callbacks below runs.
        AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-store/api/shop/getPreciousProdDepositoryInfo",
                params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // optJSONObject yields null when "data" is absent or not an object; then
                        // only the dialog is hidden and the views keep their values from onCreate.
                        JSONObject order=response.optJSONObject("data");
                        if(order!=null){

                            String rksj = order.optString("createTime");
                            String createUser = order.optString("userName");
                            tvZcRksj.setText(StringUtils.nonNull(rksj));
                            tvZcCreate.setText(StringUtils.nonNull(createUser));
                            // optString returns an empty string for a missing key, so a field the
                            // server leaves out shows as blank; appending an empty string leaves
                            // the value unchanged.
                            tvCar.setText(StringUtils.nonNull(order.optString("deliverCarNo")+""));
                            tvDeliveryman.setText(StringUtils.nonNull(order.optString("deliverUserName") + ""));
                            tvSignFor.setText((order.optString("signUserName")==null? "":order.optString("signUserName")));
                            //入库时间 入库人
                            tvZcCkh.setText(StringUtils.nonNull(order.optString("shopName")+""));
                            // The entry number comes from the record passed in, not from the
                            // response.
                            tvZcRkdh.setText(StringUtils.nonNull(entity.getId()));
                            tvZcKw.setText(StringUtils.nonNull(order.optString("stockLocation")+""));
                            tvZcRksj.setText(StringUtils.nonNull(order.optString("createTime")+""));
                            tvZcCreate.setText(StringUtils.nonNull(order.optString("userName")+""));
                            //出库时间 出库人
                            tvZcCksj.setText("");
                            tvZcCreateckCk.setText(StringUtils.nonNull(order.optString("outstockUserName")+""));
                        }
                    }

                    @Override
                    public void onError(String code, String message) {

                        // The server's message is shown to the user here, while onFailure below
                        // only hides the dialog and shows nothing.
                        ToastUtil.TextToast(StoreActivity.this,message);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        hideLoadingDialog();
                    }
                });
    }

    //获取仓储/入库
    private  void  getZCDate(String id){
        showLoadingDialog();
        RequestParams params =  new RequestParams();
        params.put("innerSecurityCode", id);
        AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-store/api/shop/getPreciousProdTrace",
                params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        JSONObject order=response.optJSONObject("data");
                        if(order!=null){
                            com.alibaba.fastjson.JSONObject.parseObject(order.toString());
                            AllWarehouseEntity warehouseEntity = com.alibaba.fastjson.JSONObject.parseObject(order.toString(),AllWarehouseEntity.class);

                            tvCar.setText(warehouseEntity.getDeliverCarNo());
                            tvDeliveryman.setText(warehouseEntity.getDeliverUserName());
                            tvSignFor.setText(warehouseEntity.getSignUserName());
                            //入库时间 入库人
                            tvZcRksj.setText(warehouseEntity.getInstockTime());
                            tvZcCreate.setText(warehouseEntity.getInstockUserName());
                            //出库时间 出库人
                            tvZcCksj.setText(warehouseEntity.getOutstockTime());
                            tvZcCreateckCk.setText(warehouseEntity.getOutstockUserName());
                            tvCar.setText(warehouseEntity.getDeliverCarNo());
                        }
                    }

                    @Override
                    public void onError(String code, String message) {

                        ToastUtil.TextToast(StoreActivity.this,message);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        hideLoadingDialog();
                    }
                });
    }
}
