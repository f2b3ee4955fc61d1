/*
 * A quantity stepper for one CgtProduct, with a minus button, a plus button and a number field
 * that opens an entry dialog. setData must run before any click, because onClick reads the
 * product. The first plus or field tap on a product whose limit has not been checked only starts a
 * limit request. Its response stores the limit on the product, then either applies the held-back
 * plus step or opens the dialog. Every change writes the new count to both the field and the
 * product and reports it through OnNumClickListener. Under one org code literal, counts below four
 * jump to four.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dec_iv--
 * add_iv++
 * 点击num_tv数字 弹出修改框
 *
 * 数量+-按钮
 */
public class NumEditText extends RelativeLayout implements View.OnClickListener {

    /**
     * Must be a DataBindingActivity whenever a limit request is made, since getCgtLmt casts it to
     * toggle the progress display.
     */
    private Context mContext;
    private ImageButton numadd;
    private ImageButton numdes;
    private EditText numedit;
    private ProductTypeItem productTypeItem;
    private OnNumClickListener mListener;
    /**
     * Handle of the latest limit request, kept so that a new request cancels one still running.
     */
    private RequestHandle cgtRequest;
    private CgtProduct cgtProduct;
    /**
     * FROM_BTN and FROM_ET tell the limit response whether to apply a plus step or open the
     * quantity dialog.
     */
    private static final int FROM_BTN = 1;
    private static final int FROM_ET = 2;
    /**
     * Upper bound for the count, replaced by the product's limit in setData and by the server
     * limit in getCgtLmt.
     */
    int maxnum = 999999;

    public NumEditText(Context context) {
        this(context, null);
    }

    public NumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public void setNumOnNumClickListener(OnNumClickListener mListener) {
        this.mListener = mListener;
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_num_edit, this);
        numdes = (ImageButton) findViewById(R.id.dec_iv);
        numadd = (ImageButton) findViewById(R.id.add_iv);
        numedit = (EditText) findViewById(R.id.num_tv);
        // Minus starts disabled until setData sees a positive count.
        numdes.setEnabled(false);
    }

    private void initListener() {
        numadd.setOnClickListener(this);
        numdes.setOnClickListener(this);
        numedit.setOnClickListener(this);
    }


    public void setData(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
        LogUtil.info("cgt",cgtProduct.getProductName()+"\t num="+cgtProduct.getOrderNum());
        numedit.setText(cgtProduct.getOrderNum() + "");
        maxnum = cgtProduct.getLimit();
        // Plus is disabled at or above the limit, except that a limit of exactly 9999 always keeps
        // it enabled. Example: limit 5 and count 5 disable it, while limit 9999 and count 10000
        // leave it enabled.
        if (cgtProduct.getLimit() != 9999 && cgtProduct.getLimit() <= cgtProduct.getOrderNum()) {
            numadd.setEnabled(false);
        } else {
            numadd.setEnabled(true);
        }
        if (cgtProduct.getOrderNum() > 0) {
            numdes.setEnabled(true);
        } else {
            numdes.setEnabled(false);
        }

    }

    @Override
    public void onClick(View v) {
        // An empty field counts as 0; Integer.parseInt throws on any other non-numeric text.
        String content = numedit.getText().toString().trim();
        int num = 0;
        if (!"".equals(content) && content.length() != 0) {
            num = Integer.parseInt(content);
        }
        numedit.clearFocus();
        switch (v.getId()) {
            case R.id.add_iv:

                // Until the limit has been fetched once, plus only starts the request, and the
                // increment happens in the response.
                if (!cgtProduct.isHasCheckLimt()) {
                    if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        getCgtLmt(AppManager.getCgtCustInfo().getCustCode(), num, FROM_BTN);
                    } else {
                        ToastUtil.TextToast(mContext, "新商盟账号获取异常");
                    }
                } else {
                    // Under this org code, when isColMutil is not "1", a step from below four goes
                    // straight to 4 if the limit allows it. Example: field 1 and limit 10 give 4,
                    // while field 4 gives 5. The field uses the typed number, but the product adds
                    // one to its own count.
                    if ("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) &&
                            !"1".equals(cgtProduct.getIsColMutil())) {//起售量为4
                        if (num < 4 && 4 <= cgtProduct.getLimit()) {
                            numedit.setText(String.valueOf(4));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(4);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        } else {
                            numedit.setText(String.valueOf(num + 1));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(cgtProduct.getOrderNum() + 1);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        }
                    } else {
                        // Plus adds one only while the field is below the limit; at the limit the
                        // tap does nothing. The field changes even with no listener, but the
                        // product count changes only when one is set.
                        if (num < cgtProduct.getLimit()) {
                            numedit.setText(String.valueOf(num + 1));
                            if (mListener != null) {
                                cgtProduct.setOrderNum(cgtProduct.getOrderNum() + 1);
                                mListener.onAddIvClick(cgtProduct);
                            }
                        }
                    }
                }

                break;
            case R.id.dec_iv:
                // Minus under the same rule steps down by one only above 4; otherwise it drops to
                // 0, so counts from 1 to 3 are not left on the product. Example: 5 gives 4 and 4
                // gives 0. With a limit of 4 or less, every tap gives 0.
                if ("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) &&
                        !"1".equals(cgtProduct.getIsColMutil())) {
                    if (num > 4 && 4 < cgtProduct.getLimit()) {
                        numedit.setText(String.valueOf(num - 1));
                        if (mListener != null) {
                            cgtProduct.setOrderNum(cgtProduct.getOrderNum() - 1);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    } else {
                        numedit.setText(String.valueOf(0));
                        if (mListener != null) {
                            cgtProduct.setOrderNum(0);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    }
                } else {//非11522401--
                    // This branch subtracts one with no lower bound of its own.
                    numedit.setText(String.valueOf(num - 1));
                    if (mListener != null) {
                        cgtProduct.setOrderNum(cgtProduct.getOrderNum() - 1);
                        mListener.onDecIvClick(cgtProduct);
                    }
                }
                break;
            case R.id.num_tv:
                // A tap on the field follows the same fetch-first pattern and then opens the
                // dialog; once the limit is known, a limit of 0 ignores the tap.
                if (!cgtProduct.isHasCheckLimt()) {
                    if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        getCgtLmt(AppManager.getCgtCustInfo().getCustCode(), num, FROM_ET);
                    } else {
                        ToastUtil.TextToast(mContext, "新商盟账号获取异常 ，请重新登录");
                    }
                } else {
                    if (cgtProduct.getLimit() == 0) {
                        return;
                    }
                    showNumDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows progress, cancels any pending limit request, then posts custCode and productCode with
     * an empty orderNo. Every callback turns progress off before doing anything else.
     */
    private void getCgtLmt(String custCode, final int num, final int fromType) {//fromType判断点击+还是点击文本，点击文本进入修改弹窗
        ((DataBindingActivity) mContext).onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("productCode", cgtProduct.getProductCode());
        params.put("orderNo", "");
        if (cgtRequest != null && !cgtRequest.isFinished()) {
            cgtRequest.cancel(true);
        }
        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCgtLmt", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        ((DataBindingActivity) mContext).onProcessing(false);
                        try {
                            // Only code "000" with a data object is handled; any other code leaves
                            // the product and the view unchanged.
                            if ("000".equals(response.getString("code")) && response.has("data")) {
                                JSONObject j = response.getJSONObject("data");
                                if (j != null) {
                                    int limit = j.getInt("qtyLmt");
                                    cgtProduct.setLimit(limit);
                                    maxnum = limit;
                                    // Marking the limit as checked makes later taps skip this
                                    // request.
                                    cgtProduct.setHasCheckLimt(true);
                                    // With no quantity available, the count is reset to 0, plus is
                                    // disabled and the listener is told. OrderChangedEvent is
                                    // posted whether or not a listener exists.
                                    if (maxnum <= 0) {//没有可订购数量
                                        numedit.setText("0");
                                        numadd.setEnabled(false);
                                        if (mListener != null) {
                                            cgtProduct.setOrderNum(0);
                                            mListener.setLimit(cgtProduct);
                                            mListener.onAddIvClick(cgtProduct);
                                        }
                                        EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                    } else {
                                        // When the count already meets the limit, plus is disabled
                                        // and the held-back step is dropped. No OrderChangedEvent
                                        // is posted in this branch.
                                        if (cgtProduct.getOrderNum() >= maxnum) {//已经加到最上限了
                                            numadd.setEnabled(false);
                                            if (mListener != null) {
                                                mListener.setLimit(cgtProduct);
                                                mListener.onAddIvClick(cgtProduct);
                                            }
                                        } else {
                                            // This applies the increment held back by the plus
                                            // tap. Example: count 2 and limit 5 give 3 (or 4 under
                                            // the four-pack rule). The count
                                            // changes only when a listener is set.
                                            if (fromType == FROM_BTN) {
                                                if (mListener != null) {
                                                    boolean minFour = "11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil()) && cgtProduct.getOrderNum() < 4 && 4 <= maxnum;
                                                    cgtProduct.setOrderNum(minFour ? 4 : cgtProduct.getOrderNum() + 1);
                                                    numedit.setText(String.valueOf(cgtProduct.getOrderNum()));
                                                    mListener.setLimit(cgtProduct);
                                                    mListener.onAddIvClick(cgtProduct);
                                                }
                                                // The event is posted even when no listener is set
                                                // and the count did not change.
                                                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                            } else if (fromType == FROM_ET) {
                                                // Here the dialog opens only after the limit has
                                                // been stored on the product.
                                                showNumDialog();

                                            }
                                        }

                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(String errorCode, String msg) {
                        ((DataBindingActivity) mContext).onProcessing(false);
                        ToastUtil.TextToast(mContext, msg);

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject response) {
                        ((DataBindingActivity) mContext).onProcessing(false);
                        ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * A submitted number above the limit is clamped on the product but shown unclamped in the
     * field. Example: limit 5 and input 8 leave the field at 8 and the product at 5. Nothing
     * changes when no listener is set.
     */
    private void showNumDialog() {
        CartNumDialog dialog = new CartNumDialog(mContext, cgtProduct);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setSubmitListener(new CartNumDialog.OnCartNumListener() {
            @Override
            public void onSubmitClick(int num) {
                if (mListener != null) {
                    numedit.setText(String.valueOf(num));
                    int maxLimit = cgtProduct.getLimit();
                    if (num >= maxLimit) {
                        cgtProduct.setOrderNum(maxLimit);
                    } else {
                        cgtProduct.setOrderNum(num);
                    }
                    mListener.setLimit(cgtProduct);
                    mListener.onNumClick(cgtProduct);
                }
            }
        });
        dialog.show();
    }

    /**
     * Every callback receives the same product instance this view mutates. setLimit is called
     * before onAddIvClick or onNumClick in the limit-response and dialog paths, but never on the
     * plain plus and minus paths.
     */
    public interface OnNumClickListener {

        void setLimit(CgtProduct cgtProduct);

        void onNumClick(CgtProduct cgtProduct);

        void onDecIvClick(CgtProduct cgtProduct);

        void onAddIvClick(CgtProduct cgtProduct);


    }
}
