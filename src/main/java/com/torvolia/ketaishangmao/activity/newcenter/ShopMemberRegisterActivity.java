/*
 * Shows the current shop's QR code. On create it reads the locally stored shop and closes at once
 * if there is none. Otherwise it binds the layout and requests the shop's QR content, using the
 * shop id as an equality filter serialized to JSON. The call runs on the io scheduler and delivers
 * on the main thread. Success draws a 200-size QR bitmap with the app icon and shows it; failure
 * shows the parsed error in a dialog whose confirm closes the screen. onDestroy disposes the
 * stored subscription so a late reply does not reach a destroyed activity.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityShopMemberRegisterBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ZxingUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopMemberRegisterActivity extends
        DataBindingActivity<ActivityShopMemberRegisterBinding> {

    private ShopsInfo shopsInfo;
    private Disposable qrCodeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Finishing here skips initView and the request, which leaves qrCodeDisposable null.
        if (shopsInfo == null) {
            finish();
            return;
        }
        initView();
        getShopQrCodeContent();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early for a missing shop.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        // Sets up binding; the listener below and the QR callback both need it.
        setBindLayout(R.layout.activity_shop_member_register);
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void getShopQrCodeContent() {
        showLoadingDialog();
        QueryParams<String> params = new QueryParams<>();
        // The only filter is equality on this shop's id.
        params.setEqual(shopsInfo.getShopId());
        CommonService.Api api = CommonService.instance().api();
        qrCodeDisposable = api.getShopQrCodeContent(JSONObject.toJSONString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoadingDialog();
                    // Size 200 and the app icon bitmap are passed to ZxingUtils along with the
                    // returned qrcode text.
                    Bitmap bitmap = ZxingUtils.createQRCode(response.qrcode, 200, BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
                    binding.ivBarCode.setImageBitmap(bitmap);
                }, e -> {
                    hideLoadingDialog();
                    // The dialog's only action closes the screen, so a failed load never leaves an
                    // empty QR view open.
                    DialogUtil.getInstance().showMessageOperateDialog(this, AppErrorParseUtil.getAppThrowableMsg(e), "", "确定", isconfirm -> {
                        finish();
                    });
                });
    }

    /**
     * Holder with a single qrcode string field.
     */
    public class ShopQrCodeResponse {
        String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }

}
