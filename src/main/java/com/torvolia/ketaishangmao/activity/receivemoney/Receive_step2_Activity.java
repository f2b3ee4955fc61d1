/*
 * Collects a receive amount from an on-screen keypad and starts Receive_Step1_Acitivity with it.
 * Grid taps append digits or a single "." to a read-only field, and the clear key empties it. A
 * text watcher wipes entries that start with "." or with "0" followed by a digit. OK rejects "0",
 * "." and "0.", ignores empty input, and forwards anything else with a generated order id. The
 * activity registers on the event bus in initData and unregisters in onDestroy; while registered,
 * a SendQRCodeEvent("1","cancle") closes it. getQRcode posts the QR data from a GET request as
 * SendQRCodeEvent("0", data).
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.KeyBoardAdapter;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Receive_step2_Activity extends BaseActivity  {

    /**
     * Built over valueList in initData and attached to the grid in initView.
     */
    KeyBoardAdapter adapter;
    /**
     * Keypad labels indexed by grid position and read under "name"; onItemClick depends on this
     * exact order.
     */
    private ArrayList<Map<String, String>> valueList;
    @Bind(R.id.receive_step2_ed)
    EditText money_ed;
    @Bind(R.id.receive_step2_grid)
    GridView gridView;
    @Bind(R.id.receive_step2_tv_ok)
    TextView ok_tv;
    @Bind(R.id.receive_tv_tip)
    TextView  tips_tv;
    /**
     * Trimmed field text captured when OK is pressed.
     */
    String money;
    /**
     * Kept so each getQRcode call cancels the previous request still in flight before starting a
     * new one.
     */
    private RequestHandle getQRCodeHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_step2);
        ButterKnife.bind(this);
        setToolBarTitle("设置收款金额");
        // Must run before initView, which sets the adapter created here; it also registers for
        // events.
        initData();
        initView();
        setView();
    }

    private void setView() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tips_tv.setVisibility(View.VISIBLE);
                // Position 10 holds "0", so this branch covers positions 0–8 (digits 1–9) and 10;
                // for example, "12" plus position 10 gives "120".
                if (position < 11 && position != 9) {   //点击0~9按钮
                    String amount = money_ed.getText().toString().trim();
                    amount = amount + valueList.get(position).get("name");
                    money_ed.setText(amount);
                    // setText moves the cursor, so it is put back after the last character.
                    money_ed.setSelection(money_ed.getText().length());
                }else {
                    if (position == 9){      //点击"."
                        String Str = money_ed.getText().toString().trim();
                        // Allows only one decimal point: tapping "." on "12." leaves it unchanged.
                        if (!Str.contains(".")) {
                            Str = Str + valueList.get(position).get("name");
                            money_ed.setText(Str);
                            money_ed.setSelection(money_ed.getText().length());
                        }
                    }
                    if (position == 11) {      //点击清除按钮
                        // The clear key empties the whole field rather than removing the last
                        // character, and hides the tip.
                        tips_tv.setVisibility(View.GONE);
                        String Str = money_ed.getText().toString().trim();
                        if (Str.length() > 0) {
                            money_ed.setText("");
                            money_ed.setSelection(money_ed.getText().length());
                        }
                    }
                }
            }
        });
        ok_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                money = money_ed.getText().toString().trim();
                // "0", "." and "0." are wiped with a toast, "" does nothing, and every other
                // string, for example "12.5", goes to the next screen.
                if (money.equals("0") || money.equals(".")) {
                    money_ed.setText("");
                    tips_tv.setVisibility(View.GONE);
                    ToastUtil.TextToast(mActivity,"请输入正确的金额");
                } else if (money.equals("0.")){
                    money_ed.setText("");
                    tips_tv.setVisibility(View.GONE);
                    ToastUtil.TextToast(mActivity,"请输入正确的金额");
                } else if(money.equals("")){
                    // nothing entered, ignore
                }else {
                    String userId = AppManager.getUserInfo().getUserId();
                    Intent intent = new Intent(mActivity, Receive_Step1_Acitivity.class);
                    intent.putExtra("state","0");
                    intent.putExtra("data",money);
                    intent.putExtra("imageurl","");
                    // Order id is "TX", then the user id, then DateDistance.getCurrentTime(); for
                    // user id "88" it starts with "TX88".
                    String orderid = "TX"+userId+DateDistance.getCurrentTime();
                    intent.putExtra("orderid",orderid);
                    startActivity(intent);
                }
            }
        });
        money_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sum = s.toString().trim();
                // Checks run only once there are two characters, so a lone "." or "0" stays in the
                // field until the next key.
                if (s.length() >= 2) {
                    if (sum.charAt(0) == '.'){
                        // The setText("") call fires this watcher again with empty text, which is
                        // below two characters, so it does not recurse.
                        money_ed.setText("");
                        tips_tv.setVisibility(View.GONE);
                        ToastUtil.TextToast(mActivity,"请输入正确的金额");
                    }
                    // "05" is wiped here while "0.5" is kept, because a leading zero may only be
                    // followed by ".".
                    if (sum.charAt(0) == '0' && sum.charAt(1) != '.') {
                        LogUtil.info("getqrcode123",sum.charAt(0)+"x"+sum.charAt(1));
                        money_ed.setText("");
                        ToastUtil.TextToast(mActivity,"请输入正确的金额");
                        tips_tv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getQRcode(String userId, String subMerId, String subject, String desc,
                           String orderId, String txnAmt) {
        LogUtil.info("getqrcode123",  userId + "x" + subMerId + "x" + subject + "x" + desc + "x"
                + orderId + "x" + txnAmt);
        // Every callback below hides this dialog again.
        showLoadingDialog();
        cancelHttpRequestHandle(getQRCodeHandle);
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("subMerId", subMerId);
        params.put("subject", subject);
        params.put("desc", desc);
        params.put("orderId", orderId);
        params.put("txnAmt", txnAmt);
        ClientUser clientUser = AppManager.getUserInfo();
        // Mobile and user name are sent only when user info exists.
        if(clientUser!=null) {
            params.put("userMobile", clientUser.getMobile());
            params.put("userName", clientUser.getUserName());
        }
        getQRCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-pay/api/pay/getQrCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                LogUtil.info("getqrcode123",response.toString());
                // Only the "data" field is forwarded, as msg "0"; this activity's own subscriber
                // acts only on msg "1".
                if (response != null && response.has("data")) {
                    try {
                        String qrcode = response.getString("data");
                        EventBusInstance.getInstance().post(new SendQRCodeEvent("0",qrcode));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorNo, String strMsg) {
                hideLoadingDialog();
                // Shows the message passed in by the error callback.
                ToastUtil.TextToast(mActivity, strMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // Transport failures get a fixed retry message instead of the server text.
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    private void initData() {
        valueList = new ArrayList<Map<String, String>>();
        Map<String, String> map;
        // i runs from 1 to 12 and lands at index i-1: 1–9 at positions 0–8, "." at 9, "0" at 10,
        // "清除" at 11.
        for (int i = 1; i < 13; i++) {
            map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            }
            else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "清除");
            }
            valueList.add(map);
        }
        adapter = new KeyBoardAdapter(this, valueList);
        // Paired with unRegisterEvent in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
    }

    private void initView() {
        money_ed.setText("");
        tips_tv.setVisibility(View.GONE);
        gridView.setAdapter(adapter);
        // TYPE_NULL keeps the soft keyboard from opening, so text can come only from the grid.
        money_ed.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Stops event delivery to the destroyed activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Delivered on the main thread, so finish() can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent sendQRCodeEvent){
        if (sendQRCodeEvent != null) {
            String msg = sendQRCodeEvent.getMsg();
            // Matches the event posted by Receive_Step4_Activity's button, closing this screen
            // along with it.
            if (msg.equals("1") && !TextUtils.isEmpty(sendQRCodeEvent.getmStr()) && sendQRCodeEvent.getmStr().equals("cancle")){
                finish();
            }
        }
    }

}
