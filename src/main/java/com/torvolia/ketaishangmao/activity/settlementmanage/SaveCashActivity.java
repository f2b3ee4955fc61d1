/*
 * Cash-deposit screen for a shop's day. On create it posts for the system's recorded takings per
 * channel (cash, POS, WeChat, Alipay, UnionPay) and yesterday's balance, shows them and pre-fills
 * the editable amounts. One shared `TextWatcher` reacts to each edit: it recomputes the entered
 * total and the balance (yesterday plus today's cash minus the handed-in amount) and turns a row
 * red when its entry differs from the system figure. For shops where `isZhiYing()` is true, it
 * also fetches online WeChat and Alipay amounts through an Rx call and marks mismatches with the
 * system. Submitting posts all amounts with the state date, and the date stored by the load
 * decides whether the screen closes or reloads.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.response.LBPayInfo;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.CashSaveInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCashActivity extends BaseActivity {


    EditText etCash;
    EditText etWx;
    EditText etAlipay;
    EditText etUnipay;
    /**
     * Declared as an `EditText` because the user types the handed-in amount here. The amount is
     * parsed into `totalPrice` and subtracted in the balance.
     */
    EditText tvTotalamt;
    TextView tvPos;
    EditText etPos;
    TextView tvWx;
    TextView tvAli;
    TextView tvUnipay;
    TextView tvCash;
    TextView tvJiecun;
    TextView tvYesterdayjiecun;
    TextView tvTodayamt;
    EditText etRemark;
    TextView tvSys;
    TextView tvTotalIn;
    EditText etMonthEposit;
    TextView tvTime;
    LinearLayout llMonth;
    TextView tvLbWx;
    TextView tvLbAli;

    /**
     * Null until the load succeeds. Submitting refuses while it is null, and the comparisons in
     * `updateTotalPrice` are skipped.
     */
    private CashSaveInfo sysCashInfo;
    /**
     * `todaySysAmt` is the sum of the five system channels and `todayAmt` the sum of the five
     * entered ones. `todayCash` is only the entered cash, `yesterdayAmt` is the previous balance,
     * and `totalPrice` is the handed-in amount.
     */
    private double todaySysAmt, todayCash, yesterdayAmt, todayAmt, totalPrice;
    private ShopsInfo shopsInfo;
    private LBPayInfo lbPayInfo;
    private RequestHandle getCashRequest;
    private RequestHandle savecashSysRequest;
    private RequestHandle saveShopSaleAmt;
    /**
     * Filled from the state date by `checkMonthEposit` and read by `isToday`. While all three are
     * still 0, `isToday` is false.
     */
    private int year, month, day;
    /**
     * One instance is shared by the six amount fields, so an edit in any of them recomputes
     * everything.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This order matters because `updateJieCun` reads the `todayCash` and `totalPrice`
            // that this call has just refreshed.
            updateTotalPrice(false);
            updateJieCun();
        }
    };
    /**
     * Holds the online-payment subscription so that `onDestroy` can dispose it.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savecash_new_layout);
        ButterKnife.bind(this);
        setToolBarTitle("现金缴存");
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // The online rows are shown only for these shops. Their visibility is checked again after
        // the load to decide whether online data is fetched.
        if (shopsInfo!=null && shopsInfo.isZhiYing()){
            tvLbAli.setVisibility(View.VISIBLE);
            tvLbWx.setVisibility(View.VISIBLE);
        }
        getSaveCash();
    }

    /**
     * Called from the load success only after the fields have been filled by code, so the pre-fill
     * itself does not fire the watcher.
     */
    private void initListener() {
        etCash.addTextChangedListener(textWatcher);
        etPos.addTextChangedListener(textWatcher);
        etWx.addTextChangedListener(textWatcher);
        etAlipay.addTextChangedListener(textWatcher);
        etUnipay.addTextChangedListener(textWatcher);
        tvTotalamt.addTextChangedListener(textWatcher);
    }

    public void onViewClicked() {
        // The totals and the balance are recomputed from the fields before they are read, as the
        // watcher has not run when nothing was edited since the load.
        updateTotalPrice(false);
        updateJieCun();
        String cash = etCash.getText().toString();
        String pos = etPos.getText().toString();
        String wx = etWx.getText().toString();
        String ali = etAlipay.getText().toString();
        String union = etUnipay.getText().toString();
        // The currency sign that `updateJieCun` adds is stripped so that a plain number is sent as
        // the balance.
        String surplus = tvJiecun.getText().toString().replace("￥", "");
        String remark = etRemark.getText().toString();
        String monthEposit = etMonthEposit.getText().toString();

        // The doubles become strings through Java's default conversion, e.g. `todayAmt` 1250.5 is
        // sent as "1250.5". `totalIn` is the entered total and `handCashAmt` is the handed-in
        // amount.
        setProdInfoRequest(cash,
                pos,
                wx, ali, union, todayAmt + "", surplus, this.totalPrice + "",
                remark, monthEposit);
    }


    /**
     * 判断是否是月末缴存信息
     */
    private boolean checkMonthEposit() {
        if (sysCashInfo == null) {
            return false;
        }
        String stateDate = sysCashInfo.getStateDate();
        Date date = null;
        try {
            // Expects the date as year-month-day, e.g. "2024-11-25". If parsing fails the method
            // returns false and leaves `year`, `month` and `day` as they were.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            date = sf.parse(stateDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A side effect that `isToday` depends on: these fields keep the state date after this
        // call.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        // True on the 25th of January to November, or on 31 December. For example, 2024-11-25
        // gives month 11 and day 25, so true, while 2024-12-25 gives false.
        return ((month > 0 && month < 12) && day == 25) || (month == 12 && day == 31);
    }

    /**
     * Compares the device's current date with the date stored by `checkMonthEposit`. It decides
     * whether a successful save closes the screen.
     */
    private boolean isToday() {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DATE);

        return nowYear == year && nowMonth == month && nowDay == day;
    }


    /**
     * 更新相关合计信息
     */
    private void updateTotalPrice(boolean first) {
        // This mode, used when online data arrives, only recolours the WeChat and Alipay rows by
        // comparing online amounts with the system's, and recomputes no totals. It reads
        // `sysCashInfo` without a null check. That holds because `getLBPayInfo` is only started
        // from the load success.
        if (first && lbPayInfo!=null){
            setLinearLayoutViewColor(etWx, StringUtils.add(lbPayInfo.getWechat_money()) != StringUtils.add(sysCashInfo.getSYS_WX()));
            setLinearLayoutViewColor(etAlipay, StringUtils.add(lbPayInfo.getAlipay_money()) != StringUtils.add(sysCashInfo.getSYS_ALI()));
            return;
        }
        String cash = etCash.getText().toString();
        String pos = etPos.getText().toString();
        String wx = etWx.getText().toString();
        String ali = etAlipay.getText().toString();
        String union = etUnipay.getText().toString();
        // The entered channels are summed here, while the handed-in amount is kept separately in
        // `totalPrice`.
        todayAmt = StringUtils.add(cash, pos, wx, ali, union);
        totalPrice = StringUtils.add(tvTotalamt.getText().toString());
        todayCash = StringUtils.add(cash);
        tvTodayamt.setText("￥ " + StringUtils.BigDec(todayAmt));
        tvTotalIn.setText("￥ " + StringUtils.BigDec(todayAmt));
        //与系统对比
        if (sysCashInfo != null) {
            setLinearLayoutViewColor(etPos, StringUtils.add(pos) != StringUtils.add(sysCashInfo.getSYS_POS()));
            // WeChat turns red when either the online amount (if loaded) or the entered amount
            // differs from the system's. For example, system 80, entered 80 and online 75 still
            // shows red.
            setLinearLayoutViewColor(etWx, (lbPayInfo!=null && StringUtils.add(lbPayInfo.getWechat_money()) != StringUtils.add(sysCashInfo.getSYS_WX())) ||(StringUtils.add(wx) != StringUtils.add(sysCashInfo.getSYS_WX())));
            setLinearLayoutViewColor(etAlipay, (lbPayInfo!=null && StringUtils.add(lbPayInfo.getAlipay_money()) != StringUtils.add(sysCashInfo.getSYS_ALI())) ||(StringUtils.add(ali) != StringUtils.add(sysCashInfo.getSYS_ALI())));
            setLinearLayoutViewColor(etUnipay, StringUtils.add(union) != StringUtils.add(sysCashInfo.getSYS_UNIONPAY()));
            setLinearLayoutViewColor(etCash, StringUtils.add(cash) != StringUtils.add(sysCashInfo.getSYS_CASH()));

            setLinearLayoutViewColor(tvTodayamt, StringUtils.BigDec(todayAmt) != StringUtils.BigDec(todaySysAmt));
        }
    }

    /**
     * 更新所在布局中文字的颜色
     */
    private void setLinearLayoutViewColor(View view, boolean isError) {
        // Assumes the field sits in a `ConstraintLayout` whose child 0 is the name label and child
        // 1 the unit label; any other parent type throws ClassCastException. With two or fewer
        // children nothing changes. With three, the third child turns dark grey when the row is
        // correct. With four, children 2 and 3 get grey and dark grey. Beyond the first two
        // children, only counts of three or four recolour anything further.
        ConstraintLayout parent = (ConstraintLayout) view.getParent();
        int childCount = parent.getChildCount();
        if (childCount <= 2) {
            return;
        }
        TextView tvName = (TextView) parent.getChildAt(0);
        TextView Unit = (TextView) parent.getChildAt(1);
        if (isError) {
            tvName.setTextColor(getResources().getColor(R.color.red));
            Unit.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvName.setTextColor(getResources().getColor(R.color.black_73));
            Unit.setTextColor(getResources().getColor(R.color.black_73));
        }
        if (childCount == 3) {
            TextView Type = (TextView) parent.getChildAt(2);
            if (isError) {
                Type.setTextColor(getResources().getColor(R.color.red));
            } else {
                Type.setTextColor(Color.parseColor("#FF303033"));
            }
        } else if (childCount == 4) {
            TextView product_code = (TextView) parent.getChildAt(2);
            TextView product_Code = (TextView) parent.getChildAt(3);
            if (isError) {
                product_code.setTextColor(getResources().getColor(R.color.red));
                product_Code.setTextColor(getResources().getColor(R.color.red));
            } else {
                product_code.setTextColor(getResources().getColor(R.color.black_73));
                product_Code.setTextColor(Color.parseColor("#FF303033"));
            }
        }
    }


    /**
     * 更新结存
     */
    private void updateJieCun() {
        // Example: yesterday 100, cash 250 and handed in 300 give a balance of 50. The other
        // channels do not affect the balance.
        double jiecun = yesterdayAmt + todayCash - totalPrice;
        tvJiecun.setText("￥" + StringUtils.BigDec(jiecun));
    }

    /**
     * 获取系统的缴存数据
     */
    private void getSaveCash() {
        // Cancels a pending load first, so that only the latest response fills the screen.
        cancelHttpRequestHandle(getCashRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        getCashRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopSaleAmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A response without `data` leaves the screen unchanged and shows no message.
                    if (response != null && response.has("data")) {
                        String data = response.getString("data");
                        sysCashInfo = AppManager.getGson().fromJson(data, CashSaveInfo.class);
                        tvCash.setText("现金：" + BigDecimalUtils.round(sysCashInfo.getSYS_CASH(), 3) + "元");
                        tvPos.setText("Pos机：" + BigDecimalUtils.round(sysCashInfo.getSYS_POS(), 3) + "元");
                        tvWx.setText("微信：" + BigDecimalUtils.round(sysCashInfo.getSYS_WX(), 3) + "元");
                        tvAli.setText("支付宝：" + BigDecimalUtils.round(sysCashInfo.getSYS_ALI(), 3) + "元");
                        tvUnipay.setText("银联：" + BigDecimalUtils.round(sysCashInfo.getSYS_UNIONPAY(), 3) + "元");
                        // The editable fields start at the system values, so no entered row starts
                        // out red.
                        etCash.setText(BigDecimalUtils.round(sysCashInfo.getSYS_CASH(), 3));
                        etPos.setText(BigDecimalUtils.round(sysCashInfo.getSYS_POS(), 3));
                        etWx.setText(BigDecimalUtils.round(sysCashInfo.getSYS_WX(), 3));
                        etAlipay.setText(BigDecimalUtils.round(sysCashInfo.getSYS_ALI(), 3));
                        etUnipay.setText(BigDecimalUtils.round(sysCashInfo.getSYS_UNIONPAY(), 3));
                        todaySysAmt = StringUtils.add(sysCashInfo.getSYS_CASH(),
                                sysCashInfo.getSYS_POS(),
                                sysCashInfo.getSYS_WX(),
                                sysCashInfo.getSYS_ALI(),
                                sysCashInfo.getSYS_UNIONPAY());
                        tvSys.setText("应收合计: ￥" + StringUtils.BigDec(todaySysAmt));
                        yesterdayAmt = StringUtils.add(sysCashInfo.getYesterDaySurplus());
                        // Shown as the raw double text, unlike the other amounts, which are
                        // formatted.
                        tvYesterdayjiecun.setText("￥ " + yesterdayAmt);
                        // Computed here explicitly because the watcher is not attached yet.
                        updateJieCun();
                        initListener();
                        // If the server sends no state date, the device's date is used, so both
                        // the month-end check and `isToday` have a date to work with.
                        if (TextUtils.isEmpty(sysCashInfo.getStateDate())) {
                            Date date = new Date();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            String dataStr = format.format(date);
                            sysCashInfo.setStateDate(dataStr);
                        }
                        tvTime.setText(sysCashInfo.getStateDate());
                        // The month-deposit row appears only on a month-end date. This call also
                        // stores `year`, `month` and `day`.
                        llMonth.setVisibility(checkMonthEposit() ? View.VISIBLE : View.GONE);
                        // The online-row visibility set in `onCreate` stands in for the shop check
                        // here.
                        if(tvLbAli.getVisibility()==View.VISIBLE){
                            getLBPayInfo(sysCashInfo.getStateDate());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String msg) {
                DialogUtil.getInstance().showConfirmDialog(SaveCashActivity.this, "获取缴存信息失败，" + msg, "确定", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                DialogUtil.getInstance().showConfirmDialog(SaveCashActivity.this, "获取缴存信息失败，网络异常", "确定", null);
            }
        });
    }

    /**
     * Shows placeholders and drops any earlier online data, so the WeChat and Alipay comparisons
     * ignore online amounts until the new response arrives. The network call runs on the IO
     * scheduler and the results are handled on the main thread. The loading dialog is hidden on
     * both the success and the error path.
     */
    private void getLBPayInfo(String satetDate) {
        tvLbAli.setText("线上支付宝：___元");
        tvLbWx.setText("线上微信：___元");
        if(lbPayInfo!=null){
            lbPayInfo=null;
        }
        mActivity.showLoadingDialog();
        Disposable disposable = ApiService.instance().api().getStradeSummary(shopsInfo.getShopId(), satetDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(body -> {
                    mActivity.hideLoadingDialog();
                    // An empty body leaves `lbPayInfo` null and the placeholders in place.
                    if (TextUtils.isEmpty(body)) {
                        return;
                    }
                    lbPayInfo = AppManager.getGson().fromJson(body, LBPayInfo.class);
                    if(lbPayInfo!=null){
                        tvLbAli.setText("线上支付宝："+(TextUtils.isEmpty(lbPayInfo.getAlipay_money())?"":BigDecimalUtils.round(lbPayInfo.getAlipay_money(), 3))+"元");
                        tvLbWx.setText("线上微信："+(TextUtils.isEmpty(lbPayInfo.getWechat_money())?"":BigDecimalUtils.round(lbPayInfo.getWechat_money(), 3))+"元");
                        // Only recolours the two online rows; it does not recompute the totals.
                        updateTotalPrice(true);
                    }
                }, throwable -> {
                    mActivity.hideLoadingDialog();
                    if (throwable instanceof JsonNullValueException) {
                        mActivity.getToastInfo("数据为空");
                    } else if (throwable instanceof ErrorResponseException) {
                        // Inside the lambda, `this` is still the activity, because lambdas do not
                        // rebind it.
                        DialogUtil.getInstance().showNoticeDialog(this, "线上支付数据展示失败："+ ((ErrorResponseException) throwable).getMsg());
                    } else {
                        mActivity.getToastInfo(throwable.getMessage());
                    }
                });
        // Kept so that `compositeDisposable.clear()` in `onDestroy` disposes the call along with
        // its callbacks.
        compositeDisposable.add(disposable);
    }

    /**
     * 提交当前缴存信息
     *
     * @param cash         现金
     * @param pos          pos机
     * @param wx           微信
     * @param ali          支付宝
     * @param union        银联
     * @param totalIn      今日收入合计
     * @param jiecun       结存
     * @param handCashAmt  实际缴存
     * @param remark       备注
     * @param monthDeposit 月末缴存
     */
    private void setProdInfoRequest(String cash, String pos, String wx, String ali, String union, String totalIn, String jiecun, String handCashAmt, String remark, String monthDeposit) {

        // Without loaded data there is no state date to send, so nothing is posted.
        if (sysCashInfo == null) {
            DialogUtil.getInstance().showConfirmDialog(this, "获取缴存信息失败，请稍后重试", "确定", null);
            return;
        }
        // A new submit cancels the previous one first, so a fast repeat leaves a single request in
        // flight.
        cancelHttpRequestHandle(saveShopSaleAmt);
        RequestParams params = new RequestParams();
        // Sent as an empty string when no user info is available.
        String userid = "";
        if (AppManager.getUserInfo() != null) {
            userid = AppManager.getUserInfo().getUserId();
        }
        params.put("userId", userid);
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("cashAmt", cash);
        params.put("posAmt", pos);
        params.put("wxAmt", wx);
        params.put("alipayAmt", ali);
        params.put("unionpayAmt", union);
        params.put("totalAmt", totalIn);
        params.put("surplus", jiecun);
        params.put("handInCash", handCashAmt);
        params.put("remark", remark);
        params.put("monthDeposit", monthDeposit);
        // This is the date the load stored, which may be the device date filled in when the server
        // sent none.
        params.put("stateDate", sysCashInfo.getStateDate());
        saveShopSaleAmt = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopSaleAmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // If the response has no `msg` key, the JSONException skips both the close and
                    // the reload below.
                    ToastUtil.TextToast(mActivity, response.getString("msg") + "");
                    // For today's date the screen closes; for an earlier date it reloads the
                    // figures instead.
                    if (isToday()) {
                        finish();
                    } else {
                        getSaveCash();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String msg) {
                ToastUtil.TextToast(mActivity, msg + "");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields. The pending HTTP handles are then passed to
        // `cancelHttpRequestHandle`, and the Rx subscription is disposed.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getCashRequest);
        cancelHttpRequestHandle(savecashSysRequest);
        cancelHttpRequestHandle(saveShopSaleAmt);
        compositeDisposable.clear();
    }

}
