/*
 * Shows the signed-in merchant's current bank-card whitelist entry and lets them apply, browse
 * their apply records or retract the entry. onCreate binds the views, then initView sets the title
 * and back action, and initData wires the two buttons and calls getData. getData fetches the first
 * page of entries for the current user and either shows the first one through showData or switches
 * to the no-data text. Retracting runs through showRetractDialog, which asks for a reason, and
 * then retractWhiteList, which posts it and reloads through getData. Every request subscription is
 * handed to addDisposable.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商盟商家申请银行卡白名单
 */
public class RetailerWhiteListActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate, and null before
     * then.
     */
    TextView titleText;
    TextView applyText;
    View contentLayout;
    TextView applyRecordText;
    TextView noDataText;
    TextView nameText;
    TextView phoneText;
    TextView cancelText;
    TextView bankCardText;
    TextView timeText;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RetailerWhiteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_white_list);
        // Must run before initView and initData, which use the bound fields straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("银行卡白名单");

        // Tapping the title closes the screen, so it doubles as the back control.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        applyRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到申请记录
                RetailerWhiteListRecordActivity.startActivity(getContext(), AppManager.getUserId());
            }
        });
        applyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请白名单
                if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    // A missing cust info object and an empty cust code both stop here, before the
                    // apply screen is opened.
                    ToastUtil.TextToast(mActivity, "用户未授权新商盟");
                    return;
                }
                String applyUid = AppManager.getUserInfo().getUserId();
                String licenseKey = AppManager.getCgtCustInfo().getCustCode();
                ApplyWhiteListActivity.startActivity(getContext(), 2, "");
            }
        });
        // Runs once at creation; retractWhiteList calls it again after a successful retraction.
        getData();
    }

    private void getData() {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        // Only entries with bankCardStatus 1 that belong to the current user are requested, as
        // page 1 of size 10.
        equal.put("bankCardStatus", 1);
        equal.put("userId", AppManager.getUserId());
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        params.put("equal", equal);

        // subscribeOn takes effect wherever it sits in the chain, so the request runs on the io
        // scheduler while both callbacks still run on the main thread.
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListPage(params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // The loading dialog is closed on both the success path and the error path.
                    hideLoadingDialog();
                    List<WhiteListApplyInfo> dataList = response.getList();
                    // A null list and an empty list are handled the same way.
                    if (dataList == null || dataList.isEmpty()) {
                        // 没有数据
                        contentLayout.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        return;
                    }
                    contentLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                    // Only the first of up to 10 returned entries is displayed.
                    showData(dataList.get(0));
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(RetailerWhiteListActivity.this, throwable);
                });
        addDisposable(disposable);
    }

    private void showData(WhiteListApplyInfo whiteListApplyInfo) {
        nameText.setText(whiteListApplyInfo.getApplyUname());
        phoneText.setText(whiteListApplyInfo.getBankCardMobile());
        bankCardText.setText(whiteListApplyInfo.getBankCardNo());
        String time = "";
        // If formatting throws, time stays the empty string and the time field is shown blank.
        try {
            time = DateUtil.getDateTime(whiteListApplyInfo.getPostTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeText.setText(time);
        // The listener is replaced on each call, so cancel always targets the entry shown last.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRetractDialog(whiteListApplyInfo.getBankcardWhiteId());
            }
        });
    }

    private void showRetractDialog(String whiteId) {
        // Inflated without a parent because the AlertDialog hosts it as its content view.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_white_list_audit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setTitle("撤回申请");
        EditText editText = view.findViewById(R.id.contentEdit);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String retractNotes = editText.getText().toString().trim();
                // A reason made only of spaces is trimmed to empty and rejected the same way as no
                // text.
                if (TextUtils.isEmpty(retractNotes)) {
                    getToastInfo("请输入撤回原因！");
                    return;
                }
                dialog.dismiss();
                retractWhiteList(whiteId, retractNotes);
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Sends {"pojo":{"bankcardWhiteId":..., "retractNotes":...}} as a JSON request body.
     */
    private void retractWhiteList(String whiteId, String retractNotes) {
        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("bankcardWhiteId", whiteId);
        pojo.put("retractNotes", retractNotes);
        jsonObject.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).retractWhiteList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    getToastInfo("提交成功");
                    // Reloading lets the screen show whatever entry, if any, remains after the
                    // retraction.
                    getData();
                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(RetailerWhiteListActivity.this, throwable);
                    // On failure the error is toasted and the screen closes instead of staying
                    // open.
                    finish();
                });
        addDisposable(disposable);
    }
}
