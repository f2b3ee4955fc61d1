/*
 * Lets the user view and change two card payment settings, an automatic one and a scheduled one,
 * for the current customer code. onCreate reads the card list from the intent, builds both dialogs
 * and, when a customer code exists, calls getDkSettings, whose callback sets both toggles from the
 * server and only then calls initListener. Attaching the listeners after that keeps those
 * setChecked calls from being sent back as changes. From then on each toggle flip, or a card
 * chosen in the selection dialog, goes to saveDkSettings, which posts the new state.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.AutoPayCardBean;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.CommonDialog;
import com.torvolia.ketaishangmao.widget.SingleBtnDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardSettingActivity extends BaseActivity {

    /**
     * The type and state codes below are sent as the type and state fields of saveDkSettings and
     * compared with the type and state of each AutoPayCardBean the server returns.
     */
    public final String TYPE_AUTO = "1";//智能支付

    public final String TYPE_TIMING = "2";//指定时间支付

    public final String STATE_OFF = "0";//功能关闭

    public final String STATE_ON = "1";//功能开启
    ToggleButton   mAutoPayTog;
    ToggleButton   mTimingPayTog;
    TextView       tvBack;
    LinearLayout   llLeft;
    private CommonDialog autoDialog;

    private String mCustCode;

    /**
     * Cards passed in under the cardlist extra; when this is null or empty, both toggle listeners
     * show a toast instead of saving.
     */
    private List<BankCard> mCards;

    /**
     * Holds the last scheduled-type entry from getDkSettings; when the scheduled toggle is turned
     * off, its time, bind id and account number go with the request, otherwise empty strings do.
     */
    private AutoPayCardBean bandCard;//当前绑定的默认卡片信息

    /**
     * Handles of the latest read and save requests, each passed to cancelHttpRequestHandle before
     * a new request replaces it.
     */
    private RequestHandle mGetDkSettingsRequest;

    private RequestHandle mSetDkSettingsRequest;

    private SingleBtnDialog mSelectCardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_setting);
        ButterKnife.bind(this);
        tvBack.setText("智能支付设置");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Read before the dialogs are built, because mSelectCardDialog is given this list.
        mCards = (List<BankCard>) getIntent().getSerializableExtra("cardlist");
        // This dialog only explains the automatic mode; its confirm button just closes it, and
        // saveDkSettings shows it after automatic payment is switched on.
        autoDialog = new CommonDialog(mActivity, "智能支付", "开启智能支付功能后，订烟订单有效提交后，系统将自动在订烟截止前20分钟在你已绑定银行卡中选择额度足够的银行卡支付订烟款", "我知道了");
        autoDialog.setOnDialogClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                autoDialog.dismiss();
            }
        });
        mSelectCardDialog = new SingleBtnDialog(mActivity, mCards);
        mSelectCardDialog.setOnInvitClientListener(new SingleBtnDialog.OnInvitClientListener() {
            @Override
            public void onInvitClick(BankCard entity, String time) {
                // Picking a card and time in the dialog is what saves the scheduled setting as on;
                // flipping the toggle on only opens the dialog.
                saveDkSettings(AppManager.getUserInfo().getUserId(), mCustCode, TYPE_TIMING, STATE_ON, time, entity.getBindId(),entity.getDecodeCardNo());
            }
        });
        // Without a customer code no read is made, so initListener never runs and the toggles stay
        // without listeners.
        if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            mCustCode = AppManager.getCgtCustInfo().getCustCode();
            getDkSettings(AppManager.getCgtCustInfo().getCustCode());
        } else {
            ToastUtil.TextToast(mActivity, "用户未授权新商盟");
        }
    }

    private void initListener() {
        // Returns when the views are already unbound, since the callbacks that call this can
        // arrive after onDestroy.
        if (null == mAutoPayTog || null == mTimingPayTog) {
            return;
        }
        mAutoPayTog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCards != null && mCards.size() > 0) {
                    // Automatic changes carry no time or card; the new checked state maps to
                    // STATE_ON or STATE_OFF.
                    saveDkSettings(AppManager.getUserInfo().getUserId(), mCustCode, TYPE_AUTO, isChecked ? STATE_ON : STATE_OFF, "", "","");
                } else {
                    ToastUtil.TextToast(mActivity, "请先绑定银行卡，在进行该操作");
                }

            }
        });
        mTimingPayTog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCards != null && mCards.size() > 0) {
                    if (isChecked) {//如果是开启要弹出弹框
                        if (mCards == null && mCards.size() <= 0) {
                            ToastUtil.TextToast(mActivity, "请先绑定银行卡");
                        } else {
                            mSelectCardDialog.show();
                        }
                    } else {
                        // Turning the scheduled toggle off resends the known card details when
                        // getDkSettings found a scheduled entry.
                        if (bandCard != null) {
                            saveDkSettings(AppManager.getUserInfo().getUserId(), mCustCode, TYPE_TIMING, STATE_OFF,
                                    bandCard.getAheadOfTime(),bandCard.getBindId(),bandCard.getAccNo());
                        } else {
                            saveDkSettings(AppManager.getUserInfo().getUserId(), mCustCode, TYPE_TIMING, STATE_OFF,
                                    "","","");
                        }
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "请先绑定银行卡，在进行该操作");
                }
            }
        });
    }

    /**
     * 获取智能支付/定时支付签约设置
     *
     * @param custCode 商盟客户代码
     */
    private void getDkSettings(String custCode) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        cancelHttpRequestHandle(mGetDkSettingsRequest);
        mGetDkSettingsRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getDkSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                hideLoadingDialog();
                // ButterKnife.unbind in onDestroy nulls these fields, so a response that arrives
                // after the screen closes stops here.
                if (null == mAutoPayTog || null == mTimingPayTog) {
                    return;
                }
                try {
                    // A code other than 000 leaves both toggles as they were, but the listeners
                    // are still attached below.
                    if ("000".equals(jsonObject.getString("code"))) {
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<AutoPayCardBean>> typeToken = new TypeToken<List<AutoPayCardBean>>() {
                                };
                                List<AutoPayCardBean> autoPayBean = AppManager.getGson().fromJson(data, typeToken.getType());
                                // Entries are matched by type, and a later entry of the same type
                                // overrides an earlier one; for example [{type 1, state 1}, {type
                                // 2, state 0}] checks the automatic toggle, unchecks the scheduled
                                // one and keeps the second entry as bandCard. An empty list
                                // changes nothing.
                                if (null != autoPayBean && autoPayBean.size() > 0) {
                                    for (int i = 0; i < autoPayBean.size(); i++) {
                                        if (TYPE_AUTO.equals(autoPayBean.get(i).getType())) {
                                            mAutoPayTog.setChecked((STATE_ON.equals(autoPayBean.get(i).getState())));
                                        }
                                        if (TYPE_TIMING.equals(autoPayBean.get(i).getType())) {
                                            mTimingPayTog.setChecked(STATE_ON.equals(autoPayBean.get(i).getState()));
                                            bandCard = autoPayBean.get(i);
                                        }
                                    }
                                }
                            } else {
                                // An empty data string means no settings exist, so both toggles
                                // start off.
                                mAutoPayTog.setChecked(false);
                                mTimingPayTog.setChecked(false);
                            }
                        } else {
                            mAutoPayTog.setChecked(false);
                            mTimingPayTog.setChecked(false);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The listeners go on only after the toggles reflect the server, so none of the
                // setChecked calls above triggers saveDkSettings.
                initListener();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errorMsg);
                // Even when the read fails, the toggles become usable, starting from whatever
                // state they already had.
                initListener();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                initListener();
            }
        });
    }

    /**
     * 签约智能支付/定时支付
     *
     * @param userId     用户Id
     * @param custCode   商盟客户代码
     * @param type       1 智能支付 2定时支付
     * @param state      0 关闭，1 开启
     * @param aheadOfTime 预订支付时间
     * @param bindId 绑定卡Id
     * @param accNo 卡号
     */
    private void saveDkSettings(String userId, String custCode, final String type, final String state, String aheadOfTime,String bindId,String accNo) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("custCode", custCode);
        params.put("type", type);
        params.put("state", state);
        params.put("aheadOfTime", aheadOfTime);
        params.put("bindId", bindId);
        params.put("accNo", accNo);
        cancelHttpRequestHandle(mSetDkSettingsRequest);
        mSetDkSettingsRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/saveDkSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                hideLoadingDialog();
                // The success callback does not check the response code; enabling automatic
                // payment shows the explanation dialog, and enabling scheduled payment closes the
                // card dialog if it is still open.
                if (TYPE_AUTO.equals(type) && STATE_ON.equals(state)) {
                    autoDialog.show();
                }
                if (TYPE_TIMING.equals(type) && STATE_ON.equals(state)) {
                    if (mSelectCardDialog.isShowing()) {
                        mSelectCardDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, which the pending callbacks above test for null.
        ButterKnife.unbind(this);
    }
}
