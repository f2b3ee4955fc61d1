/*
 * Shows a dialog-style screen for redeeming a coin-priced product. onCreate reads a GlodShop from
 * the "goldshop" intent extra. initView then fills in the product name, icon, price and the user's
 * current coin balance. onClick either closes the screen or validates input and calls
 * exChangeProduct, which posts the redemption and, on a parsed success response, stores the new
 * gold and silver balances through AppManager before finishing. The product type sets the layout:
 * type "2" shows the name and phone fields and sends them as JSON extData, while types "1" and "4"
 * hide them. Only one exchange request is tracked at a time.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SkyInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.GlodShop;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeDialogActivity extends AppCompatActivity {

    TextView sky_num;
    TextView sky_type;
    EditText name_et;
    EditText phone_et;
    TextView exchange_type;
    TextView exchange_num;

    LinearLayout isInputPhone;

    LinearLayout rootView;

    ImageView exchage_head;
    TextView exchange_subject;

    /**
     * Handle to the latest exchange request, kept so that a repeat submit or onDestroy can cancel
     * it.
     */
    private RequestHandle exchangeProdRequest;
    /**
     * Product being redeemed. When the extra is absent this is null and initView fills nothing.
     */
    private GlodShop glodShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_dialog);
        // Binding has to come before initView, which writes into the bound view fields.
        ButterKnife.bind(this);
        // The extra has to be a serialized GlodShop, or this cast fails.
        glodShop = (GlodShop) this.getIntent().getSerializableExtra("goldshop");
        initView();
    }

    private void initView() {
        if (glodShop != null) {
            // Types "1" and "4" hide the contact fields and use the small background, and "2"
            // shows them. Any other type keeps the visibility and background set by the layout.
            if (glodShop.getType().equals("1") || glodShop.getType().equals("4")) {
                isInputPhone.setVisibility(View.GONE);
                rootView.setBackgroundResource(R.mipmap.exchange_bg_smaill);
            } else if (glodShop.getType().equals("2")) {
                isInputPhone.setVisibility(View.VISIBLE);
                rootView.setBackgroundResource(R.mipmap.exchange_bg);
            }

            exchange_subject.setText(glodShop.getProdName());
            // The icon URL is the fixed base path plus getProdIcon(), and no_pic is shown if
            // loading fails.
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", glodShop.getProdIcon())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(exchage_head, options);
            sky_num.setText(glodShop.getAmt());
            // A coinType of "1" means gold and every other value means silver. onClick uses the
            // same split to pick the balance.
            if (glodShop.getCoinType().equals("1")) {
                sky_type.setText("金币");
                exchange_type.setText("您的金币剩余");
                // The balance comes from AppManager's cached SkyInfo, which a successful
                // exChangeProduct replaces.
                exchange_num.setText(AppManager.getSkyInfo().getGoldenCoin());
            } else {
                sky_type.setText("银币");
                exchange_type.setText("您的银币剩余");
                exchange_num.setText(AppManager.getSkyInfo().getSolverCoin());
            }
        }

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_cancle:
                finish();
                break;
            case R.id.exchange_btn:
                // These stay empty for types other than "2", and exChangeProduct then sends an
                // empty extData.
                String name = "";
                String phone = "";
                if (glodShop.getType().equals("2")) {
                    // this type needs the receiver's name and mobile number
                    name = name_et.getText().toString();
                    phone = phone_et.getText().toString();
                    // Checks run in order (name, empty phone, phone format) and stop with a toast
                    // at the first failure.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.TextToast(this, "请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.TextToast(this, "请输入电话号码");
                        return;
                    }
                    if (!StringUtils.isPhone(phone)) {
                        ToastUtil.TextToast(this, "请正确输入手机号码");
                        return;
                    }
                }

                // Picks the balance for the product's coin type, matching the choice in initView.
                String numStr = glodShop.getCoinType().equals("1") ? AppManager.getSkyInfo().getGoldenCoin() : AppManager.getSkyInfo().getSolverCoin();
                // An empty balance counts as "0". Only a balance equal to zero is rejected here:
                // "0.00" gives 0 and stops, while "5" gives 500 and proceeds to the request.
                if (Double.parseDouble(TextUtils.isEmpty(numStr) ? "0" : numStr) * 100 == 0) {
                    ToastUtil.TextToast(this, "积分不足");
                    return;
                }
                exChangeProduct(name, phone);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the user id and the product's id, type, coin type and price as form parameters, with
     * name and phone packed into extData for type "2".
     */
    public void exChangeProduct(String name, String phone) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("prodId", glodShop.getId());
        params.put("type", glodShop.getType());
        params.put("coinType", glodShop.getCoinType());
        params.put("amt", glodShop.getAmt());
        if (glodShop.getType().equals("2")) {
            // For type "2", extData is a JSON string such as {"name":..,"mobile":..} built from
            // the validated inputs.
            JSONObject obj = new JSONObject();
            try {
                obj.put("name", name);
                obj.put("mobile", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("extData", obj.toString());
        } else {
            params.put("extData", "");
        }

        // Cancels any unfinished earlier request before its handle is overwritten, so only the
        // newest exchange can complete.
        cancelHttpRequestHandle(exchangeProdRequest);
        exchangeProdRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/exchangeProd", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                // The "data" value is itself a JSON string that is parsed a second time. If it is
                // missing or empty, nothing happens: the screen stays open and no toast appears.
                if (jsonObject != null && jsonObject.has("data")) {
                    try {
                        String jsData = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(jsData)) {
                            JSONObject object = new JSONObject(jsData);
                            // getString throws when either balance key is missing, and the catch
                            // below then leaves the cached balances unchanged and the screen open.
                            String gold = object.getString("goldenCoin");
                            String silver = object.getString("solverCoin");
                            SkyInfo skyInfo = new SkyInfo();
                            skyInfo.setGoldenCoin(gold);
                            skyInfo.setSolverCoin(silver);
                            // Replaces the cached SkyInfo with a new object that carries only the
                            // two returned balances.
                            AppManager.putSkyInfo(skyInfo);
                            ToastUtil.TextToast(ExchangeDialogActivity.this, "兑换成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Server-reported errors show the message the server sent.
                ToastUtil.TextToast(ExchangeDialogActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Every transport or HTTP failure shows the same out-of-stock text, whatever the
                // cause.
                ToastUtil.TextToast(ExchangeDialogActivity.this, "库存不足");
            }
        });
    }

    /**
     * Cancels every given request that is still running.
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        // Null handles and finished requests are skipped, and cancel(true) allows the running
        // request to be interrupted.
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels the pending exchange so its callbacks do not toast or finish on a destroyed
        // activity.
        cancelHttpRequestHandle(exchangeProdRequest);
    }

}
