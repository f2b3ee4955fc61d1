/*
 * Shows a paged list of trace records for the one product passed in as a CommodityChoiceEntity,
 * filtered by date range, search code and trace status, plus two counters for the current shop.
 * Every list query goes through getHistoryData. It reads the shared paging state (pageIndex,
 * isLoadMore), the range in startDate/endDate, the code in etCode and the status tag on tvSx. It
 * then replaces or extends mDatas, the list the adapter is bound to. Callers reset pageIndex to 1
 * and isLoadMore to false before a fresh query, otherwise new rows are appended to old ones.
 * onRefresh also chains getUnInstockNum into getSesecuritycodNum, so the counter labels are set
 * only after the second call succeeds.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.activity.newcenter.mtcode.BoxRecordDetailsActivity;
import com.torvolia.ketaishangmao.databinding.ActivityVMShopHistoryBinding;
import com.torvolia.ketaishangmao.databinding.ItemShopHistoryBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class VMShopHistoryActivity extends BaseActivity {

    private TimePickerView pvTime;
    private int timeType;//1为选择开始日期,2为选择结束日期
    /**
     * Epoch milliseconds of the chosen range ends; the picker callback keeps startDate no later
     * than endDate, and every query formats these with DateUtil.getYMD_Time.
     */
    private long startDate;
    private long endDate;
    /**
     * Formatted copies of the range ends; queries read startDate/endDate, not these strings.
     */
    private String startTime;
    private String endTime;
    /**
     * One-based page number sent to the server, with a fixed page size of 20.
     */
    private int pageIndex = 1;
    private ActivityVMShopHistoryBinding binding;
    /**
     * When true the next result is appended to mDatas; when false it replaces it.
     */
    private boolean isLoadMore;
    private SimpleRecyclerViewAdapter<MTRecordInfo, ItemShopHistoryBinding> mAdapter;
    private PopupWindow mPopWindow;
    private List<String> mPopDatas = new ArrayList<>();
    /**
     * Request code for the scanner; its result fills etCode and runs a query.
     */
    private final int REQUEASTE = 1015;
    /**
     * The adapter holds this same list, so rows are changed here in place and then announced with
     * notifyDataSetChanged.
     */
    private ArrayList<MTRecordInfo> mDatas = new ArrayList<>();
    private static final int REQUEST_SUBMIT = 10001;
    /**
     * Last chosen filter position, handed to PopAdapter each time the filter menu is rebuilt.
     */
    private int selectPosition = 0;
    /**
     * Counter values from the two shop requests; num is kept until the second request returns and
     * both labels are written.
     */
    private String num;
    private String unUseNum;
    /**
     * Holds each list subscription so onDestroy can cancel pending requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Product being traced; the row binder, the click handler and both requests dereference it, so
     * the launching Intent must carry it.
     */
    private CommodityChoiceEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_v_m_shop_history);
        binding.setLifecycleOwner(this);

        // Must run before initView, whose final onRefresh formats startDate and endDate; both
        // start out as the current moment.
        showStartEndTime(Calendar.getInstance());
        initView();
    }

    private void initView() {
        entity = (CommodityChoiceEntity) getIntent().getSerializableExtra("CommodityChoiceEntity");
        binding.top.ivRight.setVisibility(View.VISIBLE);
        binding.top.ivRight.setOnClickListener(onViewClick);
        binding.top.ivLeft.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);
        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.btnInquire.setOnClickListener(onViewClick);
        binding.tvSx.setOnClickListener(onViewClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvHistory.setLayoutManager(layoutManager);
        mAdapter = new SimpleRecyclerViewAdapter<>();
        // Each row shows the entity quantity minus the record's quantitySum. Each value is parsed
        // as a double and truncated, and an empty value counts as 0. Example: "10" and "3.7" give
        // 10 - 3 = 7, stored on the record and shown as "7".
        mAdapter.register(R.layout.item_shop_history, (binding, info) -> {
            binding.setInfo(info);
            String quantity = entity.getQuantity();
            String quantitySum = info.getQuantitySum();
            if(TextUtils.isEmpty(quantity)) {
                quantity = "0";
            }
            if(TextUtils.isEmpty(quantitySum)) {
                quantitySum = "0";
            }
            int integer = Double.valueOf(quantity).intValue();
            int integer1 = Double.valueOf(quantitySum).intValue();
            info.setUnInQuantitySum(String.format("%d",integer - integer1));
            binding.tvUnIn.setText(info.getUnInQuantitySum());
            binding.cons.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Attaches the product to the record before opening its details; RESULT_OK
                    // from that screen reloads the list in onActivityResult.
                    info.setInfo(entity);
                    startActivityForResult(BoxRecordDetailsActivity.of(VMShopHistoryActivity.this,info), REQUEST_SUBMIT);
                }
            });
        });
        mAdapter.setItems(mDatas);
        binding.rvHistory.setAdapter(mAdapter);
        //时间选择器
        Calendar instance = Calendar.getInstance();
        // Lower bound of the picker range; the upper bound and the initial selection are the
        // current time.
        Calendar yearFromNow = DateUtil.getYearFromNow(-5);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            long time = System.currentTimeMillis();
            long selectTime = date.getTime();
            //选择时间大于当前时间，给出提示
            if (time < selectTime) {
                ToastUtil.TextToast(this, "选择日期大于当前日期，请重新选择！");
                return;
            } else {
                switch (timeType) {
                    case 1:
                        startTime = DateUtil.getTime(date.getTime());
                        binding.tvStartTime.setText(startTime);
                        startDate = selectTime;
                        // Keeps the range ordered: a start later than the current end pulls the
                        // end up to it. Example: end 3rd, pick start 5th, both become the 5th.
                        if (endDate < startDate) {
                            endDate = startDate;
                            endTime = startTime;
                            binding.tvEndTime.setText(startTime);
                        }
                        break;
                    case 2:
                        //结束日期
                        endTime = DateUtil.getTime(date.getTime());
                        //结束日期文本显示
                        binding.tvEndTime.setText(endTime);
                        endDate = selectTime;
                        // Mirror of the start case: an end earlier than the start pulls the start
                        // down to it.
                        if (startDate > endDate) {
                            startDate = endDate;
                            startTime = endTime;
                            binding.tvStartTime.setText(endTime);
                        }
                        break;
                }
            }
            //重置分页
            pageIndex = 1;
            // Picking a date sends no request; the new range is used by the next query, such as
            // btn_inquire or a refresh.
            isLoadMore = false;
        }).setDate(instance).setRangDate(yearFromNow, instance).build();

        initRefresh();
        initPopData();

        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, which also covers the first display after
        // onCreate.
        binding.srLayout.autoRefresh();
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed scans and sub-screens fall through with no change.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEASTE:
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    // For a scheme-prefixed address, splitting on "/" yields the scheme, an empty
                    // piece, the host and the first path segment, so index 4 is the segment after
                    // that; fewer pieces is reported as a format error.
                    if (scanResult.contains("http://vip.example/product_trace")) {
                        String[] split = scanResult.split("/");
                        if (split.length > 4) {
                            String s = split[4];
                            binding.etCode.setText(s);
                        } else {
                            getToastInfo("数据格式异常");
                        }
                    } else {
                        binding.etCode.setText(scanResult);
                    }
                    // Fresh query with sourceType 1, so an empty result also shows the not-found
                    // toast; the counters are not reloaded here.
                    pageIndex = 1;
                    isLoadMore = false;
                    getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1);
                    break;
                case REQUEST_SUBMIT:
                    binding.srLayout.autoRefresh();
                    onRefresh();
                    break;
            }
        }
    }
    /**
     * Opens a full-width popup below the right icon offering the security-code screen; tapping its
     * rl_parent background closes it.
     */
    public void showRightWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_vm_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(inflate);
        View tv_fwmly = inflate.findViewById(R.id.vm_fwmly);
        tv_fwmly.setOnClickListener(v -> {
            SecurityCodeActivity.startActivity(this);
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        inflate.findViewById(R.id.rl_parent).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //设置点击popWindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= 24) {//按锚点下方剩余的屏幕高度设置弹窗高度
            Rect bounds = new Rect();
            binding.top.ivRight.getGlobalVisibleRect(bounds);
            // 计算PopupWindow的高度
            int padding = binding.top.ivRight.getResources().getDisplayMetrics().heightPixels - bounds.bottom;
            // Example: heightPixels 2000 and an anchor bottom of 300 give a 1700 px window that
            // ends at the bottom of the screen.
            popupWindow.setHeight(padding);
        }
        popupWindow.showAsDropDown(binding.top.ivRight);
    }
    //弹pop显示
    public void showPopWindow(List<String> mPopDatas) {
        // Builds a new filter popup on each call from the three labels in mPopDatas.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_pop);
        View ll_parent = view.findViewById(R.id.ll_parent);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        PopAdapter mPopAdapter = new PopAdapter(mPopDatas, this,selectPosition);
        rv.setAdapter(mPopAdapter);

        mPopAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                isLoadMore = false;
                pageIndex = 1;
                // Choosing a filter resets paging and remembers the position for the next time the
                // menu opens.
                selectPosition = position;
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全 部");
                        // The tag, not the label text, is what getHistoryData sends as the status;
                        // position 0 sends the same empty value as an untagged label at start-up,
                        // "1" and "0" select the two other states.
                        binding.tvSx.setTag("");
                        break;
                    case 1:
                        binding.tvSx.setText("已溯源");
                        binding.tvSx.setTag("1");
                        break;
                    case 2:
                        binding.tvSx.setText("待溯源");
                        binding.tvSx.setTag("0");
                        break;
                }
                //刷新数据
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);
                mPopWindow.dismiss();
            }
        });
        //弹窗消失监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        //设置点击popWindow外屏幕其它地方消失
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= 24) {//按锚点下方剩余的屏幕高度设置弹窗高度
            Rect bounds = new Rect();
            binding.tvSx.getGlobalVisibleRect(bounds);
            // 计算PopupWindow的高度
            int padding = binding.tvSx.getResources().getDisplayMetrics().heightPixels - bounds.bottom;
            mPopWindow.setHeight(padding);
        }
        mPopWindow.showAsDropDown(binding.tvSx);
    }

    /**
     * Opens the scanner in type 1; its text comes back in onActivityResult as the "SCAN_RESULT"
     * extra under the given request code.
     */
    private void goCode(int requestCode) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }

    private void initPopData() {
        // Order must match the positions 0, 1 and 2 handled in showPopWindow; initView calls this
        // once, so the labels are not added twice.
        mPopDatas.add("全部");
        mPopDatas.add("已溯源");
        mPopDatas.add("待溯源");

    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request; getHistoryData's error path lowers
                // it again so the next load-more asks for the same page.
                isLoadMore = true;
                pageIndex++;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);
                getUnInstockNum();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh uses the same reset-and-reload path as onResume.
                VMShopHistoryActivity.this.onRefresh();
            }
        });
    }

    /**
     * Resets paging, reloads page one with sourceType 0 (no toast when empty), then starts the
     * counter chain.
     */
    private void onRefresh() {
        isLoadMore = false;
        pageIndex = 1;
        getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);
        getUnInstockNum();
    }

    /**
     * Posts the product's QR code and the shop id. On success it stores data.num and only then
     * calls getSesecuritycodNum, which writes both counter labels. An error shows the server
     * message; a failure only hides the loading dialog.
     */
    private void getUnInstockNum() {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("barCode",entity.getQrCode());
        requestParams.put("shopId",PreferenceManager.getInstance().getUserShopId());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getUnInstockNum", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    num = data.optString("num");
                    getSesecuritycodNum();
                }
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(VMShopHistoryActivity.this,message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Shop-wide count, independent of the product; writes both labels, using num saved by the
     * previous request.
     */
    private void getSesecuritycodNum() {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopId",PreferenceManager.getInstance().getUserShopId());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getUnuseSecurityCode", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    unUseNum = data.optString("unUseNum");
                    binding.tvGoodsUnIn.setText("商品待录入："+num);
                    binding.tvTop.setText("防伪码待使用：" +unUseNum);
                }
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(VMShopHistoryActivity.this,message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    /**商品历史列表*/
    private void getHistoryData(String startDay, String endDay, int pageIndex, String searchCode,String shopId, int sourceType) {
        showLoadingDialog();
        Disposable subscribe = ApiService.instance().api()
                .getMTRootsRecord(shopId,binding.tvSx.getTag() == null ? "" : binding.tvSx.getTag().toString(), entity.getQrCode(), entity.getQuantity(), searchCode, startDay, endDay, pageIndex + "", "20")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    if (!isLoadMore && mDatas.size() != 0) {//如果不是加载更多且原数据不为空，清空数据
                        mDatas.clear();
                    }
                    // A full page of 20 means more rows may exist, so load-more stays enabled; a
                    // shorter page, such as 7, turns it off.
                    if (data.size() >= 20) {
                        binding.srLayout.setEnableLoadMore(true);
                    } else {
                        binding.srLayout.setEnableLoadMore(false);
                    }
                    mDatas.addAll(data);
                    if (mDatas.size() != 0) {
                        if (binding.tvNoData.getVisibility() == View.VISIBLE) {
                            binding.tvNoData.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        if(sourceType==1){
                            Toast.makeText(this, "未查询到溯源信息！",1).show();
                        }
                    }
                    // Redraws the whole list because mDatas was cleared or extended in place.
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    hideLoadingDialog();
                    if (isLoadMore) {
                        // Written as this.pageIndex because the parameter of the same name shadows
                        // the field; it undoes the increment made for load-more.
                        this.pageIndex--;
                    }
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    // A SimpleHttpException message is shown as is. A JsonNullValueException is
                    // handled as an empty result: a fresh query clears the list and shows the
                    // empty view. Any other error gets a generic network toast.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                    } else if (throwable instanceof JsonNullValueException) {
                        if (!isLoadMore && mDatas.size() != 0) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mDatas.size() != 0) {
                            if (binding.tvNoData.getVisibility() == View.VISIBLE) {
                                binding.tvNoData.setVisibility(View.GONE);
                            }
                        } else {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                        if(sourceType==1) {
                            Toast.makeText(this, "未查询到溯源信息！",1).show();
                        }
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取溯源信息失败");
                    }
                });

        // Registered so that onDestroy cancels a request still in flight.
        compositeDisposable.add(subscribe);
    }

    /**
     * Sets both range ends to the calendar's instant; both labels show startDate because the two
     * values are equal here.
     */
    private void showStartEndTime(Calendar calendar) {
        startDate = calendar.getTimeInMillis();
        endDate = calendar.getTimeInMillis();
        startTime = setDay();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        binding.tvEndTime.setText(DateUtil.getTime(startDate));
    }

    /**
     * Returns the current time formatted by DateUtil.getYMD_Time.
     */
    public String setDay() {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * One listener shared by all header, date, scan, query and filter views; it hides the keyboard
     * before acting.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.iv_right:
                    showRightWindow();
                    break;
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_code:
                    goCode(REQUEASTE);
                    break;
                case R.id.tv_start_time:
                    // Tells the picker callback which end of the range to update.
                    timeType = 1;
                    pvTime.show();
                    break;
                case R.id.tv_end_time:
                    timeType = 2;
                    pvTime.show();
                    break;
                case R.id.btn_inquire:
                    pageIndex = 1;
                    isLoadMore = false;
                    // Explicit query with sourceType 1, so an empty result shows the not-found
                    // toast; counters are not reloaded.
                    getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1);
                    break;
                case R.id.tv_sx:
                    // The filter popup opens 100 ms after the click, posted on mHandler once
                    // hideSoftKeyboard has run.
                    mHandler.postDelayed(() -> {
                        showPopWindow(mPopDatas);
                    }, 100);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending list requests so their callbacks do not update views of a destroyed
        // screen.
        compositeDisposable.clear();
    }


}
