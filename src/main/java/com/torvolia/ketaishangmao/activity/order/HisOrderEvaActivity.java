/*
 * Lets the user score the delivery of one order and leave a written comment, with the order id
 * read from the intent extra "data". The star rating is tracked as it changes and starts at 5. The
 * right-hand title button sends the score and the trimmed text, and it requires text when the
 * score is 3 or lower. A successful reply shows the server message, returns RESULT_OK and closes
 * the screen. Any earlier submission is cancelled before a new one starts, and again when the
 * screen is destroyed.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史订单配送员评价
 */

public class HisOrderEvaActivity extends BaseActivity
{

    /**
     * These fields are package-private rather than private because the ViewBinder in this package
     * assigns them directly. They are null after onDestroy unbinds.
     */
    ImageView evashopIvShopicon;
    TextView evashopTvShopname;
    EditText evashopEtContent;
    XLHRatingBar evaluateRbNum;
    TextView evashopTvShopevatitle;
    TextView evashopTvTip;
    /**
     * Holds the latest submission request so it can be cancelled before a resubmit or on destroy.
     */
    private RequestHandle getCommitEvaHandle;

    private String orderId;

    /**
     * Starts at 5, so submitting without touching the rating bar sends a score of 5 and needs no
     * written reason.
     */
    private int selectRb = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluateshop_layout);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("data");
        // An empty id only shows a toast; the screen stays open, and a later submit sends this
        // value as coNum.
        if(TextUtils.isEmpty(orderId)){
            ToastUtil.TextToast(mActivity,"订单号不存在");
        }
        initView();
    }

    private void initView(){
        evashopIvShopicon.setImageResource(R.mipmap.ic_sale_iv);
        // String concatenation prints a null id as the text null instead of throwing.
        evashopTvShopname.setText(orderId + "");
        evaluateRbNum.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener()
        {
            @Override
            public void onChange(int progress)
            {
                selectRb = progress;
            }
        });
        evashopTvShopevatitle.setText("为配送员打分");
        evashopTvTip.setVisibility(View.GONE);
        tvRight.setText("提交");
        tvRight.setOnClickListener(new OnNoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                String content = evashopEtContent.getText().toString().trim();
                // 低分评价必须填写原因
                if(selectRb <= 3 && TextUtils.isEmpty(content)) {
                    ToastUtil.TextToast(mActivity,"评价三星以下必须填写原因");
                } else {
                    getCommitShopEvaList(content,selectRb + "");
                }
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unbinding nulls the view fields, and then any pending submission is cancelled.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getCommitEvaHandle);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * 提交配送评价
     *
     */
    private void getCommitShopEvaList(String content, String numRb) {
        cancelHttpRequestHandle(getCommitEvaHandle);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The server receives the user id, the comment, the score as a decimal string such as "4",
        // and the order id under coNum.
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("commentText",content);
        params.put("score",numRb);
        params.put("coNum",orderId);
        getCommitEvaHandle = AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/saveLogisticsComment",
            params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Each callback hides the loading dialog first, so it closes whatever the
                    // outcome.
                    hideLoadingDialog();
                    try
                    {
                        // If the response has no msg, getString throws before setResult runs, so
                        // the error is only logged and the activity stays open.
                        ToastUtil.TextToast(mActivity,""+response.getString("msg"));
                        // -1 is the value of Activity.RESULT_OK, which tells the calling screen
                        // the score was saved.
                        setResult(-1);
                        finish();
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                    hideLoadingDialog();
                    showErrorDialog(throwable);
                }

                @Override
                public void onError(String code, String msg) {
                    hideLoadingDialog();
                    showErrorDialog(msg);
                }

            });
    }

}
