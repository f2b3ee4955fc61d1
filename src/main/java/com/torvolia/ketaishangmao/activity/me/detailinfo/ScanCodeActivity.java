/*
 * Runs a camera QR scanner with three action rows: toggle the flashlight, pick an image from the
 * album, and open the user's own QR code. A ZXing CaptureManager drives decoding and is forwarded
 * each lifecycle call and the saved state. The torch callbacks rewrite the flashlight row's label,
 * and onClick picks on or off by comparing that label, so the label is the only record of torch
 * state. An album image is decoded to text, the phone is taken from its query string and looked up
 * through matchMobiles; a single match opens that user's detail screen.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.AppMediaManager;
import com.torvolia.ketaishangmao.util.FileUtils;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanCodeActivity extends BaseActivity implements CompoundBarcodeView.TorchListener, View.OnClickListener {

    public static final int START_SCANCODE_CODE = 1;

    CompoundBarcodeView mBarcodeScannerView;
    LinearLayout mSwitchFlashlightLayout;
    LinearLayout mPhotoLbumLayout;

    /**
     * Created in onCreate after binding; the lifecycle overrides below all call into it.
     */
    private CaptureManager mCapture;

    /**
     * Index-aligned with mTexts and with the row array in initView: 0 is the flashlight, 1 the
     * album, 2 my code.
     */
    private int[] mIcons = {R.mipmap.open_light_icon,R.mipmap.ablum_icon ,R.mipmap.barcode_icon};
    private int[] mTexts = {R.string.turn_on_flashlight,R.string.photo_album,R.string.mine_code};
    LinearLayout mMineLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);

        // Registered before decoding starts so torch changes reach onTorchOn and onTorchOff.
        mBarcodeScannerView.setTorchListener(this);
        initView();
        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            mSwitchFlashlightLayout.setVisibility(View.GONE);
        }
        mSwitchFlashlightLayout.setOnClickListener(this);
        // Must come after the views are bound, because the manager is given mBarcodeScannerView.
        mCapture = new CaptureManager(this, mBarcodeScannerView);
        mCapture.decode();
        initListeners();
    }

    private void initListeners() {
        mPhotoLbumLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Request code 1001 must match the check in onActivityResult.
                AppMediaManager.getInstance().getImageFromAlbum(mActivity,1001);
            }
        });
        mMineLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoMyQrcodeActivity(mActivity);
            }
        });
    }

    private void initView() {
        // The order must match mIcons and mTexts. Each row must contain item_icon_iv and
        // item_content_tv, or the casts below get null views.
        LinearLayout[] linearLayouts = {mSwitchFlashlightLayout,mPhotoLbumLayout,mMineLayout};
        for(int idx = 0;idx < linearLayouts.length;idx ++){
            ImageView mIconImage = (ImageView) linearLayouts[idx].findViewById(R.id.item_icon_iv);
            mIconImage.setImageResource(mIcons[idx]);
            TextView mLabelTv = (TextView) linearLayouts[idx].findViewById(R.id.item_content_tv);
            mLabelTv.setText(getString(mTexts[idx]));
        }
        setToolBarTitle(getString(R.string.have_a_scan));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The capture manager follows the activity lifecycle; onPause, onDestroy and
        // onSaveInstanceState forward the same way.
        mCapture.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mCapture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCapture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first; super handles it only when the scanner view returns
        // false.
        return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onTorchOn() {
        // The label doubles as the torch state that onClick reads, so it is changed here, when the
        // torch actually switches.
        TextView lightTv = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);
        lightTv.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        TextView lightTv = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);
        lightTv.setText(R.string.turn_on_flashlight);
    }

    @Override
    public void onClick(View v) {
        // Only the flashlight row uses this listener. If the label equals turn_on_flashlight the
        // torch is turned on, otherwise off; the label changes later in onTorchOn or onTorchOff.
        TextView lightTv = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);
        CharSequence textContent = lightTv.getText();
        if(getString(R.string.turn_on_flashlight).equals(textContent)){
            mBarcodeScannerView.setTorchOn();
        }else{
            mBarcodeScannerView.setTorchOff();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only album picks (1001) with RESULT_OK are handled; cancels and other request codes are
        // ignored and super is not called.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            Uri uri = data.getData();
            LogUtil.info("xxx",String.valueOf(uri));
            if(uri != null){
                // The content Uri is turned into a file path, and the bitmap at that path is
                // decoded for a QR code.
                String path = FileUtils.getRealPathFromURI(mActivity, uri);
                Result result = QrCodeGeneraterUtil.parseQRcodeBitmap(path);
                // Two different toasts: qrcode_image_failed when no code text is read from the
                // image, qrcode_image_content_failed when the text has no phone query.
                if(result != null && !TextUtils.isEmpty(result.getText())){
                    String content = result.getText();
                    String phone = getUserPhoneByUrl(content);
                    if (!TextUtils.isEmpty(phone)) {
                        searchContactFromServer(phone);
                    }else{
                        ToastUtil.TextToast(mActivity,getString(R.string.qrcode_image_content_failed));
                    }
                }else{
                    ToastUtil.TextToast(mActivity,getString(R.string.qrcode_image_failed));
                }
            }
        }
    }

    /**
     * Same parsing as in MyQrcodeActivity: the trimmed value after the first '=' that follows the
     * first '?'. "x?phone= 139" gives "139", and "x" gives "".
     */
    private static String getUserPhoneByUrl(String url) {
        String phone = "";
        String[] split = url.split("\\?");
        if (split.length > 1) {
            String[] pair = split[1].split("=");
            if (pair.length > 1) {
                phone = pair[1].trim();
            }
        }
        return phone;
    }

    //通过电话号码进行查找
    private void searchContactFromServer(final String mobiles) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        requestParams.put("mobiles", mobiles);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/matchMobiles", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        String str = response.getString("data");
                        LogUtil.info("xx", str);
                        if (str != null) {
                            List<ContactBean> list = AppManager.getGson().fromJson(str, new TypeToken<List<ContactBean>>() {
                            }.getType());
                            // A single match opens the detail screen; zero or several matches only
                            // close the dialog.
                            if (list != null && list.size() == 1) {
                                ContactBean contactBean = list.get(0);
                                IntentUtils.gotoScanUserDetailActivity(mActivity, list.get(0));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // Only code "100" shows the server's message; other codes just close the dialog.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

}
