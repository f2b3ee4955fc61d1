/*
 * Lists bottle-recycling records for the user's shop from a paged POST endpoint, filtered by a
 * date range, a search code and a recycle-status choice, and lets the user record a recycling by
 * scanning a code. Every change of filter (date pick, query button, status popup, pull-to-refresh,
 * onResume) resets pageIndex to 1 and isLoadMore to false before calling getPreciousProdInstock.
 * Load-more instead increments pageIndex and sets isLoadMore, so the next response is appended to
 * mDatas rather than replacing it. The fields startDate, endDate, saleFlag, pageIndex and
 * isLoadMore are the shared state that every one of these paths reads when the request is built.
 * The scan path fetches the record through ApiService, shows a confirm dialog that leads to a
 * recovery dialog, and posts the chosen bottle, body and package flags with
 * saveMTBottleRecycleRecord.
 */
package com.torvolia.ketaishangmao.activity.bottlerecycling;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.activity.newcenter.VMHistoryEntity;
import com.torvolia.ketaishangmao.adapter.BottleRecyclingListAdapter;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.ActivityBottleRecyclingBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnConfirmDialogClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.PerfectRecoveryCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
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

import org.json.JSONObject;

public class BottleRecyclingActivity extends DataBindingActivity<ActivityBottleRecyclingBinding> {

    /**
     * Request code that goCode passes to the scanner; onActivityResult never compares requestCode
     * with it, so any RESULT_OK return is handled as a scan.
     */
    private final int REQUEASTE = 1015;
    /**
     * 1-based page number sent as pageIndex. After a failed load-more, onError and onFailure
     * decrement it so that the next attempt asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to mAdapter by reference. It is cleared on a successful fresh load,
     * appended to on load-more, and followed by notifyDataSetChanged.
     */
    private ArrayList<VMHistoryEntity> mDatas = new ArrayList<>();
    private BottleRecyclingListAdapter mAdapter;
    private PopupWindow mPopWindow;
    /**
     * Popup labels. The chosen index becomes selectPosition, and the switch in showPopWindow maps
     * rows 0, 1 and 2 to saleFlag "2", "0" and "1".
     */
    private List<String> mPopDatas = new ArrayList<>();
    private String saleFlag = "2";//0:未回收，1:已回收，2:所有
    /**
     * Index of the status row last chosen; it is handed to PopAdapter each time the popup is
     * rebuilt.
     */
    private int selectPosition = 0;
    /**
     * Epoch milliseconds of the range ends. They are formatted with DateUtil.getYMD_Time only when
     * a request is built, and the picker callback keeps them and the two labels in step.
     */
    private long startDate;
    private long endDate;

    //瓶盖，瓶身，包装
    private boolean mtBottle;
    /**
     * Each of the three flags becomes 1 or 0 in the save request. All three are reseeded from the
     * fetched record on every successful scan lookup.
     */
    private boolean mtBody;
    private boolean mtPackage;

    //判断是点击的开始时间还是结束时间
    private int timeType;

    /**
     * Text of the range ends. Requests never read these fields; they format startDate and endDate
     * instead.
     */
    private String startTime;
    private String endTime;
    /**
     * Tells onSuccess whether to clear mDatas before adding rows, and tells the error callbacks
     * whether to roll pageIndex back.
     */
    private boolean isLoadMore;
    /**
     * One picker serves both labels; timeType, set just before show(), picks which end a selection
     * updates.
     */
    private TimePickerView pvTime;
    /**
     * Both dialogs are rebuilt on every successful scan lookup, and each one's callbacks show or
     * dismiss the other through these fields.
     */
    private Dialog confirmDialog;
    private Dialog recoveryDialog;
    ApiService.Api api = ApiService.instance().api();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBindLayout must run before binding is touched. The first list load is not made here;
        // it happens in onResume, which follows onCreate.
        setBindLayout(R.layout.activity_bottle_recycling);
        binding.setView(this);
        initView();
    }

    private void initView() {
        TitleInfo titleInfo = new TitleInfo("酒瓶回收", R.mipmap.ic_scan_black, true);
        binding.top.setTitleInfo(titleInfo);
        initPopData();

        // Seeds startDate and endDate before any listener, or the load in onResume, can read them.
        showStartEndTime(Calendar.getInstance());

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A selection later than now only toasts; the range stays unchanged and no request
                // is sent.
                long localTimeMill = System.currentTimeMillis();
                long selectTimeMill = date.getTime();
                if (localTimeMill < selectTimeMill) {
                    ToastUtils.showShortToast("选择日期大于当前日期，请重新选择！");
                } else {
                    switch (timeType) {
                        case 1:
                            startTime = DateUtil.getTime(selectTimeMill);
                            binding.tvStartTime.setText(startTime);
                            startDate = selectTimeMill;
                            // When the new start is later than the current end, the end label and
                            // endDate are made to show the start.
                            if (endDate < startDate) {
                                binding.tvEndTime.setText(startTime);
                                endDate = startDate;
                            }
                            break;
                        case 2:
                            endTime = DateUtil.getTime(selectTimeMill);
                            binding.tvEndTime.setText(endTime);
                            endDate = selectTimeMill;
                            // When the new end is earlier than the current start, the start label
                            // and startDate are made to show the end.
                            if (startDate > endDate) {
                                binding.tvStartTime.setText(endTime);
                                startDate = endDate;
                            }
                            break;
                    }
                    // An accepted pick restarts at page 1 and replaces the list; type 0 means an
                    // empty result shows no toast.
                    pageIndex = 1;
                    isLoadMore = false;
                    getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0, "");
                }
            }
        }).build();

        binding.tvStartTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startTimeShow(v);
            }
        });
        binding.tvEndTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                endTimeShow(v);
            }
        });
        binding.btnInquire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pageIndex = 1;
                isLoadMore = false;
                // This is the only caller that passes type 1, so only an explicit query toasts
                // when nothing is found.
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 1, "");
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        mAdapter = new BottleRecyclingListAdapter(R.layout.item_bottle_recycling, mDatas);
        // Opens the detail screen with the id of the row at position in mDatas, which works
        // because the adapter shows that same list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(BottleDetailsActivity.of(this, mDatas.get(position).getId())));
        binding.rvHistory.setAdapter(mAdapter);

        initRefresh();
    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request; if it fails, the error callbacks step
                // it back.
                pageIndex++;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isLoadMore = false;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0, "");
            }
        });
    }

    public void startTimeShow(View v) {
        // timeType must be set before show() so that onTimeSelect writes the start rather than the
        // end.
        timeType = 1;
        pvTime.show();
    }

    public void endTimeShow(View v) {
        timeType = 2;
        pvTime.show();
    }


    private void initPopData() {
        mPopDatas.add("全部");
        mPopDatas.add("未回收");
        mPopDatas.add("已回收");
        binding.tvSx.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                hideSoftKeyboard();
                // showPopWindow measures tvSx's visible rect on API 24 and later. Posting it 100
                // ms after the keyboard hide request runs that measurement later than the click
                // itself.
                mHandler.postDelayed(() -> {
                    showPopWindow(mPopDatas);
                }, 100);
            }
        });
    }

    /**
     * Handles clicks for ll_left (closes the screen) and iv_right_fir (opens the scanner); any
     * other id is ignored.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right_fir:
                goCode(REQUEASTE);
                break;
        }
    }

    /**
     * 跳转至扫一扫
     */
    private void goCode(int ACTIONCD) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        // Passes type 1 to the scanner, and the result comes back under requestCode in
        // onActivityResult.
        intent.putExtra("type", 1);
        startActivityForResult(intent, ACTIONCD);
    }


    /**
     * The labels are formatted with DateUtil.getTime, while startTime and endTime receive
     * getYMD_Time strings. The calendar argument supplies only endDate; setEndDate reads a fresh
     * Calendar of its own.
     */
    private void showStartEndTime(Calendar currentCalendar) {
        startDate = DateUtil.getYearEndAt(1);
        endDate = currentCalendar.getTimeInMillis();
        startTime = setStartDate();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));

        endTime = setEndDate();
        binding.tvEndTime.setText(DateUtil.getTime(endDate));

    }

    public String setStartDate() {
        // Recomputes DateUtil.getYearEndAt(1) instead of reading startDate, and so yields the same
        // instant that showStartEndTime stores.
        return DateUtil.getYMD_Time(DateUtil.getYearEndAt(1));
    }

    public String setEndDate() {
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The scanned text must contain the marker, and its last 14
        // characters are taken as the equity code; for example, a 40-character result gives
        // substring(26, 40).
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!result.contains("vip.codes.example")) {
                ToastUtils.showLongToast("请扫描内部防伪码！");
                return;
            }
            int len = result.length();
            String equityCode = result.substring(len - 14, len);
            if (equityCode.length() != 14) {
                ToastUtils.showLongToast("防伪码不正确！");
                return;
            }
            // The loading dialog opens before the async lookup, and both subscribe branches hide
            // it.
            showLoadingDialog();

            api.gerRecycleRecordDetails("", equityCode)
                    .compose(Singles.async())
                    .subscribe(recycleEntity -> {
                        hideLoadingDialog();

                        // The confirm dialog is built first. Its onNextStep shows recoveryDialog,
                        // which is assigned further down in this same callback before any click
                        // can reach it.
                        confirmDialog = DialogUtil.getInstance().showBottleRecycleConfirmDialog(this, recycleEntity, new OnConfirmDialogClickListener() {
                            @Override
                            public void onCancel(View view) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                }
                            }

                            @Override
                            public void onNextStep(View view) {
                                recoveryDialog.show();
                            }
                        });
                        confirmDialog.show();

                        // A field of exactly "1" means true; any other value, null included, gives
                        // false.
                        mtBottle = "1".equals(recycleEntity.getMtBottle());
                        mtBody = "1".equals(recycleEntity.getMtBody());
                        mtPackage = "1".equals(recycleEntity.getMtPackage());
                        recoveryDialog = DialogUtil.getInstance().showPerfectRecoveryDialog(this, recycleEntity, new PerfectRecoveryCallBack() {
                            @Override
                            public void isBottleCapCallBack(boolean isSelect) {
                                // These three flags start from this bottle's record, as the dialog
                                // shows it, and keep that value until the matching checkbox callback
                                // changes it.
                                mtBottle = isSelect;
                            }

                            @Override
                            public void isBodyCallBack(boolean isSelect) {
                                mtBody = isSelect;
                            }

                            @Override
                            public void isBoxCallBack(boolean isSelect) {
                                mtPackage = isSelect;
                            }

                            @Override
                            public void onConfirmCallBack(BottleRecycleEntity bottleRecycleEntity, View view) {
                                // Both dialogs are closed before saving. The save uses the id and
                                // attach code of the entity the dialog hands back, not the scanned
                                // equityCode.
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                }
                                if (recoveryDialog != null && recoveryDialog.isShowing()) {
                                    recoveryDialog.dismiss();
                                }
                                saveMTBottleRecycleRecord(
                                        bottleRecycleEntity.getId(),
                                        mtBottle ? 1 : 0,
                                        mtBody ? 1 : 0,
                                        mtPackage ? 1 : 0,
                                        bottleRecycleEntity.getAttach().getCode());
                            }

                            @Override
                            public void onLastStepCallBack(View view) {
                                if (recoveryDialog != null && recoveryDialog.isShowing()) {
                                    recoveryDialog.dismiss();
                                }
                                // Going back from the recovery step shows again the confirm dialog
                                // kept in the field.
                                confirmDialog.show();
                            }
                        });
                    }, throwable -> {
                        hideLoadingDialog();
                        if (throwable != null) {
                            // Lookup errors are shown through ToastUtil.toastAppErrorMsg, and no
                            // dialog is built.
                            ToastUtil.toastAppErrorMsg(this, throwable);
                        }
                    });


        }

    }

    public void showPopWindow(List<String> data) {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);

        // A new focusable, full-size PopupWindow is created on every call; tapping the ll_parent
        // background dismisses it.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        RecyclerView mRv = (RecyclerView) view.findViewById(R.id.rv_pop);
        view.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        PopAdapter popAdapter = new PopAdapter(data, this, selectPosition);
        mRv.setAdapter(popAdapter);

        popAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A status change resets paging, stores the row and the matching saleFlag, reloads
                // page 1, then closes the popup.
                isLoadMore = false;
                pageIndex = 1;
                selectPosition = position;
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全部");
                        saleFlag = "2";
                        break;
                    case 1:
                        binding.tvSx.setText("未回收");
                        saleFlag = "0";
                        break;
                    case 2:
                        binding.tvSx.setText("已回收");
                        saleFlag = "1";
                        break;
                }
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0, "");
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
        // A background drawable together with setOutsideTouchable lets touches outside the content
        // dismiss the window.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // From API 24 on, the height is set to the space between the bottom of the filter view and
        // the bottom of the screen. For example, a 1920 px display with the anchor bottom at 400
        // gives 1520 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.tvSx.getGlobalVisibleRect(rect);
            int h = binding.tvSx.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.tvSx);
    }

    /**
     * pageSize is fixed at 20, matching the < 20 check in onSuccess. The request's type field is
     * always 2; the type argument only decides whether an empty result toasts. Callers always pass
     * an empty barCode.
     */
    private void getPreciousProdInstock(String startDate, String endDate, int pageNo, String filterCode, int type, String barCode) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("beginDate", startDate);//开始日期
        params.put("endDate", endDate);//结束日期
        params.put("pageIndex", pageNo);//页码
        params.put("pageSize", 20);//每页最大数量
        params.put("filterCode", filterCode);//搜索框
        params.put("type", 2);
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());//门店id
        params.put("barCode", barCode);
        // saleFlag is only ever assigned "2", "0" or "1" here, so recycleFlag is always sent.
        if (!saleFlag.equals("-1")) {
            params.put("recycleFlag", saleFlag);
        }
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getPreciousProdInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                hideLoadingDialog();
                // A fresh load clears the old rows only once a success arrives, so a failed
                // refresh leaves the list as it was.
                if (!isLoadMore) {
                    if (mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
                if (responseBody != null) {
                    com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(responseBody.toString());
                    JSONArray jsonArray = obj.getJSONArray("data");
                    String items = com.alibaba.fastjson.JSONObject.toJSONString(jsonArray);
                    List<VMHistoryEntity> array = com.alibaba.fastjson.JSONObject.parseArray(items, VMHistoryEntity.class);
                    // A short page marks the end of the data. For example, 20 rows keep load-more
                    // enabled and 7 disable it; when exactly 20 rows remain, one more request
                    // returns an empty page before load-more turns off.
                    if (array.size() < 20) {
                        binding.srLayout.setEnableLoadMore(false);
                    } else {
                        binding.srLayout.setEnableLoadMore(true);
                    }
                    mDatas.addAll(array);
                    if (mDatas.size() != 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            ToastUtils.showShortToast("未查询到酒瓶回收信息");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With a null body no rows are added; the no-data label follows whatever
                    // mDatas now holds.
                    if (mDatas.size() != 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                    if (type == 1) {
                        ToastUtils.showShortToast("未查询到酒瓶回收信息");
                    }
                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShortToast(msg);
                hideLoadingDialog();
                // Rolls back the page advanced by onLoadMore so that the same page is asked for
                // again; fresh loads are already at 1.
                if (isLoadMore) {
                    pageIndex--;
                }
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int resultMsg, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtils.showShortToast("网络异常！");
                if (isLoadMore) {
                    pageIndex--;
                }
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
            }
        });
    }


    /**
     * show the loadding dialog
     */
    @Override
    public LoadingDialog showLoadingDialog() {
        // Returns null without showing anything once the activity is finishing or destroyed, so
        // late network callbacks do not attach a dialog. Otherwise a single instance is created
        // lazily and reused.
        if (isFinishing() || isDestroyed())
            return null;
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    //显示自动隐藏的Dialog
    private LoadingDialog mLimitLoadingDialog;

    public LoadingDialog showLimitLoaddingDialog(int seconds) {
        // Each call builds a new dialog that the user cannot cancel and dismisses it after seconds
        // * 1000 ms; for example, 3 gives 3000 ms. The Handler posts on the calling thread's
        // looper.
        mLimitLoadingDialog = new LoadingDialog(this);
        mLimitLoadingDialog.setCancelable(false);
        mLimitLoadingDialog.setCanceledOnTouchOutside(false);
        mLimitLoadingDialog.showLoadingDialog();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mLimitLoadingDialog != null)
                    mLimitLoadingDialog.dismiss();
            }
        }, seconds * 1000);
        return mLimitLoadingDialog;
    }

    private LoadingDialog mLoadingDialog;

    /**
     * hide the loadding dialog
     */
    @Override
    public LoadingDialog hideLoadingDialog() {
        // Any exception from hiding is swallowed, and the field is returned even when it is still
        // null.
        try {
            if (mLoadingDialog != null)
                mLoadingDialog.hideLoadingDialog();
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the front, including after the scanner
        // and the detail screen.
        pageIndex = 1;
        isLoadMore = false;
        getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0, "");
    }

    /**
     * The three flags arrive already turned into 1 or 0. The user id comes from AppManager and the
     * shop id from PreferenceManager. On success the server's msg is shown, and no list reload is
     * made here.
     */
    private void saveMTBottleRecycleRecord(String id, int mtBottle, int mtBody, int mtPackage, String equityCode) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("mtBottle", mtBottle);
        params.put("mtBody", mtBody);
        params.put("mtPackage", mtPackage);
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("equityCode", equityCode);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveMTBottleRecycleRecord", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                hideLoadingDialog();
                if (responseBody != null) {
                    com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(responseBody.toString());
                    String retMsg = obj.getString("msg");
                    ToastUtil.TextToast(BottleRecyclingActivity.this, retMsg);

                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShortToast(msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int resultMsg, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtils.showShortToast("网络异常！");
            }
        });
    }

    /**
     * 关闭键盘事件
     */
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
