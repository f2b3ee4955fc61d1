/*
 * Shows a login form that authorizes an external account for the current user, with a list of the
 * user's shops to bind it to. onCreate binds the layout and view model and sends clicks through a
 * no-double-click listener. It then calls initView, which reads the launch source and hooks up the
 * shop list, and viewModel.init, which loads the shops. When opened from the "mine" entry, the
 * screen first revokes the existing authorization. Submitting checks both fields and calls
 * viewModel.verify with the chosen shop index. Success either finishes or opens the mall main
 * screen, and a failure shows a dialog chosen from the stored error-count history and the error
 * type.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.shopadapter.MyShopListAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCgtAuthBinding;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.qcmall.QCMallMainActivity;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.common.collect.Iterables;

import org.joda.time.LocalDateTime;

/**
 * @desc: 欣商盟授权
 */
@Deprecated
public class CgtAuthActivity extends StateActivity<CgtAuthViewModel, ActivityCgtAuthBinding> {

    /**
     * These are the values for the "fromType" extra. Only FROM_MINE changes behaviour here: it
     * revokes the authorization on open and just finishes after success. Any other value,
     * including the default -1, goes to the mall main screen.
     */
    public final static int FROM_MINE = 1;
    public final static int FROM_HOME = 2;
    private int fromType;
    private MyShopListAdapter shopListAdapter;
    /**
     * Index into the view model's shop list. It stays 0 until a row is tapped, so 0 selects the
     * first active shop, or the "no shop" entry when that is the only row.
     */
    private int selectShopPos = 0;

    /**
     * fromType travels as an Intent extra and is read back in initView.
     */
    public static void startActivity(Context context, int fromType) {
        Intent intent = new Intent(context, CgtAuthActivity.class);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before binding is used in the lines below.
        setBindLayout(R.layout.activity_cgt_auth);
        binding.titleBar.setTitleInfo(new TitleInfo("授权账号登录"));
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                CgtAuthActivity.this.onViewClick(v);
            }
        });

        // initView must run before viewModel.init so the adapter and observer exist before init
        // replaces the list contents.
        initView();
        viewModel.init();
    }

    private void onViewClick(View v) {
        // ll_left is the title bar's back control.
        if (v.getId() == R.id.ll_left) {
            finish();
        } else if (v.getId() == R.id.tv_auth) {
            /* 授权登录新商盟 */
            authXSM(binding.etAccount.getText().toString(), binding.etPwd.getText().toString());
        } else if (v.getId() == R.id.tv_agreement) {
            IntentUtils.gotoH5Activity(this, "https://apigw.vendor.example/web/file/htmls/helpCenter/protocol.html", "授权协议");
        }
    }

    private void initView() {
        // The extra is -1 when it is missing, which this screen treats like any source other than
        // FROM_MINE.
        fromType = getIntent().getIntExtra("fromType", -1);

        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When checked, the password shows as plain text. After the switch, the cursor is put
            // back at the end of the entered text.
            binding.etPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        // The adapter gets the same list instance that the view model's setShops clears and
        // refills in place, so notifyDataSetChanged below is enough to show new contents.
        shopListAdapter = new MyShopListAdapter(this, viewModel.getShops().getValue());
        binding.shopLv.setAdapter(shopListAdapter);
        binding.shopLv.setOnItemClickListener((parent, view, position, id) -> {
            // The position is kept here because authXSM reads it later; setSelected only updates
            // the row highlight.
            selectShopPos = position;
            shopListAdapter.setSelected(position);
        });
        viewModel.getShops().observe(this, shops -> {
            shopListAdapter.notifyDataSetChanged();
        });

        if (fromType == FROM_MINE) {
            // The authorization is revoked as soon as the screen opens from the mine entry.
            cancelAuth();
        }
    }

    /**
     * 取消授权
     */
    private void cancelAuth() {
        // bindStatus ties a LoadingDialog to the request while it runs.
        ShopService.cancelAuth()
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(success -> runOnUiThread(() -> {
                    // Both callbacks post to the UI thread before touching app state or showing
                    // dialogs.
                    AppManager.clearCgtGoods();
                }), error -> runOnUiThread(() -> {
                    // The dialog's button finishes the screen no matter which way it is answered.
                    DialogUtil.getInstance().showNoticeDialog(CgtAuthActivity.this, AppErrorParseUtil.getAppThrowableMsg(error), "确定", isOk -> finish());

                }));
    }


    private void authXSM(String account, String pwd) {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.TextToast(this, "请输入账号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.TextToast(this, "请输入密码");
            return;
        }

        // verify returns a LiveEvent; the first callback handles success and the second receives
        // the error.
        viewModel.verify(account, pwd, selectShopPos).observe(this, () -> {
            if (fromType == FROM_MINE) {
                finish();

            } else {
                IntentUtils.gotoActivity(this, QCMallMainActivity.class);
                finish();
            }
        }, err -> {
            OnNoticeDialogClick l = isOk -> {
                if (isOk) {
                    // Only the positive "前往" button opens the external site; "稍后再试" or "取消" just
                    // closes the dialog.
                    IntentUtils.gotoH5Activity(this, "https://www.xinshangmeng.com/xsm2/", "");
                }
            };

            // The stored history is checked only when it is non-empty; otherwise the generic
            // parsed message is shown.
            if (LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories().size() > 0) {
                // 判断错误次数
                XSMLoginExpiredPasswordHistory sample = new XSMLoginExpiredPasswordHistory(account, LocalDateTime.now(), 0);
                // Iterables.find returns the sample when no entry's account id matches. Null
                // entries are compared as "-1", so they can only match an account literally named
                // "-1".
                XSMLoginExpiredPasswordHistory target = Iterables.find(LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories(), o -> account.equals(o != null ? o.getAccountId() : "-1"), sample);
                int errorCount = target == null ? 0 : target.getErrorCount();
                // A count of 3 or 4 shows the reset prompt before the error type is looked at. For
                // example, a count of 2 with an expired-password error falls through to the next
                // branch.
                if (errorCount == 3 || errorCount == 4) {
                    DialogUtil.getInstance().showNoticeDialog(this, "错误次数达到三次，请到网站重置或确认后再次尝试", "稍后再试", "前往", l);
                } else if (err instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword) {
                    DialogUtil.getInstance().showNoticeDialog(this, "密码已过期，请到网站重置或确认后再次尝试", "取消", "前往", l);
                } else {
                    // All other errors get a single-button dialog with the message from
                    // AppErrorParseUtil.
                    DialogUtil.getInstance().showNoticeDialog(this, AppErrorParseUtil.getXsmVerifyFailMsg(err), "确定");
                }
            } else {
                DialogUtil.getInstance().showNoticeDialog(this, AppErrorParseUtil.getXsmVerifyFailMsg(err), "确定");
            }
        });
    }


}
