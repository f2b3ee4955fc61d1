/*
 * BaseQuickAdapter that draws each QCCgtProduct as a row with stock, image, prices, limit, order
 * number, a badge and a quantity editor. Editor taps fetch the limit through getCgtLmt when it is
 * unknown, or otherwise open the order dialog. +/- steps go through onOrderNumberChange, which
 * takes a Gson copy before updating the item and reports the old and new objects to
 * OnInfoChangeListener. onProcessing shows or hides a single non-cancelable loading dialog.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestHandle;

import java.util.List;

/**
 * 烟草商城适配器
 */
public class QCCigaretteMallAdapter extends BaseQuickAdapter<QCCgtProduct, BaseViewHolder> {

    private OnInfoChangeListener mListener;
    private LoadingCgtDialog loadingDialog;
    private RequestHandle cgtRequest;
    private Dialog cgtNumberDialog;

    public QCCigaretteMallAdapter(int layoutResId, List<QCCgtProduct> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created at.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, QCCgtProduct item) {
        {
            Integer stock = item.getStock();
            helper.setText(R.id.tv_stock, stock == null ? "-" : "" + item.getStock());
        }
        ImageOptions imageOptions = ImageOptions.create()
                .picPath("https://files.example/app/", item.getImageUrl())
                .errorImage(R.mipmap.no_pic)
                .radius(8);
        ImageLoaderUtil.load((ImageView) helper.getView(R.id.pro_img), imageOptions);
        helper.setText(R.id.pro_name, item.getProductName());
        helper.setText(R.id.pro_price, String.format("%.2f", item.getCstPrice()));
        helper.setText(R.id.tv_rtl_price, "零售指导价:￥" + item.getRtlPrice());
        TextView limit_num = helper.getView(R.id.limit_num);
        // A null limit leaves whatever text the view already holds.
        if (item.getLimitQty() != null) {
            limit_num.setText("" + item.getLimitQty());
        }
        TextView order_number = helper.getView(R.id.order_number);
        order_number.setText(item.getOrderNum() != null ? "" + item.getOrderNum() : "-");

        // For new goods, isColMulti "1" gets the xin badge and anything else gets xin_yi. For
        // other goods the un_cgt_flog image shows only when isColMulti is not "1".
        if ("1".equals(item.getNewsGoodsStatus())) {
            // 全同 + 新品
            if ("1".equals(item.getIsColMulti())) {
                helper.setVisible(R.id.un_cgt_flag, true);
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin);
            } else {// 全异 + 新品
                helper.setVisible(R.id.un_cgt_flag, true);
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin_yi);
            }
        } else {
            helper.setVisible(R.id.un_cgt_flag, !"1".equals(item.getIsColMulti()));
            helper.setImageResource(R.id.un_cgt_flag, R.mipmap.un_cgt_flog);
        }

        // The cigar check runs last and overrides any badge chosen above, so a new cigar shows the
        // cigar badge.
        if (!TextUtils.isEmpty(item.getIsCigar()) && item.getIsCigar().equals("1")) {
            helper.setVisible(R.id.un_cgt_flag, true);
            helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_cigar);
        }
        // Image taps are delivered through BaseQuickAdapter's item-child click callback, not
        // handled here.
        helper.addOnClickListener(R.id.pro_img);
        final QCNumEditText numEditText = helper.getView(R.id.num_edit_text);
        Integer reqQty = item.getReqQty();
        // A positive reqQty takes priority over quantity in the editor.
        if (reqQty != null && reqQty > 0) {
            numEditText.setNumber(reqQty);
        } else {
            numEditText.setNumber(item.getQuantity());
        }
        numEditText.setOnNumberClick(v -> {
            if (item.getLimitQty() == null) {
                // getAdapterPosition is read at click time, so it reflects the row's current
                // position.
                getCgtLmt(item, helper.getAdapterPosition());
            } else {
                showCgtNumberDialog(item);
            }
        });
        numEditText.setNumOnNumClickListener((preNumber, number) -> {
            if (item.getLimitQty() == null) {
                // The previous number is put back before the limit lookup, as in the shopping car
                // adapter.
                numEditText.setNumber(preNumber);
                getCgtLmt(item, helper.getAdapterPosition(), order_number, numEditText, preNumber, number);
            } else {
                onOrderNumberChange(item, order_number, numEditText, number);
            }
        });
    }

    private void showCgtNumberDialog(QCCgtProduct goods) {
        final String json = AppManager.getGson().toJson(goods);
        // false is passed where the shopping car adapter passes true. The copy is again built from
        // the snapshot taken when the dialog opened.
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, goods, false, (editText, dialog) -> {
            QCCgtProduct copyOfGoods = AppManager.getGson().fromJson(json, QCCgtProduct.class);
            mListener.change(copyOfGoods, goods, cgtNumberDialog);
        });
    }

    private void onOrderNumberChange(final QCCgtProduct item, final TextView orderNumTv, final QCNumEditText etNumber, final Integer number) {
        final String json = AppManager.getGson().toJson(item);
        QCCgtProduct copyOfItem = AppManager.getGson().fromJson(json, QCCgtProduct.class);
        // The editor and reqQty keep the raw number, while the order number text and orderNum are
        // capped at the limit. For example, limit 10 with number 15 shows 15 in the editor and
        // "10" as the order number.
        orderNumTv.setText("" + Math.min(number, item.getLimitQty()));
        etNumber.setNumber(number);
        item.setOrderNum(Math.min(number, item.getLimitQty()));
        item.setReqQty(number);
        if (mListener != null) {
            mListener.change(copyOfItem, item, null);
        }
    }

    private void getCgtLmt(final QCCgtProduct item, final int position) {
        // Default overload that passes no views and -1 for both numbers.
        getCgtLmt(item, position, null, null, -1, -1);
    }

    private void getCgtLmt(final QCCgtProduct item, final int position, final TextView orderNumTv, final QCNumEditText etNumber, final Integer preNumber, final Integer number) {

    }

    public void setOnInfoChangeListener(OnInfoChangeListener listener) {
        this.mListener = listener;
    }

    public void onProcessing(boolean isProcessing) {
        // setCancelable(false) runs only at the first creation, and later calls reuse the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingCgtDialog(mContext);
            loadingDialog.setCancelable(false);
        }
        if (isProcessing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    public interface OnInfoChangeListener {
        /**
         * dialog is null when the change comes from a +/- step and set when it comes from the
         * order dialog.
         */
        void change(QCCgtProduct oldItem, QCCgtProduct newItem, Dialog dialog);
    }
}
