/*
 * Binds a flat list of products to a RecyclerView, where rows with no product uuid act as
 * price-group header rows and all other rows are product rows with a quantity editor. A quantity
 * change from the editor's stepper, its number dialog or the replenish button goes through
 * onOrderNumberChange. That method clamps the request on a Gson deep copy through
 * getProductQuality, writes the result back onto the live item and reports both objects to the
 * OnInfoChangeListener. Items in dataList are mutated in place, so the caller's list sees every
 * change.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.AdapterCgtListItemBinding;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class CgtListPriceGroupItemAdapter extends RecyclerView.Adapter<CgtListPriceGroupItemAdapter.CgtMallHolder> {
    private Context mContext;
    private List<QCCgtProduct> dataList;
    /**
     * Row mode: "5" forces the cigar badge and "1" shows the replenish area; any other value uses
     * neither.
     */
    private String type;
    /**
     * Holds the most recent dialog opened by showCgtNumberDialog so its confirm callback can
     * dismiss it.
     */
    private Dialog cgtNumberDialog;
    /**
     * Optional; when it is null, quantity changes are still applied to the item but nobody is
     * notified.
     */
    private OnInfoChangeListener mListener;

    /**
     * Keeps the caller's list reference rather than a copy, so edits made by the holders are
     * visible to whoever owns the list.
     */
    public CgtListPriceGroupItemAdapter(Context mContext, List<QCCgtProduct> dataList, String type) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.type = type;
    }

    public class CgtMallHolder extends RecyclerView.ViewHolder {

        private final AdapterCgtListItemBinding mBinding;

        CgtMallHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(QCCgtProduct item, int position) {
            // 当前类型是否为分组类型
            boolean isGroup = isGroup(position);
            if (!isGroup) {
                mBinding.priceGroupInfoText.setVisibility(View.GONE);
                mBinding.priceGroupLineView.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.priceGroupInfoText.setVisibility(View.VISIBLE);
                mBinding.contentLayout.setVisibility(View.GONE);
                CgtPriceGroupProduct priceGroupInfo = item.getPriceGroupInfo();
                // Group id "-1" marks the bucket of products without a price group, which gets a
                // fixed label instead of the supply figures; header rows must carry non-null price
                // group info.
                if (priceGroupInfo.getGroupId().equals("-1")){
                    CharSequence noPriceText = new SpanUtils().append("—— 未分组品规 ——")
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setBold()
                            .setFontSize(14, true)
                            .create();
                    mBinding.priceGroupInfoText.setText(noPriceText);
                }else {
                    // Header text shows the group text, then the group's supply limit, the unsold
                    // remainder and the quantity already ordered in this price band.
                    String text = priceGroupInfo.getText();
                    CharSequence priceInfoText = new SpanUtils().append(text)
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("\n规格限量:")
                            .append(priceGroupInfo.getQtySupply() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条，剩余")
                            .append(priceGroupInfo.getUnSaleQty() + "")
                            .setFontSize(14, true)
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .append("条，本价位段订购")
                            .append(priceGroupInfo.getSaleQty() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条")
                            .create();
                    mBinding.priceGroupInfoText.setText(priceInfoText);
                }
                // Header rows stop here so none of the product bindings below run for them.
                return;
            }

            if (item.getStock() == null) {
                mBinding.tvStock.setText("-");
            } else {
                mBinding.tvStock.setText(item.getStock() + "");
            }
            ImageLoaderUtil.load(mBinding.proImg, ImageOptions.create()
                    .picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8));
            mBinding.proName.setText(item.getProductName());
            mBinding.proImg.setTag(R.id.pro_img, position);
            // Formats the price to two decimals with the default locale, for example 12.5 becomes
            // "12.50".
            mBinding.proPrice.setText(String.format("%.2f", item.getCstPrice()));
            mBinding.tvRtlPrice.setText("零售指导价:￥" + item.getRtlPrice());
            if (item.getLimitQtyHide() != null) {
                mBinding.limitNum.setText(item.getLimitQtyHide() + "");
            } else {
                // A null hidden limit shows "-"; onOrderNumberChange fills limitQtyHide from
                // limitQty after a nonzero request.
                mBinding.limitNum.setText("-");
            }
            if (item.getOrderNum() != null) {
                mBinding.orderNumber.setText(item.getOrderNum() + "");
            } else {
                mBinding.orderNumber.setText("-");
            }
            String isColMulti = item.getIsColMulti();
            // -1 is the "no badge" sentinel: isColMulti "2" with status "1" gives ic_cig_xin_yi,
            // "2" otherwise gives ic_cig_yi, status "1" alone gives ic_cig_xin, and anything else
            // gives no badge.
            int newGoodsType = -1;
            if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (TextUtils.isEmpty(item.getNewsGoodsStatus())) {
                    newGoodsType = R.mipmap.ic_cig_yi;
                } else {
                    if (item.getNewsGoodsStatus().equals("1")) {
                        newGoodsType = R.mipmap.ic_cig_xin_yi;
                    } else {
                        newGoodsType = R.mipmap.ic_cig_yi;
                    }
                }

            } else {
                if (TextUtils.isEmpty(item.getNewsGoodsStatus())) {
                    newGoodsType = -1;
                } else {
                    if (item.getNewsGoodsStatus().equals("1")) {
                        newGoodsType = R.mipmap.ic_cig_xin;
                    } else {
                        newGoodsType = -1;
                    }
                }

            }
            // The image is only replaced when a real resource was chosen; the visibility line
            // below hides the badge for the sentinel.
            if (newGoodsType != -1) {
                mBinding.unCgtFlag.setImageResource(newGoodsType);
            }
            mBinding.unCgtFlag.setVisibility(newGoodsType == -1 ? View.GONE : View.VISIBLE);
            QCNumEditText etNumber = mBinding.numEditText;
            TextView tvOrderNumber = mBinding.orderNumber;
            mBinding.proImg.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The detail dialog receives the editor's current number as a string, for
                    // example "3".
                    QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(mContext, item, etNumber.getNum() + "");
                    qcCgtDetailDialog.setCanceledOnTouchOutside(true);
                    qcCgtDetailDialog.show();
                }
            });

            //首次
            Integer reqQty = item.getReqQty();
            // A positive requested quantity takes priority; otherwise the editor starts from the
            // item's stored quantity, which may be null.
            if (reqQty != null && reqQty > 0) {
                etNumber.setNumber(reqQty);
            } else {
                etNumber.setNumber(item.getQuantity());
            }
            etNumber.setOnNumberClick(new QCNumEditText.onNumberClick() {
                @Override
                public void click(Integer number) {
                    showCgtNumberDialog(item, etNumber, tvOrderNumber);
                }
            });
            etNumber.setNumOnNumClickListener(new QCNumEditText.onNumClickListener() {
                @Override
                public void setNumClick(Integer oldNum, Integer newNum) {
                    onOrderNumberChange(item, tvOrderNumber, etNumber, newNum, true);
                }
            });
            // Runs after the badge logic, so type "5" overrides whatever badge was chosen above.
            if (!TextUtils.isEmpty(type) && type.equals("5")) {
                mBinding.unCgtFlag.setImageResource(R.mipmap.ic_cig_cigar);
                mBinding.unCgtFlag.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(type) && type.equals("1")) {
                mBinding.cons.setVisibility(View.VISIBLE);
                // Integer.equals compares values, so the replenish button is hidden only when
                // quantity and limitQty are both non-null and equal.
                if (item.getQuantity() != null && item.getLimitQty() != null && item.getLimitQty().equals(item.getQuantity())) {
                    mBinding.tvReplenished.setVisibility(View.GONE);
                } else {
                    mBinding.tvReplenished.setVisibility(View.VISIBLE);
                    mBinding.tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // Replenishing requests the full limitQty and passes false for
                            // toastHint.
                            onOrderNumberChange(item, tvOrderNumber, etNumber, item.getLimitQty(), false);
                        }
                    });
                }

            }
        }
    }

    @Override
    public CgtMallHolder onCreateViewHolder(ViewGroup p, int ViewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new CgtMallHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_cgt_list_item, p, false));
    }

    @Override
    public void onBindViewHolder(final CgtMallHolder holder, final int i) {
        holder.bind(dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 当前条目是否为分组标题类型
     */
    private boolean isGroup(int i) {
        QCCgtProduct qcCgtProduct = dataList.get(i);
        return TextUtils.isEmpty(qcCgtProduct.getProduct_uuid());
    }

    private void showCgtNumberDialog(final QCCgtProduct item, QCNumEditText numEditText, TextView orderNumberView) {
        // Snapshots the item as JSON before the dialog opens so its quantity and reqQty can be
        // restored when the dialog confirms.
        String productInfoCopy = AppManager.getGson().toJson(item);
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, item, false,
                (s, dialogInterface) -> {
                    cgtNumberDialog.dismiss();

                    // Reads whatever reqQty the item holds once the dialog confirms; this becomes
                    // the new requested number.
                    Integer oldOrderNum = item.getReqQty();

                    QCCgtProduct qcCgtProductCopy = AppManager.getGson().fromJson(productInfoCopy, QCCgtProduct.class);

                    // Restoring the pre-dialog quantity and reqQty makes onOrderNumberChange
                    // compare against and report the state from before the dialog.
                    item.setQuantity(qcCgtProductCopy.getQuantity());
                    item.setReqQty(qcCgtProductCopy.getReqQty());

                    onOrderNumberChange(item, orderNumberView, numEditText, oldOrderNum, true);
                });
    }

    /**
     * 获取当前商品的最大订货量
     */
    private int getProductQuality(QCCgtProduct qcCgtProduct, Integer newNumber) {
        CgtPriceGroupProduct priceGroupInfo = qcCgtProduct.getPriceGroupInfo();
        //若输入量超，直接调整至最大可订货量，并提示用户已达到最大可订货量
        Integer tempNum = newNumber == null ? 0 : newNumber;
        // A null newNumber counts as 0, and a null limitQty applies no limit cap here.
        if (qcCgtProduct.getLimitQty() != null && qcCgtProduct.getLimitQty() < tempNum) {
            ToastUtil.TextToast(mContext, "已达到最大可订量");
        }
        if (qcCgtProduct.getLimitQty() != null) {
            tempNum = Math.min(tempNum, qcCgtProduct.getLimitQty());
        }
        if (!qcCgtProduct.getPriceGroupInfo().getGroupId().equals("-1")) {
            int quantity = qcCgtProduct.getQuantity() == null ? 0 : qcCgtProduct.getQuantity();
            if (tempNum - quantity > priceGroupInfo.getUnSaleQty()) {
                ToastUtil.TextToast(mContext,"该价位段已订满，请删减后再添加");
                tempNum = quantity + priceGroupInfo.getUnSaleQty();
            }
        }
        return tempNum;
    }

    private void onOrderNumberChange(QCCgtProduct item, TextView orderNumberView, QCNumEditText numEditText, Integer newNum,
                                     boolean toastHint) {
        // Reveals the limit through limitQtyHide, shown as 0 when the limit is null, once a
        // nonzero amount is requested or when the item has no positive limit.
        if ((newNum != null && newNum != 0) || item.getLimitQty() == null || item.getLimitQty() == 0) {
            item.setLimitQtyHide(item.getLimitQty() == null ? 0 : item.getLimitQty());
        }
        // The Gson round trip gives a detached copy, so clamping reads a snapshot and the listener
        // receives the state from before orderNum and reqQty change.
        String productCopy = AppManager.getGson().toJson(item);
        QCCgtProduct qcCgtProduct = AppManager.getGson().fromJson(productCopy, QCCgtProduct.class);

        Integer oldOrderNum = newNum == null ? 0 : newNum;
        int tempNum = getProductQuality(qcCgtProduct, newNum);
        // Guarantees the clamped value never exceeds the request, with a null request treated as
        // 0.
        tempNum = Math.min(oldOrderNum, tempNum);

        // Both comparisons unbox, so this skips work when the request is already within limits and
        // equals the current reqQty.
        if ((newNum != null && newNum == tempNum) && (item.getReqQty() != null && item.getReqQty() == tempNum)) {
            return;
        }
        // orderNum stores the clamped value while the editor and reqQty keep the raw request; in
        // the example above the order text shows 15 while the editor and reqQty hold 20.
        item.setOrderNum(tempNum);
        orderNumberView.setText(item.getOrderNum() + "");
        numEditText.setNumber(newNum);
        item.setReqQty(newNum);
        if (mListener != null) {
            // Passes the pre-change copy first, then the live item, with no dialog.
            mListener.change(qcCgtProduct, item, null, toastHint);
        }
    }


    public void setOnInfoChangeListener(OnInfoChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface OnInfoChangeListener {
        /**
         * qcCgtProduct is the snapshot taken before the update and qcCgtProductNew is the mutated
         * list item; toastHint is false only for the replenish action.
         */
        void change(QCCgtProduct qcCgtProduct, QCCgtProduct qcCgtProductNew, Dialog cgtNumberDialog, boolean toastHint);
    }
}
