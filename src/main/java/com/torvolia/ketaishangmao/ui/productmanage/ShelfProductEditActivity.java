/*
 * Edits how an existing product, passed in the starting Intent, is listed on the shelf: the stock
 * to list, points, delivery method, and start and end dates. The dialogs write their choices into
 * the bound rows' text. confirm() reads the rows back and checks the stock against the product's
 * own stock. It then converts the dates and delivery label and sends the update through
 * ShelfProductEditViewModel. On success the activity finishes with RESULT_OK.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityShelfProductEditBinding;
import com.torvolia.ketaishangmao.databinding.ItemProductManageBinding;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;

import org.joda.time.LocalDate;

/**
 * 商品修改
 */
public class ShelfProductEditActivity extends StateActivity<ShelfProductEditViewModel, ActivityShelfProductEditBinding> {

    /**
     * Read back from the Intent in onCreate, bound to the layout and passed unchanged to the
     * update.
     */
    private ProductInfo info;
    /**
     * Built on first use and shown again on later calls.
     */
    private Dialog integralDialog;

    /**
     * Uses the same extra key that onCreate reads, so callers should start this screen through
     * this method.
     */
    public static Intent of(Context context, ProductInfo info) {
        return new Intent(context, ShelfProductEditActivity.class)
                .putExtra(Common.EXTRA, info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_shelf_product_edit);
        binding.setView(this);
        binding.setViewModel(viewModel);
        info = (ProductInfo) getIntent().getSerializableExtra(Common.EXTRA);
        binding.setData(info);

        initView();
        viewModel.start();
    }

    private void initView() {
        binding.tvFinish.setFocusable(true);
        binding.tvFinish.setFocusableInTouchMode(true);
        // Defaults the start date to today, in the "yyyy.MM.dd" form that getFormatDateParams
        // expects.
        binding.include11.setValueText(LocalDate.now().toString("yyyy.MM.dd"));
        binding.include7.valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.include7.valueText.setMaxLines(1);
        // Allows up to 10 digits, which can exceed the int range; that is why confirm() parses the
        // text as a long.
        binding.include7.valueText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    public void chooseDeliveryMethod() {
        // confirm() passes the chosen label unchanged to ProductConverter.getDeliveryMethodCode.
        String[] strings = {"自提、邮递", "自提", "邮递"};
        new AlertDialog.Builder(this)
                .setTitle("更多快递选择")
                .setSingleChoiceItems(strings, 0, (dialog, which) -> {
                    dialog.dismiss();
                    binding.include10.setValueText(strings[which]);
                })
                .show();
    }

    public void chooseDeliveryIntegral() {
        if (integralDialog != null) {
            integralDialog.show();
            return;
        }
        DialogUtil.InputTextInfo textInfo = new DialogUtil.InputTextInfo();
        textInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        textInfo.setMaxLength(10);
        integralDialog = DialogUtil.getInstance()
                .showEditNumberInputDialog(this, "积分兑换", "", "", textInfo, s -> {
                    binding.include9.valueText.setText(s);
                    integralDialog.dismiss();
                });
        integralDialog.show();
    }

    public void setShelfDate(boolean startDate) {
        // true edits the start row (include11) and false edits the end row (include12).
        ItemProductManageBinding bind = startDate ? binding.include11 : binding.include12;
        ViewUtils.showDatePicker(this, date -> {
            bind.setValueText(date.toString("yyyy.MM.dd"));
        });
    }

    /**
     * Splits a "yyyy.MM.dd" string on the dots and rebuilds it as "yyyy-MM-dd". An empty row gives
     * null, so an unset date is sent as null.
     */
    private String getFormatDateParams(String date) {
        if (date.isEmpty()) {
            return null;
        }
        String[] split = date.split("\\.");
        return new LocalDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                Integer.parseInt(split[2])).toString("yyyy-MM-dd");
    }

    public void confirm() {
        String stockText = binding.include7.valueText.getText().toString();
        // An empty field becomes 0 and is rejected below. "9999999999" is larger than
        // Integer.MAX_VALUE, so it is clamped to that value before the cast.
        long parsed = stockText.isEmpty() ? 0L : Long.parseLong(stockText);
        int ss = parsed > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) parsed;
        if (ss < 1) {
            ToastUtil.TextToast(this, "请输入正确的上架库存。");
            return;
        }

        // Compares the unclamped value, so clamping cannot let an oversized entry through.
        if (parsed > info.getStocke()) {
            ToastUtil.TextToast(this, "库存不足");
            return;
        }

        // Text containing "不支持" (or no text) means no points and maps to 0. Any other value is
        // truncated, so "12.7" becomes 12.
        int ps = binding.include9.valueText.getText().toString().contains("不支持") || binding.include9.valueText.getText().length() == 0
                ? 0 : Double.valueOf(binding.include9.valueText.getText().toString()).intValue();

        String lo = binding.include10.valueText.getText().toString();
        String so = binding.include11.valueText.getText().toString();
        String eo = binding.include12.valueText.getText().toString();
        // ss is at least 1 here, so the stock is always sent as a number.
        viewModel.update(info, ss, ps,
                ProductConverter.getDeliveryMethodCode(lo), getFormatDateParams(so),
                getFormatDateParams(eo)).observe(this, () -> {
            ToastUtil.TextToast(this, "操作成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
