/*
 * Shows a terminal declaration form, fills it from the server and, when the record may still be
 * edited, sends the filled form back. onCreate reads a TerminalLevelInfo from the intent and
 * starts loadBaseMess. That call fetches the base record, and from it loadMess fetches any
 * existing declaration, which showApproval writes into the form. Coded choices keep their code in
 * each view's tag and the readable label in its text, and submitMess reads them back the same way.
 * Each subscription goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplyConstants;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityDeclarationBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalReportInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DeclarationActivity extends StateActivity<TerminalViewModel, ActivityDeclarationBinding> {
    /**
     * activityId is taken from levelInfo in onCreate and is used both to query the base record and
     * to tag the submitted declaration; baseInfoId stays null until showView runs and is then sent
     * as the declaration's invesId.
     */
    private String activityId, baseInfoId;
    /**
     * The level record passed in through the intent; its activity level decides later in
     * showApproval whether the form can be edited.
     */
    private TerminalLevelInfo levelInfo;
    /**
     * A single listener serves every clickable view and dispatches on the view id, so a new
     * clickable field needs both a case here and a setOnClickListener call in onCreate.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left: {
                    finish();
                    break;
                }
                // Submits the form; the button is only visible when showApproval has found the
                // record editable.
                case R.id.tv_start: {
                    submitMess();
                    break;
                }
                // 店堂环境
                case R.id.tv_shopEnvironment: {
                    showBottomMenu(binding.tvShopEnvironment, "店堂环境", TerminalApplyConstants.SHOP_ENVIRONMENT);
                    break;
                }
                case R.id.tv_terminalType: {// 终端类型
                    showBottomMenu(binding.tvTerminalType, "终端类型", TerminalApplyConstants.TERMINAL_TYPE);

                    break;
                }
                case R.id.tv_educationalLevel: { //文化程度
                    showBottomMenu(binding.tvEducationalLevel, "终端类型", TerminalApplyConstants.CULTURAL_LEVEL);
                    break;
                }
                // 营业时间
                case R.id.tv_businessHours: {
                    showBottomMenu(binding.tvBusinessHours, "营业时间", TerminalApplyConstants.BUSINESS_TIME);
                    break;
                }

                // 现代流通特征
                case R.id.tv_modernFlowTrait: {
                    // Multi-choice fields store a comma-joined list of keys in the tag and the
                    // matching labels in the text.
                    showMultiDialog(binding.tvModernFlowTrait, "现代流通特征", TerminalApplyConstants.MODERN_FLOW_TRAIT);
                    break;
                }
                //店堂或柜台
                case R.id.tv_shopfrontOrCounter: {
                    showMultiDialog(binding.tvShopfrontOrCounter, "店堂或柜台", TerminalApplyConstants.SHOP_FRONT_OR_COUNTERS);
                    break;
                }
                //起始售卖日期
                case R.id.tv_beginSaleDate: {
                    // Opens a year-month picker whose result becomes the start-of-sale date text.
                    showYMDialog();
                    break;

                }
            }
        }
    };
    /**
     * Holds every request subscription so that onDestroy can drop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any of the listeners below can be attached.
        setBindLayout(R.layout.activity_declaration);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
        binding.tvShopEnvironment.setOnClickListener(onViewClick);
        binding.tvTerminalType.setOnClickListener(onViewClick);
        binding.tvEducationalLevel.setOnClickListener(onViewClick);
        binding.tvBusinessHours.setOnClickListener(onViewClick);
        binding.tvModernFlowTrait.setOnClickListener(onViewClick);
        binding.tvShopfrontOrCounter.setOnClickListener(onViewClick);
        binding.tvBeginSaleDate.setOnClickListener(onViewClick);

        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        // The extra is stored under the key "data", the same key that the static of method writes.
        levelInfo = (TerminalLevelInfo) intent.getSerializableExtra("data");
        activityId = levelInfo.getActivityId();
        // The base record arrives through a subscription, so the form is first reset by
        // showApproval with an empty record. That reset also computes the edit state before any
        // server data is seen.
        loadBaseMess();
        TerminalApprovalInfo info = new TerminalApprovalInfo();
        showApproval(info);
    }
    // 获取信息
    private void loadMess(String invesId) {
        // Fetches the existing declaration for the base record's invesId, and only the first list
        // entry is shown.
        Disposable disposable = viewModel.getCurrentTerminalDeclaration(invesId)
                .subscribe(data -> {
                    // No existing declaration is not an error: the form simply stays as showView
                    // or the empty reset left it.
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        return;
                    }
                    showApproval(data.getList().get(0));
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        getToastInfo(e.getMessage());
                    } else {
                        getToastInfo("网络异常，获取信息失败");
                    }
                    // Any failure while loading the declaration closes the screen, after a toast
                    // showing either the server message or a generic network message.
                    finish();

                });
        compositeDisposable.add(disposable);
    }
    private void loadBaseMess() {
        // The base record is required; an empty result closes the screen, while a failed request
        // goes to the shared onError handler.
        Disposable disposable = viewModel.getBaseTerminalApply(activityId)
                .subscribe(data -> {
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        getToastInfo("未获取到信息，请稍后重试");
                        finish();
                        return;
                    }
                    TerminalReportInfo info = data.getList().get(0);
                    // Both the declaration lookup and showView write the customer name, licence
                    // number and mobile fields, so whichever of them runs last decides those three
                    // values.
                    loadMess(info.getInvesId());
                    showView(info);

                }, this::onError);
        compositeDisposable.add(disposable);
    }
    private void submitMess() {
        //判断信息是否填写完整
        // 基础信息
        for (int id : binding.groupBase.getReferencedIds()) {
            TextView v = findViewById(id);
            if (TextUtils.isEmpty(v.getText().toString())) {
                getToastInfo("基础信息不完善");
                return;
            }
        }
        //经营信息
        for (int id : binding.group1.getReferencedIds()) {
            TextView v = findViewById(id);
            if (TextUtils.isEmpty(v.getText().toString())) {
                getToastInfo("经营信息不完善");
                return;
            }
        }
        //销售信息
        for (int id : binding.group2.getReferencedIds()) {
            TextView v = findViewById(id);
            if (TextUtils.isEmpty(v.getText().toString())) {
                getToastInfo("销售信息不完善");
                return;
            }
        }
        // Plain fields are copied from the view text, while coded fields are copied from the view
        // tag so that the server gets codes rather than labels.
        TerminalApprovalInfo info = new TerminalApprovalInfo();
        info.setCustName(binding.tvCustName.getText().toString());
        info.setOperator(binding.tvCustOwnerName.getText().toString());
        info.setCustCode(binding.tvLicenseNumber.getText().toString());
        info.setMobile(binding.tvMobile.getText().toString());
        info.setIdentityNo(binding.tvIdCard.getText().toString());
        info.setSeg(binding.tvSeg.getText().toString());
        info.setBeginSaleDate(binding.tvBeginSaleDate.getText().toString()); // 开始卖日期
        info.setEmployeesNum(binding.tvEmployeesNum.getText().toString());
        // A tag stays null only when nothing was ever written to it; a multi-choice dialog
        // confirmed with nothing selected leaves the empty string instead, and that is sent as is.
        if (binding.tvShopEnvironment.getTag() != null)
            info.setShopEnvironment(binding.tvShopEnvironment.getTag().toString()); // 店堂环境
        if (binding.tvBusinessHours.getTag() != null)
            info.setBusinessHours(binding.tvBusinessHours.getTag().toString()); // 营业时间
        info.setTobaccoArea(binding.tvTobaccoArea.getText().toString()); // 烟草面积
        info.setShopArea(binding.tvShopArea.getText().toString()); // 店铺面积
        if (binding.tvModernFlowTrait.getTag() != null)
            info.setModernFlowTrait(binding.tvModernFlowTrait.getTag().toString());//现代流通特征
        if (binding.tvShopfrontOrCounter.getTag() != null)
            info.setShopfrontOrCounter(binding.tvShopfrontOrCounter.getTag().toString());// 店堂或柜台

        info.setJoinGroupName(binding.tvJoinGroupName.getText().toString()); // 加入的集团
        if (binding.tvTerminalType.getTag() != null)
            info.setTerminalType(binding.tvTerminalType.getTag().toString()); // 终端类型
        info.setSaleMonthAvgQty(binding.tvSaleMonthAvgQty.getText().toString()); //月平均销量
        if (binding.tvEducationalLevel.getTag() != null)
            info.setEducationalLevel(binding.tvEducationalLevel.getTag().toString()); // 文化程度
        info.setSpecPurchaseQty(binding.tvSpecPurchaseQty.getText().toString()); // 特级烟采购量
        info.setSaleMonthAvgAmt(binding.tvSaleMonthAvgAmt.getText().toString()); //月平均销售额
        // Links the declaration to the base record id kept by showView.
        info.setInvesId(baseInfoId);
        info.setActivityId(activityId);
        info.setCreateUser(AppManager.getUserInfo().getUserId());
        Disposable disposable = viewModel.subTerminalDeclaration(info)
                .subscribe(result -> {
                    getToastInfo("提交成功");
                    // Tells other screens that the terminal's level data changed before this
                    // screen closes.
                    EventBusInstance.getInstance().post(new TerminalLevelChangeEvent());
                    finish();
                }, this::onError);
        compositeDisposable.add(disposable);
    }
    private void showView(TerminalReportInfo info) {
        // The customer name and licence number come from the customer held in AppManager, while
        // the mobile number comes from the base record.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        binding.tvCustName.setText(cgtCustInfo.getCustName());
        binding.tvLicenseNumber.setText(cgtCustInfo.getCustCode());
        binding.tvMobile.setText(info.getMobile());
        baseInfoId = info.getId();

    }
    private void showApproval(TerminalApprovalInfo info) {
        binding.tvCustName.setText(info.getCustName());
        binding.tvCustOwnerName.setText(info.getOperator());
        binding.tvLicenseNumber.setText(info.getCustCode());
        binding.tvMobile.setText(info.getMobile());
        binding.tvIdCard.setText(info.getIdentityNo());
        binding.tvSeg.setText(info.getSeg());
        binding.tvBeginSaleDate.setText(info.getBeginSaleDate());
        binding.tvEmployeesNum.setText(info.getEmployeesNum());
        // 店堂环境
        binding.tvShopEnvironment.setText(TerminalApplyConstants.SHOP_ENVIRONMENT.get(info.getShopEnvironment()));
        binding.tvShopEnvironment.setTag(info.getShopEnvironment());
        // 营业时间
        binding.tvBusinessHours.setText(TerminalApplyConstants.BUSINESS_TIME.get(info.getBusinessHours()));
        binding.tvBusinessHours.setTag(info.getBusinessHours());

        binding.tvTobaccoArea.setText(info.getTobaccoArea());
        binding.tvShopArea.setText(info.getShopArea());
        //现代流通特征。
        String modernFlowTraitTag = info.getModernFlowTrait();
        // getValues turns the stored comma-joined keys into the text shown, while the raw key
        // string stays in the tag.
        String modernFlowTraitValue = TerminalApplyConstants.getValues(TerminalApplyConstants.MODERN_FLOW_TRAIT, modernFlowTraitTag);
        binding.tvModernFlowTrait.setText(modernFlowTraitValue);
        binding.tvModernFlowTrait.setTag(modernFlowTraitTag);
        // 店堂或柜台
        String shopfrontOrCounterTag = info.getShopfrontOrCounter();
        String shopfrontOrCounterValue = TerminalApplyConstants.getValues(TerminalApplyConstants.SHOP_FRONT_OR_COUNTERS, shopfrontOrCounterTag);
        binding.tvShopfrontOrCounter.setTag(info.getShopfrontOrCounter());
        binding.tvShopfrontOrCounter.setText(shopfrontOrCounterValue);
        // 加入的集团
        binding.tvJoinGroupName.setText(info.getJoinGroupName());
        binding.tvTerminalType.setText(TerminalApplyConstants.TERMINAL_TYPE.get(info.getTerminalType()));
        binding.tvTerminalType.setTag(info.getTerminalType());
        binding.tvSaleMonthAvgQty.setText(info.getSaleMonthAvgQty());
        binding.tvEducationalLevel.setTag(info.getEducationalLevel());
        // 文化程度
        binding.tvEducationalLevel.setText(TerminalApplyConstants.CULTURAL_LEVEL.get(info.getEducationalLevel()));
        binding.tvSpecPurchaseQty.setText(info.getSpecPurchaseQty());
        binding.tvSaleMonthAvgAmt.setText(info.getSaleMonthAvgAmt());

        // Works out whether the form can be edited from the five approval flags and the activity
        // level.
        boolean isEnable = false;
        List<String> approveFlags = Arrays.asList(info.getTerminalApproveFlag()
                , info.getSpecialistApproveFlag(), info.getCustServicesApproveFlag(), info.getCitySquadronApproveFlag(), info.getSaleDepartmentApproveFlag());
        //判断是否有驳回的状态
        boolean isRejected = false;
        for (String str : approveFlags) {
            //不为空&&并且等于2（驳回）
            if (!TextUtils.isEmpty(str) && "2".equals(str)) {
                isRejected = true;
                break;
            }
        }
        //终端已有审批状态并且没有驳回时不可编辑
        if ((!TextUtils.isEmpty(info.getTerminalApproveFlag()) && !isRejected)) {
        } else {
            isEnable = true;
        }
        // Editing also needs an activity level equal to 5, and parseInt needs that level to be a
        // numeric string. For example, a level of "3" makes the form read-only even for a rejected
        // record.
        isEnable = Integer.parseInt(levelInfo.getActivityLevel()) == 5 && isEnable;
        // The binding's enable flag and the submit button's visibility are both driven by this
        // single result.
        binding.setEnable(isEnable);
        binding.tvStart.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }
    private void showYMDialog() {
        //时间选择器

        Calendar startDate = Calendar.getInstance();
        // Only the year is moved back, so the range runs from 1900 with today's month and day up
        // to the present moment.
        startDate.set(Calendar.YEAR, 1900);
        TimePickerView pvTime = new TimePickerBuilder(DeclarationActivity.this, (now, v) -> {
            // The picked date is written as year-month text, which submitMess later sends
            // unchanged.
            binding.tvBeginSaleDate.setText(DateUtil.getDateTime(now.getTime(), "yyyy-MM"));
        }).setDate(Calendar.getInstance())// 默认选中当前时间
                .setRangDate(startDate, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();

    }
    /**
     * 多选提示框
     */
    private void showMultiDialog(TextView view, String title, Map<String, String> values) {
        AlertDialog.Builder multiChoiceDialog = null;
        final boolean[] selectBooleans;
        //选中的位置
        selectBooleans = new boolean[values.size()];
        List<String> list = TerminalApplyConstants.getValues(values);
        // Labels and keys are paired by index, so getValues and getKeys must return their entries
        // in the same order.
        List<String> keyList = TerminalApplyConstants.getKeys(values);
        final CharSequence[] items = list.toArray(new CharSequence[]{});
        multiChoiceDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMultiChoiceItems(items,
                        selectBooleans,
                        (dialog, which, isChecked) -> {
                        });
        // Confirming rebuilds both text and tag from the checked items. For example, checking
        // items 0 and 2 gives the text "label0,label2" and the tag "key0,key2" once the trailing
        // comma is removed.
        multiChoiceDialog.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            view.setText("");
            view.setTag("");
            StringBuilder sBuilder = new StringBuilder();
            StringBuilder keys = new StringBuilder();
            for (int i = 0; i < selectBooleans.length; i++) {
                if (selectBooleans[i]) {
                    sBuilder.append(list.get(i)).append(",");
                    keys.append(keyList.get(i)).append(",");
                }

            }
            // The length check keeps the trailing-comma removal from running on an empty builder
            // when nothing is checked.
            if (sBuilder.length() > 0) {
                sBuilder.deleteCharAt(sBuilder.length() - 1);
                keys.deleteCharAt(keys.length() - 1);
            }
            view.setText(sBuilder.toString());
            view.setTag(keys.toString());
        }).show();
    }

    /**
     * Builds the intent that starts this screen, putting the level record under the "data" key
     * that onCreate reads.
     */
    public static Intent of(Context context, TerminalLevelInfo info) {
        Intent intent = new Intent(context, DeclarationActivity.class);
        intent.putExtra("data", info);
        return intent;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops late responses from touching the binding or calling
        // finish after the activity is destroyed.
        compositeDisposable.clear();
    }

    private void showBottomMenu(TextView view, String title, Map<String, String> values) {
    }

}
