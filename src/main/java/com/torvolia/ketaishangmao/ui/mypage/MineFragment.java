/*
 * Drives the "mine" tab: a profile header, a card for the bound cgt customer, shortcuts into two
 * kinds of order lists, and a grid of service entries. initView prepares the grid and registers
 * for bus events; initData fills the header from the user cached in AppManager, then handleXSM
 * chooses between the unauthorized and authorized layouts and, when authorized, starts three
 * network queries that write results back into AppManager and onto xsmInfoView. handleXSM runs
 * again when the fragment is shown after being hidden, on a resume that follows a pause, and on a
 * CgtUpdateEvent, while a UserInfoRefreshEvent reloads the user from the server and syncs the chat
 * profile. State shared across these paths is the cached ClientUser and CgtCustInfo in AppManager,
 * the cached orderUrl and the Rx disposables.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.model.UserInfo;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.chat.kit.ChatManagerHolder;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpActivity;
import com.torvolia.ketaishangmao.ui.mypage.event.UserInfoRefreshEvent;
import com.torvolia.ketaishangmao.ui.mypage.view.OrderItemView;
import com.torvolia.ketaishangmao.ui.mypage.view.XSMInfoView;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.OrderListActivity;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.ActivityStackManager;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns off the lint check for ignored return values for the whole class.
 */
@SuppressLint("CheckResult")
public class MineFragment extends BaseFragment {
    /**
     * These package-visible view fields are set by MineFragment$$ViewBinder and are null once it
     * unbinds.
     */
    ImageView avatarImage;
    TextView nameText;
    TextView userIdText;
    View editInfoText;
    View notAuthorizeLayout;
    XSMInfoView xsmInfoView;
    View cgtOrderLayout;
    //非烟订单
    View notCgtLayout;
    TextView toAuthorizeText;
    RecyclerView otherServiceRV;
    OrderItemView notCgtOrderAllItem;
    OrderItemView notCgtOrderWaitRecItem;
    OrderItemView notCgtOrderWaitPayItem;

    //卷烟订单
    View tvCgtAll;
    OrderItemView cgtOrderApprovalItem;
    OrderItemView cgtOrderWaitPayItem;
    OrderItemView cgtOrderWaitRecItem;
    OrderItemView cgtUselessItem;
    OrderItemView cgtOrderFinishItem;

    View iv2Settings;
    View iv2MobileQrCode;
    View iv2Msg;

    /**
     * Holds only the cgt limit query: loadCgtLimit clears it before adding, and onDestroy clears
     * it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Decoded URL of the non-cgt order list; once set, order clicks reuse it and skip the network
     * call.
     */
    private String orderUrl;



    private ServiceAdapter serviceAdapter;
    /**
     * Handle of the latest user info request, cancelled before a new one starts and when the
     * fragment is hidden.
     */
    private RequestHandle userInfoRequest;
    /**
     * Created in initData; syncImUserInfo dereferences it, so it must be set before that call.
     */
    private UserViewModel userViewModel;

    /**
     * Attaches an empty arguments bundle; the fragment reads nothing from it.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView() {
        // Four columns: the six entries from getServiceData fill one row of four and a second row
        // of two.
        otherServiceRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Starts empty; handleXSM supplies the entries.
        serviceAdapter = new ServiceAdapter(null);
        otherServiceRV.setAdapter(serviceAdapter);
        //注册事件
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    public void initData() {
        // The view model is created first because syncImUserInfo, called two lines later, uses it.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        handleUserInfo();
        handleXSM();
        syncImUserInfo();

        // Each entry carries its own action, so the listener only looks the item up and runs it; a
        // missing item is ignored.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceEntryItem item = serviceAdapter.getItem(position);
            if (item == null) {
                return;
            }
            item.jumpRunnable.run();
        });

        // 绑定 点击事件
        notCgtOrderAllItem.setOnClickListener(onViewClick);
        notCgtOrderWaitRecItem.setOnClickListener(onViewClick);
        notCgtOrderWaitPayItem.setOnClickListener(onViewClick);

        // cgt order shortcuts use a separate listener that checks for a bound customer code before
        // opening anything.
        tvCgtAll.setOnClickListener(onCgtOrderClick);
        cgtOrderApprovalItem.setOnClickListener(onCgtOrderClick);
        cgtOrderWaitPayItem.setOnClickListener(onCgtOrderClick);
        cgtOrderWaitRecItem.setOnClickListener(onCgtOrderClick);
        cgtOrderFinishItem.setOnClickListener(onCgtOrderClick);
        cgtUselessItem.setOnClickListener(onCgtOrderClick);

        iv2Settings.setOnClickListener(onViewClick);
        iv2MobileQrCode.setOnClickListener(onViewClick);
        iv2MobileQrCode.setOnClickListener(onViewClick);
        iv2Msg.setOnClickListener(onViewClick);
        iv2Msg.setOnClickListener(onViewClick);
        xsmInfoView.setOnClickListener(onViewClick);

    }

    /**
     * With no cached user, only the name is cleared and no header click handlers are wired.
     */
    private void handleUserInfo() {
        ClientUser user = AppManager.getUserInfo();
        if (user == null) {
            nameText.setText("");
            return;
        }
        // Avatar, name and the edit link all open the personal info screen through one shared
        // listener.
        OnNoDoubleClickListener listener = new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PersonalInfoActivity.startActivity(getContext());
            }
        };
        avatarImage.setOnClickListener(listener);
        nameText.setOnClickListener(listener);
        editInfoText.setOnClickListener(listener);

        nameText.setText(user.getUserName());
        // The label shows an "ID:" prefix, but the clipboard receives the bare user id.
        userIdText.setText("ID:" + user.getUserId());
        userIdText.setOnClickListener(v->{
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(user.getUserId());
            ToastUtil.TextToast(getContext(),"复制成功");
        });

        // The avatar is loaded only when a head URL is present; otherwise the image view keeps
        // what it already shows.
        if (!TextUtils.isEmpty(AppManager.getUserInfo().getHeadUrl())) {
            showImage(AppManager.getUserInfo().getHeadUrl(), avatarImage);
        }
    }

    /**
     * Rebuilds the service grid on every call, then chooses the layout from the cached cgt
     * customer.
     */
    private void handleXSM() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();

        serviceAdapter.setNewData(getServiceData());
        // No cgt customer, or an invalid one, shows the binding prompt and returns before any
        // network query starts.
        if (cgtCustInfo == null || cgtCustInfo.isInvalid()) {
            notAuthorizeLayout.setVisibility(View.VISIBLE);
            xsmInfoView.setVisibility(View.GONE);
            toAuthorizeText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    startActivity(XSMBindingActivity.of(getActivity()));
                }
            });
            return;
        }
        notAuthorizeLayout.setVisibility(View.GONE);
        xsmInfoView.setVisibility(View.VISIBLE);

        xsmInfoView.setData(getActivity(), cgtCustInfo);
        // For this single customer code, the cgt order section and the card's cancel button are
        // hidden.
        if (!TextUtils.isEmpty(cgtCustInfo.getCustCode()) && "512001000001".equals(cgtCustInfo.getCustCode())) {
            cgtOrderLayout.setVisibility(View.GONE);
            xsmInfoView.hideCancelBtn();
        }
        // The three queries run independently, and each updates the cached data or the card when
        // it finishes.
        fetchCustInfo();
        loadCgtLimit();
        fetchHsCustInfo();
    }

    // 加载 卷烟的授信数
    private void loadCgtLimit() {
        // Re-reads the cached customer; handleXSM has just checked that it is non-null before
        // calling here.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        //cgt预授信额度，不经查询业务
        if (!TextUtils.isEmpty(cgtCustInfo.getTotalQty())) {
            xsmInfoView.setCoQtyLmt(cgtCustInfo.getTotalQty());

        }

        // A response is dropped when it is unsuccessful, when the fragment is detached, or when it
        // cannot be converted; errors are ignored.
        Disposable dis = HSHttpSend.getInstance().getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(response -> {
                    if (!response.isSuccess()) return;
                    Context context = getContext();
                    if (context == null) return;
                    QCCgtMallViewModel.CgtLimitInfo info = HS2Local.getCgtLimitInfoFromHs(response);
                    if (info == null) return;
                    // Quantities are stored as strings, so a total of 300 is saved as "300"; the
                    // updated customer is written back to AppManager.
                    cgtCustInfo.setLimit(info.getTotalQty() + "", info.getCanQty() + "");
                    AppManager.putCgtCustInfo(cgtCustInfo);

                    xsmInfoView.setCoQtyLmt(info.getTotalQty() + "");

                }, throwable -> {
                });
        // clear disposes whatever the container still holds, so only the newest limit query stays
        // subscribed.
        compositeDisposable.clear();
        compositeDisposable.add(dis);
    }

    /**
     * Falls back to the no_pic drawable if the image fails to load.
     */
    private void showImage(String path, ImageView imageView) {
        ImageLoaderUtil.load(imageView, ImageOptions.create()
                .picPath(path)
                .errorImage(R.mipmap.no_pic));
    }

    /**
     * Only the cgt section and the service grid are redrawn; the profile header is left as it is.
     */
    private void refreshData() {
        handleXSM();
    }

    /**
     * Cancels any request still in flight first. On success the "data" object is parsed into a
     * ClientUser with Gson, and it is stored and the header redrawn only when it has a non-empty
     * user id. Every callback hides the loading dialog.
     */
    private void getUserInfoFromServer(final String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        cancelHttpRequestHandle(userInfoRequest);
        userInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/getUserInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        JSONObject jsonObject = response.getJSONObject("data");
                        ClientUser clientUser = AppManager.getGson().fromJson(jsonObject.toString(), ClientUser.class);
                        if (clientUser != null && !TextUtils.isEmpty(clientUser.getUserId())) {
                            AppManager.putUserInfo(clientUser);
                            handleUserInfo();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errCode, String errMessage) {
                hideLoadingDialog();
                // Only error code "100" shows its message; other error codes hide the dialog
                // silently.
                if ("100".equals(errCode)) {
                    ToastUtil.TextToast(mActivity, errMessage);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // Shows the throwable's message when it has one, and a generic message otherwise.
                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtil.TextToast(mActivity, throwable.getMessage());
                } else {
                    ToastUtil.TextToast(mActivity, "获取用户信息异常！");
                }
            }
        });
    }

    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Clicks that arrive while the fragment is detached from its activity are ignored.
            if (getActivity() == null) return;
            switch (v.getId()) {

                // Each non-cgt shortcut passes its state string, which is appended to the order
                // URL.
                case R.id.notCgtOrderAllItem:
                    getNotCgtOrderUrl("ALL");
                    break;
                case R.id.notCgtOrderWaitRecItem:
                    getNotCgtOrderUrl("IN_DELIVERY");
                    break;
                case R.id.notCgtOrderWaitPayItem:
                    getNotCgtOrderUrl("WAIT_PAY");
                    break;
                case R.id.iv_2_qrcode:
                    // The code shown is "KTYT" followed by the cached mobile, so mobile 12345
                    // gives "KTYT12345"; a cached user is required.
                    startActivity(MemberIdCodeActivity.of(getContext(),"KTYT"+AppManager.getUserInfo().getMobile()));
                    break;
                case R.id.iv_2_settings:
                    SettingActivity.startActivity(getActivity());
                    break;
                case R.id.xsmInfoView:
                    H5Helper.toShopInfo(getContext());
                    break;
                case R.id.iv_2_msg:
                    // The message center opens only when checkCgtAuth returns true.
                    if (!checkCgtAuth()) {
                        break;
                    }
                    H5Helper.toMessageCenter(getContext());
                    break;

            }
        }
    };

    /**
     * Requires a cached customer with a non-empty customer code, a different test from the
     * isInvalid check in handleXSM; otherwise a dialog offers to open binding.
     */
    private final View.OnClickListener onCgtOrderClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (getActivity() == null) return;
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您需要先授权烟证号", "取消", "去授权", confirmed -> {
                    if (confirmed) {
                        startActivity(XSMBindingActivity.of(getContext()));
                    }
                });
                return;
            }

            // Each shortcut opens the order list with its own fixed status string.
            switch (v.getId()) {
                case R.id.tvCgtAll:
                    startActivity(OrderListActivity.of(getActivity(), ""));
                    break;
                case R.id.cgtOrderApprovalItem:
                    startActivity(OrderListActivity.of(getActivity(), "2"));
                    break;
                case R.id.cgtOrderWaitPayItem:
                    startActivity(OrderListActivity.of(getActivity(), "0"));
                    break;
                case R.id.cgtOrderWaitRecItem:
                    startActivity(OrderListActivity.of(getActivity(), "1"));
                    break;
                case R.id.cgtOrderFinishItem:
                    startActivity(OrderListActivity.of(getActivity(), "12"));
                    break;
                case R.id.cgtUselessItem:
                    startActivity(OrderListActivity.of(getActivity(), "13"));
                    break;

            }
        }
    };

    /**
     * With a cached URL the state is appended directly: "…?x=1" and WAIT_PAY become
     * "…?x=1&order_status=WAIT_PAY", so the URL must already contain a query string.
     */
    private void getNotCgtOrderUrl(String state) {
        if (!TextUtils.isEmpty(orderUrl)) {
            IntentUtils.gotoH5Activity(getContext(), orderUrl + "&order_status=" + state);
            return;
        }
        // The Single is untyped, so the result is cast to Pair<String, String> below; a
        // LoadingDialog is composed into the chain.
        Single s = XSMService.getCgtNoneOrderList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(getContext())));

        addDisposable(s.subscribe((result) -> {
            // Only the pair's second value is used; it is URL-decoded as UTF-8 and cached before
            // navigating. An empty value does nothing.
            if (!TextUtils.isEmpty(((Pair<String, String>) result).second)) {
                orderUrl = URLDecoder.decode(((Pair<String, String>) result).second, "UTF-8");
                IntentUtils.gotoH5Activity(getContext(), orderUrl + "&order_status=" + state);
            }
        }, throwable -> {
            // A SimpleHttpException shows its own message; any other error shows a generic network
            // error toast.
            if (throwable instanceof SimpleHttpException) {
                ToastUtil.TextToast(getContext(), ((Throwable) throwable).getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(getContext(), "获取非烟订单失败");
            }
        }));
    }

    /**
     * Showing the fragment again refreshes the cgt section. Hiding it, unless it is still visible,
     * dismisses the loading dialog and cancels the user info request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() == null) {
                return;
            }
            refreshData();
        } else {
            if (isVisible()) return;
            //当前fragment被隐藏了
            hideLoadingDialog();
            if (userInfoRequest != null) {
                cancelHttpRequestHandle(userInfoRequest);
            }
        }
    }

    /**
     * Set in onPause, so the first onResume after creation does not refresh (initData already
     * loaded the data), while later resumes do.
     */
    private boolean isOnPause;

    @Override
    public void onResume() {
        super.onResume();
        if (isOnPause) {
            refreshData();
            isOnPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    /**
     * One grid cell: its label, its icon resource and the action run when it is tapped.
     */
    public static class ServiceEntryItem {
        public String name;
        public int drawableId;
        public Runnable jumpRunnable;

        public ServiceEntryItem(String name, int drawableId, Runnable jumpRunnable) {
            this.name = name;
            this.drawableId = drawableId;
            this.jumpRunnable = jumpRunnable;
        }
    }

    /**
     * Returns six entries in a fixed order; the address and invoice entries first require
     * checkCgtAuth to pass.
     */
    private List<ServiceEntryItem> getServiceData() {
        List<ServiceEntryItem> list = new ArrayList<>();
        list.add(new ServiceEntryItem("收货地址", R.mipmap.ic_mine_address, () -> {
            if (!checkCgtAuth()) return;
            startActivity(new Intent(getActivity(), ShippingAddressManageActivity.class));
        }));
        list.add(new ServiceEntryItem("发票管理", R.mipmap.ic_mine_voice, () -> {
            if (!checkCgtAuth()) return;
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (getActivity() == null || cgtCustInfo == null) {
                ToastUtil.TextToast(getActivity(), "暂未开放");
                return;
            }
            String custCode = cgtCustInfo.getCustCode();
            // The first matching prefix of the customer code chooses the invoice page, for example
            // a code starting "5203" opens toZYInvoice; any other prefix shows a toast. custCode
            // must be non-null at this point.
            if (custCode.startsWith("5208") || custCode.startsWith("520501")) {
                H5Helper.toInvoiceManage(getActivity());
            } else if (custCode.startsWith("5204")) {
                H5Helper.toInvoiceManage(getActivity());
            } else if (custCode.startsWith("5226")) {
                H5Helper.toInvoiceManage(getActivity());
            } else if (custCode.startsWith("5203")) {
                H5Helper.toZYInvoice(getActivity());
            } else if (custCode.startsWith("5227")) {
                H5Helper.toQNInvoice(getActivity());
            } else {
                ToastUtil.TextToast(getActivity(), "暂未开放");
            }
        }));

        list.add(new ServiceEntryItem("帮助中心", R.mipmap.ic_mine_help, () -> {
            Intent intent = new Intent(getActivity(), HelpActivity.class);
            intent.putExtra("type", "help");
            startActivity(intent);
        }));
        list.add(new ServiceEntryItem("系统设置", R.mipmap.ic_mine_setting, () -> SettingActivity.startActivity(getActivity())));
        list.add(new ServiceEntryItem("清除缓存", R.mipmap.ic_mine_clear_cache, () -> ToastUtil.TextToast(getContext(), "清除成功")));
        // Logout runs only after the user confirms in the dialog.
        list.add(new ServiceEntryItem("退出登录", R.mipmap.ic_mine_login_out, () -> {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "确定要退出登录吗？", "取消", "确定", isConfirm -> {
                if (isConfirm) {
                    doLoginOut();
                }
            });
        }));
        return list;
    }

    //退出登录
    private void doLoginOut() {
        // 清楚到本地购物产当中的数据
        LocalShoppingCarGoodsDaoInstance.getInstance().deleteGoods();
        // 退出im
        ChatManagerHolder.gChatManager.disconnect(true, false);
        // 清除本地数据缓存
        getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear()
                .apply();
        // Both the "config" and the "moment" preference files are emptied.
        getContext().getSharedPreferences("moment", Context.MODE_PRIVATE).edit().clear()
                .apply();
        CustInfoDaoInstance.getInstance().deleteInfo();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        //清除保存的销售数据
        PreferenceManager.getInstance().setUserSaveSalesData("");
        // The progress dialog is shown and dismissed immediately, before the logout steps that
        // follow.
        ProgressDialog pd = new ProgressDialog(getContext());
        String st = getResources().getString(R.string.Are_logged_out);
        pd.setMessage(st);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        pd.dismiss();
        // Analytics sign-off runs only while a cached user with a mobile still exists, and is
        // checked before logout() is called.
        if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null) {
            MobclickAgent.onProfileSignOff();
        }

        // The login screen is started before the activity stack is cleared on the next lines.
        AccountManager.getInstance().logout();
        startActivity(new Intent(getContext(), LoginActivity.class));
        // 清除指纹登录按钮状态
        AppManager.putFingerSwitch("");
        ActivityStackManager.getScreenManager().
                popAllActivityExceptOne(null);
    }

    /**
     * Binds each entry's name and icon into the item layout; clicks are handled by the listener
     * set in initData.
     */
    private static class ServiceAdapter extends BaseQuickAdapter<ServiceEntryItem, BaseViewHolder> {

        public ServiceAdapter(List<ServiceEntryItem> data) {
            super(R.layout.adapter_mine_other_service_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceEntryItem item) {

            ((TextView) helper.getView(R.id.subTitle)).setText(item.name);
            ((ImageView) helper.getView(R.id.iconImage)).setImageResource(item.drawableId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoRefreshEvent event) {
        // The server reload is asynchronous, so syncImUserInfo here still uses the user that was
        // cached before the reload.
        if (event != null) {
            getUserInfoFromServer(AppManager.getUserId());
            syncImUserInfo();
        }
    }

    // 卷烟信息更新后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecivedEvent(CgtUpdateEvent event) {
        // Redraws the cgt section from whatever AppManager now holds.
        handleXSM();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and clears only compositeDisposable; queries added through
        // addDisposable are not in that container.
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        compositeDisposable.clear();
    }

    // 拉取 客户信息 数据
    private void fetchCustInfo() {
        // Looks up the customer bound to the cached mobile. It merges five fields only when the
        // returned customer code equals the cached one, then saves and redraws the card; errors
        // are ignored.
        Disposable disposable = CommonService.instance().api()
                .isPhoneBindXSM(AppManager.getUserInfo().getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(customerResponse -> {
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    if (customerResponse == null || customerResponse.getCustInfo() == null
                            || cgtCustInfo == null || !cgtCustInfo.getCustCode()
                            .equals(customerResponse.getCustInfo().getCustCode())) {
                        return;
                    }
                    CgtCustInfo last = customerResponse.getCustInfo();
                    cgtCustInfo.setCustSeg(last.getCustSeg());
                    cgtCustInfo.setSigarLevel(last.getSigarLevel());
                    cgtCustInfo.setCustName(last.getCustName());
                    cgtCustInfo.setCustLmtType(last.getCustLmtType());
                    cgtCustInfo.setBusiType(last.getBusiType());
                    AppManager.putCgtCustInfo(cgtCustInfo);
                    xsmInfoView.setData(getActivity(), cgtCustInfo);

                }, throwable -> {
                });
        addDisposable(disposable);
    }

    // 拉取 自定义的 客户信息
    private void fetchHsCustInfo() {
        // Sends {"equal":{"custCode":…}} and shows the returned credit class code on the card;
        // errors are shown as a toast.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) return;
        com.alibaba.fastjson.JSONObject request = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject cust_code = new com.alibaba.fastjson.JSONObject();
        cust_code.put("custCode", cgtCustInfo.getCustCode());
        request.put("equal", cust_code);
        Disposable disposable = CommonService.instance().api()
                .queryCustInfoV6(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(customResponse -> {
                    xsmInfoView.setCreditLevel(customResponse.getCredit_class_code());
                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                });

        addDisposable(disposable);

    }

    //===============================IM==================================================
    private void syncImUserInfo() {
        // Compares the chat profile with the cached user. The display name is sent whenever
        // anything differs; the portrait is sent only when it is non-empty and different. For
        // example, the same name with a new portrait sends both entries, and a different name with
        // an empty portrait sends only the name.
        ClientUser clientUser = AppManager.getUserInfo();
        if (clientUser == null) {
            return;
        }
        final String displayName = clientUser.getUserName();
        final String portrait = clientUser.getHeadUrl();

        UserInfo userInfo = userViewModel.getUserInfo(userViewModel.getUserId(), false);
        if (userInfo == null) {
            return;
        }
        boolean needSync = false;
        if (!TextUtils.isEmpty(portrait) && !portrait.equals(userInfo.portrait)) {
            needSync = true;
        }
        // The user name must be non-null, because equals is called on it.
        if (!displayName.equals(userInfo.displayName) || needSync) {
            List<ModifyMyInfoEntry> entries = new ArrayList<>();
            ModifyMyInfoEntry displayNameEntry = new ModifyMyInfoEntry(ModifyMyInfoType.Modify_DisplayName, displayName);
            ModifyMyInfoEntry portraitEntry = new ModifyMyInfoEntry(ModifyMyInfoType.Modify_Portrait, portrait);
            entries.add(displayNameEntry);
            if (needSync) {
                entries.add(portraitEntry);
            }
            // The result is observed with the fragment as lifecycle owner, and nothing is done on
            // either success or failure.
            userViewModel.modifyMyInfo(entries).observe(this, result -> {
                if (result.isSuccess()) {
                    return;
                }
            });
        }
    }
}
