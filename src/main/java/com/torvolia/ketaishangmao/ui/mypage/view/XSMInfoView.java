/*
 * Shows a retail customer's profile card and lets the user cancel that customer's authorization.
 * The card holds name, code, customer level, a second level value, order quantity limit, limit
 * type, terminal type and credit level. The constructor inflates the layout into this view and
 * binds its fields, so every setter relies on construction having run. setData fills most fields
 * from a CgtCustInfo and wires the cancel button, while setCoQtyLmt and setCreditLevel are filled
 * separately. Cancelling passes through a confirm dialog, then a ShopService call whose success
 * clears the local cart and cached goods and posts a CgtUpdateEvent.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;

public class XSMInfoView extends FrameLayout {

    TextView cgtNameText;
    TextView codeText;

    TextGroupView level;
    TextGroupView levelXJ;
    TextGroupView levelTotal;
    /**
     * 客户信用级别
     */
    TextGroupView creditLevelText;

    /**
     * 取消授权
     */
    View cancelAuthText;
    TextView tvCustLmtType,tvTypeTerminal;

    private View view;

    public XSMInfoView(Context context) {
        this(context, null);
    }

    public XSMInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root, inflate attaches the layout and returns this same view, so
        // ButterKnife.bind fills this instance's fields through XSMInfoView$$ViewBinder.
        view = inflate(context, R.layout.view_xsm_info, this);
        ButterKnife.bind(view);
    }

    /**
     * info must be non-null, since its getters are called directly.
     */
    public void setData(Activity context, CgtCustInfo info){
        codeText.setText(info.getCustCode());
        cgtNameText.setText(info.getCustName());    // 客户名称
        level.setCountText(info.getCustSeg());  // 客户级别
        levelXJ.setCountText(info.getSigarLevel());
        // setOnClickListener replaces the previous listener, so calling setData again does not
        // stack cancel handlers.
        cancelAuthText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showCancelDialog();
            }
        });
        String custLmtType=info.getCustLmtType();
        // An empty or null limit type leaves the label's visibility and text as they were, so a
        // value shown by an earlier call stays on screen.
        if(!TextUtils.isEmpty(custLmtType)){
            tvCustLmtType.setVisibility(View.VISIBLE);
            tvCustLmtType.setText(custLmtType);
        }
        // 终端类型需要判断取值
        String busiType=info.getBusiType();
        if(!TextUtils.isEmpty(busiType)){
            tvTypeTerminal.setVisibility(View.VISIBLE);
            tvTypeTerminal.setText(busiType);
        }
    }

    /**
     * 设置订购限量
     */
    public void setCoQtyLmt(String coQtyLmt) {
        levelTotal.setCountText(coQtyLmt);
    }

    /**
     * 设置客户信用级别
     */
    public void setCreditLevel(String creditLevel){
        // An absent level is shown as a dash: "" or null gives "-", while "A" gives "A".
        if(TextUtils.isEmpty(creditLevel)){
            creditLevelText.setCountText("-");
        }else{
            creditLevelText.setCountText(creditLevel);
        }

    }

    private void showCancelDialog() {
        DialogUtil.getInstance().showMessageOperateDialog(getContext(),
                "您将取消卷烟零售户授权，是否继续？", "取消", "确定", (confirmed -> {
                    if (confirmed) {
                        cancelAuth();
                    }
                }));
    }

    private void cancelAuth() {
        LoadingCgtDialog dialogLoading = DialogUtil.getInstance().getDialogLoading(getContext(), "取消授权中...");
        dialogLoading.showLoadingDialog();
        // The loading dialog is shown before subscribing and hidden on both success and error.
        // Each path is wrapped in post, so its UI work runs on this view's UI thread whatever
        // thread the result arrives on.
        ShopService.cancelAuth().subscribe((Object o) ->{
            post(() ->{
                //取消授权 清空购物车
                LocalShoppingCarGoodsDaoInstance.getInstance().deleteGoods();
                //通知商城刷新购物车界面
                EventBusInstance.getInstance().post(new CgtUpdateEvent());
                dialogLoading.hideLoadingDialog();
                AppManager.clearCgtGoods();
                ToastUtil.TextToast(getContext(), "取消授权成功");
            });
        }, throwable -> {
            post(() ->{
                dialogLoading.hideLoadingDialog();
                // The message shown is whatever AppErrorParseUtil derives from the throwable.
                ToastUtil.TextToast(getContext(), AppErrorParseUtil.getAppThrowableMsg(throwable));
            });
        });
    }

    public void hideCancelBtn(){
        // GONE removes the cancel button from the layout entirely, so callers can withhold
        // authorization cancelling from this card.
        cancelAuthText.setVisibility(View.GONE);
    }
}
