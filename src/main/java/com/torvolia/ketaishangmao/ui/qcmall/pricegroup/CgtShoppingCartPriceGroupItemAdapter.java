/*
 * Shows shopping-cart rows grouped by price segment inside a swipe-menu list, where rows with an
 * empty product_uuid act as segment headers and the others are goods with a quantity editor.
 * Quantity changes from the plus/minus buttons or the number dialog all pass through
 * onOrderNumberChange, which clamps them with getProductQuality against the goods limit and the
 * segment's remaining quantity, updates orderNum and reqQty, and reports the old and new goods to
 * OnInfoChangeListener. The caller can then run updatePriceInfoByGroupId to recompute a segment's
 * sold and remaining totals, which the header rows display. Row clicks, checkbox toggles and
 * checkbox visibility are exposed through the listeners and setCheckView.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CgtShoppingCartPriceGroupItemAdapter extends SwipeMenuAdapter<CgtShoppingCartPriceGroupItemAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Mixed list of header rows and goods rows in display order; positions in it are the adapter
     * positions used by bind, the click tag and updatePriceInfoByGroupId.
     */
    private List<ShoppingCarGoods> dataList;

    private LayoutInflater mInflater;
    private Context mContext;
    private boolean isShowCheckView;
    /**
     * Holds the open number dialog so its confirm callback can dismiss it.
     */
    private Dialog cgtNumberDialog;
    private OnGoodsCheckedChangeListener goodsCheckedChangeListener;
    private OnInfoChangeListener mListener;
    private OnItemClickListener mOnItemClickListener;

    public CgtShoppingCartPriceGroupItemAdapter(Context context, List<ShoppingCarGoods> list) {
        this.mContext = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.adapter_cgt_shaopping_cart_item, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself handles every row click and reads the position from the view tag that
        // bind stores.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    /**
     * Changes checkbox visibility for all goods rows at once, so the whole list is rebound.
     */
    public void setCheckView(boolean isShowCheckView) {
        this.isShowCheckView = isShowCheckView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //Tag的值返回返回数据位置
            Object tag = view.getTag();
            if (tag != null) {
                mOnItemClickListener.onItemClick(view, (Integer) tag);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Binds one row either as a segment header or as a goods row; views are recycled, so each
     * branch resets the visibility and tag of the views it uses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View priceGroupLineView;
        private final View check_view;
        private final CheckBox cb_check;
        private TextView tvStock, pro_name, pro_price, tv_rtl_price, limit_num, tvReqQty;
        private ImageView mProImgIv, un_cgt_flag;
        private final View consItem;//显示 购物车条目信息
        private final TextView priceGroupInfoText;
        private final QCNumEditText etNumber;//商品的数量


        public ViewHolder(View itemView) {
            super(itemView);
            consItem = itemView.findViewById(R.id.consItem);
            priceGroupLineView = itemView.findViewById(R.id.priceGroupLineView);
            tvStock = (TextView) itemView.findViewById(R.id.tv_stock);
            mProImgIv = itemView.findViewById(R.id.pro_img);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_price = itemView.findViewById(R.id.pro_price);
            tv_rtl_price = itemView.findViewById(R.id.tv_rtl_price);
            limit_num = itemView.findViewById(R.id.limit_num);
            tvReqQty = itemView.findViewById(R.id.tvReqQty);
            un_cgt_flag = itemView.findViewById(R.id.un_cgt_flag);
            etNumber = itemView.findViewById(R.id.num_edit_text);
            etNumber.setDecZeroEnable();
            cb_check = itemView.findViewById(R.id.cb_check);
            check_view = itemView.findViewById(R.id.check_view);
            priceGroupInfoText = itemView.findViewById(R.id.priceGroupInfoText);
        }

        public void bind(ShoppingCarGoods item, int position) {
            // Header rows return early and clear the item view tag, so onClick ignores them.
            if (isGroup(position)) {
                itemView.setTag(null);
                priceGroupInfoText.setVisibility(View.VISIBLE);
                consItem.setVisibility(View.GONE);
                CgtPriceGroupProduct priceGroupInfo = item.getPriceGroupInfo();
                if (priceGroupInfo.getGroupId().equals("-1")) {
                    priceGroupInfoText.setText(new SpanUtils()
                                    .append("—— 未分组品规 ——")
                                    .setForegroundColor(Color.parseColor("#E0000000"))
                                    .setBold()
                                    .setFontSize(14, true).create()
                    );
                } else {
                    String text = priceGroupInfo.getText();
                    priceGroupInfoText.setText(new SpanUtils()
                            .append(text)
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("\n规格限量:")
                            .append("" + priceGroupInfo.getQtySupply())
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条，剩余")
                            .append("" + priceGroupInfo.getUnSaleQty())
                            .setFontSize(14, true)
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .append("条，本价位段订购")
                            .append("" + priceGroupInfo.getSaleQty())
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条")
                            .create());
                }
                return;
            }
            // Goods rows hide the header text and store their position as the tag, which is what
            // onClick passes to the item click listener.
            priceGroupInfoText.setVisibility(View.GONE);
            priceGroupLineView.setVisibility(View.GONE);
            consItem.setVisibility(View.VISIBLE);
            itemView.setTag(position);
            tvStock.setText(item.getStock() == null ? "-" : "" + item.getStock());
            ImageOptions options = ImageOptions.create()
                    .picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(mProImgIv, options);
            pro_name.setText(item.getProductName());
            pro_price.setText(String.format("%.2f", item.getCstPrice()));
            tv_rtl_price.setText("零售指导价:￥" + item.getRtlPrice());
            TextView textView = limit_num;
            if (item.getLimitQty() != null) {
                textView.setText("" + item.getLimitQty());
            } else {
                textView.setText("-");
            }
            limit_num.setText(item.getLimitQty() == null ? "-" : "" + item.getLimitQty());
            tvReqQty.setText(item.getReqQty() == null ? "-" : "" + item.getReqQty());
            String isColMulti = item.getIsColMulti();

            // Stays -1 when no badge applies, which hides the badge view; the cigar flag wins over
            // the multi-column check, which in turn picks the new-variant badge when
            // newsGoodsStatus is also "1".
            int cgt_flag = -1;
            if (!TextUtils.isEmpty(item.getIsCigar()) && item.getIsCigar().equals("1")) {
                cgt_flag = R.mipmap.ic_cig_cigar;
            } else if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    cgt_flag = R.mipmap.ic_cig_xin_yi;
                } else {
                    cgt_flag = R.mipmap.ic_cig_yi;
                }
            } else if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                cgt_flag = R.mipmap.ic_cig_xin;
            }
            if (cgt_flag != -1) {
                un_cgt_flag.setImageResource(cgt_flag);
            }
            un_cgt_flag.setVisibility(cgt_flag == -1 ? View.GONE : View.VISIBLE);

            // Keyed tag, separate from the plain item view tag that onClick reads.
            mProImgIv.setTag(R.id.pro_img, position);
            mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(mContext, item);
                    qcCgtDetailDialog.setCanceledOnTouchOutside(true);
                    qcCgtDetailDialog.show();
                }
            });
            Integer quantity = item.getQuantity();


            // A null quantity is shown as 0.
            etNumber.setNumber(quantity == null ? 0 : quantity);
            etNumber.setOnNumberClick(v -> {
                showCgtNumberDialog(item, etNumber, tvReqQty);
            });
            etNumber.setNumOnNumClickListener(new QCNumEditText.OnNumDetailsClickListener() {
                @Override
                public void numSub(Integer before, Integer current) {
                    // Only a drop from a non-zero value to zero bypasses clamping and reports
                    // change with a null new goods and no toast; every other decrease goes through
                    // onOrderNumberChange.
                    if (before != 0 && current == 0) {
                        if (mListener != null) {
                            mListener.change(item, null, null, false);
                        }
                    } else {
                        onOrderNumberChange(item, tvReqQty, etNumber, current, true);
                    }
                }

                @Override
                public void numAdd(Integer before, Integer current) {
                    // An increase above a non-null limitQty shows a toast and returns before
                    // anything is recorded.
                    if (item.getLimitQty() != null && item.getLimitQty() < current) {
                        ToastUtil.TextToast(mContext, "已达到最大可订量");
                        return;
                    }
                    onOrderNumberChange(item, tvReqQty, etNumber, current, true);
                }
            });
            // Editor style and background depend on quantity against limitQty: 3 with white when
            // quantity equals the limit, otherwise 2 with a tinted background; the next check then
            // overrides with style 1 and white when the limit is 0 and nothing is ordered.
            if (item.getQuantity() != null && item.getLimitQty() != null && item.getLimitQty().equals(item.getQuantity())) {
                etNumber.setEditStyle(3);
                consItem.setBackgroundColor(Color.WHITE);
            } else {
                etNumber.setEditStyle(2);
                consItem.setBackgroundColor(Color.parseColor("#FFF1F2"));
            }
            if (item.getLimitQty() != null && item.getLimitQty() == 0 && (item.getQuantity() == null || item.getQuantity() == 0)) {
                etNumber.setEditStyle(1);
                consItem.setBackgroundColor(Color.WHITE);
            }

            if (!isShowCheckView) {
                cb_check.setVisibility(View.GONE);
                check_view.setVisibility(View.GONE);
                check_view.setEnabled(false);
            } else {
                cb_check.setVisibility(View.VISIBLE);
                check_view.setVisibility(View.VISIBLE);
                check_view.setEnabled(true);
            }
            cb_check.setChecked(item.isChecked());
            // Toggles the checked flag on the data item itself and mirrors it to the checkbox
            // before notifying, so the state survives rebinding.
            check_view.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    item.setChecked(!item.isChecked());
                    cb_check.setChecked(item.isChecked());
                    if (goodsCheckedChangeListener != null) {
                        goodsCheckedChangeListener.check(item);
                    }
                }
            });
        }
    }

    /**
     * Snapshots the item as JSON before opening the dialog. On confirm it reads reqQty from the
     * item at that moment, then restores quantity and reqQty from the snapshot, so any change made
     * to the item while the dialog was open is undone before onOrderNumberChange applies that
     * reqQty as the requested count.
     */
    private void showCgtNumberDialog(ShoppingCarGoods item, QCNumEditText etNumber, TextView tvReqQty) {
        String jsonStr = AppManager.getGson().toJson(item);
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, item, true, (number, dialog) -> {
            cgtNumberDialog.dismiss();
            Integer reqQty = item.getReqQty();
            ShoppingCarGoods oldItem = AppManager.getGson().fromJson(jsonStr, ShoppingCarGoods.class);
            item.setQuantity(oldItem.getQuantity());
            item.setReqQty(oldItem.getReqQty());
            onOrderNumberChange(item, tvReqQty, etNumber, reqQty, true);

        });
    }

    /***
     * 更新订单中的信息
     */
    private void onOrderNumberChange(ShoppingCarGoods item, TextView tvReqQty, QCNumEditText etNumber, Integer current, boolean isToast) {
        // The Gson round trip gives an independent copy taken before any change; it is passed to
        // the listener as the old goods and is what getProductQuality measures against.
        String jsonStr = AppManager.getGson().toJson(item);
        ShoppingCarGoods item1 = AppManager.getGson().fromJson(jsonStr, ShoppingCarGoods.class);

        Integer qtyLimit = getProductQuality(item1, current);


        //订购量不能超过限订量
        int mCurrent = Math.min(current == null ? 0 : current, qtyLimit);
        // Returns early only when the request was not clamped and orderNum already equals it, so
        // the listener is not called twice for the same count.
        if (current != null && current == mCurrent && item.getOrderNum() != null && item.getOrderNum() == mCurrent) {
            //数据没有改变 重购量
            return;
        } else {
            item.setOrderNum(mCurrent);
        }
        etNumber.setNumber(Math.max(0, item.getOrderNum()));
        Integer reqQty_ = item.getReqQty();
        // reqQty never falls below the ordered amount: with mCurrent 3, a null or smaller reqQty
        // becomes 3, while a reqQty of 4 stays 4.
        reqQty_ = reqQty_ == null || reqQty_ < mCurrent ? mCurrent : reqQty_;
        tvReqQty.setText("" + reqQty_);
        item.setReqQty(reqQty_);
        // Sends the pre-change copy and the updated item, so the listener can compare them or
        // revert.
        if (mListener != null) {
            mListener.change(item1, item, null, isToast);
        }

    }

    /**
     * Returns the largest allowed order for the requested count. A limitQty of 0 returns 0 at
     * once; otherwise the request is capped by limitQty when present, and for goods in a real
     * segment also by saved quantity plus the segment's unSaleQty. The toasts only inform the
     * user, and the capped value is still returned.
     */
    private int getProductQuality(QCCgtProduct info, Integer current) {
        CgtPriceGroupProduct groupInfo = info.getPriceGroupInfo();
        Integer qtyLimit = info.getLimitQty();
        if (info.getLimitQty() != null && info.getLimitQty() == 0) {
            return 0;
        }
        if (info.getLimitQty() != null && info.getLimitQty() < current) {
            ToastUtil.TextToast(mContext, "已达到最大可订量");
        }
        //可订量和订购量 去小订购量
        qtyLimit = info.getLimitQty() == null ? current : Math.min(current, info.getLimitQty());
        //价位段大于剩余可售量的情况
        if (!info.getPriceGroupInfo().getGroupId().equals("-1")) {
            Integer quantity = info.getQuantity();
            quantity = quantity == null ? 0 : quantity;
            if (qtyLimit - quantity > groupInfo.getUnSaleQty()) {
                ToastUtil.TextToast(mContext, "该价位段已订满，请删减后再添加");
                qtyLimit = quantity + groupInfo.getUnSaleQty();
            }
        }
        return qtyLimit;
    }

    /**
     * Recomputes the sold and remaining figures of one segment from the current orderNum values
     * and refreshes the affected rows. The ungrouped bucket "-1" has no supply figures, so it is
     * skipped.
     */
    public void updatePriceInfoByGroupId(String groupId) {
        if (groupId.equals("-1")) {
            return;
        }
        // Groups all rows, headers included, by groupId, keeping list order through LinkedHashMap;
        // every row must have a non-null priceGroupInfo here.
        Map<String, List<ShoppingCarGoods>> infoMap = Stream.of(dataList).collect(Collectors.groupingBy(goods -> {
            return goods.getPriceGroupInfo().getGroupId();
        }, LinkedHashMap::new, Collectors.toList()));

        List<ShoppingCarGoods> shoppingCarGood = infoMap.get(groupId);
        if (shoppingCarGood != null && shoppingCarGood.size() > 0) {
            int orderNum = 0;
            for (int i = 0; i < shoppingCarGood.size(); i++) {
                ShoppingCarGoods goods = shoppingCarGood.get(i);
                // Header rows have no product_uuid, and goods without an orderNum are skipped, so
                // only ordered goods count towards the total.
                if (!TextUtils.isEmpty(goods.getProduct_uuid()) && goods.getPriceGroupInfo().getGroupId().equals(groupId) && goods.getOrderNum() != null) {
                    orderNum += goods.getOrderNum();
                }
            }
            // Every row of the segment, header included, gets saleQty set to the total and
            // unSaleQty set to qtySupply minus the total. For example, supply 100 with orders of
            // 30 and 20 gives saleQty 50 and unSaleQty 50, which the header shows and
            // getProductQuality uses for the next clamp.
            for (ShoppingCarGoods good : shoppingCarGood) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (good.getPriceGroupInfo().getGroupId().equals(dataList.get(i).getPriceGroupInfo().getGroupId())) {
                        dataList.get(i).getPriceGroupInfo().setSaleQty(orderNum);
                        dataList.get(i).getPriceGroupInfo().setUnSaleQty(dataList.get(i).getPriceGroupInfo().getQtySupply() - orderNum);
                        notifyItemChanged(i);
                    }
                }
            }

        }
    }

    /**
     * Called after a goods row's checked flag has been toggled, with the updated goods.
     */
    public interface OnGoodsCheckedChangeListener {
        void check(ShoppingCarGoods mGoods);
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener listener) {
        this.goodsCheckedChangeListener = listener;
    }

    /**
     * oldGoods is the pre-change copy and mGoods the updated item, or null when the quantity was
     * reduced to zero from the minus button; dialog is always passed as null in this adapter.
     */
    public interface OnInfoChangeListener {
        void change(ShoppingCarGoods oldGoods, ShoppingCarGoods mGoods, Dialog dialog, boolean isToast);
    }

    public void setOnInfoChangeListener(OnInfoChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * A row is a segment header exactly when its product_uuid is null or empty.
     */
    private boolean isGroup(int position) {
        return TextUtils.isEmpty(dataList.get(position).getProduct_uuid());
    }
}
