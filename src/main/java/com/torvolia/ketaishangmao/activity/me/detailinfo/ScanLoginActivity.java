/*
 * Screen that reads QR codes, either live from the camera or from a gallery image, and turns a
 * scanned login code into a login approval. onCreate binds the views, labels the three action rows
 * and hides the flashlight row on devices without a flash. It then starts decoding through a
 * CaptureManager and chooses which rows show from the "type" extra. The CaptureManager receives
 * the activity's lifecycle callbacks, so it must be created in onCreate before onResume runs. The
 * flashlight label doubles as torch state: onTorchOn and onTorchOff rewrite it, and onClick reads
 * it to choose the next toggle.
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

public class ScanLoginActivity extends BaseActivity implements CompoundBarcodeView.TorchListener,View.OnClickListener{

    private CaptureManager mCapture;
    static final public int START_SCANCODE_CODE = 1;
    CompoundBarcodeView mBarcodeScannerView;

    LinearLayout mSwitchFlashlightLayout;
    LinearLayout mPhotoLbumLayout;
    LinearLayout mMineLayout;
    /**
     * mIcons and mTexts are indexed in step with the layouts array in initView: 0 is flashlight, 1
     * is album, 2 is own code. Reordering one without the others mislabels the rows.
     */
    private int[] mIcons = {R.mipmap.open_light_icon,
            R.mipmap.ablum_icon,
            R.mipmap.barcode_icon};
    private int[] mTexts = {
            R.string.turn_on_flashlight,
            R.string.photo_album,
            R.string.mine_code
    };

    /**
     * Read from the "type" extra. 0, also used when the extra is absent, shows the album and
     * own-code rows; 1 hides them; any other value leaves the layout's own visibility.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // Every m* view field is null until this bind fills it through the generated ViewBinder,
        // so it must come before all the view code below.
        ButterKnife.bind(this);
        // Registering as torch listener keeps the flashlight label in step with the real torch,
        // which onClick depends on.
        mBarcodeScannerView.setTorchListener(this);
        initView();
        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            mSwitchFlashlightLayout.setVisibility(View.GONE);
        }
        mSwitchFlashlightLayout.setOnClickListener(this);
        // The CaptureManager drives the camera scan on this view; the lifecycle overrides below
        // forward to it, so a null mCapture there would throw.
        mCapture = new CaptureManager(this, mBarcodeScannerView);
        mCapture.decode();
        try {
            // getIntExtra returns the default 0 when the extra is missing.
            type = getIntent().getIntExtra("type", 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        switch (type){
            case 0:
                mMineLayout.setVisibility(View.VISIBLE);
                mPhotoLbumLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                mMineLayout.setVisibility(View.GONE);
                mPhotoLbumLayout.setVisibility(View.GONE);
                break;
        }

        initListeners();
    }

    private void initListeners() {
        mPhotoLbumLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Request code 1001 is the one onActivityResult checks for; any other code would
                // make the picked image be ignored.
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
        // Each layout must contain item_icon_iv and item_content_tv, or findViewById returns null
        // and the set call throws.
        LinearLayout[] layouts = {mSwitchFlashlightLayout,mPhotoLbumLayout,mMineLayout};
        int len = layouts.length;
        for (int i = 0; i < len; i++) {
            ImageView imageView = (ImageView) layouts[i].findViewById(R.id.item_icon_iv);
            imageView.setImageResource(mIcons[i]);
            TextView textView = (TextView) layouts[i].findViewById(R.id.item_content_tv);
            textView.setText(getString(mTexts[i]));
        }
        setToolBarTitle(getString(R.string.have_a_scan));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the capture manager start and stop the camera together
        // with the screen.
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
        // Lets the capture manager keep its own state across recreation of the activity.
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling, such as Back.
        return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        // Asks the system whether the camera has a flash; when it has none, onCreate hides the
        // toggle row.
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onTorchOn() {
        // Shows the "turn off" label while the torch is lit, so the next click turns it off.
        TextView textView = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);
        textView.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        TextView textView = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);
        textView.setText(R.string.turn_on_flashlight);
    }

    @Override
    public void onClick(View v) {
        // onClick is registered only on the flashlight row, so the view is not checked. A label
        // equal to the "turn on" string means the torch is off, and the click lights it; any other
        // label turns it off.
        TextView textView = (TextView) mSwitchFlashlightLayout.findViewById(R.id.item_content_tv);;
        if (getString(R.string.turn_on_flashlight).equals(textView.getText())) {
            mBarcodeScannerView.setTorchOn();
        } else {
            mBarcodeScannerView.setTorchOff();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the album pick (1001) is handled; cancels and other
        // requests are ignored.
        if(resultCode==RESULT_OK&&requestCode==1001){
            Uri uri = data.getData();
            LogUtil.info("xxx",String.valueOf(uri));
            if(uri!=null){
                // The content URI is resolved to a file path, and that file is decoded as a QR
                // bitmap.
                String src = FileUtils.getRealPathFromURI(mActivity,uri);
                Result result = QrCodeGeneraterUtil.parseQRcodeBitmap(src);
                // A null result or empty decoded text shows the image-failed toast; otherwise the
                // text goes to the login approval.
                if(result!=null&&!TextUtils.isEmpty(result.getText())) {
                    String content = result.getText();
                    approveLogin(mActivity, content);
                }else{
                    ToastUtil.TextToast(mActivity,getString(R.string.qrcode_image_failed));
                }
            }
        }
    }

    /** Hands a scanned login QR's UUID on to the login approval, or says the code holds none. */
    public static void approveLogin(android.app.Activity activity, String content) {
        // For example, "x?u=7f&y=1" yields "7f" and opens login approval; "x" yields "" and shows
        // the content-failed toast.
        String loginUUID = getLoginUUIDByUrl(content);
        if (!TextUtils.isEmpty(loginUUID)) {
            IntentUtils.gotoLoginSimpleAppActivity(activity, loginUUID);
        } else {
            ToastUtil.TextToast(activity, activity.getString(R.string.qrcode_image_content_failed));
        }
    }

    /**
     * Returns the first query value (after the first '?', up to the first '&'), trimmed. Examples:
     * "a?id=abc" gives "abc". "a?x=1&y=2" gives "1". "a", "a?" and "a?id=" all give "". A null
     * url throws.
     */
    public static String getLoginUUIDByUrl(String url){
        // '?' is escaped because split takes a regular expression. Only array[1] is used, so
        // "a?x=1?y" still gives "1".
        String[] array = url.split("\\?");
        if(array.length>1){
            // Only the text between the first and second '=' of the first pair is kept: "a?k=v=w"
            // gives "v".
            String[] pair = array[1].split("&")[0].split("=");
            if(pair.length>1){
                return pair[1].trim();
            }
            return "";
        }else{
            return "";
        }
    }

    /**
     * Posts the current user's id and the given mobiles, parses the "data" field as a ContactBean
     * list, and opens that user's detail screen. The loading dialog shown here is hidden in each
     * of the three callbacks.
     */
    private void searchContactFromServer(String mobile){
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("mobiles",mobile);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/matchMobiles", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without "data" just closes the dialog.
                if(response.has("data")){
                    try {
                        String result = response.getString("data");
                        LogUtil.info("xx",result);
                        if(result!=null){
                            List<ContactBean> friendList = AppManager.getGson().fromJson(result, new TypeToken<List<ContactBean>>(){}.getType());
                            // Zero or several matches do nothing visible; only exactly one match
                            // opens the detail screen.
                            if(friendList!=null&&friendList.size()==1){
                                ContactBean bean = friendList.get(0);
                                IntentUtils.gotoScanUserDetailActivity(mActivity,friendList.get(0));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                // Only error code "100" shows the server's message; other codes fail silently.
                if("100".equals(errCode)){
                    ToastUtil.TextToast(mActivity,errMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // Transport failures always show the fixed network toast, whatever the status.
                ToastUtil.TextToast(mActivity,"网络开小差了，请稍后重试");
            }
        });
    }
}
