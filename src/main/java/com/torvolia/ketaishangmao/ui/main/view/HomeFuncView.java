/*
 * A home-screen panel with shortcut buttons for the message center, data inquiry, loan settlement
 * and scan-out, plus a headline list capped at two entries. initView wires the click handlers, and
 * each one opens its page only when checkCgtAuth passes. Pages that need a pay token go through
 * fetchPayToken. It requests the token off the main thread, returns to the main thread, and then
 * runs a Callback that opens the page. The owner feeds content through setMsgData and
 * setUnreadCount. Scan-out responds only after setOnScanOutClickListener has been called with the
 * hosting activity.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.QcPayTokenInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.BaseComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeFuncView extends BaseComponent {

    TextView scanOutText;
    TextView loanText;
    TextView msgText;
    TextView dataText;
    ViewGroup msgLayout;
    TextView unReadCountText;
    RecyclerView msgRV;
    TextView noDataText;

    private MsgAdapter msgAdapter;

    /**
     * Receives the tapped headline from the list.
     */
    private HomeNoticeView.OnItemClickListener onItemClickListener;

    public HomeFuncView(Context context) {
        super(context);
    }

    public HomeFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        msgText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(checkCgtAuth()) {
                    H5Helper.toMessageCenter(getContext());
                }
            }
        });
        dataText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(checkCgtAuth()) {
                    // Falls back to an empty shop id when no local shop info exists.
                    String shopId = AccountManager.getInstance().getLocalUserShopInfo()!=null?
                            AccountManager.getInstance().getLocalUserShopInfo().getShopId():"";
                    H5Helper.toDataInquiry(getContext(),shopId);
                }
            }
        });
        loanText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(checkCgtAuth()) {
                    // The loan page opens only after a non-null token arrives; failures end in a
                    // toast instead.
                    fetchPayToken(info -> {
                        H5Helper.toLoanSettlement(getContext(),info.getQcpay_token(),info.getSession_key());//贷款结算
                    });
                }
            }
        });

        msgLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tapping anywhere in the message area reuses msgText's handler, so it gets the
                // same auth check and double-click filtering.
                msgText.performClick();
            }
        });

        msgRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty, and setMsgData supplies its rows later.
        msgAdapter = new MsgAdapter(null);
        msgRV.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {
            HeadlineInfo infoBean = msgAdapter.getItem(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(infoBean);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_func;
    }

    @Override
    protected void initData() {

    }

    public void setMsgData(List<HeadlineInfo> infoList) {
        // A null or empty list hides the RecyclerView and shows the no-data text.
        if (infoList == null || infoList.isEmpty()) {
            msgAdapter.setNewData(null);
            msgRV.setVisibility(GONE);
            noDataText.setVisibility(VISIBLE);
        } else {
            msgRV.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            // Only the first two headlines are shown; five headlines show items 0 and 1. subList
            // is a view backed by infoList.
            if (infoList.size() > 2) {
                msgAdapter.setNewData(infoList.subList(0, 2));
            } else {
                msgAdapter.setNewData(infoList);
            }
        }
    }

    public void setUnreadCount(String unreadCount) {
        // The badge is hidden for null, "" or "0"; "3" shows as "3条未读".
        if (TextUtils.isEmpty(unreadCount) || "0".equals(unreadCount)) {
            unReadCountText.setVisibility(View.GONE);
        } else {
            unReadCountText.setVisibility(View.VISIBLE);
            unReadCountText.setText(unreadCount + "条未读");
        }
    }

    /**
     * Renders each headline's getShowTitle into msgText of adapter_msg_item.
     */
    private static class MsgAdapter extends BaseQuickAdapter<HeadlineInfo, BaseViewHolder> {
        public MsgAdapter(List<HeadlineInfo> data) {
            super(R.layout.adapter_msg_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeadlineInfo item) {
            helper.setText(R.id.msgText, item.getShowTitle());
        }
    }

    private void toPaySetting() {
        if(checkCgtAuth()) {
            fetchPayToken(info -> {
                H5Helper.toPaySetting(getContext(),info.getQcpay_token(),info.getSession_key());//支付设置
            });
        }
    }

    private void toLoanSupermarket() {
        if(checkCgtAuth()) {
            fetchPayToken(info -> {
                H5Helper.toLoanSupermarket(getContext(),info.getQcpay_token(),info.getSession_key());//贷款超市
            });
        }
    }

    private void toBankManage() {
        if(checkCgtAuth()) {
            fetchPayToken(info -> {
                H5Helper.toBankManage(getContext(),info.getQcpay_token(),info.getSession_key());//银行卡管理
            });
        }
    }

    /**
     * Shows a loading dialog, and both the success and error paths hide it before doing anything
     * else.
     */
    private void fetchPayToken(Callback callback) {
        showLoadingDialog();
        // The request runs on the io scheduler, and results return on the main thread, so the
        // callback can start activities.
        CommonService.instance().api().getQcPayToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(info -> {
                    hideLoadingDialog();
                    // A null token does not run the callback and shows a toast instead.
                    if(info!=null) {
                        callback.run(info);
                    } else {
                        ToastUtil.TextToast(getContext(),"qcPayTokenInfo == null");
                    }
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(),e);
                });
    }

    /**
     * Clicking scan-out resets MainActivity.shopDataLoadingProgress to 0 and defers to the
     * activity's onShopClick. The scanner screen starts with EXTRA_TYPE "from_main" only when that
     * callback runs and checkCgtAuth passes.
     */
    public void setOnScanOutClickListener(final MainActivity activity){
        scanOutText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MainActivity.shopDataLoadingProgress = 0;
                activity.onShopClick(() -> {
                    if(checkCgtAuth()) {
                        getContext().startActivity(new Intent(getContext(), ScanBarCodeByScannerActivity.class).putExtra(Common.EXTRA_TYPE, "from_main"));
                    }
                });
            }
        });
    }

    public void setOnItemClickListener(HomeNoticeView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(HeadlineInfo info);
    }

    /**
     * Receives the non-null token info from fetchPayToken on the main thread.
     */
    interface Callback{
        void run(QcPayTokenInfo info);
    }

}
