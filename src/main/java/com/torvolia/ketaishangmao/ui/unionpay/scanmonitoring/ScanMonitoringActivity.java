/*
 * Shows a paged list of scan-monitoring records for a date range. The list is filtered by three
 * cascading selectors (department, channel, salesman), by side-drawer fields, by a keyword and by
 * a score range. At startup, the level comes from the intent extra "data" or, when that is absent,
 * from scanPermission fetched from the user-settings endpoint. That level decides which requests
 * go out first and which selectors are locked. Requests go through ScanmonitoringHttpData, and
 * their answers are handled in onEventMainThead, which refills the level lists, rebuilds
 * comma-joined codes and chains the next level's request or a list reload. Every filter change
 * resets offset to 1 and isLoadMore to false before getListData sends all current filter fields.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityScanMonitoringBinding;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.about.AboutActivity;
import com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.TextColorUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanMonitoringActivity extends StateActivity<ScanMonitoringViewModel, ActivityScanMonitoringBinding> {

    /**
     * Level lists for the three selectors, refilled in onEventMainThead; entry 0 acts as "all" and
     * is skipped when codes are joined.
     */
    private ArrayList<FirstEntity> firstList = new ArrayList<>();
    private ArrayList<SecondEntity> secondList = new ArrayList<>();
    private ArrayList<ThreeEntity> threeList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private ScanmonitoringHttpData scanmonitoringModel;
    private RecyclerView rvScan;
    private List<ScanMonitoringEntity> mDatas = new ArrayList<>();
    private ScanMonitoringAdapter mAdapter;
    private PopupWindow mPopWindow;
    /**
     * Page size sent to the server; case 4 of onEventMainThead compares the returned count with
     * the same 10 to decide whether another page may exist.
     */
    private String limit = "10";
    /**
     * Page number, starting at 1; it is advanced only when a full page arrives and is reset to 1
     * by every new filter.
     */
    private int offset = 1;
    /**
     * Sent unchanged with every list request.
     */
    private String isExp = "1";
    private String deptCode = "";
    private String channelCode = "";
    private String slsmanCode = "";
    /**
     * Positions highlighted in each pop-up; -1 means nothing picked, and picking a higher level
     * sets the lower ones back to -1.
     */
    private int selectOne = 0;
    private int selectTwo = -1;
    private int selectThree = -1;
    private String standard = "";
    private String searchValue = "";
    /**
     * Drawer filter values, copied from the edit texts only in confirmClick and cleared in
     * restData.
     */
    private String scanDays = "", actualDays = "", averageOrders = "", totalScanTimes = "", scanTimes = "";
    /**
     * Millisecond values of the chosen range, compared in the picker callback to keep start no
     * later than end.
     */
    private long startDate, endDate;
    private TimePickerView pvTime;
    /**
     * 1 when the picker sets the start date, 2 when it sets the end date.
     */
    private int timeType = 1;
    /**
     * The first format builds the strings sent to the server; the second builds the label text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat stringDateFormat = new SimpleDateFormat("yyyy年MM月dd");
    private ImageView ivRight;
    private LinearLayout ivLeft;
    private String startTime, endTime;
    /**
     * Both start at 1; once set to 2 or 3, the arrival of the channel or salesman list also
     * reloads the record list.
     */
    private int fwdtType = 1;
    private int khjlType = 1;
    /**
     * Level string from the intent or the server: "0", or level_code such as "20_X"; initData cuts
     * it down to the level part.
     */
    private String data;
    private String code = "";
    /**
     * When false, the next list result replaces mDatas; when true, it is appended.
     */
    private boolean isLoadMore = false;
    /**
     * "-1" for the yes-abnormal choice, "1" for the no choice, empty for no filter.
     */
    private String abnormal = "";
    private String scanPermission = "";
    private String startScore = "";
    private String endScore = "";

    /**
     * Builds the screen, registers for events, sets up the date picker and the toggle buttons, and
     * defaults the range to yesterday. It then starts loading from the intent's level or asks the
     * server for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setBindLayout(R.layout.activity_scan_monitoring);
        // Registered before any request is sent so that the answers reach onEventMainThead;
        // onDestroy unregisters.
        EventBusInstance.getInstance().registerEvent(ScanMonitoringActivity.this);
        loadingDialog = new LoadingDialog(this);
        scanmonitoringModel = new ScanmonitoringHttpData();
        // Exposes this activity and the view model to the layout's data binding.
        binding.setView(this);
        binding.setViewModel(viewModel);
        rvScan = (RecyclerView) findViewById(R.id.rv_smjk);
        ivRight = (ImageView) findViewById(R.id.iv_right_sec);
        ivLeft = (LinearLayout) findViewById(R.id.ll_left);
        binding.tvYxb.setSelected(true);
        binding.tvFwdt.setSelected(true);
        binding.tvKfjl.setSelected(true);
        //时间选择器
        pvTime = new TimePickerBuilder(ScanMonitoringActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date drops any keyword search.
                searchValue = "";
                long d = System.currentTimeMillis();
                long dateTime = date.getTime();
                // A future date is refused with a toast, and nothing else changes.
                if (d < dateTime) {
                    ToastUtil.TextToast(ScanMonitoringActivity.this, "选择日期大于当前日期，请重新选择！");
                    return;
                }
                // Whichever end is set drags the other along when they would cross. For example,
                // with start on the 5th and end on the 3rd, choosing the 7th as start moves the
                // end to the 7th as well.
                switch (timeType) {
                    case 1:
                        startTime = simpleDateFormat.format(date);
                        binding.tvStartTime.setText(stringDateFormat.format(date));
                        startDate = dateTime;
                        if (endDate < startDate) {
                            //结束时间小于开始时间
                            endDate = startDate;
                            endTime = simpleDateFormat.format(date);
                            binding.tvEndTime.setText(stringDateFormat.format(date));
                        }
                        break;
                    case 2:
                        endTime = simpleDateFormat.format(date);
                        binding.tvEndTime.setText(stringDateFormat.format(date));
                        endDate = dateTime;
                        if (startDate > endDate) {
                            startDate = endDate;
                            startTime = simpleDateFormat.format(date);
                            binding.tvStartTime.setText(stringDateFormat.format(date));
                        }
                        break;
                }
                // A new range restarts paging and replaces the list.
                offset = 1;
                isLoadMore = false;
                showStartEndTimeNum(startDate, endDate);
                getListData();
            }
        }).build();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanMonitoringActivity.this.finish();
            }
        });
        binding.tvYStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only records the choice and recolors the pair; it takes effect on the next
                // getListData, such as the one from confirmClick.
                standard = "1";
                binding.tvYStandard.setTextColor(getResources().getColor(R.color.white));
                binding.tvWStandard.setTextColor(getResources().getColor(R.color.black));
                binding.tvYStandard.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvWStandard.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });
        binding.tvWStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standard = "0";
                binding.tvYStandard.setTextColor(getResources().getColor(R.color.black));
                binding.tvWStandard.setTextColor(getResources().getColor(R.color.white));
                binding.tvWStandard.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvYStandard.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });
        binding.tvYesAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the standard toggles, this stores a value without reloading.
                abnormal = "-1";
                binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.white));
                binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.black));
                binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });
        binding.tvWAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abnormal = "1";
                binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.black));
                binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.white));
                binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });
        // Both ends default to yesterday, so the day count shows the value for a one-day range.
        showStartEndTime(Calendar.getInstance());
        data = getIntent().getStringExtra("data");
        // Without an intent level, getIsShow fetches scanPermission and calls initData on success.
        if (data == null || TextUtils.isEmpty(data)) {
            getIsShow();
        } else {
            initData();
        }
    }

    /**
     * 显示起始日期相隔天数
     *
     * @param startDate 起始日期
     * @param endDate   结束日期
     */
    private void showStartEndTimeNum(long startDate, long endDate) {
        // The count comes from DateUtil and is shown as plain text.
        int dataLength = DateUtil.getDaysBetween(startDate, endDate);
        binding.tvDayString.setText(dataLength + "");
    }

    //初始化数据
    private void initData() {
        // "0" carries no code. Any other value is split on "_", so "30_X" gives level "30" and
        // code "X"; a value without "_" has no second part to read.
        code = "";
        if (!data.equals("0")) {
            String[] strings = data.split("_");
            data = strings[0];
            code = strings[1];
        }
        loadingDialog.showLoadingDialog();
        // "0" and "10" start from the department list, and case 1 of onEventMainThead chains the
        // rest. "20", "30" and "40" fix the department, channel or salesman to the code and lock
        // every selector above it. Any other level sends no request here.
        if (data.equals("0") || data.equals("10")) {
            scanmonitoringModel.getDataList(code);
        } else {
            switch (data) {
                case "20":
                    deptCode = code;
                    // Setting 2 makes the arrival of the channel list reload the records.
                    fwdtType = 2;
                    scanmonitoringModel.getSecondData(deptCode);
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    break;
                case "30":
                    channelCode = code;
                    // Setting 3 makes the arrival of the salesman list reload the records.
                    khjlType = 3;
                    scanmonitoringModel.getSlsmanName(channelCode);
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    binding.tvFwdt.setFocusable(false);
                    binding.tvFwdt.setEnabled(false);
                    break;
                case "40":
                    slsmanCode = code;
                    getListData();
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    binding.tvFwdt.setFocusable(false);
                    binding.tvFwdt.setEnabled(false);
                    binding.tvKfjl.setEnabled(false);
                    binding.tvKfjl.setFocusable(false);
                    break;
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvScan.setLayoutManager(manager);
        // The adapter keeps mDatas itself, so onEventMainThead changes that list in place and then
        // calls notifyDataSetChanged.
        mAdapter = new ScanMonitoringAdapter(this, mDatas);
        rvScan.setAdapter(mAdapter);
        mAdapter.setOnItemClickLister(new ScanMonitoringAdapter.OnItemClickLister() {
            @Override
            public void OnClickLister(View views, int position) {
                Intent intent = new Intent(ScanMonitoringActivity.this, AboutActivity.class);
                ScanMonitoringEntity scanMonitoringEntity = mDatas.get(position);
                // Opens the detail screen with the clicked record and the current start and end
                // strings.
                IntegralEvaluationActivity.startActivity(ScanMonitoringActivity.this, startTime, endTime, scanMonitoringEntity);
            }
        });
        initOnRefresh();
    }

    /**
     * 初始化刷新控件
     */
    private void initOnRefresh() {
        // Load-more stays off until a full page of 10 arrives in case 4.
        binding.srLayout.setEnableLoadMore(false);
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps offset, which the last full page already advanced, and appends
                // the result. Without a level yet, it asks for permission again instead.
                isLoadMore = true;
                if (!(data == null || TextUtils.isEmpty(data))) {
                    getListData();
                } else {
                    getIsShow();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and replaces the list.
                offset = 1;
                isLoadMore = false;
                getListData();
            }
        });
    }

    //初始化开始，结束时间
    private void showStartEndTime(Calendar calendar) {
        //起始时间为前一天
        DateUtil.add(calendar, -1);
        startDate = calendar.getTimeInMillis();
        endDate = calendar.getTimeInMillis();
        startTime = setDay();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        binding.tvEndTime.setText(DateUtil.getTime(startDate));
        showStartEndTimeNum(startDate, endDate);
    }

    //营销部
    public void yxbClick() {
        // Lists the department names in order, so a pop-up position equals a firstList index.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < firstList.size(); i++) {
            list.add(firstList.get(i).getDEPT_NAME());
        }
        showPopWindow(list, 1, selectOne);
    }

    //服务大厅
    public void fwdtClick() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < secondList.size(); i++) {
            list.add(secondList.get(i).getCHANNEL_NAME());
        }
        showPopWindow(list, 2, selectTwo);
    }

    //客户经理
    public void kfjlClick() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < threeList.size(); i++) {
            list.add(threeList.get(i).getSLSMAN_NAME());
        }
        showPopWindow(list, 3, selectThree);
    }

    //筛选pop弹窗
    public void showPopWindow(List<String> list, int type, int select) {
        // type tells which level was picked (1 department, 2 channel, 3 salesman), and select is
        // the row to highlight.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        RecyclerView rvPopList = (RecyclerView) view.findViewById(R.id.rv_pop);
        View lvAll = view.findViewById(R.id.ll_parent);
        lvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvPopList.setLayoutManager(manager);
        PopAdapter adapter = new PopAdapter(list, this, select);
        rvPopList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every pick restarts paging and shows the loading dialog until an event hides it.
                loadingDialog.showLoadingDialog();
                isLoadMore = false;
                offset = 1;
                switch (type) {
                    // A department pick clears the channel and salesman choices, codes and labels,
                    // then requests the channel list. Because fwdtType becomes 2, the records
                    // reload when that list arrives.
                    case 1:
                        selectTwo = -1;
                        selectThree = -1;
                        selectOne = position;
                        binding.tvYxb.setText(firstList.get(position).getDEPT_NAME());
                        deptCode = "";
                        // Row 0 stands for all and joins the codes of entries 1 to n-1. For
                        // example, [all, D1, D2] gives "D1,D2", while a one-entry list gives that
                        // entry's own code.
                        if (position == 0) {
                            for (int i = 0; i < firstList.size(); i++) {
                                if (i == firstList.size() - 1) {
                                    deptCode = deptCode + firstList.get(i).getDEPT_CODE();
                                } else if (i > 0) {
                                    deptCode = deptCode + firstList.get(i).getDEPT_CODE() + ",";
                                }
                            }
                        } else {
                            deptCode = firstList.get(position).getDEPT_CODE();
                        }
                        Log.e("deptCode", "deptCode=========" + deptCode);
                        channelCode = "";
                        slsmanCode = "";
                        binding.tvFwdt.setText("服务大厅");
                        binding.tvKfjl.setText("客户经理");
                        fwdtType = 2;
                        scanmonitoringModel.getSecondData(deptCode);
                        break;
                    // A channel pick clears only the salesman choice and requests the salesman
                    // list; khjlType 3 makes its arrival reload the records.
                    case 2:
                        selectTwo = position;
                        selectThree = -1;
                        binding.tvFwdt.setText(secondList.get(position).getCHANNEL_NAME());
                        if (position == 0) {
                            channelCode = "";
                            for (int i = 0; i < secondList.size(); i++) {
                                if (i == secondList.size() - 1) {
                                    channelCode = channelCode + secondList.get(i).getCHANNEL_CODE();
                                } else if (i > 0) {
                                    channelCode = channelCode + secondList.get(i).getCHANNEL_CODE() + ",";
                                }
                            }
                        } else {
                            channelCode = secondList.get(position).getCHANNEL_CODE();
                        }
                        slsmanCode = "";
                        binding.tvKfjl.setText("客户经理");
                        khjlType = 3;
                        scanmonitoringModel.getSlsmanName(channelCode);
                        break;
                    // A salesman pick is the lowest level, so the records reload directly.
                    case 3:
                        selectThree = position;
                        binding.tvKfjl.setText(threeList.get(position).getSLSMAN_NAME());
                        if (position == 0) {
                            slsmanCode = "";
                            for (int i = 0; i < threeList.size(); i++) {
                                if (i == threeList.size() - 1) {
                                    slsmanCode = slsmanCode + threeList.get(i).getSLSMAN_CODE();
                                } else if (i > 0) {
                                    slsmanCode = slsmanCode + threeList.get(i).getSLSMAN_CODE() + ",";
                                }
                            }
                        } else {
                            slsmanCode = threeList.get(position).getSLSMAN_CODE();
                        }
                        isLoadMore = false;
                        getListData();
                        break;
                }
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOutsideTouchable(true);
        // Together with setOutsideTouchable, the background lets a touch outside close the window.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //当API>=24的手机则执行内容
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visiableFrame = new Rect();
            binding.tvYxb.getGlobalVisibleRect(visiableFrame);
            int height = binding.tvYxb.getResources().getDisplayMetrics().heightPixels - visiableFrame.bottom;
            //控制高度
            mPopWindow.setHeight(height);
        }
        //动画效果
        mPopWindow.setAnimationStyle(R.style.AnimTopMiddle);
        //在那个控件下显示
        mPopWindow.showAsDropDown(binding.tvYxb);
    }

    /**
     * timeType tells the shared picker callback which end it is setting.
     */
    public void ChoiceStartTime() {
        timeType = 1;
        pvTime.show();
    }

    public void ChoiceEndTime() {
        timeType = 2;
        pvTime.show();
    }

    public void hideInput() {
        //获取系统服务--》输入法管理器
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        // peekDecorView may return null before the window has a decor view, in which case nothing
        // is hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            //隐藏输入法
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    //扫描监控侧边栏确认按钮
    public void confirmClick() {
        // Copies the drawer fields into the filter strings, drops the keyword and reloads from
        // page 1. The standard and abnormal toggles are already stored by their click handlers.
        offset = 1;
        hideInput();
        searchValue = "";
        binding.dlScan.closeDrawer(Gravity.RIGHT);
        scanDays = binding.etEffectiveScanDays.getText().toString();
        actualDays = binding.etAccScanDays.getText().toString();
        totalScanTimes = binding.etAccScanTimes.getText().toString();
        averageOrders = binding.etAverageScanOrder.getText().toString();
        scanTimes = binding.etAverageScanTimes.getText().toString();
        isLoadMore = false;
        getListData();
    }

    //重置达标情况
    public void resetStandard() {
        // Clears the UI and the field only; the list reloads with the cleared value on the next
        // query.
        binding.tvYStandard.setChecked(false);
        binding.tvWStandard.setChecked(false);
        binding.tvYStandard.setTextColor(getResources().getColor(R.color.black));
        binding.tvWStandard.setTextColor(getResources().getColor(R.color.black));
        binding.tvYStandard.setBackgroundResource(R.drawable.custom_tv_bg);
        binding.tvWStandard.setBackgroundResource(R.drawable.custom_tv_bg);
        standard = "";
    }

    public void resetAbnormal() {
        binding.tvYesAbnormal.setChecked(false);
        binding.tvWAbnormal.setChecked(false);
        binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.black));
        binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.black));
        binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
        binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
        abnormal = "";
    }

    /**
     * Empties both the stored drawer values and their edit texts, so confirmClick reads empty
     * strings afterwards.
     */
    public void restData() {
        scanDays = "";
        actualDays = "";
        totalScanTimes = "";
        averageOrders = "";
        scanTimes = "";
        binding.etAverageScanTimes.setText("");
        binding.etAverageScanOrder.setText("");
        binding.etAccScanTimes.setText("");
        binding.etAccScanDays.setText("");
        binding.etEffectiveScanDays.setText("");
    }

    //重置按钮
    public void resetAll() {
        resetStandard();
        restData();
        resetAbnormal();
    }

    /**
     * Builds a new Calendar on each call, so the result is yesterday relative to the moment of the
     * call.
     */
    public String setDay() {
        //取前一天
        Calendar object = Calendar.getInstance();
        DateUtil.add(object, -1);
        //将时间转换成正常时间
        return DateUtil.getYMD_Time(object.getTimeInMillis());
    }

    // 弹出侧边栏
    public void opDrawerLayout() {
        binding.dlScan.openDrawer(Gravity.RIGHT);
    }

    //点击搜索
    private void showSearch() {
        // The confirm action sits on the negative button and cancel on the neutral one. Confirming
        // with an empty box sets searchValue to "", which removes the keyword filter.
        View viewSearch = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //为创建的builder设置布局
        builder.setView(viewSearch)
                //     设置title
                .setTitle("关键字搜索");
        EditText etSearch = (EditText) viewSearch.findViewById(R.id.et_search);
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                offset = 1;
                searchValue = etSearch.getText().toString();
                isLoadMore = false;
                getListData();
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

    /**
     * Each answer first ends the loading dialog and both refresh states, then the event type
     * chooses the branch, and the adapter is notified after every type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(ScanMonitoringEvent event) {
        loadingDialog.hideLoadingDialog();
        binding.srLayout.finishRefresh();
        binding.srLayout.finishLoadMore();
        switch (event.getEntity().getType()) {
            // The department list replaces all three level lists, since lower lists belong to the
            // old departments.
            case 1:
                //营销部
                if (firstList.size() != 0) {
                    firstList.clear();
                }
                if (secondList.size() != 0) {
                    secondList.clear();
                }
                if (threeList.size() != 0) {
                    threeList.clear();
                }
                List<FirstEntity> fristList = event.getEntity().getFristList();
                firstList.addAll(fristList);

                // deptCode becomes the joined codes of entries 1 to n-1, as for the all row. An
                // empty list leaves deptCode as it was.
                if (firstList.size() != 0) {
                    deptCode = "";
                    for (int i = 0; i < firstList.size(); i++) {
                        if (i == firstList.size() - 1) {
                            deptCode = deptCode + firstList.get(i).getDEPT_CODE();
                        } else if (i > 0) {
                            deptCode = deptCode + firstList.get(i).getDEPT_CODE() + ",";
                        }
                    }
                }
                Log.e("deptCode", "deptCode=========" + deptCode);
                isLoadMore = false;
                // Loads records for all departments and then chains the channel request; case 2
                // follows when that list arrives.
                getListData();
                scanmonitoringModel.getSecondData(deptCode);
                break;
            case 2:
                //服务大厅
                if (secondList.size() != 0) {
                    secondList.clear();
                }
                if (threeList.size() != 0) {
                    threeList.clear();
                }
                secondList.addAll(event.getEntity().getSecondList());
                // Reloads only after fwdtType was set by a department pick or by initData level
                // "20". The reload uses channelCode as it stands before the lines below update it.
                if (fwdtType == 2) {
                    isLoadMore = false;
                    getListData();
                }
                // A picked channel above row 0 keeps its code. Otherwise, the joined codes of
                // entries 1 to n-1 are added onto channelCode as it stands, which is empty after a
                // department pick.
                if (selectTwo > 0) {
                    channelCode = secondList.get(selectTwo).getCHANNEL_CODE();
                } else {
                    for (int i = 0; i < secondList.size(); i++) {
                        if (i == secondList.size() - 1) {
                            channelCode = channelCode + secondList.get(i).getCHANNEL_CODE();
                        } else if (i > 0) {
                            channelCode = channelCode + secondList.get(i).getCHANNEL_CODE() + ",";
                        }
                    }
                }
                // The salesman request always follows a channel list, so case 3 comes next.
                loadingDialog.showLoadingDialog();
                scanmonitoringModel.getSlsmanName(channelCode);
                break;
            case 3:
                //客户经理
                if (threeList.size() != 0) {
                    threeList.clear();
                }
                threeList.addAll(event.getEntity().getThreeList());
                if (threeList.size() != 0) {
                    // A salesman position kept from an earlier pick is read against the new list.
                    if (selectThree >= 0) {
                        slsmanCode = threeList.get(selectThree).getSLSMAN_CODE();
                    }
                }
                // Reloads only after khjlType was set by a channel pick or by initData level "30".
                if (khjlType == 3) {
                    isLoadMore = false;
                    getListData();
                }
                break;
            case 4:
                //列表
                List<ScanMonitoringEntity> list = event.getEntity().getmDataList();
                if (list != null) {
                    // A full page means another may follow. For example, 10 rows at offset 1 move
                    // offset to 2 and enable load-more, while 7 rows leave offset alone and
                    // disable it.
                    if (event.getEntity().getmDataList().size() < 10) {
                        binding.srLayout.setEnableLoadMore(false);
                    } else {
                        offset++;
                        binding.srLayout.setEnableLoadMore(true);
                    }
                    // Only a load-more result is appended; any other result replaces the current
                    // rows. A null list leaves the rows and the empty view as they were.
                    if (!isLoadMore) {
                        if (mDatas.size() != 0) {
                            mDatas.clear();
                        }
                    }
                    mDatas.addAll(list);
                    if (mDatas.size() == 0) {
                        binding.noData.setVisibility(View.VISIBLE);
                    } else {
                        binding.noData.setVisibility(View.GONE);
                    }
                }
                break;
            case 5:
                //顶部数量
                binding.tvPilot.setText(TextColorUtils.getInstance().markNumber("试点店铺：" + event.getEntity().getEntity().getIsExp() + " ", "#000000"));
                binding.tvStandards.setText(TextColorUtils.getInstance().markNumber("达标：" + event.getEntity().getEntity().getScanShop() + " ", "#0FB88D"));
                binding.tvNoStandards.setText(TextColorUtils.getInstance().markNumber("未达标：" + event.getEntity().getEntity().getNonScanShop() + " ", "#FF6807"));
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBusInstance.getInstance().unRegisterEvent(ScanMonitoringActivity.this);
    }

    /**
     * Sends every current filter field with offset as text. The answer arrives as a type 4 event,
     * and the header counts, if sent, as type 5.
     */
    private void getListData() {
        loadingDialog.showLoadingDialog();
        //调用接口
        scanmonitoringModel.getData(limit, offset + "", isExp, startTime, endTime,
                deptCode, channelCode, slsmanCode, standard, searchValue, scanDays, actualDays,
                totalScanTimes, averageOrders, scanTimes, abnormal, startScore, endScore);
    }

    /**
     * Counts permission attempts over the activity's life and is never reset. A failed first call
     * retries while index is under 3, so a run of failures stops after the third request.
     */
    private int index = 0;

    /**
     * 是否有权限进入页面
     */
    public void getIsShow() {
        index++;
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-uc/api/user/getUserSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        JSONObject obj = response.getJSONObject("data");
                        if (obj.has("scanPermission")) {
                            data = obj.optString("scanPermission");
                            initData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg, String response) {
                // Error and failure take the same retry path.
                if (index < 3) {
                    getIsShow();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                if (index < 3) {
                    getIsShow();
                }
            }
        });
    }

    public void scoreSearch() {
        // Clearing focus ends editing of both score fields before their text is read.
        binding.etStart.clearFocus();
        binding.etEnd.clearFocus();
        offset = 1;
        isLoadMore = false;
        startScore = binding.etStart.getText().toString();
        endScore = binding.etEnd.getText().toString();
        // Empty score fields count as 0. Text that is no int, such as a too long number, is
        // refused with a toast.
        int start, end;
        try {
            start = TextUtils.isEmpty(startScore) ? 0 : Integer.parseInt(startScore);
            end = TextUtils.isEmpty(endScore) ? 0 : Integer.parseInt(endScore);
        } catch (NumberFormatException e) {
            ToastUtil.TextToast(this, "请输入正确的信息");
            return;
        }
        // Equal scores are allowed. For example, two empty fields give 0 and 0 and run the query
        // with empty score strings.
        if (start <= end) {
            getListData();
        } else {
            ToastUtil.TextToast(this, "开始分必须小于结束分！");
        }
    }
}
