/*
 * Lets the user enter a weight of cigarette butts in grams and counts of recyclable boxes, then
 * totals the points and money they earn. On creation it binds views, shows placeholder prices,
 * wires listeners, then starts two requests: the recycle configuration fills the per-100 g header,
 * and the product list becomes allDataList. Typing in the search box filters allDataList into the
 * adapter. Each row's counter writes its count back into the shared product object, so counts
 * survive filtering. Every count or filter change ends in updateCountInfo, which combines grams
 * and selected boxes using the configuration. A camera scan started from the member text returns
 * through onActivityResult and records a member code.
 */
package com.torvolia.ketaishangmao.ui.mall.forest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.model.data.CigaretteEndConfigInfo;
import com.torvolia.ketaishangmao.model.data.QCForestGoodInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtHelper;
import com.torvolia.ketaishangmao.ui.mall.service.view.CountView;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QCForestActivity extends BaseActivity {

    /**
     * Request code shared by the scanner launch in initData and the check in onActivityResult.
     */
    private static final int SCAN_CODE = 100;
    EditText contentEdit;
    ImageView deleteImage;
    TextView recyclePriceInfoText;
    TextView vipInfoText;
    ImageView scanImage;
    TextView amountInfoText;
    EditText countEdit;
    TextView integralText;
    TextView moneyText;
    RecyclerView recyclerView;

    /**
     * Set only by a successful member scan in onActivityResult.
     */
    private String vipCode = "";
    /**
     * Null until getConfig succeeds; while it is null, updateCountInfo shows an error toast and
     * skips the point and money totals.
     */
    private CigaretteEndConfigInfo configInfo;
    /**
     * The rows shown by the adapter are these same objects, so their select counts are the state
     * that getSelectList reads.
     */
    private List<QCForestGoodInfo> allDataList = new ArrayList<>();
    private ForestAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QCForestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_forest);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Dashes stand for the per-100 g price and points until getConfig replaces this text.
        recyclePriceInfoText.setText(new SpanUtils()
                .append("回收价:\n")
                .append("--").setForegroundColor(0xffff0000)
                .append("元/100g\n")
                .append("--").setForegroundColor(0xffff0000)
                .append("积分/100g")
                .create());
        setAmountInfo(0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ForestAdapter(null);
        recyclerView.setAdapter(adapter);
        // Returning false leaves the touch unconsumed, so the list still scrolls and its counters
        // still respond after the keyboard is hidden.
        recyclerView.setOnTouchListener((v, event) -> {
                    hideSoftKeyboard();
                    return false;
                }
        );
    }

    private void initData() {
        handleSearch();
        vipInfoText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The scanner opens only after camera permission is granted, with SCAN_CODE so its
                // result reaches onActivityResult.
                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能",
                        new PermissionDialogState(), () ->
                                IntentUtils.gotoActivity(QCForestActivity.this, ScanCodeCamareActivity.class, SCAN_CODE));
            }
        });
        // Routes the scan icon through the member text's click handler so both paths share the
        // permission check.
        scanImage.setOnClickListener(v -> vipInfoText.performClick());
        integralText.setOnClickListener(v -> ToastUtil.TextToast(QCForestActivity.this, "敬请期待！"));
        moneyText.setOnClickListener(v -> ToastUtil.TextToast(QCForestActivity.this, "敬请期待！"));

        // Both requests start without ordering; totals computed before the configuration arrives
        // stop at the null check in updateCountInfo.
        getConfig();
        getDataList();
    }

    private void handleSearch() {
        // Clearing the text fires the content watcher, which hides this icon and refilters; the
        // explicit doSearch then refilters once more.
        deleteImage.setOnClickListener(v -> {
            contentEdit.setText("");
            doSearch();
        });
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Totals are recomputed on every edit of the gram count, including edits that
                // leave it empty or non-numeric.
                updateCountInfo();
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    deleteImage.setVisibility(View.INVISIBLE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
                doSearch();
            }
        });
        // Returning true consumes the search action; other actions fall through to default
        // handling.
        contentEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    private void doSearch() {
        // Before the product list loads there is nothing to filter, so the adapter is left as it
        // is.
        if (allDataList.isEmpty()) return;
        String search = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            showData(allDataList);
        } else {
            List<QCForestGoodInfo> dataList = new ArrayList<>();
            for (QCForestGoodInfo info : allDataList) {
                // A product matches when its name contains the query, the query contains its name,
                // or its code equals the query exactly. For example, the query "AB X" matches a
                // product named "AB".
                if (info.getProductName().contains(search) ||
                        search.contains(info.getProductName()) ||
                        info.getProductCode().equals(search)) {
                    dataList.add(info);
                }
            }
            showData(dataList);
        }
    }

    /**
     * Scans the full list, not the filtered rows, so boxes selected under an earlier filter still
     * count.
     */
    private ArrayList<QCForestGoodInfo> getSelectList() {
        ArrayList<QCForestGoodInfo> selectGoodList = new ArrayList<>();
        for (QCForestGoodInfo info : allDataList) {
            if (info.getSelectCount() > 0) {
                selectGoodList.add(info);
            }
        }
        return selectGoodList;
    }

    private void showData(List<QCForestGoodInfo> dataList) {
        adapter.setNewData(dataList);
        // The empty-state view is set only when the current filter matches nothing.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(new RVEmptyView(getContext()));
        }
        updateCountInfo();
    }

    private void updateCountInfo() {
        //计算回收数量、积分、金额
        int allRecycleCount = 0;
        int boxCount = 0;
        double recyclePriceFen = 0;
        double recyclePointPrice = 0;
        // An empty or non-numeric entry makes parseInt throw, leaving the weight at 0 while the
        // box totals still compute.
        try {
            String countString = countEdit.getText().toString().trim();
            allRecycleCount = Integer.parseInt(countString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, 2 boxes at price 30 and 5 points each add a box count of 2, 60 to the price
        // sum and 10 to the points.
        for (QCForestGoodInfo info : getSelectList()) {
            boxCount += info.getSelectCount();
            recyclePointPrice += (info.getSelectCount() * info.getRecyclePoint());
            recyclePriceFen += (info.getSelectCount() * info.getRecyclePrice());
        }
        // The amount line is set before the configuration check, so grams and boxes show even
        // without a configuration.
        setAmountInfo(allRecycleCount, boxCount);

        if (configInfo == null) {
            ToastUtil.TextToast(this, "获取烟蒂回收配置失败！");
            return;
        }
        // Weight is priced per 100 g. With config price 50 and points 10, 250 g adds 125 and 25;
        // with the 60 and 10 from boxes, that gives 185 and 35.
        recyclePointPrice += allRecycleCount / 100f * configInfo.getRecyclePoint();
        recyclePriceFen += allRecycleCount / 100f * configInfo.getRecyclePrice();

        // The price sum is divided by 100 for display, so 185 shows as 1.85 with two decimals,
        // while points use one decimal.
        double recycleMoney = recyclePriceFen / 100d;

        integralText.setText("兑换" + String.format("¥%.1f", Double.valueOf(recyclePointPrice)) + "积分");
        moneyText.setText("兑换" + String.format("¥%.2f", Double.valueOf(recycleMoney)) + "元");
    }

    private void getConfig() {
        addDisposable(CommonService.instance().api()
                .getCigaretteEndConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configInfo -> {
                    // Keeping the configuration lets updateCountInfo add the weight share; the
                    // header shows price divided by 100 with two decimals.
                    this.configInfo = configInfo;
                    double recycleMoney = configInfo.getRecyclePrice() / 100f;
                    recyclePriceInfoText.setText(new SpanUtils()
                            .append("回收价:\n")
                            .append(String.format("¥%.2f", Double.valueOf(recycleMoney))).setForegroundColor(0xffff0000)
                            .append("元/100g\n")
                            .append(configInfo.getRecyclePoint() + "").setForegroundColor(0xffff0000)
                            .append("积分/100g")
                            .create());
                }, throwable -> {
                    // Without the configuration no totals can be computed, so a failure closes the
                    // screen after showing the error.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                    finish();
                }));
    }

    private void getDataList() {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject paramsEqual = new JSONObject();
        // Only the first page of at most 300 products is requested, with an empty name filter.
        params.put("pageIndex", 1);
        params.put("pageSize", 300);
        paramsEqual.put("productName", "");
        params.put("equal", paramsEqual);
        addDisposable(CommonService.instance().api()
                .getRecycleCgtList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cgtInfoPageList -> {
                    hideLoadingDialog();
                    // Replaces the list reference and shows it unfiltered, whatever text is
                    // already in the search box.
                    allDataList = cgtInfoPageList.getList();
                    adapter.setNewData(allDataList);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void setAmountInfo(int allRecycleCount, int boxCount) {
        amountInfoText.setText(new SpanUtils()
                .append("合计：")
                .append(allRecycleCount + "g").setForegroundColor(0xffff0000)
                .append("烟蒂")
                .append("  " + boxCount + "个").setForegroundColor(0xffff0000)
                .append("烟盒")
                .create());
    }

    /**
     * Binds one product per row; its counter writes the selected count straight into the bound
     * product object.
     */
    private class ForestAdapter extends BaseQuickAdapter<QCForestGoodInfo, BaseViewHolder> {

        public ForestAdapter(List<QCForestGoodInfo> list) {
            super(R.layout.adapter_qc_forest_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, QCForestGoodInfo item) {
            ImageView imageView = helper.getView(R.id.imageView);
            CountView countView = helper.getView(R.id.countView);
            CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), imageView);
            helper.setText(R.id.nameText, item.getProductName());

            // The per-item price is divided by 100 for display, like the per-100 g header.
            double recycleMoney = item.getRecyclePrice() / 100f;
            helper.setText(R.id.recyclePriceInfoText, new SpanUtils()
                    .append(String.format("¥%.2f", Double.valueOf(recycleMoney))).setForegroundColor(0xffff0000)
                    .append("元/个\n")
                    .append(item.getRecyclePoint() + "").setForegroundColor(0xffff0000)
                    .append("积分/个")
                    .create());

            // The listener is replaced on every bind, so a recycled row always updates the product
            // it currently shows.
            countView.setCount(item.getSelectCount(), false);
            countView.setCountChangeListener(count -> {
                // Only a real change updates the item and calls doSearch, which resets the rows
                // and recomputes the totals.
                if (count != item.getSelectCount()) {
                    item.setSelectCount(count);
                    doSearch();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled scan is ignored.
        if (requestCode == SCAN_CODE && resultCode == -1) {
            // 二维码内容
            String qrCode = data.getStringExtra("data");
            // Any result that is not exactly 12 characters is rejected and leaves a previously
            // recognized member unchanged.
            if (qrCode == null || qrCode.length() != 12) {
                ToastUtil.TextToast(this, "非会员二维码！");
                return;
            }
            vipCode = qrCode;
            // After a match the scan icon is hidden, and the member text, whose click handler
            // stays set, remains the way to scan again.
            scanImage.setVisibility(View.GONE);
            vipInfoText.setText("已识别会员：" + qrCode);
        }
    }
}
