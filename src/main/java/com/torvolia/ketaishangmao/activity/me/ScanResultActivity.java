/*
 * Shows the actions available after a scan, as a list whose entries depend on the user type passed
 * in the intent. `onCreate` reads the "userType" and "custCode" extras, builds `mData`, then
 * `initView` wires the list and maps each tapped label to an action. Store-info and store-visit
 * open a web page for the scanned customer code. The two visit entries open
 * `VisitManagerActivity`. Order delivery loads delivery tasks through `LogisticsOrderDaoImpl`,
 * caches the result in `AppManager`, and `gotoScanLogin` opens the scan login screen only when an
 * unfinished task exists.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaishangmao.adapter.ScanResultAdapter;
import com.torvolia.ketaishangmao.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaishangmao.coremodel.daoImpl.LogisticsOrderDaoImpl;
import com.torvolia.ketaishangmao.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.TaskBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.New;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ScanResultActivity extends BaseActivity {

    private static final String TAG = ScanResultActivity.class.getSimpleName();

    RecyclerView mRecyclerView;
    TextView tvBack;
    LinearLayout llLeft;
    private LinearLayoutManager linearLayoutManager;
    private ScanResultAdapter mAdapter;
    private List<String> mData;
    /**
     * Alias for this activity, used inside anonymous listeners where `this` would refer to the
     * listener.
     */
    private ScanResultActivity self;
    private String userType;
    private String finalCustCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan_result);
        ButterKnife.bind(this);
        self = this;
        // Both extras must be present and non-null, or reading `getExtras()` or calling `trim()`
        // throws and the screen fails to open.
        userType = getIntent().getExtras().getString("userType").trim();
        finalCustCode = getIntent().getExtras().getString("custCode").trim();
        mData = New.list();
        // Store info is always the first entry; each other entry is added only for the listed user
        // types. For example, "008" yields four entries (store info, store visit, market visit,
        // visit management), while "006" yields store info plus order delivery.
        mData.add("店铺信息");
        if (userType.equals("006") || userType.equals("007")) {
            mData.add("订单配送");
        }
        if (userType.equals("008") || userType.equals("011")) {
            mData.add("门店走访");
        }
        if (userType.equals("008") || userType.equals("009")) {
            mData.add("市场走访");
        }
        if (userType.equals("008") || userType.equals("002") || userType.equals("005")) {
            mData.add("拜访管理");
        }
        LogUtil.info(TAG, "mData->" + mData.size() + ":userType->" + userType);
        initView();
    }

    /**
     * Inflated in `initView` and given an empty click handler, but never handed to the adapter
     * here.
     */
    private View notDataView = null;

    private void initView() {

        tvBack.setText(getString(R.string.have_a_scan));
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        linearLayoutManager = new LinearLayoutManager(self);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5f, 5f, 5f, 5f));
        // Inflated against the list's parent without attaching, so its layout params come from
        // that parent.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
            }
        });
        mAdapter = new ScanResultAdapter(R.layout.item_scan_result, self);
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows `mData` itself, so a click position indexes the same list and yields
        // the tapped label.
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Actions are chosen by comparing labels, so each label here must match the text
                // added in `onCreate` exactly.
                String label = mData.get(position);
                if (label.equals("店铺信息")) {
                    IntentUtils.gotoH5Activity(mActivity, "https://apigw.platform.example/clouderp-platform-web/Honest/personInfo/" + finalCustCode, "商户信息");
                } else if (label.equals("订单配送")) {
                     initLogisticsOrderData();
                } else if (label.equals("门店走访")) {
                    IntentUtils.gotoH5Activity(mActivity, "https://apigw.platform.example/clouderp-platform-web/Honest/personInfo/" + finalCustCode, "商户信息");
                } else if (label.equals("市场走访")) {
                    IntentUtils.gotoActivity(self, VisitManagerActivity.class);
                } else if (label.equals("拜访管理")) {
                    IntentUtils.gotoActivity(self, VisitManagerActivity.class);
                }
            }
        });
    }

    public void setLoadingIndicator(boolean active) {
        if (active) { //true:显示，false:隐藏
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    private void initLogisticsOrderData() {
        // A fresh DAO is created on each tap, and the contract set below receives that load's
        // outcome.
        LogisticsOrderDaoImpl logisticsOrderDao = new LogisticsOrderDaoImpl(self);
        RequestParams requestParams = new RequestParams();
        // Reads the user id directly from `AppManager.getUserInfo()`, which must not be null at
        // this point.
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        logisticsOrderDao.loadLogisticsOrderData(requestParams, "/qcy/clouderp-order/api/cgt/other/getDeliverTask");
        logisticsOrderDao.setmContract(new LogisticsOrderContract() {
            @Override
            public void saveData(BigTaskBean model) {
                if (model != null) {
                    AppManager.putBigTaskBean(model);
                } else {
                    AppManager.putBigTaskBean(null);
                }
                gotoScanLogin(model);
            }

            @Override
            public void onError(String message) {
                // An error response clears the cache, and the user is shown the no-task message.
                AppManager.putBigTaskBean(null);
                gotoScanLogin(null);
            }

            @Override
            public void onFailure(int statusCode) {
                // On a network failure, the last cached task list is used instead, so earlier data
                // can still open the scan login.
                BigTaskBean bigTaskBean = AppManager.getBigTaskBean();
                gotoScanLogin(bigTaskBean);

            }
        });
    }

    private void gotoScanLogin(BigTaskBean bigTaskBean) {
        // Opens the scan login only when at least one task's status is not "1". For example,
        // statuses "1","0" open it, while all "1" or an empty list show the no-delivery-task
        // message.
        if (bigTaskBean != null && bigTaskBean.getData() != null && bigTaskBean.getData().size() > 0) {
            boolean isShow = false;
            for (int i = 0; i < bigTaskBean.getData().size(); i++) {
                if (!"1".equals(((TaskBean) bigTaskBean.getData().get(i)).getStatus())) {
                    isShow = true;
                    break;
                }
            }
            if (isShow) {
                IntentUtils.gotoScanLoginActivity(self);
            } else {
                ToastUtil.TextToast(self, "您当前无配送任务");
            }
        } else {
            ToastUtil.TextToast(self, "您当前无配送任务");
        }
    }

}
