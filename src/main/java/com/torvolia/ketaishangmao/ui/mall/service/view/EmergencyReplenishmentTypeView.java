/*
 * A form section for an urgent supply request: a date chosen in a picker dialog, a list of chosen
 * goods with quantities and prices, and a reason. The caller opens its own goods chooser through
 * the listener passed to setChooseCgtListener. It then passes the result to setSelectCgtData,
 * which fills the adapter and recomputes the count and amount labels. checkData tests date, list
 * and reason in that order, and the getters return the picked time, the trimmed reason and the
 * stored list. showData converts saved detail rows into the same item type, reuses
 * setSelectCgtData for the totals and disables every input.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.SelectCtgGoodInfo;
import com.torvolia.ketaishangmao.model.data.ServiceApplyDetail;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmergencyReplenishmentTypeView extends FrameLayout {

    TextView dateText;
    TextView chooseText;
    RecyclerView recyclerView;
    EditText contentEdit;
    TextView specialCountText;
    TextView typeCountText;
    TextView totalCountText;
    TextView amountSumText;

    /**
     * The adapter's data is the list on screen. checkData tests that list, not selectList.
     */
    private MyAdapter adapter;

    private ArrayList<SelectCtgGoodInfo> selectList = new ArrayList<>();
    /**
     * selectDate stays null until the picker is confirmed, and getDate returns 0 while it is null.
     */
    private Date selectDate;

    public EmergencyReplenishmentTypeView(Context context) {
        this(context, null);
    }

    public EmergencyReplenishmentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_emergency_replenishment_type, this);
        ButterKnife.bind(view);
        initView();
    }

    private void initView() {
        adapter = new MyAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        dateText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDateDialog();
            }
        });
    }

    /**
     * The picker opens on the current moment and allows dates up to five years ahead. On confirm
     * it keeps the Date and shows it formatted by DateUtil.getYMDTime.
     */
    private void showDateDialog() {
        Calendar startCalendar = Calendar.getInstance();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 5);

        new TimePickerBuilder(getContext(),
                (date, v) -> {
                    selectDate = date;
                    String dateStr = DateUtil.getYMDTime(date.getTime());
                    dateText.setText(dateStr);
                })
                .setDate(startCalendar)
                .setRangDate(startCalendar, endCalendar)
                .build()
                .show();
    }

    public void setChooseCgtListener(OnClickListener listener) {
        chooseText.setOnClickListener(listener);
    }

    /**
     * The date check reads the label text, not selectDate, so text written by showData also
     * passes.
     */
    public boolean checkData() {
        String date = dateText.getText().toString();
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtil.TextToast(getContext(), "请选择用烟日期");
            return false;
        } else if (adapter.getData().isEmpty()) {
            ToastUtil.TextToast(getContext(), "请选择申请用烟");
            return false;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(getContext(), "请输入用途原因");
            return false;
        }
        return true;
    }

    public void setSelectCgtData(List<SelectCtgGoodInfo> list) {
        // The cast needs an ArrayList argument, as showData passes. Any other List implementation
        // throws ClassCastException here.
        selectList = (ArrayList<SelectCtgGoodInfo>) list;
        adapter.setNewData(list);

        int typeCount = list.size();
        int specialCount = 0;
        int totalCount = 0;
        double amountSumVal = 0.00;
        for (SelectCtgGoodInfo info : list) {
            // Items whose isColMulti is "1" add only to the total count. Any other value,
            // including null, also adds to the special count.
            if ("1".equals(info.getIsColMulti())) { // 普通
                int commonCount = info.getSelectCount();
            } else { // 专供
                specialCount += info.getSelectCount();
            }
            totalCount += info.getSelectCount();
            // For example, 2 items at 120.5 and 3 at 80.0 give a total of 5 and an amount of 241.0
            // + 240.0 = 481.0, shown as "¥481.00".
            amountSumVal += info.getSelectCount() * info.getPrice();
        }
        specialCountText.setText(specialCount + "条");
        typeCountText.setText(typeCount + "种");
        totalCountText.setText(totalCount + "条");
        // The sum is rounded half-up to two decimals before formatting. For example, 0.125 becomes
        // 0.13.
        BigDecimal bigDecimal = new BigDecimal(amountSumVal);
        amountSumVal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        amountSumText.setText(String.format("¥%.2f", amountSumVal));
    }

    public long getDate() {
        if (selectDate != null) {
            return selectDate.getTime();
        }
        return 0;
    }

    public String getContent() {
        return contentEdit.getText().toString().trim();
    }

    public ArrayList<SelectCtgGoodInfo> getSelectList() {
        return selectList;
    }

    public void showData(long date, List<ServiceApplyDetail.ServiceApplyGoodInfo> list, String content) {
        dateText.setEnabled(false);
        // Clearing the compound drawables removes the arrow icons, so the labels no longer look
        // tappable in read-only mode.
        dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        dateText.setText(DateUtil.getYMDTime(date));
        chooseText.setEnabled(false);
        chooseText.setVisibility(INVISIBLE);
        chooseText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        List<SelectCtgGoodInfo> list1 = new ArrayList<>();
        for (ServiceApplyDetail.ServiceApplyGoodInfo info : list) {
            SelectCtgGoodInfo info1 = new SelectCtgGoodInfo();
            info1.setProductName(info.getSkuName());
            info1.setPrice(info.getWhslPrice());
            info1.setRtlPrice(info.getRetailPrice());
            info1.setUnit("条");
            info1.setSelectCount(info.getSkuQty());
            // specialCigar 0 maps to "1" and any other value maps to "0". setSelectCgtData then
            // counts the non-zero rows as special. The unit is always set to "条".
            if (info.getSpecialCigar() == 0) { // 0:普通，其他：专供
                info1.setIsColMulti("1");
            } else {
                info1.setIsColMulti("0");
            }
            list1.add(info1);
        }
        setSelectCgtData(list1);

        contentEdit.setEnabled(false);
        contentEdit.setText(content);
    }

    /**
     * Each row shows the name, the unit price per unit, "x" plus the quantity, and a line total
     * rounded half-up to two decimals, the same way as the summary.
     */
    private static class MyAdapter extends BaseQuickAdapter<SelectCtgGoodInfo, BaseViewHolder> {

        public MyAdapter(List<SelectCtgGoodInfo> data) {
            super(R.layout.adapter_emergency_replenishment_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectCtgGoodInfo item) {
            helper.setText(R.id.nameText, item.getProductName());
            // The unit price uses Java's default double text, so 120.5 appears as "￥120.5/条",
            // while the line total always has two decimals.
            helper.setText(R.id.unitPriceText, "￥" + item.getPrice() + "/" + item.getUnit());
            helper.setText(R.id.title, "x" + item.getSelectCount());

            double count = item.getSelectCount() * item.getPrice();
            BigDecimal bigDecimal = new BigDecimal(count);
            count = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.priceText, String.format("¥%.2f", count));
        }
    }
}
