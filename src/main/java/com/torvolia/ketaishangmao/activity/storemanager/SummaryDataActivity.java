/*
 * Shows per-product sales totals for one shop over a date range, filtered by product type.
 * onCreate binds views, decides whether the benefit column shows, sets both ends of the range to
 * today and loads data. The initial load and each date change go through getSalesProductListData,
 * which posts the range and the user and shop ids and fills SummaryDataAdapter from the reply. The
 * toolbar title opens a popup of product types; a pick there sets currentIndex and filters the
 * adapter locally, without a new request. dateIndex carries which date label was tapped from
 * onClick into the shared date listener.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SummaryDataAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.SummaryProdInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单品汇总页面
 */
public class SummaryDataActivity extends BaseActivity {

    /**
     * Assigned by the generated ViewBinder, so these fields stay package-visible. They are null
     * after unbind in onDestroy.
     */
    TextView sumdataTvStarttime;
    TextView sumdataTvStoptime;
    ListView sumdataLvProddata;
    TextView tvBenefit;

    private ShopsInfo info;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * 0 while the start label's picker is open, 1 for the end label. Set in onClick and read by
     * onDateSetListener to decide which end of the range the picked date replaces.
     */
    private int dateIndex=0;
    private SummaryDataAdapter dataAdapter;
    /**
     * Selected product type id as a string. "0" is the 全部 entry added in initView and means no
     * filter. Each popup row's tag is compared with this value to highlight the current choice.
     */
    private String currentIndex="0";
    private List<ProductTypeInfo> productTypeInfos;
    private RequestHandle summaryData;
    /**
     * timeFormat renders dates for the labels and logs. paramFormat gives the eight-digit form
     * that the request's beginDate and endDate use.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat paramFormat = new SimpleDateFormat("yyyyMMdd");
    private PopupWindow popupWindow;
    /**
     * Looked up from the local database by the stored shop id. It only drives isBenefitVisible,
     * while the request's shop fields come from info.
     */
    private ShopsInfo shopInfo;
    private boolean isBenefitVisible;

    private DatePickerDialog.OnDateSetListener onDateSetListener
            = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth)
        {
            // set(year, month, day) keeps the current time of day, and DatePicker months are
            // 0-based like Calendar's, so they pass straight through. Picking today stays allowed
            // because the fresh Calendar in the comparison is taken a moment later.
            Calendar choseCalendar = Calendar.getInstance();
            choseCalendar.set(year, month, dayOfMonth);
            ELog.e("choseCalendar:" + DateUtil.getFormatCalender(choseCalendar, timeFormat));
            if (Calendar.getInstance().getTimeInMillis() < choseCalendar.getTimeInMillis()) {
                getToastInfo("时间不能大于当前时间");
                return;
            }
            ELog.e("dateIndex="+dateIndex);
            // The range is kept ordered by moving the other end along. Picking a start later than
            // the end makes both ends that day, and picking an end earlier than the start does the
            // same. The fields are reassigned to choseCalendar, never mutated.
            if(dateIndex==0)
            {
                if(endCalendar.getTimeInMillis()<choseCalendar.getTimeInMillis())
                    endCalendar=choseCalendar;
                startCalendar=choseCalendar;
            }
            else
            {
                if(startCalendar.getTimeInMillis()>choseCalendar.getTimeInMillis())
                    startCalendar=choseCalendar;
                endCalendar=choseCalendar;
            }
            ELog.e("startCalendar:" + DateUtil.getFormatCalender(startCalendar, timeFormat));
            ELog.e("endCalendar:"+DateUtil.getFormatCalender(endCalendar,timeFormat));
            sumdataTvStarttime.setText("开始时间"+":"+DateUtil.getFormatCalender(startCalendar,timeFormat));
            sumdataTvStoptime.setText("结束时间"+":"+DateUtil.getFormatCalender(endCalendar,timeFormat));
            // Each accepted pick reloads the list for the new range.
            getSalesProductListData();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarydata_layout);
        ButterKnife.bind(this);
        String shopId = PreferenceManager.getInstance().getUserShopId();
        if (!TextUtils.isEmpty(shopId)) {
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);
        }
        // Only employee type 003 or 003001 sees the benefit text and the adapter's benefit column.
        // With no stored shop id, shopInfo stays null and both stay hidden.
        isBenefitVisible = shopInfo != null && (shopInfo.getEmpType().equals("003") ||
                shopInfo.getEmpType().equals("003001"));
        tvBenefit.setVisibility(isBenefitVisible ? View.VISIBLE : View.GONE);
        // initView must run before the first load because it creates startCalendar, endCalendar,
        // the adapter and info, all of which getSalesProductListData reads.
        initView();
        getSalesProductListData();
    }

    private void initView() {
        info= AccountManager.getInstance().getLocalUserShopInfo();
        startCalendar=Calendar.getInstance();
        // Both ends start as the same Calendar instance, set to today. onDateSet replaces
        // references instead of editing them, so the shared object is never changed through one
        // field.
        endCalendar=startCalendar;
        dataAdapter = new SummaryDataAdapter(mActivity,new ArrayList<>(),
                R.layout.item_summarydata_layout,isBenefitVisible);
        sumdataLvProddata.setAdapter(dataAdapter);
        sumdataTvStarttime.setText("开始时间"+":"+DateUtil.getFormatCalender(startCalendar,timeFormat));
        sumdataTvStoptime.setText("结束时间"+":"+DateUtil.getFormatCalender(startCalendar,timeFormat));
         productTypeInfos = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
            if (productTypeInfos == null) {
                productTypeInfos = new ArrayList<>();
            }
            // Prepends the 全部 entry with id "0", so the popup always has at least one row and its
            // first row clears the filter.
            productTypeInfos.add(0, new ProductTypeInfo("0", "全部", "123123"));          currentIndex="0";
            mToolBarTitle.setText("全部商品");
            Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
            // Tapping the title flips its arrow to the up icon and opens the type popup. The
            // popup's dismiss listener restores the down arrow.
            mToolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
                if (productTypeInfos != null && productTypeInfos.size() > 0) {
                    showPopwindow(v, productTypeInfos);
                }
            }
        });
    }

    /**
     * Bound by the ViewBinder to both date labels. Each picker opens on that label's current date,
     * and dateIndex is set first so the shared listener knows which end it edits.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.sumdata_tv_starttime:
                dateIndex=0;
                DatePickerDialog dialog5 = new DatePickerDialog(mActivity,AlertDialog.THEME_HOLO_LIGHT,onDateSetListener,startCalendar.get(Calendar.YEAR),startCalendar.get(Calendar.MONTH),startCalendar.get(Calendar.DAY_OF_MONTH));
                dialog5.show();
                break;
            case R.id.sumdata_tv_stoptime:
                dateIndex=1;
                DatePickerDialog dialog6 = new DatePickerDialog(mActivity,AlertDialog.THEME_HOLO_LIGHT,onDateSetListener,endCalendar.get(Calendar.YEAR),endCalendar.get(Calendar.MONTH),endCalendar.get(Calendar.DAY_OF_MONTH));
                dialog6.show();
                break;
        }
    }

    private void getSalesProductListData()
    {
        // Any request still held in summaryData is cancelled before a new one starts, so a quick
        // change of dates does not leave two loads running.
        cancelHttpRequestHandle(summaryData);
        showLoadingDialog();
        RequestParams params=new RequestParams();
        try {
            // Shop fields are sent only when local shop info exists, and userId falls back to an
            // empty string. If building the params throws, a toast shows but the request is still
            // sent with whatever was put so far.
            if(info!=null) {
                params.put("userType",info.getEmpType());
                params.put("shopId",info.getShopId());
            }
            params.put("userId",AppManager.getUserInfo()!=null?AppManager.getUserInfo().getUserId():"");
            params.put("beginDate",DateUtil.getFormatCalender(startCalendar,paramFormat));
            params.put("endDate",DateUtil.getFormatCalender(endCalendar,paramFormat));
        }catch (Exception e)
        {
            ToastUtil.TextToast(mActivity,"获取数据异常");
        }
                summaryData = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getSaleProdDetail", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                        // getString throws JSONException when the data key is absent. That
                        // exception is caught below and only printed, and the dialog is still
                        // hidden.
                        if(response.getString("data")!=null) {
                            List<SummaryProdInfo> summaryProdInfos=AppManager.GsonToList(response.getString("data"), SummaryProdInfo.class);
                            if(summaryProdInfos!=null&&summaryProdInfos.size()>0)
                            {
                                ToastUtil.TextToast(mActivity, "查询成功");
                                // The current type id is passed along with the rows so the adapter
                                // can keep applying the filter picked in the popup. An empty or
                                // unparsable list clears the adapter instead.
                                dataAdapter.addAll(summaryProdInfos,""+currentIndex);
                            }
                            else {
                            ToastUtil.TextToast(mActivity, "查询无数据");
                            dataAdapter.removeAll();
                            }
                       }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String message) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getApplicationContext(), message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
                        hideLoadingDialog();
                    }
                });
    }

    private void showPopwindow(final View parent, List<ProductTypeInfo> list) {
        // One PopupWindow is reused. An open one is dismissed, which also runs its dismiss
        // listener, and its content is rebuilt from list each time.
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            popupWindow = new PopupWindow(mActivity);
        }
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);//设置弹出框的宽度
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//设置弹出框的高度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置一个透明的背景
        LinearLayout allcontract = new LinearLayout(mActivity);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The container is 280dp wide, and the popup itself wraps this content.
        p.width =ScreenUtils.dip2px(mActivity,280);
        allcontract.setBackgroundResource(R.drawable.prodmana_typebg);
        allcontract.setOrientation(LinearLayout.VERTICAL);
        allcontract.setGravity(Gravity.CENTER_HORIZONTAL);
        allcontract.setLayoutParams(p);

        // One LayoutParams instance is shared by every row, so each row is 45dp high with no top
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(mActivity);
            ProductTypeInfo productTypeInfo=list.get(i);
            textView.setText(productTypeInfo.getProdTypeName());
            params.topMargin = ScreenUtils.dip2px(mActivity, 0);
            // The tag holds the type id as a string, and the click handler reads it back into
            // currentIndex. The row whose id equals currentIndex is drawn in blue with a check
            // icon.
            textView.setTag(""+productTypeInfo.getProdTypeId());
            textView.setTextSize(17);
            params.height= ScreenUtils.dip2px(mActivity, 45);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            if(list.get(i).getProdTypeId().equals(currentIndex))
            {
                textView.setTextColor(getResources().getColor(R.color.blue_normol));
                Drawable drawable = getResources().getDrawable(R.mipmap.prodtype_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity,2));
            }
            else
            textView.setTextColor(getResources().getColor(R.color.black_normol));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView textView = ((TextView) view);
                    currentIndex="" + textView.getTag();
                    // Choosing a type filters the rows already loaded through selectData, passing
                    // null for 全部, and renames the title. It sends no new request.
                    if(currentIndex.equals("0"))     {
                        //默认，表示全部
                        dataAdapter.selectData(null);
                        mToolBarTitle.setText("全部商品");
                    } else {
                        dataAdapter.selectData("" + currentIndex);
                        mToolBarTitle.setText(""+textView.getText().toString());
                    }
                    popupWindow.dismiss();
                }
            });
            allcontract.addView(textView);
        }
        popupWindow.setContentView(allcontract);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

      LogUtil.error("popupWindow",parent.getWidth()/2+"--"+parent.getHeight()+"--"+ScreenUtils.dip2px(mActivity,30)+"--"+ScreenUtils.getScreenWidth(mActivity));
        // NO_GRAVITY places the popup at offsets from the window's top-left corner: one tenth of
        // the screen width across, and the title's height plus 35dp down. On a 1080px-wide screen
        // the popup starts 108px in.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth(mActivity) / 10, parent.getHeight() + ScreenUtils.dip2px(mActivity, 35));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(summaryData);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
