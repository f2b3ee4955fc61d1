/*
 * About screen with fixed version text, links to the agreement and privacy H5 pages, a share
 * dialog holding a QR code for a download link, a complaint number that opens the dialer, and an
 * update check. onCreate sets the layout, binds the package-private view fields through
 * ButterKnife, and then attaches listeners in initView and initData. checkVersion asks the server
 * for the latest version, compares it with the installed version code, and shows an upgrade dialog
 * after an APK MD5 check. updateSubscribe and upgradeDialog keep repeated taps from stacking
 * requests or dialogs.
 */
package com.torvolia.ketaishangmao.ui.about;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.ApkDownloadHelper;
import com.torvolia.ketaishangmao.util.network.DownloadManager;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutActivity extends BaseActivity {
    /**
     * Starts this screen with no extras, from any Context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the running version-check request, so a new check disposes it before starting another.
     */
    private Disposable updateSubscribe;
    /**
     * The last upgrade dialog shown; while it is showing, checkVersion and its MD5 callback both
     * return early.
     */
    private Dialog upgradeDialog;

    // 以下视图由 AboutActivity$$ViewBinder 绑定
    TextView versionText;
    TextView userProtectText;
    TextView privacyProtectText;
    View complaintLayout;
    View upgradeLayout;
    TextView shareText;
    TextView complaintPhoneText;
    View ivLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView and before initView and initData, because both
        // dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The version label is a fixed string; it is not read from the installed package.
        versionText.setText("版本：1.4.3");
        ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
    }
    private void initData() {
        userProtectText.setOnClickListener(v -> IntentUtils.gotoH5Activity(this, "https://portal.example/web/file/clouderp-sys-web/htmls/helpCenter/qcjprotocol.html", "用户协议"));
        privacyProtectText.setOnClickListener(v -> IntentUtils.gotoH5Activity(this, "https://portal.example/web/file/clouderp-sys-web/htmls/helpCenter/privacyPolicy.html", "隐私政策"));
        // Unlike the other clickable views, this uses a plain listener, so rapid taps depend on
        // checkVersion's dispose and dialog guards.
        upgradeLayout.setOnClickListener(v -> {
            checkVersion();
        });

        shareText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                share();
            }
        });

        //投诉电话显示
        complaintPhoneText.setText("000-00000000");

        complaintLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callPhone("000-00000000");
            }
        });

        debug();
    }

    private  void debug()
    {
    }
    private void share() {
        Dialog shareDialog = new Dialog(this);
        LinearLayout main = new LinearLayout(this);
        // A 300 dp square, converted to pixels for the QR image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 300), ScreenUtils.dip2px(this, 300));
        ImageView imageView = new ImageView(this);
        new QrCodeGeneraterUtil();
        // Encodes the APK download link as a QR bitmap, passing the app icon decoded from
        // resources.
        Bitmap bitmap = QrCodeGeneraterUtil.createQRImage(this, "https://download.example/app/apk/clouderp/android/qcj.apk", BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon, null));
        imageView.setImageBitmap(bitmap);
        imageView.setLayoutParams(layoutParams);
        main.addView(imageView);
        shareDialog.setContentView(main);
        shareDialog.setTitle("APP分享");
        shareDialog.show();
    }

    /**
     * 检测版本信息
     */
    public void checkVersion() {
        // An upgrade dialog already on screen stops a new request from starting.
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            return;
        }
        // 取消之前的订阅
        if (updateSubscribe != null) {
            updateSubscribe.dispose();
        }
        // Sends the app identifier "clouderp", the current user id and the platform "android";
        // AppManager.getUserInfo() must be non-null here.
        updateSubscribe = ApiService.instance().api().getLastestVersionInfo("clouderp", AppManager.getUserInfo().getUserId(), "android").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe((upgradeInfo) -> {
                    if (upgradeInfo != null) {
                        int versionCode = PhoneInfoUtil.getInstance(AboutActivity.this).getVersionCode();
                        // appVersion is parsed as an integer. For example, a server value of "12"
                        // against installed code 11 takes the upgrade path, while "11" or lower
                        // shows the up-to-date toast.
                        if (Integer.parseInt(upgradeInfo.getAppVersion()) > versionCode) {
                            // Any download in progress on the shared helper is cancelled before
                            // the new upgrade info is stored on it.
                            ApkDownloadHelper.getInstance().cancel();
                            ApkDownloadHelper.getInstance().upgradeInfo = upgradeInfo;
                            DownloadManager.checkApkMd5(AboutActivity.this, upgradeInfo.getApkMd5(), (isNewestApk) -> {
                                // Checked again because the MD5 callback comes later, and a dialog
                                // may be showing by then.
                                if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                    return;
                                }

                                upgradeDialog = DialogUtil.getInstance().showUpgradeDialog(AboutActivity.this, upgradeInfo, isNewestApk);
                            });
                        } else {
                            getToastInfo("当前已是最新版本！");
                        }
                    }
                }, (e) -> {
                    ToastUtil.toastAppErrorMsg(AboutActivity.this, e);
                });
        addDisposable(updateSubscribe);
    }

    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // ACTION_DIAL only fills in the number in a dialer. Without this check, a device with no
        // dialer would get ActivityNotFoundException from startActivity, so a toast is shown
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtil.TextToast(this, "无法找到拨打电话的应用程序！");
        }
    }

}
