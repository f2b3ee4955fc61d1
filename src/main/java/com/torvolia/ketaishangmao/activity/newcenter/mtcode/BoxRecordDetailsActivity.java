/*
 * Shows the traced-item records of one outer box (package code) and lets the user filter them,
 * scan a security code into the filter field, edit the box's lot and production date, and go on to
 * submit the box. The record passed in through of() feeds onCreate, which calls initView.
 * refresh() loads both the box's lot/date and its detail list over Retrofit/RxJava, and its
 * results fill the adapter. The fields data, totalData, info and total are shared state: totalData
 * keeps the last server list, and filterData rebuilds the displayed data list from it. Every
 * subscription goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.newcenter.mtcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ValuableMerchandiseDetailsActivity;
import com.torvolia.ketaishangmao.databinding.ActivityBoxRecordDetailsBinding;
import com.torvolia.ketaishangmao.databinding.ItemBoxRecordDetailsBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPackageDialogClick;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 外码盒录数据列表
 **/
public class BoxRecordDetailsActivity extends BaseActivity {
    /**
     * Request code for the submit screen; onActivityResult answers it by marking
     * preciousProdOperator, setting RESULT_OK and reloading.
     */
    private static final int REQUEST_SUBMIT = 10001;
    private ActivityBoxRecordDetailsBinding binding;
    /**
     * The list the adapter displays; initView replaces it with a new list before handing it to the
     * adapter, and filterData and refresh change it in place so the adapter keeps the same
     * reference.
     */
    private List<MTBoxDetailsInfo> data = new ArrayList<>();
    /**
     * The full list from the last successful refresh, which filterData uses as its source; its
     * size also counts as the number of traced items.
     */
    private List<MTBoxDetailsInfo> totalData = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SimpleRecyclerViewAdapter<MTBoxDetailsInfo, ItemBoxRecordDetailsBinding> mAdapter;
    private MTRecordInfo info;
    /**
     * Traced plus not-yet-traced quantity from the record, computed once in initView; refresh
     * subtracts the loaded row count from it, e.g. a total of 24 with 10 rows shows 14 remaining.
     */
    private int total;

    //选择时间
    private static final int FILTER_TIME = 1;
    private static final int SUBMIT_TIME = 2;
    /**
     * Tells the shared picker which label its callback writes: FILTER_TIME fills the start label
     * and SUBMIT_TIME fills the end label.
     */
    private int timeType;
    private String startTime;
    private String endTime;
    /**
     * Milliseconds of the last picked start and end; both are 0 until a pick is made, which the
     * picker callback relies on when it compares them.
     */
    private long startDate;
    private long endDate;
    private TimePickerView pvTime;
    /**
     * Set once a submit screen returns RESULT_OK, so onDestroy reports RESULT_OK to the caller
     * again.
     */
    private boolean preciousProdOperator = false;

    /**
     * Stores the record under the key "info", the same key onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent of(Context context, MTRecordInfo item) {
        Intent intent = new Intent(context, BoxRecordDetailsActivity.class);
        intent.putExtra("info", item);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_record_details);

        // A missing intent or extra ends the screen before initView, so every later method can use
        // info without a null check.
        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("数据异常，请稍后重试");
            finish();
            return;
        }

        info = (MTRecordInfo) intent.getSerializableExtra("info");
        if (info == null) {
            getToastInfo("数据异常，请稍后重试");
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.register(R.layout.item_box_record_details, ItemBoxRecordDetailsBinding::setInfo);
        data = new ArrayList<>();
        mAdapter.setItems(data);
        binding.rvData.setAdapter(mAdapter);

        binding.setInfo(info);
        binding.tvUnIn.setText(info.getUnInQuantitySum());
        binding.tvAlreadyIn.setText("已溯源：" + info.getQuantitySum() + " 瓶");
        // Both sums must be decimal integer strings, because Integer.parseInt is applied to them.
        total = Integer.parseInt(info.getUnInQuantitySum()) + Integer.parseInt(info.getQuantitySum());

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        // Hides the submit icon when nothing is left untraced, i.e. the un-traced sum is the
        // string "0".
        binding.consTitle.ivRight.setVisibility(info.getUnInQuantitySum().equals("0") ? View.GONE : View.VISIBLE);

        binding.btnInquire.setOnClickListener(onViewClick);
        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);
        binding.srLayout.setOnRefreshListener(this::refresh);

        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
        binding.tvBoxDate.setOnClickListener(onViewClick);
        binding.tvBoxLot.setOnClickListener(onViewClick);

        // refresh also starts the lot/date request. The picker is built afterwards, so pvTime is
        // only non-null once initView has finished.
        refresh();
        initTimePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1190:
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (result.contains("http://vip.trace.example/product_trace")) {
                        String[] results = result.split("/");
                        String security = results.length > 4 ? results[4] : "";
                        if (security.length() != 14) {
                            Toast.makeText(this, "请扫描正确的防伪码!", Toast.LENGTH_LONG).show();
                            break;
                        }
                        binding.etCode.setText(security);
                    } else {
                        Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                    }

                    break;
                case REQUEST_SUBMIT:
                    preciousProdOperator = true;
                    setResult(RESULT_OK);
                    refresh();
                    break;
            }
        }
    }


    /**
     * 根据PackageCode获取批次号，生产日期数据
     */
    private void getInfoByPackageCode() {
        // On success it copies lot and production date into info and writes the two labels with
        // fixed prefixes, using the placeholder 暂无信息 when a value is null or empty; the iv_right
        // click later parses these labels, so the prefixes must match there.
        Disposable disposable = ((ApiService.Api) ApiService.instance().api()).getPackageInfoByPackageCode(info.getPackageCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(packageInfo -> {
                    if (packageInfo == null) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                    } else {
                        info.setLot(packageInfo.getLot());
                        info.setProduceDate(packageInfo.getProduceDate());
                        if (packageInfo.getProduceDate() != null && !TextUtils.isEmpty(packageInfo.getProduceDate()))
                            binding.tvBoxDate.setText("生产日期：" + packageInfo.getProduceDate());
                        else
                            binding.tvBoxDate.setText("生产日期：" + "暂无信息");
                        if (packageInfo.getLot() != null && !TextUtils.isEmpty(packageInfo.getLot()))
                            binding.tvBoxLot.setText("批次号：" + packageInfo.getLot());
                        else
                            binding.tvBoxLot.setText("批次号：" + "暂无信息");

                    }
                }, e -> {
                    // Every failure is reported in a dialog: HTTP errors with their message, a
                    // null JSON body as empty data, and anything else as a network failure.
                    if (e instanceof SimpleHttpException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据失败:" + e.getMessage(), "确定", null);
                    } else if (e instanceof JsonNullValueException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                    } else {
                        DialogUtil.getInstance().showNoticeDialog(this, "获取数据失败:网络异常", "确定", null);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 更新箱码
     *
     * @param batchNo 批次号
     */
    private void updatePackageInfo(String batchNo, String date) {
        // Sends the package code, lot, date and current user id; on a non-null response it toasts
        // the server's "msg" and updates only the two labels, not info.
        Disposable disposable = ((ApiService.Api) ApiService.instance().api()).updatePackageInfo(info.getPackageCode(), batchNo, date, AppManager.getUserInfo().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(jsonObject -> {
                    if (jsonObject != null) {
                        JSONObject data = new JSONObject(jsonObject.toString());
                        ToastUtil.TextToast(mActivity, data.getString("msg"));
                        binding.tvBoxDate.setText("生产日期：" + date);
                        binding.tvBoxLot.setText("批次号：" + batchNo);

                    }
                }, e -> {
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(mActivity, ((ErrorResponseException) e).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);

                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 启动相机
     */
    private void goCode(int u) {
        // Opens the scanner with type 1; its result comes back to onActivityResult under the
        // request code u, which is 1190 for the security-code scan.
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, u);
    }

    private void initTimePicker() {
        //时间选择器
        final Calendar now = Calendar.getInstance();
        // Selectable dates run from five years ago up to now.
        final Calendar fiveYearsAgo = DateUtil.getYearFromNow(-5);

        // Picks later than the current time are rejected. Because endDate starts at 0, the first
        // start pick always copies its text into the end label as well; the end pick copies into
        // the start label only when the earlier start is later than the new end.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            long nowTime = System.currentTimeMillis();
            long timeNow = date.getTime();
            if (nowTime < timeNow) {
                ToastUtil.TextToast(this, "选择日期大于当前日期，请重新选择！");
                return;
            }
            switch (timeType) {
                case FILTER_TIME:
                    startTime = DateUtil.getTime(date.getTime());
                    binding.tvStartTime.setText(startTime);
                    startDate = timeNow;
                    if (endDate < timeNow) {
                        binding.tvEndTime.setText(startTime);
                    }
                    break;
                case SUBMIT_TIME:
                    endTime = DateUtil.getTime(date.getTime());
                    binding.tvEndTime.setText(endTime);
                    endDate = timeNow;
                    if (startDate > timeNow) {
                        binding.tvStartTime.setText(endTime);
                    }
                    break;
            }
        }).setDate(now).setRangDate(fiveYearsAgo, now).build();
    }

    /**
     * Rebuilds data from totalData using the code typed in etCode and the two date labels, and
     * shows the empty view when nothing matches.
     */
    private void filterData() {
        if (totalData == null || totalData.size() == 0) {
            Snackbar.make(binding.srLayout, "列表中无数据", Snackbar.LENGTH_SHORT).show();
            return;
        }
        String filter = binding.etCode.getText().toString();

        String startText = binding.tvStartTime.getText().toString();
        String endText = binding.tvEndTime.getText().toString();
        int mode = 0; //不过滤时间

        // The label texts 开始时间 and 结束时间 mean no date has been chosen. If both are unset and no
        // code is typed, the full list is shown; if only one is set, the filter is refused.
        if ("开始时间".equals(startText) && "结束时间".equals(endText)) {
            if (TextUtils.isEmpty(filter)) {
                data.clear();
                data.addAll(totalData);
                binding.viewEmpty.llNoData.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            if ("开始时间".equals(startText) || "结束时间".equals(endText)) {
                Snackbar.make(binding.srLayout, "请选择过滤时间", Snackbar.LENGTH_SHORT).show();
                return;
            }
            mode = 1; //过滤时间
        }

        data.clear();
        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
        for (MTBoxDetailsInfo info : totalData) {
            // A row matches when the typed text occurs in its organic code or its inner security
            // code; an empty filter matches every row, since contains("") is true.
            if (!info.getOrganicCode().contains(filter) && !info.getInnerSecurityCode().contains(filter))
                continue;
            if (mode != 0) {
                // The range check compares the row's create time with the label texts as shown,
                // not with startDate and endDate.
                if (DateUtil.isCalendarBetween(info.getCreateTime(), startText, endText)) {
                    data.add(info);
                }
            } else {
                data.add(info);
            }
        }
        if (data.size() > 0) {
            binding.viewEmpty.llNoData.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the lot/date labels and the detail list. On success, both lists are replaced by the
     * server list and the counters are recomputed from total; any filter that was applied is
     * dropped.
     */
    public void refresh() {
        getInfoByPackageCode();
        showLoadingDialog();
        Disposable disposable = ((ApiService.Api) ApiService.instance().api()).getMTPackageDetail(info.getPackageCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    hideLoadingDialog();
                    binding.srLayout.setRefreshing(false);
                    data.clear();
                    totalData.clear();
                    // On an empty list both lists are cleared, the empty view is shown and the
                    // counts are recomputed.
                    if (list != null && list.size() > 0) {
                        binding.viewEmpty.llNoData.setVisibility(View.GONE);
                        data.addAll(list);
                        totalData.addAll(list);
                    } else {
                        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                    }
                    binding.tvUnIn.setText(total - totalData.size() + "");
                    binding.tvAlreadyIn.setText(String.format("已溯源：%d 瓶", totalData.size()));
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    hideLoadingDialog();
                    binding.srLayout.setRefreshing(false);
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        // A null body only shows the empty view; the lists keep their previous
                        // contents.
                        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取明细失败");
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Hides the keyboard first, then handles the title icons, the query button, the date labels,
     * the scan icon and the lot/date labels.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            hideSoftKeyboard();
            switch (view.getId()) {
                case R.id.iv_left:
                    // Leaving with the back icon always reports RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.iv_right:
                    //提交本箱
                    String date = binding.tvBoxDate.getText().toString().replace("生产日期：", "");
                    String lot = binding.tvBoxLot.getText().toString().replace("批次号：", "");
                    if (TextUtils.isEmpty(date) || TextUtils.isEmpty(lot) || "暂无信息".equals(date) || "暂无信息".equals(lot)) {
                        DialogUtil.getInstance().showConfirmDialog(BoxRecordDetailsActivity.this, "未获取到批次号或生产日期", "确定", null);
                    } else {
                        startActivityForResult(ValuableMerchandiseDetailsActivity.of(BoxRecordDetailsActivity.this, info), REQUEST_SUBMIT);
                    }


                    break;
                case R.id.btn_inquire:
                    //过滤查询
                    filterData();
                    break;
                case R.id.tv_start_time:
                    timeType = FILTER_TIME;
                    pvTime.show();
                    break;
                case R.id.tv_end_time:
                    timeType = SUBMIT_TIME;
                    pvTime.show();
                    break;
                case R.id.iv_code:
                    //防伪码扫码
                    goCode(1190);
                    break;
                case R.id.tv_box_date:
                case R.id.tv_box_lot:
                    // The box lot and date can only be edited while nothing has been traced and
                    // the loaded list is empty.
                    if (info.getQuantitySum().equals("0") && totalData.size() == 0)
                        DialogUtil.getInstance().showUpdatePackageInfoDialog(mActivity, new OnPackageDialogClick() {
                            @Override
                            public void updateInfo(String date, String lot) {
                                // The dialog hands over (date, lot), while updatePackageInfo takes
                                // the lot first, hence the swapped order.
                                updatePackageInfo(lot, date);
                            }
                        });
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate and after the
        // submit screen closes.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests keeps their callbacks from touching views after the
        // screen is gone.
        compositeDisposable.clear();
        if (preciousProdOperator)
            setResult(RESULT_OK);
    }
}
