/*
 * Shows a tap-through image guide whose picture set is chosen by the "data" extra. Tapping a page
 * advances to the next one, and on the last page the guide either closes or, for type "1", goes to
 * gotoMainActivity. Type "1" comes from of() after a login and carries the phone and password. In
 * that flow gotoMainActivity may show a dialog offering fingerprint login, and a successful
 * fingerprint check turns the feature on and stores the credentials. The indicator is hidden
 * throughout for type "1" and on the last page otherwise.
 */
package com.torvolia.ketaishangmao.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.UrlImgAdapterOld;
import com.torvolia.ketaishangmao.model.bean.ShufflingData;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.AppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户引导页面
 */

public class GuideDetailActivity extends AppActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, it is null before that call and again after unbind
     * in onDestroy.
     */
    LMBanners guideBg;
    /**
     * "1" and "2" show the login images, "3" repeat orders, "4" outgoing goods, "5" my orders, and
     * "visitor" the tour. Any other value leaves the list empty.
     */
    private String type;//引导类型
    private int[] orderGoods = {R.mipmap.guidedetail_login0, R.mipmap.guidedetail_login1,
            R.mipmap.guidedetail_login2, R.mipmap.guidedetail_login3};
    private int[] repeatOrderGoods = {R.mipmap.guidedetail_repeat_ordergoods0, R.mipmap.guidedetail_repeat_ordergoods5,
            R.mipmap.guidedetail_repeat_ordergoods2, R.mipmap.guidedetail_repeat_ordergoods3, R.mipmap.guidedetail_ordergoods4};
    private int[] outGoods = {R.mipmap.out_goods_1, R.mipmap.out_goods_2, R.mipmap.out_goods_3,
            R.mipmap.out_goods_4, R.mipmap.out_goods_5, R.mipmap.out_goods_6};

    private int[] myOrderGoods = {R.mipmap.my_order_1, R.mipmap.my_order_2, R.mipmap.my_order_3, R.mipmap.my_order_4};
    private int[] visitors = {R.mipmap.ic_guide_main, R.mipmap.ic_guide_cgt_main, R.mipmap.ic_guide_cgts, R.mipmap.ic_guide_cgt_order,
            R.mipmap.ic_guide_shop_manage, R.mipmap.ic_guide_shop_data, R.mipmap.ic_guide_mine};
    /**
     * Built once by initData before the adapter is set, its size serves as the page count for
     * every last-page check.
     */
    private List<ShufflingData> shufflingDatas = new ArrayList<>();
    public static final String TYPE_VISITOR = "visitor";
    /**
     * True only for type "1", and then the indicator is never shown again.
     */
    private boolean isHideIndicator;
    private String phone;
    /**
     * Supplied only through of(), and a non-empty value lets gotoMainActivity enable fingerprint
     * login directly.
     */
    private String pwd;
    /**
     * Kept in a field so its own button listener can dismiss it.
     */
    private Dialog fingerNoticeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidedetail_firstlogin_layout);
        ButterKnife.bind(this);
        // init must run before the getInstance call below, which writes the first-entry flag.
        PreferenceManager.init(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("data");
        phone = intent.getStringExtra("phone");
        pwd = intent.getStringExtra("pwd");
        // Must follow reading "data", since the type picks the image array, and must precede
        // setAdapter, which receives the filled list.
        initData();
        if ("1".equals(type)) {
            PreferenceManager.getInstance().setUserIsFirstEntry("1");
            isHideIndicator = true;
        }
        if (!isHideIndicator) {
            guideBg.showIndicatorLayout();
        } else {
            guideBg.hideIndicatorLayout();
        }
        guideBg.closeTransition();
        guideBg.setAdapter(new UrlImgAdapterOld(this, onPagerItemClickListener, true), shufflingDatas);
        guideBg.setOnPageSelectedListener(new LMBanners.OnPageSelectedListener() {
            @Override
            public void pageListener(int current) {
                if (isHideIndicator) {
                    return;
                }
                // Indexes are zero-based, so with the seven visitor images the indicator hides on
                // page 6, since 6 + 1 == 7.
                if (current + 1 == shufflingDatas.size()) {
                    guideBg.hideIndicatorLayout();
                } else {
                    guideBg.showIndicatorLayout();
                }
            }
        });
    }

    private OnPagerItemClickListener onPagerItemClickListener = new OnPagerItemClickListener() {
        @Override
        public void OnPagerItemClick(int currentPosition, String data) {
            int nextIndext = currentPosition + 1;
            // With the six outgoing-goods images, a tap on position 5 gives 6, which equals the
            // size and ends the guide instead of paging.
            if (nextIndext == shufflingDatas.size()) {
                guideBg.hideIndicatorLayout();
                if ("1".equals(type)) {
                    gotoMainActivity();
                } else {
                    finish();
                }
            } else {
                if (!isHideIndicator) {
                    guideBg.showIndicatorLayout();
                }
                guideBg.setCurrentItem(nextIndext);
            }
        }
    };

    private void initData() {
        // Types "1" and "2" share the same four login images.
        if ("1".equals(type) | "2".equals(type)) {
            for (int i = 0; i < orderGoods.length; i++) {
                shufflingDatas.add(new ShufflingData(orderGoods[i]));
            }
        } else if ("3".equals(type)) {
            for (int i = 0; i < repeatOrderGoods.length; i++) {
                shufflingDatas.add(new ShufflingData(repeatOrderGoods[i]));
            }
        } else if ("4".equals(type)) {
            for (int i = 0; i < outGoods.length; i++) {
                shufflingDatas.add(new ShufflingData(outGoods[i]));
            }
        } else if ("5".equals(type)) {
            for (int i = 0; i < myOrderGoods.length; i++) {
                shufflingDatas.add(new ShufflingData(myOrderGoods[i]));
            }
        } else if (TYPE_VISITOR.equals(type)) {
            for (int visitor : visitors) {
                shufflingDatas.add(new ShufflingData(visitor));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Type "1" skips the default back handling so leaving the guide still routes through
        // gotoMainActivity. Visitor finishes and then also runs the default handling, and the
        // other types get only the default.
        if ("1".equals(type)) {
            gotoMainActivity();
            return;
        } else if (TYPE_VISITOR.equals(type)) {
            finish();
        }
        super.onBackPressed();
    }

    public static Intent of(Context context, String mobile, String password) {
        Intent intent = new Intent(context, GuideDetailActivity.class);
        intent.putExtra("data", "1");
        intent.putExtra("phone", mobile);
        intent.putExtra("pwd", password);
        return intent;
    }

    private void gotoMainActivity() {
        String fingerSwitch = AppManager.getFingerSwitch();
        // This reduces to "phone is empty or a fingerprint can be used". For example, with a phone
        // given but no usable fingerprint, it is false and the user goes straight to MainActivity.
        boolean isFingerFeatureOpen = !(!TextUtils.isEmpty(phone) && !FingerUtils.isFingerprintAvailable(this));
        // The offer appears only while the switch is unset or "0", so once it holds "1" or "-1"
        // the user goes straight to MainActivity.
        if ((TextUtils.isEmpty(fingerSwitch) || fingerSwitch.equals("0")) && isFingerFeatureOpen) {
            fingerNoticeDialog = DialogUtil.getInstance().showFingerNoticeDialog(this, new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    fingerNoticeDialog.dismiss();
                    // The switch is read again at click time, and "-1" sends the user to
                    // MainActivity without a fingerprint check.
                    String fingerSwitch = AppManager.getFingerSwitch();
                    if ("-1".equals(fingerSwitch)) {
                        IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
                        finish();
                    } else {
                        // With no password to save, MainActivity and then
                        // FingerPasswordVerifyActivity are both started, and this screen closes.
                        if (TextUtils.isEmpty(pwd)) {
                            IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
                            IntentUtils.gotoActivity(GuideDetailActivity.this, FingerPasswordVerifyActivity.class);
                            finish();
                        } else {
                            fingerVerify(phone, pwd);
                            // The guide stays open here and only closes in the success callback of
                            // fingerVerify.
                            return;
                        }
                    }
                }
            });
            return;
        }
        IntentUtils.gotoActivity(this, MainActivity.class);
        finish();
    }

    private void fingerVerify(String phone, String pwd) {
        FingerUtils.authenticate(GuideDetailActivity.this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                // The switch is set to "1" before the credentials are saved, so a later
                // gotoMainActivity skips the offer.
                AppManager.putFingerSwitch("1");
                Toast.makeText(GuideDetailActivity.this, "指纹登录开启成功", Toast.LENGTH_SHORT).show();
                AppManager.saveUserToken(phone, pwd);
                setResult(Activity.RESULT_OK);
                IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void onFail(String error) {
                // A failure only shows the message. The dialog is already dismissed, so the user
                // remains on the guide.
                Toast.makeText(GuideDetailActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls guideBg so the destroyed view is no longer referenced.
        ButterKnife.unbind(this);
    }
}
