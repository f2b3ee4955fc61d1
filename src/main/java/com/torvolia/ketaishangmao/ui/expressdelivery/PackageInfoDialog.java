/*
 * Modal dialog showing one parcel's details (package code, courier company, shelf code, contact
 * number and remark) in one of three modes, chosen by calling preview, insert or updateStatus on a
 * new instance before show. Preview and updateStatus lock the fields and fill them from the given
 * order, so they need a non-null order. Insert lets the user pick a company and type the details,
 * validates them, and hands a freshly built ExpressOrder to a callback. The cancel button
 * dismisses in every mode, while the other buttons dismiss only where their handler does so.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.DeliveryCompany;
import com.torvolia.ketaishangmao.model.data.ExpressOrder;
import com.torvolia.ketaishangmao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class PackageInfoDialog {

    private final TextView packageCodeText;
    private TextView courierCompanyText;
    private Group selfLayout;
    private EditText selfNumberText;
    private EditText contactNumberText;
    private EditText remarkText;
    private final TextView doInbound;
    private final TextView cancel;
    private final TextView confirm;
    private AlertDialog dialog;
    /**
     * Filled with a copy of the caller's list in the constructor; both the chooser items and the
     * name-to-company lookup in updateOrderModel come from it.
     */
    private List<DeliveryCompany> deliveryCompanies = new ArrayList<>();
    private Context context;
    /**
     * May be null only in insert mode, which creates an order on first submit; preview and
     * updateStatus read it directly.
     */
    private ExpressOrder order;

    PackageInfoDialog(Context context, ExpressOrder order, String businessName, List<DeliveryCompany> deliveryCompanies) {
        this.context = context;
        this.order = order;
        this.deliveryCompanies.addAll(deliveryCompanies);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_package_info, null);
        packageCodeText = view.findViewById(R.id.textView19);
        courierCompanyText = view.findViewById(R.id.textView20);
        selfNumberText = view.findViewById(R.id.textView21);
        selfLayout = view.findViewById(R.id.self_layout);
        contactNumberText = view.findViewById(R.id.textView22);
        remarkText = view.findViewById(R.id.textView23);
        doInbound = view.findViewById(R.id.button);
        cancel = view.findViewById(R.id.button2);
        confirm = view.findViewById(R.id.button3);
        TextView businessText = view.findViewById(R.id.textView3);
        businessText.setText(businessName);
        // The company field opens the chooser; preview and updateStatus later mark it
        // non-clickable.
        courierCompanyText.setOnClickListener(this::toastDeliveryCompanyChooserDialog);
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        cancel.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    /**
     * Read-only mode: inputs are disabled, the company field is made non-clickable with its
     * drawables removed, and the doInbound button is relabelled as a confirm button that only
     * dismisses.
     */
    public PackageInfoDialog preview() {
        courierCompanyText.setClickable(false);
        courierCompanyText.setCompoundDrawables(null, null, null, null);
        selfNumberText.setEnabled(false);
        contactNumberText.setEnabled(false);
        remarkText.setEnabled(false);
        doInbound.setVisibility(View.VISIBLE);
        doInbound.setText("确定");
        doInbound.setOnClickListener(view -> {
            dismiss();
        });

        packageCodeText.setText(order.getPackageCode());
        courierCompanyText.setText(order.getDeliverCompanyName());
        selfNumberText.setText(order.getShelveCode());
        contactNumberText.setText(order.getCustomerMobile());
        remarkText.setText(order.getRemark());
        return this;
    }

    /**
     * Entry mode for a new parcel code. Its button validates the inputs, sets the code on the
     * order (creating one if none was given), then passes this dialog and a new ExpressOrder built
     * from the fields to bindOrder. The dialog stays open, so dismissing is up to the callback.
     */
    public PackageInfoDialog insert(String paceCode, BiConsumer<PackageInfoDialog, ExpressOrder> bindOrder) {
        packageCodeText.setText(paceCode);
        courierCompanyText.setHint("请选择快递公司");
        doInbound.setVisibility(View.VISIBLE);
        doInbound.setOnClickListener(view -> {
            if (checkInputValid(context)) {
                if (null == order) {
                    order = new ExpressOrder();
                }
                order.setPackageCode(paceCode);
                bindOrder.accept(this, updateOrderModel(order));
            }
        });
        return this;
    }

    /**
     * Same locked, filled view as preview, but shows confirm and cancel; confirm hands this dialog
     * to confirmListener without dismissing it.
     */
    public PackageInfoDialog updateStatus(Consumer<PackageInfoDialog> confirmListener) {
        courierCompanyText.setClickable(false);
        courierCompanyText.setCompoundDrawables(null, null, null, null);
        selfNumberText.setEnabled(false);
        contactNumberText.setEnabled(false);
        remarkText.setEnabled(false);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(view -> {
            confirmListener.accept(this);
        });
        cancel.setVisibility(View.VISIBLE);

        packageCodeText.setText(order.getPackageCode());
        courierCompanyText.setText(order.getDeliverCompanyName());
        selfNumberText.setText(order.getShelveCode());
        contactNumberText.setText(order.getCustomerMobile());
        remarkText.setText(order.getRemark());
        return this;
    }

    /**
     * Checks in order and toasts the first failure: a company must be chosen and a shelf code
     * entered. A non-empty phone must be either a landline of 0 plus two digits, a hyphen and 7 or
     * 8 digits (e.g. 010-1234567), or exactly 11 digits. An empty phone passes.
     */
    private boolean checkInputValid(Context context) {
        if (TextUtils.isEmpty(courierCompanyText.getText().toString())) {
            ToastUtil.TextToast(context, "请选择配送的物流");
            return false;
        }
        if (TextUtils.isEmpty(selfNumberText.getText().toString())) {
            ToastUtil.TextToast(context, "请输入货架号");
            return false;
        }
        String phoneNumber = contactNumberText.getText().toString();
        if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.matches("0\\d{2}-\\d{7,8}") && !phoneNumber.matches("\\d{11}")) {
            ToastUtil.TextToast(context, "电话号码格式有误。");
            return false;
        }
        return true;
    }

    private void toastDeliveryCompanyChooserDialog(View view) {
        String nowText = courierCompanyText.getText().toString();
        List<String> deliveryNames = Stream.of(deliveryCompanies).map(DeliveryCompany::getName).toList();
        // Preselects the current company; an unknown or empty name gives indexOf -1, clamped to 0,
        // the first entry.
        int position = Math.max(deliveryNames.indexOf(nowText), 0);
        String[] items = deliveryNames.toArray(new String[0]);
        new AlertDialog.Builder(view.getContext(), android.R.style.Theme_Material_Light_Dialog)
                .setTitle("更多快递选择")
                .setSingleChoiceItems(items, position, (di, which) -> {
                    //选择一个,然后change按钮
                    di.dismiss();
                    // The field receives the company name itself, which updateOrderModel later
                    // matches back to a company.
                    courierCompanyText.setText(items[which]);
                })
                .show();
    }

    /**
     * Finds the company whose name equals the field text, falls back to the first company, or
     * yields null if the list is empty. Id, shop, user, creation time, package code, state and
     * status come from the given order. Company code and name come from the match, and contact,
     * shelf and remark come from the fields.
     */
    private ExpressOrder updateOrderModel(ExpressOrder order) {
        DeliveryCompany deliveryCompany = Stream.of(deliveryCompanies)
                .filter((it -> courierCompanyText.getText().toString().equals(it.getName())))
                .findFirst()
                .or(() ->  Optional.ofNullable(deliveryCompanies.isEmpty() ? null : deliveryCompanies.get(0)))
                .orElse(null);
        return new ExpressOrder(order.getId(), order.getShopId(), order.getUserId(),
                order.getCreateTime(), order.getPackageCode(),
                null != deliveryCompany ? deliveryCompany.getCode() : null,
                contactNumberText.getText().toString(), selfNumberText.getText().toString(),
                remarkText.getText().toString(), order.getState(), order.getStatus(),
                deliveryCompany != null ? deliveryCompany.getName() : null);
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}
