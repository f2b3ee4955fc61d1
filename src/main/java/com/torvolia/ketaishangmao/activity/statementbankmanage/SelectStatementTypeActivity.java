/*
 * Screen for choosing how settlements are cleared. It keeps two parallel structures: beanList, the
 * two rows shown by the adapter (index 0 for way "1", index 1 for way "3"), and clearingBeans, the
 * entries returned to the caller. initData fills both, taking way "1"'s type from an incoming
 * "item" when one is given. Adapter callbacks keep them in step. On confirm, a caller with no item
 * gets clearingBeans as JSON under "cleartype" with result 1717. When an item was passed, the list
 * is instead posted to the update endpoint and the screen finishes only after success.
 */
package com.torvolia.ketaishangmao.activity.statementbankmanage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SelectStatementTypeAdapter;
import com.torvolia.ketaishangmao.model.bean.SelectStateTypeBean;
import com.torvolia.ketaishangmao.model.bean.StatementBankInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择结算方式页面
 */

public class SelectStatementTypeActivity extends BaseActivity {
    ListView selectLvStatetype;
    TextView selectTvTipcontent;
    TextView selectTvCertain;
    private List<SelectStateTypeBean> beanList;//内容
    /**
     * Set to 1 or 3 to match the way of the row last tapped, the same codes used in clearingBeans.
     */
    private int      indexType;//标识选择类型 银联or微信支付宝
    /**
     * True only when initData found intent extras, which switches the confirm button from
     * returning a result to calling the update endpoint.
     */
    private boolean isUpdateCardWay = false;//修改刷卡结算类型
    private StatementBankInfo item;//传递过来修改的信息类
    private RequestHandle                 updateStatementBank;
    /**
     * Entries are ClearingBean objects holding a way and a type. After initData there is exactly
     * one entry for way "1" and one for way "3".
     */
    private List<StatementBankInfo.ClearingBean> clearingBeans;//选择的清算类型列表
    private SelectStatementTypeAdapter    mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectstatement_layout);
        ButterKnife.bind(this);
        // Way "1" row is the initial selection.
        indexType = 1;
        initView();
        initData();
    }

    private void initView() {
        setToolBarTitle("选择清算类型");
        clearingBeans = new ArrayList<>();

        selectTvCertain.setOnClickListener(v -> {
            // Edit mode writes the current selections into the passed-in item before posting, so
            // the request carries clearingBeans rather than the item's original list.
            if (isUpdateCardWay) {
                item.setClearing(clearingBeans);
                updateStatementBankInfo(item);
            } else {
                Intent intent = new Intent();
                intent.putExtra("cleartype", AppManager.getGson().toJson(clearingBeans));
                // 1717 equals AddBankInfoActivity.SELECT_TYPE.
                setResult(1717, intent);
                finish();
            }
        });
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        beanList = new ArrayList<>();
        StatementBankInfo.ClearingBean selectStatementType = new StatementBankInfo.ClearingBean();
        if (bundle != null) {
            // Extras are present only in edit mode, and item is expected under "item"; its
            // clearing list is read at once without a null check.
            item = (StatementBankInfo) bundle.getSerializable("item");
            // Placeholder row for way "1" with type "1". The loop below swaps it for a row
            // carrying the item's stored type, and because beanList holds only this row at that
            // moment, the replacement also lands at index 0.
            beanList.add(new SelectStateTypeBean("1", "1", "", 0));
            for (StatementBankInfo.ClearingBean clearingBean : item.getClearing()) {
                if ("1".equals(clearingBean.getClearingWay())) {
                    // Only the first way-"1" entry is copied. For an item with [{way "1", type
                    // 2}], row 0 becomes type "2" and clearingBeans gets {1, 2}.
                    beanList.remove(0);
                    selectStatementType.setClearingWay("1");
                    selectStatementType.setClearingType(clearingBean.getClearingType() + "");
                    clearingBeans.add(selectStatementType);
                    beanList.add(new SelectStateTypeBean("1", "" + clearingBean.getClearingType(), "", 0));
                    break;
                }
            }
            // Item with no way-"1" entry falls back to type "1", so clearingBeans always starts
            // with a way-"1" entry.
            if (clearingBeans.isEmpty()) {
                selectStatementType.setClearingWay("1");
                selectStatementType.setClearingType("1");
                clearingBeans.add(selectStatementType);
            }
            isUpdateCardWay = true;
        } else {
            selectStatementType.setClearingWay("1");
            selectStatementType.setClearingType("1");
            clearingBeans.add(selectStatementType);
            beanList.add(new SelectStateTypeBean("1", "1", "", 0));
        }
        // Second row, index 1, for way "3"; the final constructor argument 1 separates it from row
        // 0's 0.
        beanList.add(new SelectStateTypeBean("1", "1", "", 1));
        //初始化默认银联结算方式
        StatementBankInfo.ClearingBean selectStatementType2 = new StatementBankInfo.ClearingBean();
        selectStatementType2.setClearingWay("3");
        selectStatementType2.setClearingType("1");
        // Way "3" is always added with type "1", and nothing on this screen changes it later.
        clearingBeans.add(selectStatementType2);
        mAdapter = new SelectStatementTypeAdapter(this, beanList, R.layout.activity_statementtype_item_layout);
        selectLvStatetype.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new SelectStatementTypeAdapter.ItemClick() {
            @Override
            public void onItemClick(int index) {
                StatementBankInfo.ClearingBean statementBean = new StatementBankInfo.ClearingBean();
                // Tapping a row only marks it selected in beanList and refreshes the adapter;
                // clearingBeans is not changed here.
                if (index == 0) {
                    indexType = 1;
                    if (!beanList.get(0).getPayType().equals("1")) {
                        beanList.get(0).setPayType("1");
                        beanList.get(0).setPayTypeState("1");
                    }

                } else {
                    indexType = 3;
                    if (!beanList.get(1).getPayType().equals("1")) {
                        beanList.get(1).setPayType("1");
                        beanList.get(1).setPayTypeState("1");
                    }
                }
                mAdapter.updateSelect(beanList);
            }

            @Override
            public void onSelectClick(int index, int selectType) {
                // Only row 0 has a choosable type; select clicks on any other index are ignored.
                if (index == 0) {
                    for (StatementBankInfo.ClearingBean selectStatementType : clearingBeans) {
                        if (selectStatementType.getClearingWay().equals(index + 1 + "")) {
                            // Removes the existing way-"1" entry before adding the new one, so the
                            // list never holds two entries for way "1". The loop breaks right
                            // after removal, which keeps the iteration from continuing over the
                            // changed list.
                            clearingBeans.remove(selectStatementType);
                            break;
                        }
                    }
                    StatementBankInfo.ClearingBean statementBean = new StatementBankInfo.ClearingBean();
                    statementBean.setClearingWay((index + 1) + "");
                    statementBean.setClearingType(selectType + "");
                    beanList.get(index).setPayType("1");
                    beanList.get(index).setPayTypeState(selectType + "");
                    LogUtil.error("StatementBankInfo", statementBean.getClearingWay() + "--" + statementBean.getClearingType());
                    mAdapter.updateSelect(beanList);
                    // The new entry goes to the end. Choosing type 2 turns [{1,1},{3,1}] into
                    // [{3,1},{1,2}], so callers must match on way, not position.
                    clearingBeans.add(statementBean);
                }
            }
        });


    }


    /**
     * 修改结算方式
     */
    private void updateStatementBankInfo(StatementBankInfo selectStatementType) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        // seqId identifies the existing card record being edited; validFlag is always sent as "1".
        params.put("seqId", selectStatementType.getSeqId());
        params.put("validFlag", "1");
        params.put("clearing", AppManager.getGson().toJson(selectStatementType.getClearing()));
        // Cancels an earlier update still in flight before sending again.
        if (updateStatementBank != null && !updateStatementBank.isFinished())
            updateStatementBank.cancel(true);
        updateStatementBank = AppHttpRequests.getInstance().
                sendUserRequestPost("/qcy/clouderp-pay/api/clearing/updateBankcard",
                        params, new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                Intent intent = new Intent();
                                // The result intent carries no "cleartype" extra; in edit mode the
                                // caller only learns that the update succeeded.
                                setResult(1717, intent);
                                finish();
                            }

                            @Override
                            public void onError(String code, String message) {
                                ToastUtil.TextToast(mActivity, message);
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                                ToastUtil.TextToast(mActivity, "更新清算银行卡失败");
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending update so its callback cannot finish or toast on a destroyed activity.
        if(updateStatementBank!=null&&!updateStatementBank.isFinished())updateStatementBank.cancel(true);
        ButterKnife.unbind(this);
    }
}
