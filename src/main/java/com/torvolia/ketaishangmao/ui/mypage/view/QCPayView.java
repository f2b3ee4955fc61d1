/*
 * Pay-entry component with three tap targets that open web pages. Tapping the pay row sends a
 * request built from the current user and CgtCustInfo, then opens the returned trade URL in an H5
 * activity. The loan and insurance entries first fetch a token pair and pass it to H5Helper. Each
 * network call shows a loading dialog and runs off the main thread; it hides the dialog on both
 * success and error and reports errors as a toast. All three paths do nothing unless
 * checkCgtAuth() returns true.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.BaseComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QCPayView extends BaseComponent {
    View payLayout;
    TextView loanText;
    TextView insuranceText;

    public QCPayView(Context context) {
        this(context, null);
    }

    public QCPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_qc_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // OnNoDoubleClickListener wraps each handler, so the callbacks go through onNoDoubleClick
        // rather than onClick. These calls need payLayout, loanText and insuranceText to be
        // already bound.
        payLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                loadQCPayMain();
            }
        });
        loanText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (checkCgtAuth()) {
                    fetchPayToken(1);
                }
            }
        });
        insuranceText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (checkCgtAuth()) {
                    fetchPayToken(2);
                }
            }
        });
    }

    /**
     * type 1 opens the bank management page. Any other value, here 2 from the insurance entry,
     * opens the pay settings page. Both pages receive the fetched token and session key.
     */
    private void fetchPayToken(int type) {
        showLoadingDialog();
        // The request runs on the io scheduler and results come back on the main thread, where the
        // dialog and toast calls must happen. The order of subscribeOn and observeOn here does not
        // change that.
        CommonService.instance().api()
                .getQcPayToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(info -> {
                    hideLoadingDialog();
                    if (info != null) {
                        if (type == 1) {
                            H5Helper.toBankManage(getContext(), info.getQcpay_token(), info.getSession_key());
                        } else {
                            H5Helper.toPaySetting(getContext(), info.getQcpay_token(), info.getSession_key());
                        }
                    } else {
                        ToastUtil.TextToast(getContext(),"qcPayTokenInfo == null");
                    }
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                });
    }

    private void loadQCPayMain() {
        if (!checkCgtAuth()) {
            return;
        }
        // Supplies the org code and customer licence code copied into the request below.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        showLoadingDialog();
        PojoParams<QCPayMainParam> params = new PojoParams<>();
        QCPayMainParam param = new QCPayMainParam();
        param.bizUserMobile = AppManager.getUserInfo().getMobile();
        param.tobaccoOrgCode = cgtCustInfo.getOrgCode();
        param.custLicNo = cgtCustInfo.getCustCode();
        param.pageType = 0;
        param.tradeType = 1;
        params.setPojo(param);
        CommonService.instance().api()
                .getQCH5Main(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoadingDialog();
                    // A null response ends with a toast and no navigation; the dialog has already
                    // been hidden above.
                    if (response == null) {
                        ToastUtil.TextToast(getContext(), "跳转不能为空");
                        return;
                    }
                    IntentUtils.gotoH5Activity(getContext(), response.getQcpayTradeUrl());
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                });
    }

    /**
     * Request body wrapped in PojoParams. It is an inner, non-static class, so each instance
     * belongs to a QCPayView.
     */
    class QCPayMainParam {
        String bizUserMobile;
        String tobaccoOrgCode;
        String custLicNo;
        Integer pageType;
        int tradeType;
    }
}
