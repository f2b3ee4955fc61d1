/*
 * Lists carton recycling records for the user's shop, filtered by package code, recycle status and
 * a start-to-end date range, with pull-to-refresh and paging. Every query path (the inquire
 * button, the date picker, the status popup, refresh and load-more) reads the same fields:
 * startDate, endDate, saleFlag and the code text. A change to any of them therefore reaches the
 * next request from every path. CartonRecyclingViewModel keeps the accumulated list and the
 * counts, and two observers copy them into mDatas and the header labels. Scanning fills the code
 * field, and tapping a pending record opens WaitRecycledActivity, after which the list reloads.
 */
package com.torvolia.ketaishangmao.activity.carton;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.adapter.CartonRecyclingListAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCartonRecyclingBinding;
import com.torvolia.ketaishangmao.model.bean.CartonRecyclingBean;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.TextColorUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CartonRecyclingActivity extends StateActivity<CartonRecyclingViewModel, ActivityCartonRecyclingBinding> {

    /**
     * Range bounds in epoch milliseconds. Every request formats both with DateUtil.getYMD_Time,
     * and the picker keeps startDate no later than endDate.
     */
    private long startDate;
    private long endDate;

    private PopupWindow mPopWindow;
    private boolean isLoadMore;//是否是加载更多

    private int timeType;//1：开始时间，2：结束时间

    private TimePickerView pvTime;

    /**
     * Request code for the scanner. onActivityResult matches it by the literal 1015, so both must
     * change together.
     */
    private final int REQUEASTE = 1015;
    private String startTime;
    private String endTime;

    /**
     * Popup labels filled by initPopData. Their positions are the indexes that onItemClick maps to
     * saleFlag.
     */
    private List<String> mPopDatas = new ArrayList<>();
    private CartonRecyclingListAdapter mAdapter;
    private String saleFlag = "";  // 0：待回收，1：已回收
    /**
     * Passed to PopAdapter each time the popup is built, so the new adapter gets the last chosen
     * position.
     */
    private int selectPosition = 0;//记录点击位置
    /**
     * The same list instance is given to the adapter. The list observer edits it in place and then
     * calls notifyDataSetChanged, so it must not be reassigned.
     */
    private List<CartonRecyclingBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_carton_recycling);
        binding.setLifecycleOwner(this);
        binding.setView(this);
        // initView sets the default range and sends the first page request before the refresh
        // listener is attached.
        initView();
        //预设弹出框的数据
        initPopData();
        initRefresh();
    }

    private void initView() {
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);
        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.tvSx.setOnClickListener(onViewClick);
        binding.btnInquire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Queries page 1 with the typed code, the current status flag and the formatted
                // range.
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag,
                        DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        });

        //开始-结束 时间戳
        Calendar selectedDate = Calendar.getInstance();
        // Must run before the first refreshWorkList below, which reads startDate and endDate.
        showStartEndTime(selectedDate);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTimeMillis = System.currentTimeMillis();//获取当前的时间戳
                long dateTime = date.getTime();
                //选择时间大于当前时间  表示选择了未来时间
                if (currentTimeMillis < dateTime) {
                    ToastUtil.TextToast(CartonRecyclingActivity.this, "选择日期大于当前日期，请重新选择！");
                    return;
                }
                // timeType was set by the label tapped just before pvTime.show(). Any other value
                // leaves both bounds unchanged, but the request below is still sent.
                switch (timeType) {
                    case 1:
                        startTime = DateUtil.getTime(dateTime);
                        binding.tvStartTime.setText(startTime);
                        startDate = dateTime;
                        // The end label and endDate are both aligned here, so the request below
                        // sends the range that is shown.
                        if (endDate < startDate) {
                            //如果结束时间小于开始时间，结束时间显示为开始时间
                            binding.tvEndTime.setText(startTime);
                            endDate = startDate;
                        }
                        break;
                    case 2:
                        endTime = DateUtil.getTime(dateTime);
                        binding.tvEndTime.setText(endTime);
                        endDate = dateTime;
                        // Same as the case above: the start label and startDate are both
                        // aligned.
                        if (startDate > endDate) {
                            binding.tvStartTime.setText(endTime);
                            startDate = endDate;
                        }
                        break;
                }
                // A picked date always restarts at page 1, so the observer treats the next
                // emission as a fresh list.
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag,
                        DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        }).build();
        //初始化请求数据
        viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag,
                DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvHistory.setLayoutManager(manager);
        mAdapter = new CartonRecyclingListAdapter(R.layout.item_carton_recycling, mDatas);
        // Only records whose packageRecycleFlag is "0" open WaitRecycledActivity. Request code
        // 1001 makes onActivityResult refresh the list on return.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartonRecyclingBean.DataBean dataBean = (CartonRecyclingBean.DataBean) adapter.getData().get(position);
            if (dataBean.getPackageRecycleFlag().equals("0")) {
                startActivityForResult(WaitRecycledActivity.of(this, dataBean.getPackageCode()), 1001);
            }
        });
        binding.rvHistory.setAdapter(mAdapter);

        //订阅消息
        viewModel.getRecyclingList().observe(this, cartonRecyclingBeans -> {
            // The view model's list holds every page fetched since the last page-1 request. mDatas
            // is therefore replaced with the whole value each time instead of being appended to.
            if (!isLoadMore && mDatas.size() != 0) {
                mDatas.clear();
            }
            // Both spinners are stopped on each emission, whichever gesture started the request.
            binding.srLayout.finishRefresh();
            binding.srLayout.finishLoadMore();
            if (cartonRecyclingBeans != null) {
                // Load-more stays enabled only while the total is at least 10. For example, 7
                // records disable it and 20 keep it on. The view model separately ignores
                // load-more when the total is not a multiple of 10.
                if (cartonRecyclingBeans.size() < 10) {
                    binding.srLayout.setEnableLoadMore(false);//是否在列表滑动到底部时触发加载事件
                } else {
                    binding.srLayout.setEnableLoadMore(true);//是否在列表滑动到底部时触发加载事件
                }
                mDatas.clear();
                mDatas.addAll(cartonRecyclingBeans);
                if (mDatas.size() != 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // With no list value, mDatas was cleared above unless a load-more was running, and
                // only the empty-state label follows what remains.
                if (mDatas.size() != 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        //订阅回收信息
        viewModel.getRecycBean().observe(this, cartonRecyclingBean -> {
            // Each response object carries the recycled and pending totals. Both are passed
            // through TextColorUtils.markNumber with the same color.
            binding.tvRecycled.setText(TextColorUtils.getInstance().markNumber("已回收：" + cartonRecyclingBean.getHasRecycledCount(), "#FF3000"));
            binding.tvWaitRecycling.setText(TextColorUtils.getInstance().markNumber("待回收：" + cartonRecyclingBean.getNoRecoveryCount(), "#FF3000"));
        });
    }

    /**
     * 下拉刷新和加载更多
     */
    private void initRefresh() {
        // Both gestures rebuild the query from the current fields. A code typed without tapping
        // inquire is therefore also used by the next refresh or load-more.
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the call so the observer does not clear mDatas before copying the
                // appended list.
                isLoadMore = true;
                viewModel.loadMore(binding.etCode.getText().toString(), saleFlag,
                        DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag,
                        DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        });
    }

    /**
     * 获取开始-结束 时间
     */
    private void showStartEndTime(Calendar selectedDate) {
        // The default range ends now and starts at DateUtil.getYearEndAt(1). Labels show both
        // bounds through DateUtil.getTime, while requests use getYMD_Time.
        startDate = DateUtil.getYearEndAt(1);//设置开始日期
        endDate = selectedDate.getTimeInMillis();//设置结束日期
        // startTime and endTime are set here in the getYMD_Time format; the picker later stores
        // getTime text in them.
        startTime = setStartDate();
        //设置当前起始时间
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setEndDate();
        binding.tvEndTime.setText(DateUtil.getTime(endDate));
    }

    /**
     * 设置开始日期
     */
    public String setStartDate() {
        return DateUtil.getYMD_Time(DateUtil.getYearEndAt(1));
    }

    /**
     * 结束日期 当前时间
     */
    public String setEndDate() {
        Calendar calendar = Calendar.getInstance();
        return DateUtil.getYMD_Time(calendar.getTimeInMillis());
    }

    /**
     * 点击事件的封装处理
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Both date labels open the same picker, and timeType records which one was tapped for
            // onTimeSelect to read.
            switch (v.getId()) {
                case R.id.tv_start_time:
                    timeType = 1;
                    pvTime.show();
                    break;
                case R.id.iv_code:
                    goCode(REQUEASTE);
                    break;
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_end_time:
                    timeType = 2;
                    pvTime.show();
                    break;
                case R.id.tv_sx:
                    hideSoftKeyboard();
                    // The keyboard is hidden first, and the popup is shown 100 ms later through
                    // the inherited mHandler.
                    mHandler.postDelayed(() -> showPopWindow(mPopDatas), 100);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 跳转扫码页面
     *
     * @param requestCode
     */
    private void goCode(int requestCode) {
        // Opens the scanner with "type" set to 1. Its result comes back to onActivityResult under
        // requestCode, which is REQUEASTE here.
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Order matters: indexes 0, 1 and 2 map to saleFlag "", "0" and "1" in showPopWindow.
     */
    private void initPopData() {
        mPopDatas.add("全部");
        mPopDatas.add("待回收");
        mPopDatas.add("已回收");
    }

    /**
     * 弹框
     *
     * @param datas
     */
    public void showPopWindow(List<String> datas) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        // A new window and a new adapter are built on every call, sized to fill the screen. The
        // final true makes the window focusable, and tapping the ll_parent background dismisses
        // it.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rv_pop = contentView.findViewById(R.id.rv_pop);
        View ll_parent = contentView.findViewById(R.id.ll_parent);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_pop.setLayoutManager(manager);
        PopAdapter mAdapter = new PopAdapter(datas, this, selectPosition);
        rv_pop.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                selectPosition = position;
                // Picking a status resets paging and queries page 1. For example, position 1 sets
                // saleFlag to "0" and the label to 待回收.
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全部");
                        saleFlag = "";
                        break;
                    case 1:
                        binding.tvSx.setText("待回收");
                        saleFlag = "0";
                        break;
                    case 2:
                        binding.tvSx.setText("已回收");
                        saleFlag = "1";
                        break;
                }
                mPopWindow.dismiss();
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag,
                        DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        //点击外部消失
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // From API level 24 on, the height is cut to the space below tvSx. For example, a 1920
        // px screen with tvSx ending at 400 px gives 1520 px.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.tvSx.getGlobalVisibleRect(rect);
            int h = binding.tvSx.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        // The window drops down from tvSx. Below API 24 it keeps the MATCH_PARENT height set in
        // the constructor.
        mPopWindow.showAsDropDown(binding.tvSx);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1015:
                    //扫码获取的产品包装编码
                    String result = data.getStringExtra("SCAN_RESULT");
                    // For a trace link, the text is split on "/" and index 4 is taken, which is
                    // the first segment after the matched prefix. With fewer than five pieces the
                    // field is cleared. Any other scan goes into the field unchanged.
                    if (result.contains("http://vip.tracecode.example/product_trace")) {
                        int len = result.length();
                        String[] split = result.split("/");
                        String packageCode = split.length > 4 ? split[4] : "";
                        binding.etCode.setText(packageCode);
                    } else {
                        binding.etCode.setText(result);
                    }
                    break;
                case 1001:
                    //界面从待回收页面扫码完成回收后，返回该页面需要刷新当前界面
                    binding.srLayout.autoRefresh();
                    break;
            }

        }
    }

    @Override
    protected void onResume() {
        // autoRefresh also runs on the first resume after onCreate, so the page-1 request made in
        // initView is followed by a second one.
        super.onResume();
        //回收后返回界面刷新当前列表
        binding.srLayout.autoRefresh();
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        // getCurrentFocus is null when no view holds focus, and then there is no window token to
        // hide the keyboard from.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
