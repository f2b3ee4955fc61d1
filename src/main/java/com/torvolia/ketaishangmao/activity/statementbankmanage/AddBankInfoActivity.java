/*
 * Form screen for adding a settlement bank card: holder name, ID number, card number entered
 * twice, bank name, and a settlement-type label. Typing exactly six card digits triggers a lookup
 * that fills in the bank name. Tapping the settlement-type field opens
 * SelectStatementTypeActivity, and its result replaces clearTypeList and the label text. The save
 * button checks the inputs and posts them, with clearTypeList as JSON, to the save endpoint. Both
 * request handles are kept in fields so that a repeated save is cancelled and reissued, and any
 * request still pending is cancelled in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.statementbankmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityAddbankinfoLayoutBinding;
import com.torvolia.ketaishangmao.model.bean.BankNameList;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增绑定银行卡页面
 */

public class AddBankInfoActivity extends BaseActivity {
    EditText bindbankcardUserEd;
    EditText bindbankcardIdnumEd;
    EditText bindbankcardCardnumEd;
    EditText bindbankcardRecardnumEd;
    EditText bindbankcardBankEd;//银行名称
    TextView bindbankcardStatetypeEd;//结算类型
    View bindbankcardBindBtn;

    /**
     * Request code for the settlement-type screen; it has the same value, 1717, that
     * SelectStatementTypeActivity passes to setResult.
     */
    public static final int SELECT_TYPE = 1717;//结算类型选择
    private ActivityAddbankinfoLayoutBinding binding;
    private RequestHandle                    getBankCard;
    private boolean          isHaveSelect  = false;//结算类型标识
    private RequestHandle    saveBankCard;
    /**
     * Settlement entries, each a map holding at least "clearingWay". It starts empty, so a save
     * made before any selection sends "[]", and it is replaced wholesale by each selection result.
     */
    List<Map<String, String>> clearTypeList;//结算类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankinfo_layout);
        // The data-binding layout supplies the title bar, whose title comes from the view model,
        // and routes clicks through onViewClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addbankinfo_layout);
        BaseViewModel viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        viewModel.getTitleInfo().setValue(new TitleInfo("收款卡管理"));
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });
        // Runs after the binding has set the content view, so the ButterKnife fields point at the
        // views now on screen; initView depends on them being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    private void initView() {
        clearTypeList = new ArrayList<>();

        /**
         * 选择结算类型
         */
        bindbankcardStatetypeEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result comes back in onActivityResult under SELECT_TYPE.
                IntentUtils.gotoActivity(mActivity, SelectStatementTypeActivity.class, SELECT_TYPE);
            }
        });

        /**
         * 根据输入的卡号获取银行名称
         */
        bindbankcardCardnumEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cardNo = editable.toString().trim();
                // Only an exact length of six, after trimming, triggers a lookup. Typing "622848"
                // sends that value as cardBin, and a seventh digit does not send another. Deleting
                // back down to six digits sends it again.
                if (cardNo.length() == 6) getBankCard(cardNo);
            }
        });

        /**
         * 保存按钮
         */
        bindbankcardBindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user = bindbankcardUserEd.getText().toString().trim();
                String idNum = bindbankcardIdnumEd.getText().toString().trim();
                String cardNum = bindbankcardCardnumEd.getText().toString().trim();
                String recardNum = bindbankcardRecardnumEd.getText().toString().trim();
                String bankName = bindbankcardBankEd.getText().toString().trim();

                // Rejects the form with a single toast if any of the five fields is empty or the
                // two card numbers differ; "6222" against "6223" fails here. The settlement type
                // is not checked, so an empty clearTypeList can still be saved.
                if (TextUtils.isEmpty(user) || TextUtils.isEmpty(idNum) || TextUtils.isEmpty(cardNum)
                        || TextUtils.isEmpty(recardNum) || TextUtils.isEmpty(bankName) || !cardNum.equals(recardNum)
                ) ToastUtil.TextToast(mActivity, "请输入正确的信息");
                else{
                    // recardNum is passed along, but only the first card number goes into the
                    // request parameters.
                    saveBankCard(user, idNum, cardNum, recardNum, bankName, clearTypeList);
                }
            }
        });
    }

    /**
     * 确认绑定
     */
    private void saveBankCard(String user, String idNum, String cardNum, String recardNum, String bankName, List<Map<String, String>> clearingList) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        // Cancels a save that is still in flight, so repeated taps leave only the latest request
        // active.
        if (saveBankCard != null && !saveBankCard.isFinished()) saveBankCard.cancel(true);

        params.put("cardHolder", user);
        params.put("idCardNo", idNum);
        params.put("bankCardNo", cardNum);
        params.put("bankOfDeposit", bankName);
        // The settlement list is sent as a single JSON string parameter rather than as separate
        // fields.
        params.put("clearing", AppManager.getGson().toJson(clearingList));
        saveBankCard = AppHttpRequests.getInstance().sendGoodsRequestPost("/qcy/clouderp-pay/api/clearing/saveBankcard", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Success closes the screen straight away, whatever the response contains.
                    finish();
                if (null!=response && response.has("data")) {
                        String data = response.getString("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Shows the server's message; the empty-string prefix turns a null message into
                // the text "null" instead of passing null.
                ToastUtil.TextToast(mActivity, "" + message);
                LogUtil.info("myauthinfo", message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                // Transport failures show a generic "try again later" toast.
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });

    }

    /**
     * 根据卡号获取银行名称
     */
    private void getBankCard(String cardNum) {
        // Hands the previous lookup's handle to the base-class helper before starting a new one,
        // so earlier lookups do not compete with the latest six digits.
        cancelHttpRequestHandle(getBankCard);
        RequestParams params = new RequestParams();
        params.put("cardBin", cardNum);

        getBankCard = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/getBankCardList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                LogUtil.info("bindbankcard", response.toString());
                if (null!=response && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        TypeToken<List<BankNameList>> listTypeToken = new TypeToken<List<BankNameList>>() {
                        };
                        // The "data" field is itself a JSON string that Gson parses into a list of
                        // bank entries.
                        List<BankNameList> bankNameLists = AppManager.getGson().fromJson(data, listTypeToken.getType());
                        // Only the first entry's name is used, and only when it is non-empty. An
                        // empty list, or a lookup error or failure (whose handlers do nothing),
                        // leaves whatever the user typed in the bank field.
                        if (bankNameLists != null && bankNameLists.size() > 0 && !TextUtils.isEmpty(bankNameLists.get(0).getBankName()))
                            bindbankcardBankEd.setText(bankNameLists.get(0).getBankName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending requests here keeps their callbacks from calling finish or setting
        // text on a destroyed screen.
        if (saveBankCard != null && !saveBankCard.isFinished()) saveBankCard.cancel(true);
        if (getBankCard != null && !getBankCard.isFinished()) getBankCard.cancel(true);
        ButterKnife.unbind(this);
    }

    /**
     * 结算方式选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, not resultCode. Backing out
        // without a result gives null data and leaves the previous selection in place.
        if (requestCode == SELECT_TYPE && data != null) {
            // The selection screen's "cleartype" extra is a JSON array of objects; each one
            // becomes a string map here.
            clearTypeList = AppManager.getGson().fromJson(data.getStringExtra("cleartype"),
                    new TypeToken<List<Map<String, String>>>() {
                    }.getType());
            StringBuffer buffer = new StringBuffer();
            for (Map<String, String> statementBean : clearTypeList) {
                LogUtil.error("当前返回获得的数据", "----" + data.getStringExtra("cleartype") + statementBean.get("clearingWay"));
                // Way "1" adds the WeChat/Alipay label and way "3" adds the UnionPay label; other
                // ways add nothing. For [{clearingWay:1},{clearingWay:3}] the text becomes both
                // labels in that order, each followed by a space.
                if (statementBean.get("clearingWay").equals("1")) {
                    buffer.append("微信 支付宝 ");
                } else if (statementBean.get("clearingWay").equals("3")) {
                    buffer.append("银联 ");
                }
            }
            // Only the display text is set here; clearTypeList, assigned above, is what
            // saveBankCard actually sends.
            bindbankcardStatetypeEd.setText(buffer.toString());
        }
    }
}
