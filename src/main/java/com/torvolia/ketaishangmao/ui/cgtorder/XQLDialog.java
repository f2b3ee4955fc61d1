/*
 * Dialog for entering a demand quantity for one CgtProduct and checking that product's limit with
 * the server. Before the user confirms, the caller must call setData and setOnClickAffLister. The
 * context must be a DataBindingActivity, because the request code casts it to show progress. On
 * confirm the input is validated, the dialog is dismissed and getCgtLmt posts the customer and
 * product codes. A successful response fills in the product's limit and demand and passes the
 * product to the listener, while errors and failures only show a toast.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：<需求量对话框>
 *
 */
public class XQLDialog extends Dialog {
    private EditText mEdt;
    private TextView mAff, tvCancel;
    private RequestHandle cgtRequest;
    private CgtProduct cgtProduct;
    private OnClickAffLister onClickAffLister;
    private Context mContext;
    public XQLDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        mContext = context;
    }
    public void setOnClickAffLister(OnClickAffLister Lister){
        onClickAffLister = Lister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xql);
        mEdt = (EditText) findViewById(R.id.et_xql);
        mAff = (TextView) findViewById(R.id.tv_affirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        mEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips one leading zero whenever the text is longer than one character. setText
                // re-triggers this watcher, so "007" becomes "07" and then "7", while a lone "0"
                // is kept. The cursor moves to the end after each change.
                String text = mEdt.getText().toString();
            if (!TextUtils.isEmpty(text) && text.startsWith("0") && text.length() > 1) {
                mEdt.setText(text.substring(1));
                mEdt.setSelection(mEdt.getText().length());
            }
            }
        });
        mAff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts 0 to 500. Empty input is rejected. The length check rejects four or more
                // digits before parseInt runs, so long inputs cannot overflow it, and the value
                // check rejects "501".
                String num = mEdt.getText().toString();
                if (TextUtils.isEmpty(num)){
                    ToastUtil.TextToast(mContext, "请输入需求量数值");
                    return;
                } else if (num.length() > 3 || Integer.parseInt(num) > 500){
                    ToastUtil.TextToast(mContext, "需求量不能大于500");
                    return;
                }
                // The dialog closes before the customer check, so missing customer info only shows
                // a toast and sends no request.
                dismiss();
                if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode()) ){
                    ToastUtil.TextToast(mContext, "烟证号获取异常");
                }else {
                    getCgtLmt(AppManager.getCgtCustInfo().getCustCode(),num);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(CgtProduct product){
        cgtProduct = product;
    }

    /**
     * demand is the validated input text; it is stored on cgtProduct only after a successful
     * response.
     */
    private void getCgtLmt(String custCode,String demand){
        ((DataBindingActivity) mContext).onProcessing(true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        requestParams.put("productCode", cgtProduct.getProductCode());
        requestParams.put("orderNo", "");
        // An unfinished earlier request is cancelled before the new one starts, so two quick
        // confirms do not both stay running.
        if (cgtRequest != null && !cgtRequest.isFinished()) {
            cgtRequest.cancel(true);
        }
        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCgtLmt", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ((DataBindingActivity) mContext).onProcessing(false);
                try {
                    // Only code "000" with a data object updates the product. qtyLmt becomes its
                    // limit, hasCheckLimt is set, and the listener receives the same product
                    // object that was passed to setData.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        if (jsonObject != null){
                            int limite = jsonObject.getInt("qtyLmt");
                            cgtProduct.setLimit(limite);
                            cgtProduct.setHasCheckLimt(true);
                            cgtProduct.setDemand(demand);
                            cgtProduct.setOrderNum(cgtProduct.getOrderNum());
                            cgtProduct.setIndex(1);
                            cgtProduct.setDemand(cgtProduct.getDemand());
                            onClickAffLister.onAffClick(cgtProduct);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ((DataBindingActivity) mContext).onProcessing(false);
                ToastUtil.TextToast(mContext, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable responseString, JSONObject response) {
                ((DataBindingActivity) mContext).onProcessing(false);
                ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Receives the updated product after a successful limit check. It is not called on validation
     * errors, on missing customer info or on failed requests.
     */
    public interface OnClickAffLister {
        void onAffClick(CgtProduct mCgtProduct);
    }
}
