package com.torvolia.ketaishangmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.torvolia.ease.Constant;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.cgt.IAccountAuth;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.ReLoginEvent;
import com.torvolia.ketaishangmao.ui.main.home.MainFragment;
import com.torvolia.ketaishangmao.ui.mypage.MineFragment;
import com.torvolia.ketaishangmao.ui.mypage.MyPageFragment;
import com.torvolia.ketaishangmao.ui.qcmall.QCMallMainFragment;
import com.torvolia.ketaishangmao.ui.qcservice.StoreFragment;
import com.torvolia.ketaishangmao.ui.unionpay.ServiceFragment;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaishangmao.util.network.DownloadManager;
import com.torvolia.ketaishangmao.widget.base.BaseHomeActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、商城、门店、服务、我的五个标签，切换时显示当前标签的 fragment，隐藏其余的。
 */
public class MainActivity extends BaseHomeActivity {
    /**
     * Reset by the home scan-out button before onShopClick; counts the shop loads since then.
     */
    public static int shopDataLoadingProgress = 0;

    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_mall, R.id.rb_store, R.id.rb_service, R.id.rb_mine};
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int currentTab = -1;
    private RadioGroup tabGroup;
    private Disposable updateSubscribe;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabGroup = findViewById(R.id.rg_tab);
        // Before any tab is made or selected: onReLogin finishes this screen, so nothing may be left to run on it.
        if (accountEnded(getIntent())) {
            onReLogin(new ReLoginEvent());
            return;
        }
        fragments[0] = MainFragment.newInstance();
        fragments[1] = QCMallMainFragment.newInstance();
        fragments[2] = StoreFragment.newInstance();
        // 服务/我的: the role work-bench (服务中心, one group per role) and its my page for staff roles; retailers get the service page and mine.
        boolean staff = AppManager.getUserInfo().getUserType2() != UserType.other;
        fragments[3] = staff ? new UnionPayFragment() : ServiceFragment.newInstance();
        fragments[4] = staff ? new MyPageFragment() : MineFragment.newInstance();
        // Each tab is created now (go2Cgt reaches the mall's before it is shown), its view when it is first shown;
        // a screen made again keeps the tabs super.onCreate restored, hidden and held at CREATED as new ones.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = savedInstanceState == null ? null : getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.fl_content, fragments[i], "tab" + i);
            }
            transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.CREATED);
        }
        transaction.commitNow();
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        EventBusInstance.getInstance().registerEvent(this);
        if (savedInstanceState == null) { // made again: the restored tab button shows the tab the user was on
            selectTab(getIntent().getIntExtra("index", 0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (accountEnded(intent)) {
            onReLogin(new ReLoginEvent());
        } else if (intent.hasExtra("index")) {
            selectTab(intent.getIntExtra("index", 0));
        }
    }

    /** Whether DemoHelper started this screen for the IM connection's conflict (-5) or account removal (-3). */
    private static boolean accountEnded(Intent intent) {
        return intent.getBooleanExtra(Constant.ACCOUNT_CONFLICT, false) || intent.getBooleanExtra(Constant.ACCOUNT_REMOVED, false);
    }

    private void selectTab(int index) {
        if (index >= 0 && index < TAB_IDS.length) {
            tabGroup.check(TAB_IDS[index]);
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        // currentTab changes first, so each fragment's onHiddenChanged reads the new tab.
        currentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // A tapped tab's views are there once the tap is handled; the tab chosen in onCreate waits for onStart to make its view.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 检测版本信息; showToast: also tell the user when the app is up to date.
     */
    public void checkVersion(boolean showToast) {
        if (updateSubscribe != null) {
            updateSubscribe.dispose();
        }
        updateSubscribe = ApiService.instance().api().getLastestVersionInfo("clouderp", AppManager.getUserInfo().getUserId(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe((upgradeInfo) -> {
                    if (upgradeInfo != null && Integer.parseInt(upgradeInfo.getAppVersion()) > PhoneInfoUtil.getInstance(this).getVersionCode()) {
                        DownloadManager.checkApkMd5(this, upgradeInfo.getApkMd5(),
                                (isNewestApk) -> DialogUtil.getInstance().showUpgradeDialog(this, upgradeInfo, isNewestApk));
                    } else if (showToast) {
                        ToastUtil.TextToast(this, "当前已是最新版本！");
                    }
                }, (e) -> {
                    if (showToast) {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                });
    }

    /**
     * 去订货: the mall tab holds the account authorisation.
     */
    public void go2Cgt(IAccountAuth auth) {
        ((QCMallMainFragment) fragments[1]).go2Cgt(auth);
    }

    /**
     * Runs the action for a user with a shop; otherwise tells the user there is none.
     */
    public void onShopClick(Runnable action) {
        if (AccountManager.getInstance().getLocalUserShopInfo() != null) {
            action.run();
        } else {
            ToastUtil.TextToast(this, "当前账号无店铺信息!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent event) {
        if (SignEvent.SCAN.equals(event.getMsg())) {
            IntentUtils.gotoScanLoginActivity(this);
        }
    }

    /**
     * 扫一扫 from the home scan icon: the scanned login QR's first query value is the UUID to approve.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && !TextUtils.isEmpty(result.getContents())) {
            ScanLoginActivity.approveLogin(this, result.getContents());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitch(TabSwitchEvent event) {
        selectTab(event.flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        AccountManager.getInstance().logout();
        IntentUtils.gotoActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusInstance.getInstance().unRegisterEvent(this);
        if (updateSubscribe != null) {
            updateSubscribe.dispose();
        }
        super.onDestroy();
    }
}
