/*
 * Lets the user rate a shop, write a short review and pick tags, then posts the review to the
 * server. onCreate binds the views and reads the shop id and the shop object from the intent.
 * initView fills the header, draws tag checkboxes from the cached tag JSON, then fetches fresh
 * tags. Checkbox listeners keep listStr in step with the checked tag codes, and the rating bar
 * keeps selectRb current; the submit button reads both when it sends the review. On success the
 * activity returns RESULT_OK to its caller and closes.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ShopTagInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价店铺
 */

public class EvaluateShopActivity extends BaseActivity {

    /**
     * 商家头像
     */
    ImageView evashopIvShopicon;
    /**
     * 商家名字
     */
    TextView evashopTvShopname;
    /**
     * 评价内容
     */
    EditText evashopEtContent;
    /**
     * 评分
     */
    XLHRatingBar evaluateRbNum;
    /**
     * 标签列表
     */
    LinearLayout evashopLlCheckbox;
    /**
     * Shop id sent with the review; shop supplies only the name and icon shown in the header.
     */
    private String shopId;
    private NearbyShops shop;
    private RequestHandle getCommitEvaHandle;
    private RequestHandle getShopTagRequest;
    /**
     * Codes of the currently checked tag checkboxes, in the order they were checked.
     */
    private List<String> listStr;
    /**
     * Score sent with the review; it starts at 5 and is replaced on every rating bar change.
     */
    private int selectRb = 5;//选择的分数

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluateshop_layout);
        ButterKnife.bind(this);

        shopId = getIntent().getStringExtra("shopId");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");

        initView();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    private void initView(){
        listStr = new ArrayList<>();
        // Prefixing an empty string turns the name into a String, so a null name displays as the
        // word null.
        evashopTvShopname.setText(""+shop.getShopName());
        ImageLoadOldUtil.setShopIcon(mActivity, shop.getImageUrl(), evashopIvShopicon);
        evaluateRbNum.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int rating) {
                selectRb = rating;
            }
        });

        // Cached tags are drawn right away so the list appears before the network reply;
        // getShopTag draws tags itself only when the container is still empty.
        String shopTagJson = AppManager.getShopTag();
        if(!TextUtils.isEmpty(shopTagJson)) {
            addCheckBoxView(shopTagJson);
        }

        getShopTag();

        tvRight.setText("提交");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The trimmed text must be 8 to 50 characters inclusive: 7 characters shows the
                // hint, 8 or 50 goes through, and 51 is refused.
                if(evashopEtContent.getText().toString().trim().length()<8||evashopEtContent.getText().toString().trim().length()>50){
                    ToastUtil.TextToast(mActivity,"请输入您心中的想法，8到50个字");
                }else{
                    // Joins the checked codes with commas, e.g. ["3","7"] gives "3,7"; with
                    // nothing checked, stringTag stays null and is passed on as null.
                    String stringTag = null;
                    for(int i=0;i<listStr.size();i++){
                        if(i==0){
                            stringTag = listStr.get(i);
                        }else{
                            stringTag += ","+listStr.get(i);
                        }
                    }
                    getCommitShopEvaList(evashopEtContent.getText().toString().trim(),""+selectRb,stringTag);
                }
            }
        });

    }

    /**
     * 生成标签
     */
    private void addCheckBoxView(String shopTagJson){
        // Builds one checkbox per tag parsed from the JSON array; if parsing yields null, nothing
        // is added.
        List<ShopTagInfo> shopTag = AppManager.GsonToList(shopTagJson,ShopTagInfo.class);
        if(shopTag != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are in pixels, and one LayoutParams object is shared by every
            // checkbox.
            layoutParams.setMargins(8, 0, 8, 0);
            for (int i = 0; i < shopTag.size(); i++) {
                CheckBox checkBox = new CheckBox(mActivity);
                checkBox.setText("" + shopTag.get(i).getText());
                // The tag code is stored on the view so the listener can read it back from
                // buttonView.
                checkBox.setTag("" + shopTag.get(i).getCode());
                checkBox.setButtonDrawable(R.drawable.checkbox_shoptag_selector);
                checkBox.setPadding(8, 8, 8, 8);
                checkBox.setLayoutParams(layoutParams);
                checkBox.setBackgroundResource(R.drawable.checkbox_shoptag_selector);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking adds the code and unchecking removes the first equal string, so
                        // listStr mirrors the checked boxes.
                        if (isChecked) {
                            listStr.add(""+buttonView.getTag());
                        } else {
                            listStr.remove(""+buttonView.getTag());
                        }
                    }
                });
                evashopLlCheckbox.addView(checkBox);
            }
        }
    }

    private void getCommitShopEvaList(String comment,String score,String tagList){
        // Any earlier submit handle goes to cancelHttpRequestHandle before a new post starts, and
        // the loading dialog stays up until one of the three callbacks hides it.
        cancelHttpRequestHandle(getCommitEvaHandle);
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",AppManager.getUserInfo().getUserId());
        requestParams.put("shopId",shopId);
        requestParams.put("comment",comment);
        requestParams.put("score",score);
        requestParams.put("tagList",tagList);
        getCommitEvaHandle = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopComment", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try{
                    // If the reply has no msg field, getString throws and the catch leaves the
                    // activity open, with the dialog already hidden.
                    ToastUtil.TextToast(mActivity,""+response.getString("msg"));
                    // RESULT_OK tells the caller that the review was saved before the screen
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * 获取店铺标签
     */
    private void getShopTag(){
        // The tag list is requested with no parameters.
        RequestParams requestParams = new RequestParams();

        getShopTagRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopTag", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try{
                    // Only a "000" code with a non-empty data string is used. The data is cached
                    // for later visits, and checkboxes are built only if the cached copy has not
                    // already filled the container, which keeps tags from appearing twice.
                    if("000".equals(response.getString("code"))){
                        if(response.has("data")){
                            String info = response.getString("data");
                            if(!TextUtils.isEmpty(info)){
                                AppManager.putShopTag(info);
                                if(evashopLlCheckbox.getChildCount()<1) {
                                    addCheckBoxView(info);
                                }
                            }
                        }
                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
            // Failures are ignored; any cached tags already drawn stay on screen.
            @Override
            public void onError(String code, String msg) { }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are released, and both request handles are handed to cancelHttpRequestHandle when
        // the screen is destroyed.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getCommitEvaHandle, getShopTagRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
