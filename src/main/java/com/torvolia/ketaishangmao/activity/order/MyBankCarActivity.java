/*
 * Lists the bank cards bound to one merchant for one bank type, so the caller can pick a card or
 * unbind one. onCreate reads merchantCode, customerId, bankType and type from the launching
 * intent, then wires the adapter callbacks and the delete dialog. onResume reloads the list from
 * the server each time the screen returns, so cards added on the bind screen appear. A long press
 * stores the card, its bindId and its position, and confirming the dialog runs unBindBankCard; for
 * bank type "PSBC" that happens only after a phone verification step. The mDatas list, shared with
 * the adapter, is kept ending with an empty BankCard that the adapter draws as the add-card entry.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBankCarActivity extends BaseActivity {

    TextView tvTitle;
    RecyclerView rvBankCar;
    /**
     * The adapter holds this same list instance. Its last element is a placeholder BankCard for
     * the add-card slot, so real cards sit at indices 0 to size-2.
     */
    private ArrayList<BankCard> mDatas = new ArrayList<>();
    private MyBankCarAdapter myBankCarAdapter;
    private String customerId;//供应商ID
    private String merchantCode;//商户号
    private DeleteDialog deleteDialog;
    private BankCard unBindBankCard;
    private String bankType;
    private String bindId;
    /**
     * When true, cards are only listed: no item click listener is registered, and each loaded card
     * gets setType(true), which makes the adapter hide the radio button and drop clicks.
     */
    private boolean type;
    private Pair<String, String> ycYzm; // 邮储解绑时的短信验证信息（txtTime, smsCode）
    /**
     * Index in mDatas of the card from the last long press. The unbind success path reads and
     * removes the card at this index.
     */
    private int unBindPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_car);
        tvTitle = findViewById(R.id.tv_title);
        rvBankCar = findViewById(R.id.rv_bank_car);
        Intent intent = getIntent();
        merchantCode = intent.getStringExtra("merchantCode");
        customerId = intent.getStringExtra("customerId");
        bankType = intent.getStringExtra("bankType");
        type = intent.getBooleanExtra("type", false);
        deleteDialog = new DeleteDialog(this);
        // For "PSBC", this dialog stays open until the verification callback hands back (txtTime,
        // smsCode), and the unbind request is sent from inside that callback. Other bank types
        // dismiss the dialog and unbind at once.
        deleteDialog.setClickAffirmLister(() -> {
            // 解绑前清空上一次的短信验证信息
            ycYzm = null;

            if ("PSBC".equals(bankType)) {
                // 邮储银行解绑前需先进行手机验证
                DialogUtil.getInstance().showPhoneVerifyDialog(MyBankCarActivity.this
                        , merchantCode, bankType, unBindBankCard, "", ycValue -> {
                    // 保存验证信息，解绑请求时带上
                    ycYzm = ycValue;
                    deleteDialog.dismiss();
                    // 然后解绑
                    unBindBankCard(merchantCode, bindId);
                });
            } else {
                deleteDialog.dismiss();
                unBindBankCard(merchantCode, bindId);
            }
        });

        deleteDialog.setClickCancelLister(() -> {
            deleteDialog.dismiss();
        });
        // Picks the title from the bankType code. An unknown code leaves the layout's title text
        // in place.
        switch (bankType) {
            case "ABC":
                tvTitle.setText("农业银行银企直连");
                break;
            case "CCB":
                tvTitle.setText("建设银行银企直连");
                break;
            case "PSBC":
                tvTitle.setText("邮储银企直连");
                break;
            case "CUB":
                tvTitle.setText("农信社银企直连");
                break;
            case "GYB":
                tvTitle.setText("贵阳银行银企直连");
                break;
            case "NSH":
                tvTitle.setText("农商行银企直连");
                break;
            case "ICCI":
                tvTitle.setText("工商银行银企直连");
                break;
            default:
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvBankCar.setLayoutManager(linearLayoutManager);
        myBankCarAdapter = new MyBankCarAdapter(mDatas, this);
        // In selection mode, clicking a card returns it to the caller. merchantCode and bankType
        // are copied onto the BankCard before it goes into the result under "bank_car_num", and
        // the launching intent itself is reused as the result intent.
        if (!type) {
            myBankCarAdapter.setOnBankItemClickLister((view, position) -> {
                BankCard bankCard = mDatas.get(position);
                bankCard.setMerchantCode(merchantCode);
                bankCard.setBankType(bankType);
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
                intent.putExtra("bank_car_num", bankCard);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }
        // Opens the bind screen with request code 1. When this screen comes back, onResume reloads
        // the list, which picks up the new card.
        myBankCarAdapter.setOnBankAddClickLister((view, position) -> {
            IntentUtils.gotoBindBankCardActivity(MyBankCarActivity.this, merchantCode, customerId, 1);
        });

        // A long press only records the target. Nothing is sent until the dialog is confirmed.
        myBankCarAdapter.setOnLongClickLister((view, position) -> {
            unBindBankCard = mDatas.get(position);
            bindId = mDatas.get(position).getBindId();
            deleteDialog.show();
            deleteDialog.setContent("您确定解绑该卡吗?");
            unBindPosition = position;
        });
        tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MyBankCarActivity.this.finish();
            }
        });
        // 末尾的空卡片作为“添加银行卡”入口
        mDatas.add(new BankCard());
        rvBankCar.setAdapter(myBankCarAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example from the bind screen or the H5
        // page, so the list follows the server's state.
        getBankList(merchantCode);
    }

    private void getBankList(final String merId) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("customerId", customerId);
        requestParams.put("merId", merId);
        requestParams.put("bankType", bankType);
        AppHttpRequests.getInstance().sendGoodsRequestPost("/qcy/clouderp-pay/api/pay/bank/getBindedBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    if (mDatas.size() != 0) {
                        mDatas.clear();
                    }
                    // The org.json response is turned back into text and parsed with fastjson, so
                    // the "data" array can be bound straight to BankCard objects.
                    com.alibaba.fastjson.JSONObject parseObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    String data = com.alibaba.fastjson.JSONObject.toJSONString(parseObject.getJSONArray("data"));
                    List<BankCard> list = com.alibaba.fastjson.JSONObject.parseArray(data, BankCard.class);
                    List<BankCard> listNew = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        BankCard bankCard = list.get(i);
                        // Each card carries the screen's mode, so the adapter decides per item
                        // whether it can be selected.
                        list.get(i).setType(type);
                        listNew.add(bankCard);
                    }
                    mDatas.addAll(listNew);
                }

                // The placeholder goes after the real cards. For example, two cards give a size of
                // 3, with the add entry at index 2.
                mDatas.add(new BankCard());
                myBankCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message) {
                ToastUtils.showLongToast(message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
                hideLoadingDialog();
            }
        });

    }

    /**
     * Posts the unbind request for bindId. txtTime and smsCode are added only when the "PSBC"
     * verification has filled ycYzm.
     */
    private void unBindBankCard(final String merId, String bindId) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("customerId", customerId);
        requestParams.put("merId", merId);
        requestParams.put("bankType", bankType);
        requestParams.put("bindId", bindId);
        if (ycYzm != null) {
            requestParams.put("txtTime", ycYzm.first);
            requestParams.put("smsCode", ycYzm.second);
        }

        AppHttpRequests.getInstance().sendGoodsRequestPost("/qcy/clouderp-pay/api/pay/bank/unbindBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                hideLoadingDialog();
                // For "CCB", a "000" code with a non-empty data.attach is URL-decoded as UTF-8 and
                // opened in the H5 screen. The local list is left as it is, and the onResume
                // reload after returning shows the outcome.
                if (response != null && bankType.equals("CCB")) {
                    try {
                        if ("000".equals(response.getString("code"))) {
                            boolean data = response.has("data");
                            if (data) {
                                JSONObject jsonObject = response.getJSONObject("data");
                                String attach = jsonObject.getString("attach");
                                if (!TextUtils.isEmpty(attach)) {
                                    try {
                                        String h5Url = URLDecoder.decode(attach, "UTF-8");
                                        IntentUtils.gotoH5Activity(MyBankCarActivity.this, h5Url);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // If attach is empty, the server's msg is shown instead.
                                    getToastInfo(response.getString("msg"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For other bank types, success means the card is unbound. The card number at
                    // unBindPosition is returned to the caller under "unBindBankNo" with
                    // RESULT_OK, then the item is removed locally without reloading from the
                    // server.
                    ToastUtils.showShortToast("解绑成功！");
                    BankCard bankCard = mDatas.get(unBindPosition);
                    if (null != bankCard) {
                        String bankCardNo = bankCard.getCardNo();
                        setResult(Activity.RESULT_OK, getIntent().putExtra("unBindBankNo", bankCardNo));
                    }
                    mDatas.remove(unBindPosition);
                    myBankCarAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtils.showLongToast(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
                hideLoadingDialog();
            }
        });

    }

}
