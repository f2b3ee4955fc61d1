/*
 * Screen where a shop enters an anti-counterfeit page code, shows the shop's name, and posts the
 * code with the shop and user ids to the store API. onCreate binds the views and fills the title
 * and name. onViewClicked handles back, scan and submit. Scan opens ScanLoginActivity for a
 * result, and onActivityResult checks the scanned URL and puts a seven-character prefix of its
 * code into the input. Submit refuses an empty input, then saveShoppageinc shows the loading
 * dialog, which every exit path of the request hides again.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SecurityCodeActivity extends BaseActivity {


    /**
     * Request code for the scanner; onActivityResult never compares it, so any RESULT_OK result is
     * read as a scan.
     */
    private final int REQUESTCAMARE = 1000;

    TextView tvNameStr;
    /**
     * Editable page-code input, filled either by typing or from a scan, and read on submit.
     */
    EditText tvAddPageStr;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_code);
        // Must precede initView, because the bound fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initView();
    }

    private void goCode(int requestCode) {
        Intent il=new Intent(SecurityCodeActivity.this, ScanLoginActivity.class);//扫描二维码
        il.putExtra("type", 1);
        startActivityForResult(il, requestCode);
    }

    private void initView() {
        tvTitle.setText("防伪码领用");
        // The shop name is copied only when non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(AccountManager.getInstance().getLocalUserShopInfo().getShopName())){
            tvNameStr.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SecurityCodeActivity.class);
        context.startActivity(intent);
    }

    private void saveShoppageinc() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Any exception while reading the shop id shows a toast, hides the dialog already shown
        // above, and returns before a request is built.
        try {
            params.put("shopId", AccountManager.getInstance().getLocalUserShopInfo().getShopId());
        } catch (Exception e) {
            ToastUtil.TextToast(SecurityCodeActivity.this, "获取店铺Id出错！");
            hideLoadingDialog();
            return;
        }
        params.put("pageInnerSecurityCode",tvAddPageStr.getText().toString());
        // A missing user record sends an empty userId rather than failing.
        String userId = AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "";
        params.put("userId", userId);

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopPageInc", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The success toast shows the server's msg field; optString yields an empty string
                // when it is absent.
                String succMsg = response.optString("msg");
                ToastUtil.TextToast(SecurityCodeActivity.this, succMsg);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Transport failures only close the dialog; unlike onError, no message is shown.
                hideLoadingDialog();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(SecurityCodeActivity.this, errorMsg);
                hideLoadingDialog();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_code:
                goCode(REQUESTCAMARE);

                break;
            case R.id.btn_commit:
               // Blocks submission when the code field is empty, so saveShoppageinc never posts a
               // blank code.
               if (TextUtils.isEmpty(tvAddPageStr.getText().toString())){
                   ToastUtil.TextToast(this,"请添加页码");
                   return;
               }
                saveShoppageinc();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored silently; only an OK result with a non-empty
        // SCAN_RESULT is checked.
        if(resultCode == RESULT_OK){
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                // Splitting a matching URL on "/" gives the scheme, an empty piece, the host,
                // "product_trace" and then the code, so the code sits at index 4. Fewer than five
                // pieces means there is no code segment.
                if (scanResult.startsWith("http://trace.example/product_trace")) {
                    String[] strings = scanResult.split("/");
                    if (strings.length < 5) {
                        getToastInfo("防伪码错误");
                        return;
                    }
                    String securityCode = strings[4];
                    // A valid code is exactly 14 characters and begins with "MT"; each failure
                    // gives the same error toast.
                    if (securityCode.length() != 14){
                        getToastInfo("防伪码错误");
                        return;
                    }else if (!securityCode.startsWith("MT")){
                        getToastInfo("防伪码错误");
                        return;
                    }
                    // Keeps characters 0–6, so "MT0012345678AB" becomes "MT00123" in the input.
                    String sub = securityCode.substring(0, 7);
                    tvAddPageStr.setText(sub);
                } else {
                    getToastInfo("防伪码错误");
                }

            }
        }
    }
}
