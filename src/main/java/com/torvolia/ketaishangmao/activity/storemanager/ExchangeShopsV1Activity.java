/*
 * Lists the shops linked to the signed-in user and lets the user either switch the current shop or
 * deregister one after an SMS code check. onCreate binds the layout, builds the list, starts the
 * shop fetch and prepares the code dialog. Tapping a row saves that shop id, deletes cached
 * products, posts a ShopInfoChangeEvent and closes. Swiping a row and confirming opens the code
 * dialog; its send button stores the server's verifyCode, and a matching entry sends the
 * deregister request, which then reloads the list. shopId and verifyCode carry state between these
 * steps, so the swipe must come before the code, and the code before the request.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.shopadapter.ShopsManagerAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityExchangeShopsV1Binding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.basemess.ShopInfoChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExchangeShopsV1Activity extends DataBindingActivity<ActivityExchangeShopsV1Binding> {
    private ShopsManagerAdapter adapter;
    private LogoutDialog logoutDialog;

    /**
     * This is the same list instance the adapter holds, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<ShopsInfo> mShopMores = new ArrayList<>();//门店列表

    /**
     * Set from the SMS response in getCode and sent again with the deregister request; until
     * getCode succeeds, no entered code can match it.
     */
    private String verifyCode;
    /**
     * Set when the deregister menu item is chosen for a row and read later by getLogOffShop.
     */
    private String shopId;

    /**
     * Collects the shop-list subscriptions so onDestroy can drop them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first, because initView and the listeners below read views
        // through binding.
        setBindLayout(R.layout.activity_exchange_shops_v1);
        initView();
        // Runs after initView because its success callback calls adapter.notifyDataSetChanged.
        getShopList();

        binding.tvCancel.setOnClickListener(onViewClick);
        binding.topLayout.ivLeft.setOnClickListener(onViewClick);
        logoutDialog = new LogoutDialog(this);
        logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
        logoutDialog.setTitle("输入验证码");
        logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister() {
            @Override
            public void codeFinish(CharSequence s, int index) {
                // The entered code is hashed with MD5 and compared to the stored verifyCode; only
                // a match sends the request, and the dialog stays open on a mismatch.
                if (MD5.md5(s.toString()).equals(verifyCode)) {
                    getLogOffShop();
                } else {
                    getToastInfo("验证码错误");
                }
            }
        });
        // Each press of the dialog's send button issues a new SMS request, and its response
        // replaces verifyCode.
        logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener() {
            @Override
            public void onSendClick() {
                getCode();
            }
        });
    }

    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The back arrow and the cancel text share this listener; both ids fall through to
            // finish().
            switch (v.getId()) {
                case R.id.iv_left://返回
                case R.id.tvCancel://返回
                    finish();
                    break;
            }
        }
    };


    private void initView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopsManagerAdapter(this, mShopMores);
        // Choosing a shop saves its id and deletes the cached product list before posting the
        // change event.
        adapter.setOnShopItemClickListener((ShopsInfo shopsInfo) -> {
            PreferenceManager.getInstance().setUserShopId(shopsInfo.getShopId());
            ProductInfoDaoInstance.getInstance().deleteProdList();
            EventBusInstance.getInstance().post(new ShopInfoChangeEvent());
            finish();
        });
        binding.recycleView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        // A zero change duration and disabled change animations make rows redraw at once after
        // notifyDataSetChanged.
        binding.recycleView.getItemAnimator().setChangeDuration(0L);
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setAdapter(adapter);

    }



    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Rows of view type 1 get no swipe menu. Every other row gets a single right-side item,
        // sized to the item_height dimension.
        if (viewType == 1) {
            return;
        }
        int width = getResources().getDimensionPixelSize(R.dimen.item_height);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackgroundDrawable(R.drawable.selector_red)
                .setText("注销")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);

    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The menu is closed first, so the row slides back whichever branch runs.
            closeable.smoothCloseMenu();
            // Position 0 is the only item the creator adds.
            switch (menuPosition) {
                case 0://注销
                    ShopsInfo shopsInfo = mShopMores.get(adapterPosition);
                    // Shops for which isZhiYing() is true get a notice and never reach the code
                    // dialog.
                    if (shopsInfo != null && shopsInfo.isZhiYing()) {
                        DialogUtil.getInstance().showNoticeDialog(ExchangeShopsV1Activity.this, "直营店店铺不允许注销！");
                        return;
                    }
                    // Stored now because the request is sent only later, after the user has
                    // entered the code.
                    shopId = mShopMores.get(adapterPosition).getShopId();
                    DialogUtil.getInstance().showNoticeDialog(ExchangeShopsV1Activity.this, "为避免数据异常，若收银机进行了登录，请先退出登录！", "取消", "确定", (confirm) -> {
                        if (confirm) {
                            // The code dialog opens only when the user confirms the notice.
                            logoutDialog.show();
                        }
                    });
                    break;
            }
        }
    };

    private void getCode() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Sends type 14 together with the user's mobile number; the response's data object carries
        // the verifyCode.
        params.put("type", 14);
        params.put("mobile", AppManager.getUserInfo().getMobile());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/link/sendSMSCode", params, new AppHttpCallBack() {
            @Override
            public void onError(String errcode, String errmsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsV1Activity.this, errmsg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                JSONObject jsonObject = response.optJSONObject("data");
                verifyCode = jsonObject.optString("verifyCode");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsV1Activity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    private void getLogOffShop() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Sends the same verifyCode with the chosen shopId and the user's token and id.
        params.put("verifyCode", verifyCode);
        params.put("mobile", AppManager.getUserInfo().getMobile());
        params.put("shopId", shopId);
        params.put("token", AppManager.getToken());
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-store/api/shop/logOffShop", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                String msg = response.optString("msg");
                // On success, all cached ShopsInfo rows are deleted and the list is fetched again
                // from the server.
                ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                getToastInfo(msg);
                getShopList();
                // The dialog is dismissed on every outcome, so a new attempt starts again from the
                // swipe menu.
                logoutDialog.dismiss();
            }

            @Override
            public void onError(String errcode, String errmsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsV1Activity.this, errmsg);
                logoutDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                showErrorDialog(throwable);
                logoutDialog.dismiss();
            }

        });
    }

    /**
     * 获取用户关联的店铺，无有效店铺时提示退出
     */
    private void getShopList() {
        // The processing state is switched on here and switched off at the start of both the
        // success and the error branch.
        onProcessing(true);
        // An empty user id is sent when AppManager has no user info.
        Disposable disposable = ShopService.getShopInfoByUser(AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "")
                .subscribe(shopsInfos -> {
                    onProcessing(false);
                    // Only shops whose state is "1" count when deciding whether the user has no
                    // shops.
                    List<ShopsInfo> second = Stream.of(shopsInfos)
                            .filter(e -> "1".equals(e.getState()))
                            .toList();
                    if (second == null || second.size() == 0) {
                        // With no such shop, the dialog's callback finishes the activity whatever
                        // value it receives.
                        DialogUtil.getInstance().showMessageOperateDialog(ExchangeShopsV1Activity.this, "用户暂无店铺", "", "退出", confirm -> finish());
                    } else {
                        mShopMores.clear();
                        // The list shows every returned shop, including those whose state is not
                        // "1".
                        mShopMores.addAll(shopsInfos);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    onProcessing(false);
                    // On error, confirm retries the fetch and any other choice closes the
                    // activity.
                    DialogUtil.getInstance().showMessageOperateDialog(ExchangeShopsV1Activity.this, AppErrorParseUtil.getAppThrowableMsg(throwable), "退出", "重试", confirm -> {
                        if (confirm) {
                            getShopList();
                        } else {
                            finish();
                        }
                    });
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending subscriptions so their callbacks do not run against a destroyed
        // activity.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
