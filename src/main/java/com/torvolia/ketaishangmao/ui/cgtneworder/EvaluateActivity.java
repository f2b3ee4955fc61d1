/*
 * Lets a user rate a finished order: it shows the order passed in the intent under "MyOrder",
 * loads that order's line items to show how many product specs it has, and collects two star
 * ratings, a text and optional photos. On submit, any chosen photos are first uploaded through
 * UploadService, and the returned URLs go to orderAppraise, which posts the rating as JSON and
 * closes the screen with RESULT_OK. The two rating fields are written by the rating bar listeners
 * and read only at submit time. The order field is set in initView before any request uses it, and
 * onProcessing toggles a busy state around each network call.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityEvaluateBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.HisOrderDetailItem;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 订单详情列表-评价
 */

public class EvaluateActivity extends DataBindingActivity<ActivityEvaluateBinding> {

    /**
     * Both ratings start at five stars and change only through the rating bar listeners, so a bar
     * the user never touches is submitted as 5.
     */
    private int selectAttitude = 5,selectQuality = 5;
    private MyOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound first because every later step reads its views through binding.
        setBindLayout(R.layout.activity_evaluate);
        binding.setView(this);
        initView();
    }

    private void initView(){
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSubmitEvaluate.setOnClickListener(onViewClick);
        // Starts the picker strip with an empty list and a mapper that shows each picked
        // LocalMedia by its cropped path; later setItems calls that pass null keep this mapper.
        binding.imagePreviewView.setItems(new ArrayList<>(),o->((LocalMedia)o).getCutPath());
        binding.rbAttitude.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int fraction) {
                selectAttitude = fraction;
            }
        });
        binding.rbQuality.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int fraction) {
                selectQuality = fraction;
            }
        });
        // The order arrives as a Serializable extra; without it the screen closes at once, before
        // any view is filled or any request is sent.
        order = (MyOrder) getIntent().getSerializableExtra("MyOrder");
        if(order == null){
            ToastUtil.TextToast(this,"订单不存在");
            finish();
            return;
        }
        binding.tvCoNum.setText(order.getCoNum());
        binding.tvOrderDate.setText(order.getOrderDate());
        // The quantity is shown with the suffix 条 and the amount with the prefix ￥.
        binding.tvQty.setText(order.getQty()+"条");
        binding.tvAmt.setText("￥"+order.getAmt());
        // Loads the line items of this customer's order; of that response, only the item count
        // reaches the screen.
        getHisOrderDetail(AppManager.getCgtCustInfo().getCustCode(),order.getCoNum());
    }

    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_submitEvaluate:
                    // both ratings at three stars or below require a written reason
                    if(selectAttitude <= 3 && selectQuality<=3
                            && TextUtils.isEmpty(binding.etContent.getText().toString())){
                        ToastUtil.TextToast(EvaluateActivity.this,"评价三星以下必须填写原因");
                    }else{
                        // A submission that passes the check goes through the upload step first,
                        // and the rating request is sent from there.
                        uploadImages();
                    }
                    break;
            }
        }
    };

    /**
     * The picker is limited to the free slots: with a maximum of 5 and 2 images already chosen, at
     * most 3 more can be selected.
     */
    public void pickImages(){
        EvaluationImgLayout layout = binding.imagePreviewView;
        PictureSelectorUtils.getInstance().selectCropPic(this, layout.getMaxCount() -
                layout.getItems().size());
    }

    private void uploadImages() {
        onProcessing(true);
        List<Object> items = binding.imagePreviewView.getItems();
        // With no images the upload is skipped and the rating is posted with an empty URL list,
        // which leaves attachmentUrl out of the payload.
        if(!items.isEmpty()) {

            // The strip's items are the LocalMedia entries added in onActivityResult, so the raw
            // cast matches them; the upload emits the stored URLs, which are handed straight to
            // orderAppraise.
            UploadService.uploadImages((List<LocalMedia>) (List) items)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data->{
                        // The busy state is cleared here and set again at once by orderAppraise.
                        onProcessing(false);
                        orderAppraise(data);
                    },e->{
                        onProcessing(false);
                        ToastUtil.toastAppErrorMsg(EvaluateActivity.this,e);
                    });
        }else{
            orderAppraise(new ArrayList<>());
        }
    }


    /**
     * Builds the rating payload nested under "pojo" and posts it as a JSON body; a JSONException
     * is only printed, and the request is still sent with whatever fields were already put.
     */
    private void orderAppraise(List<String> images){
        onProcessing(true);
        JSONObject allObj = new JSONObject();
        JSONObject nestedObj = new JSONObject();
        try {
            nestedObj.put("logisticsId", "");
            nestedObj.put("isAnonymous", "");
            nestedObj.put("appraiseInfo", binding.etContent.getText().toString().trim());
            nestedObj.put("appriseStart", selectAttitude);
            nestedObj.put("qualityStart", selectQuality);
            if(!images.isEmpty()){
                // Joins the URLs with commas and no trailing comma, for example ["a.jpg","b.jpg"]
                // gives "a.jpg,b.jpg".
                StringBuffer pic = new StringBuffer();
                for(int i = 0; i<images.size(); i++){
                    if(i == images.size()-1){
                        pic.append(images.get(i));
                    }else
                    pic.append(images.get(i)+",");
                }
                nestedObj.put("attachmentUrl", pic.toString());
            }
            // The poster is the logged-in user, and the order number comes from the order read in
            // initView.
            nestedObj.put("postUid", AppManager.getUserInfo().getUserId());
            nestedObj.put("orderNo", order.getCoNum());
            allObj.put("pojo",nestedObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call runs on the IO scheduler and its result is observed on the main thread, so the
        // toast and finish run on the UI thread.
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, allObj.toString());
        ApiNewInfoService.instance().api().orderAppraise(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    onProcessing(false);
                            try {
                                ToastUtil.TextToast(this,"评价成功！");
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the rating was accepted.
                                setResult(Activity.RESULT_OK);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },throwable ->{
                    onProcessing(false);
                    ToastUtil.toastAppErrorMsg(EvaluateActivity.this,throwable);
                        });
    }

    /**
     * Posts custCode and coNum as form parameters; all three callbacks clear the busy state set
     * here.
     */
    private void getHisOrderDetail(String custCode,String coNum){
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("custCode",custCode);
        params.put("coNum",coNum);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrderItem",params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject content) throws InterruptedException {
                onProcessing(false);
                try {
                    // Only a "000" code together with a data field counts as success; any other
                    // response is dropped without a message.
                    if ("000".equals(content.getString("code")) && content.has("data")) {
                        Gson gson = AppManager.getGson();
                        HisOrderDetailItem info = gson.fromJson(content.toString(), HisOrderDetailItem.class);
                        List<OrderItem> list = new ArrayList<>();
                        if(info.getData() != null && info.getData().size()>0){
                            for(HisOrderDetailItem.DataBean h : info.getData()){
                                OrderItem item = new OrderItem();
                                item.setImageUrl(h.getImageUrl());
                                item.setIsColMulti(h.getIsColMulti());
                                // The line amount is price times quantity, for example price 12.5
                                // and qty 4 give 50; the requested, ordered and verified
                                // quantities all take the same qty.
                                item.setOrdAmt(h.getPrice()*h.getQty());
                                item.setOrdQty(h.getQty());
                                item.setPrice(h.getPrice());
                                item.setProductCode(h.getProductCode());
                                item.setReqQty(h.getQty());
                                item.setProductName(h.getProductName());
                                item.setUnit(h.getUnit());
                                item.setVfyQty(h.getQty());
                                list.add(item);
                            }
                            // Shows the number of lines with the suffix 品规; when data is empty the
                            // label keeps its layout text.
                            binding.tvTotal.setText(list.size()+"品规");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                onProcessing(false);
                ToastUtil.TextToast(EvaluateActivity.this,msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject content) {
                onProcessing(false);
                ToastUtil.TextToast(EvaluateActivity.this,"网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results returned with RESULT_OK are handled; passing null keeps the
        // cropped-path mapper, and only entries not already in the strip are added.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> o = PictureSelector.obtainSelectorList(data);
            binding.imagePreviewView.setItems(o, null);
        }
    }

}
