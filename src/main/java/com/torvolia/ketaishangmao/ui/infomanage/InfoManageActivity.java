/*
 * Shows collection statistics for one organisational object and a two-column grid of its child
 * objects, starting from the code in the intent or from a built-in default. getCollectionStat
 * fetches the object's name, level, counts and child details, fills the progress view and count
 * texts, and stores the level, which then decides both what tapping a child opens and which search
 * hint appears. Tapping a child opens another instance of this screen for that child's code, or
 * InfoManageDetailActivity when the level is 7. Search filters the shown rows by name locally;
 * back first undoes a search by reloading, and only closes the screen when no keyword is set.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.ui.infomanage.adapter.InfoManageAdapter;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoManageBean;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户信息管理
 */
public class InfoManageActivity extends DataBindingActivity<ActivityInfoManageBinding> {

    /**
     * Used when the launching intent carries no objectCode extra.
     */
    private String objectCode = "11520001";
    /**
     * Zero until the first response arrives, so before then taps and the search hint follow the
     * non-7 branch.
     */
    private int objectLevel;
    /**
     * Non-empty while a search keyword is active; onBackPressed checks it to choose between
     * reloading and closing.
     */
    private String objectName = "";

    private LoadingDialog mLoadingDialog;

    private InfoManageAdapter adapter;
    /**
     * Backing list handed to the adapter at creation; later loads and searches replace the
     * adapter's data through setNewData.
     */
    private List<InfoManageBean.DetailsBean> dataList = new ArrayList<>();

    /**
     * Each drill-down level is its own activity on the back stack, and it reads this extra in
     * initView.
     */
    public static void startActivity(Context context, String objectCode) {
        Intent intent = new Intent(context, InfoManageActivity.class);
        intent.putExtra("objectCode", objectCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_manage);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        binding.llCityPicker.setOnClickListener(onViewClick);

        // initView must run first, since it replaces the default code with the intent's before the
        // statistics request uses it.
        initView();
        getCollectionStat(objectCode);

    }

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    // Routed through onBackPressed so a tap on the arrow or the title also clears
                    // an active search before leaving.
                    onBackPressed();
                    break;

                case R.id.iv_right:
                    showSearch();
                    break;
            }
        }
    };

    private void initView() {
        String objectCodeStr = getIntent().getStringExtra("objectCode");
        if (!TextUtils.isEmpty(objectCodeStr)) {
            objectCode = objectCodeStr;
        }
        adapter = new InfoManageAdapter(R.layout.item_info_manage_list, dataList);

        // Two items per row.
        LinearLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvInfoManage.setLayoutManager(manager);
        binding.rvInfoManage.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter's current data, which after a search is the filtered list,
                // so the position matches the tapped row.
                InfoManageBean.DetailsBean itemDataBean = InfoManageActivity.this.adapter.getData().get(position);

                // A local code, so the screen's own code, which onBackPressed reloads with, stays.
                String objectCode = itemDataBean.getObjectCode();
                // Decided by the level of the object this screen loaded, not by the tapped child.
                if (objectLevel != 7) {
                    startActivity(InfoManageActivity.this, objectCode);
                } else {
                    startActivity(new Intent(InfoManageActivity.this, InfoManageDetailActivity.class)
                            .putExtra("objectCode", objectCode)
                            .putExtra("objectName", itemDataBean.getObjectName()));
                }
            }
        });

    }

    /**
     * 收索
     */
    private void showSearch() {

        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view)
                .setTitle("关键字搜索");
        EditText etSearch = (EditText) view.findViewById(R.id.et_search);
        // The hint follows the same level test as item taps.
        if (objectLevel != 7) {
            etSearch.setHint("输入营销部名称进行查询");
        } else {
            etSearch.setHint("输入客户经理名称进行查询");
        }
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                objectName = etSearch.getText().toString();
                if (!TextUtils.isEmpty(objectName)) {
                    List<InfoManageBean.DetailsBean> dataList = new ArrayList<>();
                    // Filters the rows currently shown, so a second search narrows the previous
                    // result; names match by plain, case-sensitive substring.
                    for (InfoManageBean.DetailsBean detailsBean : adapter.getData()) {

                        if (detailsBean.getObjectName().contains(objectName)) {
                            dataList.add(detailsBean);
                        }
                    }
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(new ArrayList<>());
                }

                dialog.dismiss();
            }
        });


        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Example: after a search, the first back clears the keyword and refetches this screen's
        // full list; a second back closes the screen.
        if (!TextUtils.isEmpty(objectName)) {
            objectName = "";
            getCollectionStat(objectCode);
            return;
        }

        finish();
        super.onBackPressed();
    }

    /**
     * 采集信息统计
     */
    @SuppressLint("CheckResult")
    private void getCollectionStat(String objectCode) {
        // The body carries the object code under equal; the request runs on an IO thread and the
        // result is handled on the main thread, where the loading dialog is hidden first.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("equal", objectCode);
        ApiNewInfoService.instance().api()
                .getCollectionStat(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resBean -> {
                            hideLoadingDialog();
                            // A null response leaves the previous title, counts and rows in place.
                            if (resBean == null) {
                                return;
                            }
                            try {
                                binding.tvCity.setText(resBean.getObjectName());//区域名称
                                // Stored before the counts are parsed, so it still updates when a
                                // later parse throws.
                                objectLevel = resBean.getObjectLevel();
                                // Float division gives a percentage: 45 of 60 gives 75; a total of
                                // 0 leaves the ratio at 0.
                                float collectedNum = Float.parseFloat(resBean.getCollectedCount());
                                int totalNum = Integer.parseInt(resBean.getTotalCount());
                                float radio = 0;
                                if (totalNum != 0) {
                                    radio = (collectedNum / totalNum) * 100;
                                }
                                binding.sportView.setProgress(radio);
                                binding.tvCollectedCount.setText(resBean.getCollectedCount());
                                binding.tvNotCollectedCount.setText(resBean.getNotCollectedCount());
                                binding.tvTotalCount.setText(resBean.getTotalCount());

                                //绑定数据
                                if (resBean.getDetails().size() > 0) {
                                    adapter.setNewData(resBean.getDetails());
                                    binding.tvNoData.setVisibility(View.GONE);
                                } else {
                                    // An empty detail list empties the adapter, so the shown rows
                                    // go, and shows the no-data text.
                                    adapter.setNewData(new ArrayList<>());
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                // On any parse or binding failure the views already set above keep
                                // their new values and the rest stay as they were.
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            hideLoadingDialog();
                            // Every failure, server-reported or not, is logged and passed to the
                            // generic error toast.
                            LogUtil.info("客户信息采集统计表 error", error.getMessage());
                            ToastUtil.toastAppErrorMsg(this, error);
                        });
    }



    @Override
    public LoadingDialog showLoadingDialog() {
        // Skipped while finishing or destroyed, returning null; otherwise the dialog is created
        // once and reused.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Exceptions during hide are ignored; returns the dialog, or null if it was never created.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            //Ingore
        }
        return mLoadingDialog;
    }
}
