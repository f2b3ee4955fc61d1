/*
 * Shows a customer's terminal application form for one activity, loading any existing application
 * and letting the user submit one. onCreate reads the TerminalLevelInfo extra placed by of(),
 * fills the name and customer code from the cached customer info, then asks the view model for the
 * activity's applications. The first application returned drives showApplication, which overwrites
 * the form and decides whether it can be edited. submitMess checks the form, builds a
 * TerminalApplicationInfo and sends it, then on confirmation posts a TerminalLevelChangeEvent and
 * closes. Both requests add their subscriptions to compositeDisposable, which onDestroy clears.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplyConstants;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityMyApplicationMessBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyApplicationMessActivity extends StateActivity<TerminalViewModel, ActivityMyApplicationMessBinding> {


    /**
     * Holds the load and submit subscriptions so onDestroy can dispose them and no callback
     * reaches the binding after the screen is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private RadioGroupItemAdapter radioGroupItemAdapter;

    /**
     * items are the labels shown in the grid and keys the codes submitted; they are read as
     * parallel lists, so position i in one must match position i in the other.
     */
    private final List<String> items = TerminalApplyConstants.getValues(TerminalApplyConstants.TERMINAL_TYPE);
    private final List<String> keys = TerminalApplyConstants.getKeys(TerminalApplyConstants.TERMINAL_TYPE);

    private String activityId;

    private TerminalLevelInfo terminalLevelInfo;

    private CgtCustInfo cgtCustInfo;

    /**
     * One listener serves the back arrow, help text and start button, dispatching on the clicked
     * view's id.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_start:
                    submitMess();

                    break;
                case R.id.tv_help:
                    DialogUtil.getInstance().showTerminalTypeTipsDialog(MyApplicationMessActivity.this);
                    break;
                case R.id.iv_left:
                    finish();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_application_mess);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);

        binding.tvStart.setOnClickListener(onViewClick);
        binding.tvHelp.setOnClickListener(onViewClick);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        radioGroupItemAdapter = new RadioGroupItemAdapter(this, items);
        binding.rv.setAdapter(radioGroupItemAdapter);


        // The key must match the one written by of(); without an extra or an activity level the
        // screen closes, and the return stops the rest of onCreate from using a null
        // terminalLevelInfo.
        terminalLevelInfo = (TerminalLevelInfo) getIntent().getSerializableExtra("terminalLevelInfo");
        if (null == terminalLevelInfo || TextUtils.isEmpty(terminalLevelInfo.getActivityLevel())) {
            finish();
            return;
        }
        activityId = terminalLevelInfo.getActivityId();

        cgtCustInfo = AppManager.getCgtCustInfo();
        // These are placeholders; showApplication replaces them with the saved application's
        // values when one exists.
        binding.tvName.setText(cgtCustInfo.getCustName());
        binding.tvCust.setText(cgtCustInfo.getCustCode());


        Disposable subscribe = viewModel.getTerminalApplicationDetails(activityId)
                .subscribe(pageListData -> {

                    // Only the first entry of the returned page is shown, so a page with several
                    // applications displays just one.
                    if (null != pageListData && null != pageListData.getList() && pageListData.getList().size() != 0) {
                        showApplication(pageListData.getList().get(0));
                    } else {

                        // With no application yet, the form is editable only when the activity
                        // level is "3".
                        binding.setEnable("3".equals(terminalLevelInfo.getActivityLevel()));
                    }


                }, this::onError);
        compositeDisposable.add(subscribe);

    }

    /**
     * Both approveFlag and the activity level must be present, otherwise the screen reports an
     * abnormal state and closes. Editing is allowed only for a rejected application at level "3";
     * every other combination shows the form read-only.
     */
    private void showApplication(TerminalApplicationInfo applicationInfo) {


        String approveFlag = applicationInfo.getApproveFlag();

        if (TextUtils.isEmpty(approveFlag)) {

            getToastInfo("申请书状态异常");
            finish();
            return;

        }

        String activityLevel = terminalLevelInfo.getActivityLevel();
        if (TextUtils.isEmpty(activityLevel)) {

            getToastInfo("申请书状态异常");
            finish();
            return;

        }

        boolean isEnable = false;


        // 审核不通过且活动等级为 3 时可重新填写
        if ("2".equals(approveFlag) && activityLevel.equals("3")) {

            isEnable = true;


        }

        binding.tvName.setText(applicationInfo.getCustName());

        binding.etIdCard.setText(applicationInfo.getCertNo());
        binding.tvCust.setText(applicationInfo.getCustCode());
        binding.tvAddress.setText(applicationInfo.getAddress());

        radioGroupItemAdapter.setEnable(isEnable);

        String terminalType = applicationInfo.getTerminalType();
        // The stored type is a one-based number while the adapter index is zero-based, so "1"
        // selects index 0 and an empty type gives -1, meaning nothing is checked.
        int index = TextUtils.isEmpty(terminalType) ? -1 : Integer.parseInt(terminalType) - 1;
        radioGroupItemAdapter.setCheckedIndex(index);


        binding.setEnable(isEnable);

        // Only pending ("0") and rejected ("2") applications raise a notice; any other flag shows
        // the form silently.
        if ("0".equals(approveFlag)) {
//            待审核
            DialogUtil.getInstance().showNoticeDialog(this, "您的终端申请书正在审核中，待审核通过后会通过APP通知您", "确定");


        } else if ("2".equals(approveFlag)) {
//            审核不通过
            String refuseReason = applicationInfo.getRefuseReason();
            DialogUtil.getInstance().showNoticeDialog(this, "您的终端申请书被驳回了" + (TextUtils.isEmpty(refuseReason) ? "" : (":" + refuseReason)), "确定");


        }


    }

    /**
     * Validation happens in order: the ID number and address must both be non-empty, then a
     * terminal type must be chosen; the first failure shows a toast and nothing is sent.
     */
    private void submitMess() {


        String idCard = binding.etIdCard.getText().toString();
        String address = binding.tvAddress.getText().toString();
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(address)) {
            getToastInfo("您的基本信息暂不完善，请先填写");
            return;
        }


        int checkedIndex = radioGroupItemAdapter.getCheckedIndex();

        if (checkedIndex == -1) {

            getToastInfo("请选择合作终端类型");

            return;

        }


        ClientUser userInfo = AppManager.getUserInfo();


        PojoParams<TerminalApplicationInfo> pojoParams = new PojoParams<>();


        TerminalApplicationInfo applicationInfo = new TerminalApplicationInfo();
        applicationInfo.setActivityId(activityId);
        applicationInfo.setCustCode(cgtCustInfo.getCustCode());
        applicationInfo.setCustName(cgtCustInfo.getCustName());
        applicationInfo.setAddress(address);
        applicationInfo.setMobile(userInfo.getMobile());
        applicationInfo.setCertNo(idCard);
        // Maps the chosen grid position back to its code, e.g. index 0 sends keys.get(0).
        applicationInfo.setTerminalType(keys.get(checkedIndex));
        applicationInfo.setCreateUser(userInfo.getUserId());
        pojoParams.setPojo(applicationInfo);


        Disposable subscribe = viewModel.subTerminal(pojoParams)
                .subscribe(o -> {

                    DialogUtil.getInstance().showTerminalSuccessDialog(this, "申请成功", "您的终端申请已递交成功，待审核通过后会通过APP通知您", new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
//            申请成功后通知活动等级变更
                            TerminalLevelChangeEvent terminalLevelChangeEvent = new TerminalLevelChangeEvent();
                            terminalLevelChangeEvent.setMsg(activityId);

                            // The event carries the activityId in its message so listeners can
                            // tell which activity's level changed; it is posted only after the
                            // user taps the success dialog, just before the screen closes.
                            EventBusInstance.getInstance().post(terminalLevelChangeEvent);

                            finish();

                        }
                    });


                }, this::onError);
        compositeDisposable.add(subscribe);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }


    /**
     * Builds the launch intent; the extra is stored under the same key onCreate reads.
     */
    public static Intent of(Context context, TerminalLevelInfo terminalLevelInfo) {
        Intent intent = new Intent(context, MyApplicationMessActivity.class);
        intent.putExtra("terminalLevelInfo", terminalLevelInfo);

        return intent;
    }
}
