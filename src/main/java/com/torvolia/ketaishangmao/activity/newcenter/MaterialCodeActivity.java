/*
 * Lets the user claim an anti-counterfeit code. The scan icon opens ScanLoginActivity for a
 * result, and onActivityResult reduces a scanned link or raw code to its first seven characters
 * and puts them in the input. The commit button then posts that text, together with the user id,
 * to the shop-page endpoint. Views are bound by ButterKnife in onCreate, and all clicks go through
 * onViewClicked.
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
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MaterialCodeActivity extends BaseActivity {


    /**
     * Filled by scan results; its text is what saveShoppageinc submits.
     */
    EditText tvAddPageStr;
    TextView tvTitle;

    public MaterialCodeActivity() {
        REQUESTCAMARE = 1000;
    }
    /**
     * Request code 1000 for the scan activity; being final, it is assigned in the constructor.
     */
    private final int REQUESTCAMARE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_code);
        ButterKnife.bind(this);
        initView();
    }
    private void goCode(int requestCode) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type",1);
        startActivityForResult(intent,requestCode);
    }

    private void initView() {
        tvTitle.setText("防伪码领用");
    }

    /**
     * Static entry point used by MaterialActivity's popup menu.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MaterialCodeActivity.class);
        context.startActivity(intent);
    }

    private void saveShoppageinc() {
        showLoadingDialog();
        // 构建请求参数
        RequestParams param = new RequestParams();
        // Sends an empty userId when no user info is stored, instead of throwing.
        param.put("userId", AppManager.getUserInfo()!=null? AppManager.getUserInfo().getUserId():"");
        param.put("pageInnerSecurityCode", tvAddPageStr.getText().toString());
        // 发起POST请求
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopPageInc", param, new AppHttpCallBack(){
            @Override
            public void onSuccess(int StatusCode, Header[] headers, JSONObject jsonObjectResult) {
                hideLoadingDialog();
                String msg = jsonObjectResult.optString("msg");
                ToastUtil.TextToast(MaterialCodeActivity.this,msg);
            }
            @Override
            public void onError(String errMsg, String msg) {
                ToastUtil.TextToast(MaterialCodeActivity.this,msg);
                hideLoadingDialog();
            }
            @Override
            public void onFailure(int StatusCode, Header[] headers, Throwable throwable, JSONObject jsonObjectResult) {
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
                // An empty input blocks the request. The toast asks for a scan, and break skips
                // saveShoppageinc.
                if(TextUtils.isEmpty(tvAddPageStr.getText().toString())){
                    ToastUtil.TextToast(this,"请扫描防伪码！");
                    break;
                }
                saveShoppageinc();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so a cancelled scan leaves the input unchanged. The
        // request code is not compared.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                // Splitting a link on "/" gives the scheme, an empty piece, the host and the first
                // path segment, so index 4 holds the code. A link with fewer pieces yields "",
                // which then fails the length check.
                if (result.startsWith("http://trace.example/product_trace")) {
                    // 扫码链接：取路径中的防伪码
                    String[] args = result.split("/");
                    String orderSn = args.length > 4 ? args[4] : "";
                    // Both forms need exactly 14 characters before the cut. For example, a
                    // 14-character code keeps indices 0 to 6, which is seven characters.
                    if (orderSn.length() != 14) {
                        getToastInfo("防伪码错误");
                        return;
                    }
                    orderSn = orderSn.substring(0, 7);
                    tvAddPageStr.setText(orderSn);
                } else if (result.startsWith("TX")) {
                    if (result.length() != 14) {
                        getToastInfo("防伪码错误");
                        return;
                    }
                    result = result.substring(0, 7);
                    tvAddPageStr.setText(result);
                } else {
                    // Any other text gets the same toast and leaves the input unchanged.
                    getToastInfo("防伪码错误");
                }
            }
        }
    }

}
