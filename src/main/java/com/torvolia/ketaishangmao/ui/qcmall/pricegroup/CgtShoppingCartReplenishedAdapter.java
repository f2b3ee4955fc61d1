/*
 * Shows cart goods in a swipeable RecyclerView, mixing price-group header rows (items with an
 * empty product uuid) with product rows that carry a quantity editor, a replenish button and a
 * clear button. Every quantity action on a product row ends in onOrderNumberChange. That method
 * caps the value with getProductQuality, using a Gson copy of the item, then writes orderNum and
 * reqQty back into the shared dataList item. It then reports both the pre-change copy and the item
 * to the OnInfoChangeListener. updatePriceInfoByGroupId recomputes a group's sold and unsold
 * counts from the rows' orderNum values and rebinds that group's rows, so header text stays in
 * step with edits.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * One adapter instance is the click listener for every row root, and onClick tells rows apart only
 * by the tag that bind stores.
 */
public class CgtShoppingCartReplenishedAdapter extends SwipeMenuAdapter<CgtShoppingCartReplenishedAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private List<ShoppingCarGoods> dataList;
    private LayoutInflater mInflater;
    private OnInfoChangeListener mListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the most recent order dialog so its own confirm callback can dismiss it; each call to
     * showCgtNumberDialog replaces it.
     */
    private Dialog cgtNumberDialog;

    public CgtShoppingCartReplenishedAdapter(Context context, List<ShoppingCarGoods> dataList) {
        this.mContext = context;
        // Clearing limitQtyHide on every incoming item makes limit_num show "-" until
        // onOrderNumberChange sets it for that item; the caller's objects are modified.
        for (ShoppingCarGoods data : dataList) {
            data.setLimitQtyHide(null);
        }
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Unlike the constructor, this leaves limitQtyHide as it is on the new items before a full
     * refresh.
     */
    public void setData(List<ShoppingCarGoods> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull
    View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.adapter_shopping_cart_replenished_item, parent, false);
    }

    @NonNull
    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The same listener is attached to every row; headers are filtered out in onClick by their
        // missing tag.
        realContentView.setOnClickListener(this);
        return viewHolder;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(dataList.get(position), position);
    }

    @Override
    public void onCompatBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payload) {
        // A payload of "1" binds directly, and any other payload falls through to
        // onBindViewHolder, which runs the same bind, so both paths redraw the whole row.
        if (payload.size() > 0 && "1".equals(payload.get(0))) {
            holder.bind(dataList.get(position), position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The layout holds both the header text and the product container consItem, and bind shows
     * exactly one of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView pro_name;
        private final QCNumEditText etNumber;
        private TextView pro_price;
        private TextView limit_num;
        private ImageView un_cgt_flag;
        private ImageView mProImgIv;
        private TextView tvReplenished, tvClear;
        private final View consItem;
        private TextView priceGroupInfoText;

        public ViewHolder(View view) {
            super(view);
            consItem = view.findViewById(R.id.consItem);
            mProImgIv = view.findViewById(R.id.pro_img);
            pro_name = view.findViewById(R.id.pro_name);
            pro_price = view.findViewById(R.id.pro_price);
            limit_num = view.findViewById(R.id.limit_num);
            un_cgt_flag = view.findViewById(R.id.un_cgt_flag);
            etNumber = view.findViewById(R.id.num_edit_text);
            tvReplenished = view.findViewById(R.id.tvReplenished);
            tvClear = view.findViewById(R.id.tvClear);
            priceGroupInfoText = view.findViewById(R.id.priceGroupInfoText);
        }

        public void bind(ShoppingCarGoods shoppingCarGoods, int position) {
            if (isGroup(position)) {
                priceGroupInfoText.setVisibility(View.VISIBLE);
                consItem.setVisibility(View.GONE);
                CgtPriceGroupProduct priceGroupInfo = shoppingCarGoods.getPriceGroupInfo();
                // Group id "-1" marks the ungrouped bucket, which gets a fixed label and no
                // counts.
                if (priceGroupInfo.getGroupId().equals("-1")) {
                    priceGroupInfoText.setText(new SpanUtils()
                            .append("—— 未分组品规 ——")
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setBold()
                            .setFontSize(14, true)
                            .create());
                } else {
                    String text = priceGroupInfo.getText();
                    // Shows the group text, then the supply limit, the remaining count (unSaleQty)
                    // and the amount ordered in this band (saleQty), with the three numbers in
                    // red; updatePriceInfoByGroupId keeps the counts current.
                    priceGroupInfoText.setText(new SpanUtils()
                            .append(text).setForegroundColor(Color.parseColor("#E0000000"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("\n规格限量:").append(priceGroupInfo.getQtySupply() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条，剩余").append(priceGroupInfo.getUnSaleQty() + "").setFontSize(14, true)
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .append("条，本价位段订购").append(priceGroupInfo.getSaleQty() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条")
                            .create());
                }
            } else {
                priceGroupInfoText.setVisibility(View.GONE);
                consItem.setVisibility(View.VISIBLE);
                // onClick reads this tag back as the position. Header rows never set it, so
                // onClick ignores them.
                itemView.setTag(position);
                ImageOptions op = ImageOptions.create().picPath("https://files.example/app/", shoppingCarGoods.getImageUrl())
                        .errorImage(R.mipmap.no_pic).radius(8);
                ImageLoaderUtil.load(mProImgIv, op);
                pro_name.setText(shoppingCarGoods.getProductName());
                mProImgIv.setTag(R.id.pro_img, position);
                // Two decimals are always shown, e.g. a price of 12.5 prints as 12.50.
                pro_price.setText("批发价:￥" + String.format("%.2f", shoppingCarGoods.getCstPrice()));
                // Badge choice runs in priority order: a cigar badge first, then for isColMulti
                // "2" a new or plain variant, then a new-goods badge alone; -1 means no badge and
                // hides the view, so recycled rows never keep a stale icon.
                int flag = -1;
                String isColMulti = shoppingCarGoods.getIsColMulti();
                if (!TextUtils.isEmpty(shoppingCarGoods.getIsCigar()) && shoppingCarGoods.getIsCigar().equals("1")) {//雪茄
                    flag = R.mipmap.ic_cig_cigar;
                } else if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                    if (!TextUtils.isEmpty(shoppingCarGoods.getNewsGoodsStatus()) && shoppingCarGoods.getNewsGoodsStatus().equals("1")) {
                        flag = R.mipmap.ic_cig_xin_yi;
                    } else {
                        flag = R.mipmap.ic_cig_yi;
                    }
                } else if (!TextUtils.isEmpty(shoppingCarGoods.getNewsGoodsStatus()) && shoppingCarGoods.getNewsGoodsStatus().equals("1")) {
                    flag = R.mipmap.ic_cig_xin;
                }

                if (flag != -1) {
                    un_cgt_flag.setImageResource(flag);
                }
                un_cgt_flag.setVisibility(flag == -1 ? View.GONE : View.VISIBLE);
                mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The detail dialog gets reqQty as text, falling back to "0" when it is
                        // null.
                        String quality = shoppingCarGoods.getReqQty() == null ? "0" : shoppingCarGoods.getReqQty() + "";
                        QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(mContext, shoppingCarGoods, quality);
                        qcCgtDetailDialog.setCanceledOnTouchOutside(true);
                        qcCgtDetailDialog.show();
                    }
                });
                TextView numberText = limit_num;
                Integer quantity = shoppingCarGoods.getQuantity();
                etNumber.setNumber(quantity == null ? 0 : quantity);
                // Tapping the number opens the order dialog, while the +/- buttons send the new
                // value straight to onOrderNumberChange.
                etNumber.setOnNumberClick(integer -> {
                    showCgtNumberDialog(shoppingCarGoods, etNumber);
                });
                etNumber.setNumOnNumClickListener((oldNum, newNum) -> {
                    onOrderNumberChange(shoppingCarGoods, etNumber, newNum, true);
                });

                // The limit is shown only once limitQtyHide is non-null, which onOrderNumberChange
                // sets; until then the cell shows "-".
                numberText.setText(shoppingCarGoods.getLimitQtyHide() != null ? "" + shoppingCarGoods.getLimitQty() : "-");

                Integer limitQty = shoppingCarGoods.getLimitQty();
                // Replenish is enabled when the limit differs from the saved quantity, then forced
                // off when the limit is null or 0. Example: limit 10 and quantity 6 enables it,
                // limit 10 and quantity 10 disables it, and a null limit always disables it.
                tvReplenished.setEnabled((limitQty == null || quantity == null) || limitQty.intValue() != quantity.intValue());
                if (limitQty == null || limitQty.intValue() == 0) {
                    tvReplenished.setEnabled(false);
                }
                tvReplenished.setBackgroundResource(tvReplenished.isEnabled() ? R.drawable.shape_troke_theme : R.drawable.shape_solid_background);
                tvReplenished.setTextColor(Color.parseColor(tvReplenished.isEnabled() ? "#FF0FB88D" : "#FFFFFFFF"));
                tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Requests maxQty; getProductQuality then trims it to limitQty and the
                        // group's unsold room.
                        onOrderNumberChange(shoppingCarGoods, etNumber, shoppingCarGoods.getMaxQty(), true);
                    }
                });
                // A row that cannot be replenished swaps in the clear button, which sets the count
                // to 0, and gets a white background; rows still short of their limit are tinted
                // pink.
                if (!tvReplenished.isEnabled()) {
                    tvReplenished.setVisibility(View.GONE);
                    tvClear.setVisibility(View.VISIBLE);
                    tvClear.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            onOrderNumberChange(shoppingCarGoods, etNumber, 0, true);
                        }
                    });
                    consItem.setBackgroundColor(Color.WHITE);
                } else {
                    tvReplenished.setVisibility(View.VISIBLE);
                    tvClear.setVisibility(View.GONE);
                    consItem.setBackgroundColor(Color.parseColor("#FFF1F2"));
                }
            }
        }
    }

    /**
     * The item is serialized before the dialog opens. On confirm, the callback reads reqQty as it
     * stands then, restores quantity and reqQty from that snapshot, and passes the value read
     * through onOrderNumberChange so capping and the listener apply.
     */
    private void showCgtNumberDialog(ShoppingCarGoods shoppingCarGoods, QCNumEditText etNumber) {
        String json = AppManager.getGson().toJson(shoppingCarGoods);
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, shoppingCarGoods, true, (dialog, which) -> {
            cgtNumberDialog.dismiss();
            Integer reqQty = shoppingCarGoods.getReqQty();
            ShoppingCarGoods clone = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);
            shoppingCarGoods.setQuantity(clone.getQuantity());
            shoppingCarGoods.setReqQty(clone.getReqQty());
            onOrderNumberChange(shoppingCarGoods, etNumber, reqQty, true);
        });
    }

    /**
     * Caps the request at limitQty, then, for grouped items, caps the increase over the saved
     * quantity at the group's unsold count. Example: limit 20, request 15, saved 5, unsold 4 gives
     * 15 - 5 = 10 > 4, so 5 + 4 = 9. A null limitQty applies no limit cap. reqQty is unboxed, so it
     * must be non-null.
     */
    private int getProductQuality(QCCgtProduct product, Integer reqQty) {//数量
        CgtPriceGroupProduct priceGroupInfo = product.getPriceGroupInfo();
        Integer quantity;
        // The toast only warns; the cap itself is applied on the next step.
        if (product.getLimitQty() != null && product.getLimitQty() < reqQty) {
            ToastUtil.TextToast(mContext, "已达到最大可订量");
        }

        quantity = product.getLimitQty() == null ? reqQty : Math.min(reqQty, product.getLimitQty());


        // Ungrouped items ("-1") skip the group cap, and a null saved quantity counts as 0.
        if (!product.getPriceGroupInfo().getGroupId().equals("-1")) {
            int saveQty = product.getQuantity() == null ? 0 : product.getQuantity();
            if ((quantity - saveQty) > priceGroupInfo.getUnSaleQty()) {
                ToastUtil.TextToast(mContext, "该价位段已订满，请删减后再添加");
                quantity = saveQty + priceGroupInfo.getUnSaleQty();
            }
        }

        return quantity;
    }

    public void updatePriceInfoByGroupId(String groupIdPayload) {
        // Groups all rows by group id in list order, including the header row, whose price-group
        // info shares that id.
        Map<String, List<ShoppingCarGoods>> groupByPriceGroupMap = Stream.of(dataList).collect(Collectors.groupingBy(goods -> goods.getPriceGroupInfo().getGroupId(), LinkedHashMap::new, Collectors.toList()));
        int saleQty = 0;
        List<ShoppingCarGoods> shoppingCarGoods = groupByPriceGroupMap.get(groupIdPayload);
        // An unknown group id, or one with no rows, changes nothing.
        if (shoppingCarGoods == null || shoppingCarGoods.size() <= 0) {
            return;
        }
        for (int i = 0; i < shoppingCarGoods.size(); i++) {
            ShoppingCarGoods data = shoppingCarGoods.get(i);
            // Only product rows with a non-null orderNum count. Example: supply 50 with orderNums
            // 10 and 5 gives saleQty 15 and unSaleQty 35.
            if (!TextUtils.isEmpty(data.getProduct_uuid()) && data.getPriceGroupInfo().getGroupId().equals(groupIdPayload) && data.getOrderNum() != null) {
                saleQty = saleQty + data.getOrderNum();
            }
        }
        // The inner pass runs once for each group member, writing the same values and notifying
        // the same positions each time.
        for (ShoppingCarGoods goods : shoppingCarGoods) {
            for (int i = 0; i < dataList.size(); i++) {
                if (goods.getPriceGroupInfo().getGroupId().equals(dataList.get(i).getPriceGroupInfo().getGroupId())) {
                    dataList.get(i).getPriceGroupInfo().setSaleQty(saleQty);
                    dataList.get(i).getPriceGroupInfo().setUnSaleQty(dataList.get(i).getPriceGroupInfo().getQtySupply() - saleQty);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Limits the requested number and applies it to the item, the editor and the listener; a null
     * num is treated as 0.
     */
    private void onOrderNumberChange(ShoppingCarGoods shoppingCarGoods, QCNumEditText etNumber, Integer num, boolean isExamine) {

        //记录修改前的
        shoppingCarGoods.setLimitQtyHide(shoppingCarGoods.getLimitQty() == null ? 0 : shoppingCarGoods.getLimitQty());
        String json = AppManager.getGson().toJson(shoppingCarGoods);
        // This copy is taken after limitQtyHide is set, so the listener's old item already carries
        // it, and it feeds the saved quantity used by getProductQuality.
        ShoppingCarGoods clone = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);

        int min = Math.min(num != null ? num : 0, getProductQuality(clone, num != null ? num : 0));

        // Nothing more happens when the request was not trimmed and orderNum already equals it,
        // though limitQtyHide has already been set by then.
        if (num != null && num == min && shoppingCarGoods.getOrderNum() != null && shoppingCarGoods.getOrderNum() == min) {
            return;
        }

        shoppingCarGoods.setOrderNum(min);

        etNumber.setNumber(shoppingCarGoods.getOrderNum());

        Integer reQty = shoppingCarGoods.getReqQty();
        // reqQty is only ever raised to the applied amount, never lowered. Example: reqQty 8 with
        // min 5 stays 8, and reqQty 3 becomes 5.
        shoppingCarGoods.setReqQty(reQty == null || reQty < min ? Integer.valueOf(min) : reQty);


        if (mListener != null) {
            // No dialog is passed from this path.
            mListener.change(clone, shoppingCarGoods, null, isExamine);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            Object tag = v.getTag();
            // Header rows carry no tag, so clicks on them are not reported.
            if (tag != null) {
                mOnItemClickListener.onItemClick(v, (Integer) tag);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnInfoChangeListener {
        /**
         * @param controlDialog 需要对dialog操作时
         */
        void change(ShoppingCarGoods oldGoods, ShoppingCarGoods shoppingCarGoods, Dialog controlDialog, boolean isExamine);
    }

    public void setOnInfoChangeListener(OnInfoChangeListener mListener) {
        this.mListener = mListener;
    }

    private boolean isGroup(int position) {
        ShoppingCarGoods data = dataList.get(position);
        // An empty product uuid is what marks a row as a price-group header.
        return TextUtils.isEmpty(data.getProduct_uuid());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same position and its tag stays tied to that row.
        return position;
    }
}
