/*
 * A quantity stepper for one CgtProduct, made of a minus image, a plus image and a number field.
 * setData must be called first, because every click reads and changes the product it stores. Minus
 * and plus change the field text and the product's order count, then report to OnNumClickListener.
 * The first plus tap or field tap on a product whose limit has not been checked instead calls
 * getCgtLmt. That method posts a request, stores the returned limit and then resumes the tapped
 * action. A field tap opens CartNumDialog once the limit is known. Under org code "11522401--",
 * unless isColMutil is "1", counts below 4 skip straight to 4 or drop to 0.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CusNumEditText extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private ImageView numdes;
    private ImageView numadd;
    private EditText numedit;

    /**
     * Held so that a new limit lookup can cancel one that is still running.
     */
    private RequestHandle cgtRequest;
    private CgtProduct cgtProduct;
    /**
     * Passed to getCgtLmt so its success callback knows whether to apply the plus step (FROM_BTN)
     * or open the number dialog (FROM_ET).
     */
    private static final int FROM_BTN = 1;
    private static final int FROM_ET = 2;

    /**
     * Starts at 999999 and is replaced by the product limit in setData and by the fetched limit in
     * getCgtLmt.
     */
    int maxnum = 999999;

    private OnNumClickListener mListener;
    private ProductTypeItem productTypeItem;

    public void setNumOnNumClickListener(OnNumClickListener onCgtNumClickListener) {
        mListener = onCgtNumClickListener;
    }

    public CusNumEditText(Context context) {
        this(context, null);
    }


    public CusNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    /**
     * 初始化控件
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_num_edit, this);

        numdes = (ImageView) findViewById(R.id.dec_iv);
        numadd = (ImageView) findViewById(R.id.add_iv);
        numedit = (EditText) findViewById(R.id.num_tv);
        // Minus stays disabled until setData sees a positive order count.
        numdes.setEnabled(false);

    }

    private void initListener() {
        numadd.setOnClickListener(this);
        numdes.setOnClickListener(this);
        numedit.setOnClickListener(this);
    }

    /**
     * 注入cgtProduct
     *
     * @param cgtProduct
     */
    public void setData(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
        LogUtil.info("cgt", cgtProduct.getProductName() + "\t num=" + cgtProduct.getOrderNum());
        numedit.setText(cgtProduct.getOrderNum() + "");
        maxnum = cgtProduct.getLimit();
        // A limit of exactly 9999 always enables plus. Any other limit enables plus only while the
        // count is below it. For example, limit 5 with 5 ordered disables plus.
        if (cgtProduct.getLimit() != 9999) {
            if (cgtProduct.getLimit() <= cgtProduct.getOrderNum()) {
                numadd.setEnabled(false);
            } else {
                numadd.setEnabled(true);
            }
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
        int tvNum = 0;
        String curStr = numedit.getText().toString().trim();
        // An empty field counts as 0.
        if (!"".equals(curStr) && curStr.length() != 0) {
            tvNum = Integer.parseInt(curStr);
        }
        numedit.clearFocus();
        switch (v.getId()) {
            case R.id.dec_iv:
                //机构为 11522401-- 且 isColMutil 不为1 时，最少按4包起订
                if ("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil())) {
                    // Under the four-pack rule, minus from 4 or less goes to 0, because 1 to 3 are
                    // not allowed. A limit below 4 also sends the count to 0. For example, 4
                    // becomes 0 and 6 becomes 5.
                    if (tvNum <= 4 || 4 > cgtProduct.getLimit()) {
                        numedit.setText(String.valueOf(0));
                        if (null != mListener) {
                            cgtProduct.setOrderNum(0);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    } else {
                        numedit.setText(String.valueOf(tvNum - 1));
                        if (null != mListener) {
                            // The text is computed from the parsed field value, but the product
                            // count is computed from its own stored count. The product count
                            // changes only when a listener is set, while the text changes either
                            // way.
                            cgtProduct.setOrderNum(cgtProduct.getOrderNum() - 1);
                            mListener.onDecIvClick(cgtProduct);
                        }
                    }
                } else {
                    numedit.setText(String.valueOf(tvNum - 1));
                    if (null != mListener) {
                        cgtProduct.setOrderNum(cgtProduct.getOrderNum() - 1);
                        mListener.onDecIvClick(cgtProduct);
                    }
                }
                break;
            case R.id.add_iv:
                //未查询过限量时先查询限量
                if (!cgtProduct.isHasCheckLimt()) {
                    if (null != AppManager.getCgtCustInfo() && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        getCgtLmt(AppManager.getCgtCustInfo().getCustCode(), tvNum, FROM_BTN);
                    } else {
                        ToastUtil.TextToast(mContext, "新商盟账号获取异常");
                    }
                    // The plus step does not happen here. getCgtLmt's success callback applies it
                    // with FROM_BTN once the limit is stored.
                    return;
                }
                //机构为 11522401-- 且 isColMutil 不为1 时，最少按4包起订
                if ("11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil())) {
                    // Below 4, the value jumps straight to 4 when the limit is at least 4. For
                    // example, 0 becomes 4 and 4 becomes 5.
                    if (tvNum < 4 && 4 <= cgtProduct.getLimit()) {
                        numedit.setText(String.valueOf(4));
                        if (null != mListener) {
                            cgtProduct.setOrderNum(4);
                            mListener.onAddIvClick(cgtProduct);
                        }
                    } else {
                        numedit.setText(String.valueOf(tvNum + 1));
                        if (null != mListener) {
                            cgtProduct.setOrderNum(cgtProduct.getOrderNum() + 1);
                            mListener.onAddIvClick(cgtProduct);
                        }
                    }
                } else if (tvNum < cgtProduct.getLimit()) {
                    numedit.setText(String.valueOf(tvNum + 1));
                    if (null != mListener) {
                        cgtProduct.setOrderNum(cgtProduct.getOrderNum() + 1);
                        mListener.onAddIvClick(cgtProduct);
                    }
                }
                break;
            case R.id.num_tv:

                if (!cgtProduct.isHasCheckLimt()) {
                    if (null != AppManager.getCgtCustInfo() && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode()))
                        getCgtLmt(AppManager.getCgtCustInfo().getCustCode(), tvNum, FROM_ET);
                    else {
                        ToastUtil.TextToast(mContext, "新商盟账号获取异常 ，请重新登录");
                    }
                } else {
                    // Once a limit of 0 is known, the field opens no dialog.
                    if (cgtProduct.getLimit() == 0) {
                        return;
                    }
                    showNumDialog();
                }
                break;
        }
    }

    /**
     * 获取购买限制
     *
     * @param custCode
     */
    private void getCgtLmt(String custCode, final int integer, final int actType) {
        ((BaseActivity) mContext).showLoadingDialog();
        // The loading dialog is shown through a cast, so mContext must be a BaseActivity. Every
        // callback below hides it again. The request sends the customer code, the product code and
        // an empty orderNo.
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("productCode", cgtProduct.getProductCode());
        params.put("orderNo", "");
        // Cancelling the earlier request keeps two lookups from both changing the product.
        if (cgtRequest != null && !cgtRequest.isFinished()) cgtRequest.cancel(true);

        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-order/api/cgt/order/getCgtLmt", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        try {
                            // A response is used only when the code is "000" and it has a data
                            // object. Any other reply just hides the loading dialog.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    JSONObject obj = response.getJSONObject("data");
                                    if (null != obj) {
                                        // The returned qtyLmt becomes both the product limit and
                                        // maxnum. setHasCheckLimt(true) makes later taps skip the
                                        // lookup and act at once.
                                        int limit = obj.getInt("qtyLmt");
                                        cgtProduct.setLimit(limit);
                                        maxnum = limit;
                                        cgtProduct.setHasCheckLimt(true);
                                        // With a limit of 0 or less, the count is forced to 0 and
                                        // plus is disabled. The listener gets setLimit and then
                                        // onAddIvClick, and an OrderChangedEvent carries the
                                        // product.
                                        if (maxnum <= 0) {
                                            numedit.setText("0");
                                            numadd.setEnabled(false);
                                            if (null != mListener) {
                                                cgtProduct.setOrderNum(0);
                                                mListener.setLimit(cgtProduct);
                                                mListener.onAddIvClick(cgtProduct);
                                            }


                                            EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));

                                        } else if (cgtProduct.getOrderNum() >= maxnum) {
                                            numadd.setEnabled(false);
                                            if (null != mListener) {
                                                mListener.setLimit(cgtProduct);
                                                mListener.onAddIvClick(cgtProduct);
                                            }
                                        } else {
                                            // Below the limit, the pending action runs now. For
                                            // example, FROM_BTN turns 2 with limit 10 into 3
                                            // (or 4 under the four-pack rule). The
                                            // count only changes when a listener is set, but the
                                            // event is posted either way.
                                            if (actType == FROM_BTN) {
                                                if (null != mListener) {
                                                    // The same four-pack rule as in onClick, checked
                                                    // against the stored count rather than the field
                                                    // text, and against the new maxnum.
                                                    boolean minFour = "11522401--".equals(AppManager.getCgtCustInfo().getOrgCode()) && !"1".equals(cgtProduct.getIsColMutil()) && cgtProduct.getOrderNum() < 4 && 4 <= maxnum;
                                                    cgtProduct.setOrderNum(minFour ? 4 : cgtProduct.getOrderNum() + 1);
                                                    // The field text is set from the product count, so
                                                    // both show the same number after the deferred step.
                                                    numedit.setText(String.valueOf(cgtProduct.getOrderNum()));
                                                    mListener.setLimit(cgtProduct);
                                                    mListener.onAddIvClick(cgtProduct);
                                                }

                                                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                            } else if (actType == FROM_ET) {
                                                // The field tap that started the lookup opens the
                                                // dialog now that the limit is known.
                                                showNumDialog();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON, such as a missing qtyLmt, ends here with the product
                            // unchanged. The loading dialog was already hidden at the top of
                            // onSuccess.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        // Shows the server's message text as a toast.
                        ToastUtil.TextToast(mContext, message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * 输入框点击
     */
    private void showNumDialog() {
        // The dialog receives the product and returns the entered number to onSubmitClick.
        CartNumDialog dialog = new CartNumDialog(mContext, cgtProduct);
        // A tap outside dismisses the dialog without submitting.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setSubmitListener(new CartNumDialog.OnCartNumListener() {
            @Override
            public void onSubmitClick(int num) {
                if (null != mListener) {
                    numedit.setText(String.valueOf(num));

                    // The demand keeps the raw entered number, while the order count is capped at
                    // the limit. For example, entering 15 with limit 10 shows 15 and sets demand
                    // 15, but sets the count to 10.
                    cgtProduct.setDemand("" + num);

                    int limit = cgtProduct.getLimit();
                    cgtProduct.setOrderNum(num >= limit ? limit : num);
                    // setLimit is called before onNumClick, as on the plus path, so the listener
                    // sees the limit before the new count.
                    mListener.setLimit(cgtProduct);
                    mListener.onNumClick(cgtProduct);
                }
            }
        });
        dialog.show();
    }

    /**
     * Callbacks all receive the same CgtProduct instance, already updated. Whenever a fetched
     * limit applies, setLimit comes before onAddIvClick or onNumClick.
     */
    public interface OnNumClickListener {
        void onNumClick(CgtProduct cgtProduct);

        void onAddIvClick(CgtProduct cgtProduct);

        void onDecIvClick(CgtProduct cgtProduct);

        void setLimit(CgtProduct cgtProduct);
    }
}
