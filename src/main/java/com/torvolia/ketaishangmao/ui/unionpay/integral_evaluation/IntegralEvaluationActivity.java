/*
 * Shows one shop's scan-monitoring score breakdown for a single day and lets users whose user type
 * is "2" dispute deduction items. onCreate reads the shop entity and the date range from the
 * launching Intent, then calls getIntegralData. Its reply is parsed into three item lists
 * (normalList, addList, delList) and three value lists. initListData then flattens the first
 * element of the selected lists into display rows in mDatas, the list the adapter renders. The
 * filter popup rebuilds mDatas from the cached lists, the date picker fetches again, expanding a
 * row loads its guide text through getScanscoredescribe, and a dispute screen that returns
 * RESULT_OK triggers a reload in onActivityResult.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralEvaluationBinding;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.RecyclerViewCornerRadius;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding and viewModel come from StateActivity; onCreate calls setBindLayout before it first
 * touches binding.
 */
public class IntegralEvaluationActivity extends StateActivity<IntegralEvaluationModel, ActivityIntegralEvaluationBinding> {

    /**
     * Renders mDatas by reference, so every clear or add on mDatas must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private IntegralEvaluationAdapter mAdapter;
    /**
     * Display rows for the current filter; emptied and refilled through initListData after each
     * reply and each filter choice.
     */
    private ArrayList<IntegralEvaluationEntity> mDatas = new ArrayList<>();
    /**
     * Built in initDate at the end of onCreate; showDate depends on it being non-null.
     */
    private TimePickerView pvTime;
    private PopupWindow mPopWindow;
    /**
     * Position in this list is the filter value handed to initListData: 0 all, 1 normal, 2
     * additions, 3 deductions.
     */
    private ArrayList<String> popList = new ArrayList<>();
    /**
     * Current filter, kept across fetches so a new reply is shown with the same filter the user
     * last picked.
     */
    private int type = 0;
    /**
     * Raw item lists from the last reply; only element 0 of each is turned into rows.
     */
    private List<IntegralNormalDataEntity> normalList;
    private List<IntegralDelData> delList;
    private List<IntegralAddDate> addList;
    /**
     * Taken from the last reply; sent with each dispute and compared in onActivityResult.
     */
    private String orgCode;
    /**
     * Read from the Intent in onCreate; supplies the shop id and the cust code sent with every
     * request.
     */
    private ScanMonitoringEntity entity;
    private LoadingDialog loadingDialog;
    /**
     * Element 0 of these value lists supplies the text appended to each row's score content. The
     * init methods call get(0) without a size check, so each value list must be non-empty whenever
     * its item list is.
     */
    private List<IntegralNormalDataEntity> mNormalValue;
    private List<IntegralAddDate> mAddValue;
    private List<IntegralDelData> mDelValue;
    /**
     * The day currently shown; after a picker choice startDate and endDate hold the same value.
     */
    private String startDate;
    private String endDate;
    private String shopId;
    /**
     * Row whose description was last requested. getScanscoredescribe takes the row this holds when
     * the request is sent, and its callback writes the text into that row.
     */
    private int index = 0;
    private ArrayList<String> mContentList = new ArrayList<>();
    /**
     * Matched in onActivityResult to tell a returning dispute screen apart from other results.
     */
    private static final int REQUEST_REJECT = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘的弹出改变降级标题、输入框高度问题（layout）的方式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setBindLayout(R.layout.activity_integral_evaluation);
        // Hands this activity to the layout; showDate, setChoice and finishActivity are public and
        // are not called from within this class.
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.tvTitle.setSelected(true);//跑马灯效果

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new IntegralEvaluationAdapter(this, mDatas);
        binding.rvList.setAdapter(mAdapter);

        loadingDialog = new LoadingDialog(this);

        // The same object is given rvList here and then added to it as a decoration; only the
        // first two of the four radii are non-zero.
        RecyclerViewCornerRadius mRecyclerViewCornerRadius = new RecyclerViewCornerRadius(binding.rvList);
//设置圆角半径
        mRecyclerViewCornerRadius.setCornerRadius(20, 20, 0, 0);
//给RecyclerView添加装饰
        binding.rvList.addItemDecoration(mRecyclerViewCornerRadius);
        
        // Entry order must match the type values handled in initListData.
        popList = new ArrayList<>();
        popList.add("全部");
        popList.add("常规得分");
        popList.add("加分项");
        popList.add("扣分项");

        // Expand/collapse handler: it maps the row's display name to the server key used for the
        // guide-text request.
        mAdapter.setOnItemClickDownLister(new IntegralEvaluationAdapter.OnItemClickDownLister() {
            @Override
            public void onClickDownList(View v, int position) {
                index = position;
                String idxCode = "";
                // The cases must match the setName strings in initNomarData, initAddData and
                // initDelData exactly; each of the 20 row names built there has a case. A name
                // with no case leaves idxCode empty and sends that empty code.
                switch (mDatas.get(position).getName()) {
                    case "一小时内卷烟销售单据":
                        idxCode = "perHourOrders";
                        break;
                    case "单笔订单销售品规数量":
                        idxCode = "perOrderProds";
                        break;
                    case "单笔卷烟销售数量":
                        idxCode = "perOrderTobaccos";
                        break;
                    case "含非卷烟品规订单笔数":
                        idxCode = "normalOrders";
                        break;
                    case "卷烟周存销比":
                        idxCode = "tobaccoWeekRatio";
                        break;
                    case "非烟当日营业收入占比":
                        idxCode = "normalProfit";
                        break;
                    case "非烟品规入库":
                        idxCode = "normalInstock";
                        break;
                    case "新增注册会员":
                        idxCode = "addMembers";
                        break;
                    case "盘库次数":
                        idxCode = "takeStock";
                        break;
                    case "移动端完善非烟商品信息":
                        idxCode = "updateProdInfo";
                        break;
                    case "使用动态聚合码收款":
                        idxCode = "unionpayOrders";
                        break;
                    case "卷烟扫码笔数":
                        idxCode = "tobaccoOrders";
                        break;
                    case "系统活跃时长":
                        idxCode = "systemOnlineTimes";
                        break;
                    case "卷烟库存":
                        idxCode = "tobaccoStock";
                        break;
                    case "IP地址变动":
                        idxCode = "ipExchange";
                        break;
                    case "卷烟单包售卖价格":
                        idxCode = "tobaccoSalePrice";
                        break;
                    case "卷烟手动修改库存":
                        idxCode = "manualUpdateStock";
                        break;
                    case "单品规库存":
                        idxCode = "singleTobaccoStock";
                        break;
                    case "无扫码销售数据间隔时长":
                        idxCode = "noscanInterval";
                        break;
                    case "5分钟内订单笔数":
                        idxCode = "fivemOrders";
                        break;
                }
                // The flip happens before any fetch, so the row opens at once and shows its text
                // when the reply arrives.
                if (mDatas.get(position).isShowContent()) {
                    mDatas.get(position).setShowContent(false);
                } else {
                    mDatas.get(position).setShowContent(true);
                }

                // index was just set to position, so this checks the clicked row. Cached text
                // skips the request. Rows are recreated on every reply and filter change, so the
                // text is fetched again after those.
                if (!TextUtils.isEmpty(mDatas.get(index).getContent())) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    getScanscoredescribe(idxCode);
                }
            }
        });

        // Dispute handler: it packs the tapped row's reject fields into a request and opens the
        // spot-check screen for a result.
        mAdapter.setOnitemClickLister((v, position) -> {
            // Only user type "2" may dispute; every other type gets a toast and nothing is sent.
            if (AppManager.getUserInfo().getUserType().equals("2")) {
                IntegralEvalRejectRequest rejectRequest = new IntegralEvalRejectRequest();
                rejectRequest.setId(mDatas.get(position).getId());
                rejectRequest.setUserId(AppManager.getUserInfo().getUserId());
                rejectRequest.setShopId(shopId);
                rejectRequest.setReJectName(mDatas.get(position).getReJectName());
                rejectRequest.setCustCode(entity.getCust_code());
                rejectRequest.setCustName(entity.getCust_name());
                rejectRequest.setReJectValue(mDatas.get(position).getReJectValue());
                // Built from the row's reject name and value; a row with name ipExchange and value
                // 3 gives "[{ipExchange:3}]".
                rejectRequest.setCancleData("[{" + mDatas.get(position).getReJectName() + ":" + mDatas.get(position).getReJectValue() + "}]");
                rejectRequest.setOrgCode(orgCode);
                // Only startDate goes out as the order date; after a picker choice it equals
                // endDate.
                rejectRequest.setOrderDate(startDate);
                // The result comes back to onActivityResult under REQUEST_REJECT.
                startActivityForResult(StockSpotCheckActivity.ofIntegralType(IntegralEvaluationActivity.this, rejectRequest), REQUEST_REJECT);
            } else {
                ToastUtils.showShortToast("您的账号暂无操作权限");
            }

        });

        // The Intent must carry a serializable "entity" extra, as the static startActivity puts;
        // shopId is read from it on the very next line.
        entity = (ScanMonitoringEntity) getIntent().getSerializableExtra("entity");
        shopId = entity.getShop_id();
        String shop_name = entity.getShop_name();
        // The launcher's total is shown until a reply's totalData replaces it.
        String total_score = entity.getTotal_score();
        binding.tvTitle.setText(shop_name);
        binding.tvIntegral.setText(total_score);

        Calendar calendar = Calendar.getInstance();
        // Writes yesterday into startDate, endDate and tvDate; the lines below then overwrite both
        // dates with the Intent extras and set tvDate again.
        showStartEndTime(calendar);
        // The first request covers the range chosen on the monitoring screen.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        binding.tvDate.setText(startDate);
        binding.tvSmokeNumber.setText("烟证号：" + entity.getCust_code());
        binding.tvPhone.setText("电话：" + entity.getMobile());

        // Logs the user id at error level every time the screen opens.
        Log.e("userId", "userId====" + AppManager.getUserInfo().getUserId());
        // Runs before initDate; that order is harmless because pvTime is only used once the user
        // opens the picker.
        getIntegralData(startDate, endDate, shopId);

        initDate();
    }


    private void initDate() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // 86,400,000 ms is 24 hours, so any selection whose timestamp is later than 24
                // hours before now is refused with a toast and nothing is reloaded.
                long nowMillis = System.currentTimeMillis() - 86400000;
                long millis = date.getTime();
                if (nowMillis < millis) {
                    ToastUtil.TextToast(IntegralEvaluationActivity.this, "选择日期不能大于昨天的日期");
                    return;
                }

                // Both ends get the same day, so the reload covers a single-day range.
                startDate = DateUtil.getYMD_Time(millis);
                endDate = DateUtil.getYMD_Time(millis);
                binding.tvDate.setText(startDate);
                getIntegralData(startDate, endDate, shopId);
            }
        })
                .build();
    }

    /**
     * Requires initDate to have run; pvTime is null before that.
     */
    public void showDate() {
        pvTime.show();
    }

    public void finishActivity() {
        finish();
    }

    //弹窗
    public void showPopWindow(final ArrayList<String> data) {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_integral, null);
        //创建并显示popWindow
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        final RecyclerView rv_pop = (RecyclerView) view.findViewById(R.id.rv_pop);
        //点击父容器空白处关闭popwindow
        View ll_parent = view.findViewById(R.id.ll_parent);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pop.setLayoutManager(linearLayoutManager);
        // Row positions index straight into data; with popList, the position doubles as the filter
        // type.
        final IntegralPopAdapter adapter = new IntegralPopAdapter(this, data);
        rv_pop.setAdapter(adapter);
        adapter.setOnItemClickLister(new IntegralPopAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // Filtering works offline: it clears mDatas, records the type and rebuilds from
                // the cached lists without a request.
                binding.tvChoice.setText(data.get(position));
                if (mDatas.size() != 0) {
                    mDatas.clear();
                }
                type = position;
                initListData(type);
                mAdapter.notifyDataSetChanged();
                mPopWindow.dismiss();

                // Swaps the list for the empty label when nothing was built. For example, choosing
                // the additions filter before any reply leaves addList null, so no rows are added
                // and tvNoData is shown.
                if (mDatas.size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.VISIBLE);
                }

            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        //设置外部可点击
        mPopWindow.setOutsideTouchable(true);
        // 注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        //获得位置
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.tvChoice.getGlobalVisibleRect(rect);
            int h = binding.tvChoice.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.setAnimationStyle(R.style.AnimTopMiddle);
        // Anchored directly below tvChoice.
        mPopWindow.showAsDropDown(binding.tvChoice);
    }

    /**
     * 数据选择
     *
     * @param type 0 全部，1 常规得分，2 加分项，3 扣分项
     */
    private void initListData(int type) {
        // Appends to mDatas without clearing it, so both callers clear first. Type 0 adds normal
        // (7 rows), then additions (6), then deductions (7), 20 rows in that order. Any other
        // value adds nothing.
        switch (type) {
            case 0:
                if (normalList != null && normalList.size() != 0){
                    // Only element 0 is shown; any further elements in the lists are ignored.
                    initNomarData(normalList.get(0));
                }
                if (addList != null && addList.size() != 0){
                    initAddData(addList.get(0));
                }
                if (delList != null && delList.size() != 0){
                    initDelData(delList.get(0));
                }

                break;
            case 1:
                if (normalList != null && normalList.size() != 0){
                    initNomarData(normalList.get(0));
                }

                break;
            case 2:
                if (addList != null && addList.size() != 0){
                    initAddData(addList.get(0));
                }

                break;
            case 3:
                if (delList != null && delList.size() != 0){
                    initDelData(delList.get(0));
                }

                break;
        }
    }

    /**
     * Opens the filter popup with the four fixed labels.
     */
    public void setChoice() {
        showPopWindow(popList);
    }

    /**
     * The extra keys used here must match the ones onCreate reads; entity is required there.
     */
    public static void startActivity(Context mContext,
                                     String startDate,
                                     String endDate,
                                     ScanMonitoringEntity entity) {
        Intent intent = new Intent(mContext, IntegralEvaluationActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("entity", entity);
        mContext.startActivity(intent);
    }


    /**
     * 扫码监管分数详情
     *
     * @param startTime
     * @param endTime
     * @param shopId
     */
    public void getIntegralData(String startTime, String endTime, String shopId) {
        // The dialog is dismissed in each of the three callbacks below, so it closes whatever the
        // outcome.
        loadingDialog.showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("shopId", shopId);
        // custCode comes from the Intent entity, so entity must already be set.
        params.put("custCode", entity.getCust_code());
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanScoreDetails", params, new AppHttpCallBack() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(IntegralEvaluationActivity.this, errorMsg);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject data) {
                loadingDialog.dismiss();
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    try {

                        // Cleared before parsing, so even a reply that fails to parse below has
                        // already emptied the rows.
                        if (mDatas != null && mDatas.size() != 0) {
                            mDatas.clear();
                        }

                        // getJSONObject and getJSONArray throw JSONException when a key is absent
                        // or has the wrong type, so a reply missing any of these seven arrays goes
                        // to the catch before any rows are built.
                        JSONObject jsonData = data.getJSONObject("data");
                        JSONArray normalArray = jsonData.getJSONArray("normalData");
                        JSONArray delArray = jsonData.getJSONArray("delData");
                        JSONArray addArray = jsonData.getJSONArray("addData");
                        JSONArray totalArray = jsonData.getJSONArray("totalData");
                        JSONArray normalValue = jsonData.getJSONArray("normalDataVal");
                        JSONArray addValue = jsonData.getJSONArray("addDataVal");
                        JSONArray delValue = jsonData.getJSONArray("delDataVal");
                        // optString yields an empty string when the key is absent.
                        orgCode = jsonData.optString("orgCode");
                        if (totalArray.length() != 0) {
                            // The first totalData element's totalScore replaces the total that
                            // came from the Intent.
                            String total = ((JSONObject) totalArray.get(0)).optString("totalScore");
                            binding.tvIntegral.setText("" + total);
                        }

                        // fastjson maps each org.json array, re-serialized to text, into the
                        // entity classes read by the init methods.
                        normalList = com.alibaba.fastjson.JSONArray.parseArray(normalArray.toString(), IntegralNormalDataEntity.class);
                        delList = com.alibaba.fastjson.JSONArray.parseArray(delArray.toString(), IntegralDelData.class);
                        addList = com.alibaba.fastjson.JSONArray.parseArray(addArray.toString(), IntegralAddDate.class);

                        mNormalValue = com.alibaba.fastjson.JSONArray.parseArray(normalValue.toString(), IntegralNormalDataEntity.class);
                        mAddValue = com.alibaba.fastjson.JSONArray.parseArray(addValue.toString(), IntegralAddDate.class);
                        mDelValue = com.alibaba.fastjson.JSONArray.parseArray(delValue.toString(), IntegralDelData.class);

                        // Re-applies the current filter, so the popup choice survives a date
                        // change or a reload after a dispute.
                        initListData(type);
                        mAdapter.notifyDataSetChanged();

                        if (mDatas.size() == 0) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.rvList.setVisibility(View.GONE);
                        } else {
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.rvList.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 扫码监管指南说明
     *
     * @param idxCode
     */
    public void getScanscoredescribe(String idxCode) {
        // The row object is captured when the request is sent, so the reply is written to that
        // object even if index changes before it arrives.
        final IntegralEvaluationEntity row = mDatas.get(index);
        RequestParams params = new RequestParams();
        // idxCode carries a fixed category; the row's own key goes in "code".
        params.put("idxCode", "SCANMONITORDESCRIBE");
        params.put("code", idxCode);
        params.put("custCode", entity.getCust_code());
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanScoreDescribe", params, new AppHttpCallBack() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(IntegralEvaluationActivity.this, errorMsg);
            }

            // Failures are silent; the row stays expanded with no text, and the next expand sends
            // the request again.
            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {

            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject data) {
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    JSONArray array = data.optJSONArray("data");
                    if (array != null && array.length() != 0) {
                        try {
                            // Takes TEXT from the first element; if it is absent, optString gives
                            // an empty string, so the next expand fetches again.
                            String text = array.getJSONObject(0).optString("TEXT");
                            row.setContent(text);
                            mAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
    }

    //数据展示
    private void initNomarData(IntegralNormalDataEntity entity) {
        IntegralEvaluationEntity integralEvaluationEntity = new IntegralEvaluationEntity();
        integralEvaluationEntity.setName("一小时内卷烟销售单据");
        integralEvaluationEntity.setNum(entity.getPerHourOrders());
        integralEvaluationEntity.setScoreContent("当日一小时内卷烟销售单据" + mNormalValue.get(0).getPerHourOrdersVal());
        mDatas.add(integralEvaluationEntity);
        IntegralEvaluationEntity integralEvaluationEntity2 = new IntegralEvaluationEntity();
        integralEvaluationEntity2.setName("单笔订单销售品规数量");
        integralEvaluationEntity2.setNum(entity.getPerOrderProds());
        integralEvaluationEntity2.setScoreContent("当日单笔订单销售品规数量" + mNormalValue.get(0).getPerOrderProdsVal());
        mDatas.add(integralEvaluationEntity2);
        IntegralEvaluationEntity integralEvaluationEntity3 = new IntegralEvaluationEntity();
        integralEvaluationEntity3.setName("单笔卷烟销售数量");
        integralEvaluationEntity3.setNum(entity.getPerOrderTobaccos());
        integralEvaluationEntity3.setScoreContent("当日单笔卷烟销售数量" + mNormalValue.get(0).getPerOrderTobaccosVal());
        mDatas.add(integralEvaluationEntity3);
        IntegralEvaluationEntity integralEvaluationEntity8 = new IntegralEvaluationEntity();
        integralEvaluationEntity8.setName("含非卷烟品规订单笔数");
        integralEvaluationEntity8.setNum(entity.getNormalOrders());
        integralEvaluationEntity8.setScoreContent("当日含非卷烟品规订单笔数" + mNormalValue.get(0).getNormalOrdersVal());
        mDatas.add(integralEvaluationEntity8);
        IntegralEvaluationEntity integralEvaluationEntity9 = new IntegralEvaluationEntity();
        integralEvaluationEntity9.setName("系统活跃时长");
        integralEvaluationEntity9.setNum(entity.getSystemOnlineTimes());
        integralEvaluationEntity9.setScoreContent("当日系统活跃时长" + mNormalValue.get(0).getSystemOnlineTimesVal());
        mDatas.add(integralEvaluationEntity9);
        IntegralEvaluationEntity integralEvaluationEntity10 = new IntegralEvaluationEntity();
        integralEvaluationEntity10.setName("卷烟扫码笔数");
        integralEvaluationEntity10.setNum(entity.getTobaccoOrders());
        integralEvaluationEntity10.setScoreContent("当日卷烟扫码笔数" + mNormalValue.get(0).getTobaccoOrdersVal());
        mDatas.add(integralEvaluationEntity10);
        IntegralEvaluationEntity integralEvaluationECntity11 = new IntegralEvaluationEntity();
        integralEvaluationECntity11.setName("卷烟库存");
        integralEvaluationECntity11.setNum(entity.getTobaccoStock());
        integralEvaluationECntity11.setScoreContent("当日卷烟库存" + mNormalValue.get(0).getTobaccoStockVal());
        mDatas.add(integralEvaluationECntity11);

    }

    /**
     * Adds the six bonus rows. The 非烟品规入库 row takes its text from the item's own
     * getNormalInstockVal with no prefix; the others append mAddValue element 0 values.
     */
    private void initAddData(IntegralAddDate entity) {
        IntegralEvaluationEntity integralEvaluationEntity4 = new IntegralEvaluationEntity();
        integralEvaluationEntity4.setName("非烟当日营业收入占比");
        integralEvaluationEntity4.setNum(entity.getNormalProfit());
        integralEvaluationEntity4.setScoreContent("非烟当日营业收入占比" + mAddValue.get(0).getNormalProfitVal());
        mDatas.add(integralEvaluationEntity4);
        IntegralEvaluationEntity integralEvaluationEntity5 = new IntegralEvaluationEntity();
        integralEvaluationEntity5.setName("非烟品规入库");
        integralEvaluationEntity5.setNum(entity.getNormalInstock());
        integralEvaluationEntity5.setScoreContent(entity.getNormalInstockVal());
        mDatas.add(integralEvaluationEntity5);
        IntegralEvaluationEntity integralEvaluationEntity6 = new IntegralEvaluationEntity();
        integralEvaluationEntity6.setName("新增注册会员");
        integralEvaluationEntity6.setNum(entity.getAddMembers());
        integralEvaluationEntity6.setScoreContent("当日新增注册会员" + mAddValue.get(0).getAddMembersVal());
        mDatas.add(integralEvaluationEntity6);
        IntegralEvaluationEntity integralEvaluationEntity7 = new IntegralEvaluationEntity();
        integralEvaluationEntity7.setName("盘库次数");
        integralEvaluationEntity7.setNum(entity.getTakeStock());
        integralEvaluationEntity7.setScoreContent("当日盘库次数" + mAddValue.get(0).getTakeStockVal());
        mDatas.add(integralEvaluationEntity7);
        IntegralEvaluationEntity integralEvaluationEntity7_1 = new IntegralEvaluationEntity();
        integralEvaluationEntity7_1.setName("移动端完善非烟商品信息");
        integralEvaluationEntity7_1.setNum(entity.getUpdateProdInfo());
        integralEvaluationEntity7_1.setScoreContent("当日移动端完善非烟商品信息" + mAddValue.get(0).getUpdateProdInfoVal());
        mDatas.add(integralEvaluationEntity7_1);
        IntegralEvaluationEntity integralEvaluationEntity8 = new IntegralEvaluationEntity();
        integralEvaluationEntity8.setName("使用动态聚合码收款");
        integralEvaluationEntity8.setNum(entity.getUnionpayOrders());
        integralEvaluationEntity8.setScoreContent("当日使用动态聚合码收款" + mAddValue.get(0).getUnionpayOrdersVal());
        mDatas.add(integralEvaluationEntity8);
    }

    /**
     * Adds the seven deduction rows. str must be non-null, because each row calls contains on it.
     */
    private void initDelData(IntegralDelData entity) {
        String str = entity.getCancleData();

        IntegralEvaluationEntity integralEvaluationEntity11 = new IntegralEvaluationEntity();
        integralEvaluationEntity11.setName("IP地址变动");
        integralEvaluationEntity11.setNum(entity.getIpExchange());
        // A row is flagged not shown when its reject key appears anywhere in the cancel data. For
        // example, "[{ipExchange:3}]" turns off only the IP row.
        integralEvaluationEntity11.setShow(!str.contains("ipExchange"));
        // Type 3 and the reject name, value and id are set only on the deduction rows built here;
        // the dispute handler reads these fields.
        integralEvaluationEntity11.setType(3);
        integralEvaluationEntity11.setReJectName("ipExchange");
        integralEvaluationEntity11.setReJectValue(entity.getIpExchange());
        integralEvaluationEntity11.setId(entity.getId());
        integralEvaluationEntity11.setScoreContent("当日IP地址变动" + mDelValue.get(0).getIpExchangeVal());
        mDatas.add(integralEvaluationEntity11);
        IntegralEvaluationEntity integralEvaluationEntity12 = new IntegralEvaluationEntity();
        integralEvaluationEntity12.setName("卷烟单包售卖价格");
        integralEvaluationEntity12.setNum(entity.getTobaccoSalePrice());
        integralEvaluationEntity12.setScoreContent("当日卷烟单包售卖价格" + mDelValue.get(0).getTobaccoSalePriceVal());
        integralEvaluationEntity12.setShow(!str.contains("tobaccoSalePrice"));
        integralEvaluationEntity12.setType(3);
        integralEvaluationEntity12.setReJectName("tobaccoSalePrice");
        integralEvaluationEntity12.setReJectValue(entity.getTobaccoSalePrice());
        integralEvaluationEntity12.setId(entity.getId());
        mDatas.add(integralEvaluationEntity12);
        IntegralEvaluationEntity integralEvaluationEntity13 = new IntegralEvaluationEntity();
        integralEvaluationEntity13.setName("卷烟手动修改库存");
        integralEvaluationEntity13.setNum(entity.getManualUpdateStock());
        // Like the rows for 卷烟周存销比 below, this text comes straight from the item's own value
        // getter with no prefix.
        integralEvaluationEntity13.setScoreContent(entity.getManualUpdateStockVal());
        integralEvaluationEntity13.setShow(!str.contains("manualUpdateStock"));
        integralEvaluationEntity13.setType(3);
        integralEvaluationEntity13.setReJectName("manualUpdateStock");
        integralEvaluationEntity13.setReJectValue(entity.getManualUpdateStock());
        integralEvaluationEntity13.setId(entity.getId());
        mDatas.add(integralEvaluationEntity13);
        IntegralEvaluationEntity integralEvaluationEntity14 = new IntegralEvaluationEntity();
        integralEvaluationEntity14.setName("卷烟周存销比");
        integralEvaluationEntity14.setNum(entity.getTobaccoWeekRatio());
        integralEvaluationEntity14.setScoreContent(entity.getTobaccoWeekRatioVal());
        integralEvaluationEntity14.setShow(!str.contains("tobaccoWeekRatio"));
        integralEvaluationEntity14.setType(3);
        integralEvaluationEntity14.setReJectName("tobaccoWeekRatio");
        integralEvaluationEntity14.setReJectValue(entity.getTobaccoWeekRatio());
        integralEvaluationEntity14.setId(entity.getId());
        mDatas.add(integralEvaluationEntity14);
        IntegralEvaluationEntity integralEvaluationEntity15 = new IntegralEvaluationEntity();
        integralEvaluationEntity15.setName("单品规库存");
        integralEvaluationEntity15.setNum(entity.getSingleTobaccoStock());
        integralEvaluationEntity15.setScoreContent("当日单品规库存" + mDelValue.get(0).getSingleTobaccoStockVal());
        integralEvaluationEntity15.setShow(!str.contains("singleTobaccoStock"));
        integralEvaluationEntity15.setType(3);
        integralEvaluationEntity15.setReJectName("singleTobaccoStock");
        integralEvaluationEntity15.setReJectValue(entity.getSingleTobaccoStock());
        integralEvaluationEntity15.setId(entity.getId());
        mDatas.add(integralEvaluationEntity15);
        IntegralEvaluationEntity integralEvaluationEntity16 = new IntegralEvaluationEntity();
        integralEvaluationEntity16.setName("无扫码销售数据间隔时长");
        integralEvaluationEntity16.setNum(entity.getNoscanInterval());
        integralEvaluationEntity16.setScoreContent("当日无扫码销售数据间隔时长" + mDelValue.get(0).getNoscanIntervalVal());
        integralEvaluationEntity16.setShow(!str.contains("noscanInterval"));
        integralEvaluationEntity16.setType(3);
        integralEvaluationEntity16.setReJectName("noscanInterval");
        integralEvaluationEntity16.setReJectValue(entity.getNoscanInterval());
        integralEvaluationEntity16.setId(entity.getId());
        mDatas.add(integralEvaluationEntity16);
        IntegralEvaluationEntity integralEvaluationEntity17 = new IntegralEvaluationEntity();
        integralEvaluationEntity17.setName("5分钟内订单笔数");
        integralEvaluationEntity17.setNum(entity.getFivemOrders());
        integralEvaluationEntity17.setScoreContent("当日5分钟内订单笔数" + mDelValue.get(0).getFivemOrdersVal());
        integralEvaluationEntity17.setShow(!str.contains("fivemOrders"));
        integralEvaluationEntity17.setType(3);
        integralEvaluationEntity17.setReJectName("fivemOrders");
        integralEvaluationEntity17.setReJectValue(entity.getFivemOrders());
        integralEvaluationEntity17.setId(entity.getId());
        mDatas.add(integralEvaluationEntity17);
    }

    /**
     * Mutates the calendar passed in, so the caller's instance ends up one step earlier.
     */
    private void showStartEndTime(Calendar calendar) {
        // Both dates get the same value: the day before the calendar's date.
        DateUtil.add(calendar, -1);
        startDate = DateUtil.getYMD_Time(calendar.getTimeInMillis());
        endDate = DateUtil.getYMD_Time(calendar.getTimeInMillis());
        binding.tvDate.setText(startDate);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the dispute screen returned RESULT_OK, using the current dates so
        // updated cancel data and show flags appear; no reload is made when orgCode equals the
        // literal below.
        if (Activity.RESULT_OK == resultCode && REQUEST_REJECT == requestCode) {
            if (!"11522301".equals(orgCode)) {
                getIntegralData(startDate, endDate, shopId);
            }
        }
    }
}
