/*
 * Builds and shows a stock-in dialog for one product and passes a new ProductInfo to the caller's
 * callback when the user confirms. The fields start from productInfo: the name is shown read-only,
 * and the retail and cost prices are shown as hints, so an empty field falls back to them.
 * Watchers on the quantity and cost fields keep the cost total current, and the price watchers
 * trim typed values. The button named cancelBtn validates and saves, while certainBtn, whose text
 * is replaced, and the close icon only dismiss.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.utils.ProductInfoUtils;

public class GoodCatalogueHelper {
    /**
     * Calls callback at most once per dialog, only after validation passes, and dismisses the
     * dialog after it returns.
     */
    public static void showProdDialog(Context context, ProductInfo productInfo, OnSaveCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.prodstorage_dialog_layout, null);
        final EditText prodNameText = (EditText) dialogView.findViewById(R.id.storage_tv_name);
        final EditText prodNumText = (EditText) dialogView.findViewById(R.id.storage_et_num);
        final EditText prodPriceText = (EditText) dialogView.findViewById(R.id.storage_et_price);
        final EditText prodCstText = (EditText) dialogView.findViewById(R.id.storage_et_cstprice);
        final TextView prodCstMoneyText = (TextView) dialogView.findViewById(R.id.storage_et_cstmoney);
        final ImageView cancelImg = (ImageView) dialogView.findViewById(R.id.storage_iv_cancel);
        final TextView prodBarText = (TextView) dialogView.findViewById(R.id.storage_tv_prodbarcode);
        final Button certainBtn = (Button) dialogView.findViewById(R.id.storage_btn_certain);
        final Button cancelBtn = (Button) dialogView.findViewById(R.id.storage_btn_cancel);
        // Both focus flags are cleared so the name field cannot be edited.
        prodNameText.setFocusable(false);
        prodNameText.setFocusableInTouchMode(false);
        prodNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        prodNameText.setText(productInfo.getProdName());
        // Prices are set as hints rather than text, so the user types into an empty field and the
        // save step reads the hint when nothing was typed.
        prodPriceText.setHint(productInfo.getRtlPrice());
        prodCstText.setHint(productInfo.getCstPrice());
        prodBarText.setText(productInfo.getBarCode() + "");
        certainBtn.setText("取消");
        prodNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.error("TAG", "onTextChanged--->" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total = quantity × cost, using the cost hint when the cost field is empty, for
                // example 3 × "2.50" = 7.5 before StringUtils formats it. Input that cannot be
                // parsed, such as an empty quantity, is ignored and the previous total stays.
                String str = s.toString();
                try {
                    if (TextUtils.isEmpty(prodCstText.getText().toString())) {
                        prodCstMoneyText.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(str) * Double.parseDouble(prodCstText.getHint().toString())))+"");
                    } else {
                        prodCstMoneyText.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(str) * Double.parseDouble(prodCstText.getText().toString())))+"");
                    }
                } catch (Exception e) {

                }
            }
        });
        // This is set after the watcher is attached, so the total is computed once when the dialog
        // opens. A quantity of 1.0 is shown as "1".
        prodNumText.setText(Double.valueOf(productInfo.getProdNumber()).intValue() + "");

        prodCstText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //删除“.”后面超过2位后的数据
                String str = s.toString();
                int dotPos = str.indexOf(".");
                // After a leading zero only a dot may follow, so the digit typed after it is
                // dropped, e.g. "05" becomes "0".
                // Editing s re-enters this watcher, so each pass trims at most one character.
                if (str.indexOf("0") != -1 && str.substring(0, 1).equals("0") && str.length() > 1 && !str.substring(1, 2).equals(".")) {
                    s.delete(1, 2);
                }
                // Removes a third decimal: for "1.234", dotPos is 1 and there are 3 decimals, so
                // index 4 is deleted, leaving "1.23".
                if (dotPos != -1 && ((str.length() - dotPos - 1) > 2)) {
                    s.delete(dotPos + 3, dotPos + 4);
                }
                // When there is no dot, or the dot is first, a sixth character is dropped, so
                // "123456" becomes "12345".
                if (dotPos <= 0 && str.length() > 5) {
                    s.delete(str.length() - 1, str.length());
                }

                // Reads the text again after trimming so the total uses the shortened value. The
                // quantity hint is used when the quantity field is empty.
                str = s.toString();
                try {
                    if (TextUtils.isEmpty(prodNumText.getText().toString())) {
                        prodCstMoneyText.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(str) * Double.parseDouble(prodNumText.getHint().toString())))+"");
                    } else {
                        prodCstMoneyText.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(str) * Double.parseDouble(prodNumText.getText().toString())))+"");
                    }
                } catch (Exception e) {

                }
            }
        });

        prodPriceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //删除“.”后面超过2位后的数据
                String str = s.toString();
                int dotPos = str.indexOf(".");
                // Applies the same leading-zero rule as the cost field.
                if (str.indexOf("0") != -1 && str.substring(0, 1).equals("0") && str.length() > 1 && !str.substring(1, 2).equals(".")) {
                    s.delete(1, 2);
                }
                if (dotPos <= 0 && str.length() > 5) {
                    s.delete(str.length() - 1, str.length());
                }
                // With no dot, or a dot in first position, the watcher stops here, so only text
                // like "1.234" reaches the decimal trim. Unlike the cost watcher, this one never
                // updates the total.
                if (dotPos <= 0) return;
                if (((str.length() - dotPos - 1) > 2)) {
                    s.delete(dotPos + 3, dotPos + 4);
                }
            }
        });

        dialog.setContentView(dialogView);
        // Touching outside does not close the dialog, but the buttons and icon below can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // certainBtn only dismisses and never calls the callback.
        certainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Performs the save. An empty name or price takes its hint, and isCgtRtlPriceOk may then
        // reject the price, showing the limit from getMaxPrice. The cost falls back to its hint,
        // and a sale price below the cost is refused.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String prodName = prodNameText.getText().toString();
                String prodNum = prodNumText.getText().toString();
                String prodPrice = prodPriceText.getText().toString();
                String prodCstPrice = prodCstText.getText().toString();
                String prodCstMoney = prodCstMoneyText.getText().toString();


                if (TextUtils.isEmpty(prodName)) {
                    prodName = prodNameText.getHint().toString();
                }
                if (TextUtils.isEmpty(prodPrice)) {
                    prodPrice = prodPriceText.getHint().toString();
                }

                if (!ProductInfoUtils.isCgtRtlPriceOk(prodPrice, productInfo.getBarCode(), productInfo.isCgt())) {
                    ToastUtil.TextToast(context, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                    return;
                }

                if (TextUtils.isEmpty(prodCstPrice)) {
                    prodCstPrice = prodCstText.getHint().toString();
                }

                try {
                    // For example, price "5" with cost "6" is refused. Non-numeric text in either
                    // field reaches the catch.
                    if (Double.parseDouble(prodPrice) < Double.parseDouble(prodCstPrice)) {
                        ToastUtil.TextToast(context, "进价不能大于售价");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.TextToast(context, "请输入正确的入库信息");
                    return;
                }

                // The total text must also be non-empty, and it stays empty if the watchers could
                // not compute it.
                if (prodNum.length() > 0 && prodPrice.length() > 0 && prodCstPrice.length() > 0 && prodCstMoney.length() > 0 && prodName.length() > 0) {
                    ProductInfo prod = new ProductInfo();
                    prod.setSeqId("");
                    prod.setBarCode(productInfo.getBarCode());
                    prod.setProdNumber(Double.parseDouble(prodNum));
                    prod.setCstPrice(prodCstPrice);
                    prod.setRtlPrice(prodPrice);
                    // This value is replaced below by cost × quantity, for example "2.5" × 4 gives
                    // "10.0".
                    prod.setTotalPrice(productInfo.getTotalPrice());
                    prod.setProdName(productInfo.getProdName());
                    prod.setImageUrl(productInfo.getImageUrl());
                    prod.setTotalPrice(Double.parseDouble(prod.getCstPrice()) * prod.getProdNumber() + "");
                    callback.onSave(prod);
                    dialog.dismiss();
                } else {
                    ToastUtil.TextToast(context, "请输入正确的入库信息");
                }

            }
        });
    }



    /**
     * Receives the product built by the confirm button, before the dialog is dismissed.
     */
    public interface OnSaveCallback {
        void onSave(ProductInfo prod);
    }
}
