/*
 * Swipe-menu RecyclerView adapter that draws one row per ShoppingCarGoods, showing stock, image,
 * prices, limit and requested quantities, a badge, a quantity editor and an optional check box.
 * ViewHolder.bind copies each item into its views and wires the row's click handlers. Quantity
 * edits go through onOrderNumberChange or showCgtNumberDialog. Both take a Gson copy of the item
 * before anything changes it, then pass the old and new objects to OnInfoChangeListener. Row taps
 * reach the adapter's own onClick through the position tag that bind stores.
 */
package com.torvolia.ketaishangmao.adapter;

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

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;

import java.util.List;

/**
 * 烟草商城采购车
 *
 * @Deprecated 不使用该类
 */
@Deprecated
public class QCCgtShoppingCarSwipAdapter extends SwipeMenuAdapter<QCCgtShoppingCarSwipAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Held by reference, so the caller's list is the one read by getItemCount and bind.
     */
    private List<ShoppingCarGoods> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnInfoChangeListener mListener;
    /**
     * Created lazily by showCgtLoadingDialog and reused on every later show and hide.
     */
    private LoadingCgtDialog mLoadingDialog;
    private OnGoodsCheckedChangeListener goodsCheckedChangeListener;
    private RequestHandle cgtRequest;
    /**
     * Holds the most recent order dialog so the confirm callback can hand it to the listener.
     */
    private Dialog cgtNumberDialog;
    /**
     * Starts false, so check boxes stay hidden until setCheckView(true) is called.
     */
    private boolean isShowCheckView;

    /**
     * Leaves mDatas null, so getItemCount reports 0 rows.
     */
    public QCCgtShoppingCarSwipAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public QCCgtShoppingCarSwipAdapter(Context context, List<ShoppingCarGoods> list) {
        mContext = context;
        mDatas = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_cigarette_shopping_car, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The adapter handles every row click itself, and onClick reads the Integer position tag
        // that bind sets on the item view.
        realContentView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onCompatBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A "1" payload (for example from notifyItemChanged(pos, "1")) binds directly, while any
        // other payload falls through to the full bind. Both paths run the same bind.
        if (payloads.size() > 0 && "1".equals(payloads.get(0))) {
            holder.bind(mDatas.get(position), position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDatas.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View consItem;
        private final QCNumEditText etNumber;
        private final CheckBox cb_check;
        private final View check_view;
        private TextView tvStock;
        private ImageView mProImgIv;
        private TextView pro_name;
        private TextView pro_price;
        private TextView tv_rtl_price;
        private TextView limit_num;
        private TextView tvReqQty;
        private ImageView un_cgt_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            consItem = itemView.findViewById(R.id.consItem);
            tvStock = itemView.findViewById(R.id.tv_stock);
            mProImgIv = itemView.findViewById(R.id.pro_img);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_price = itemView.findViewById(R.id.pro_price);
            tv_rtl_price = itemView.findViewById(R.id.tv_rtl_price);
            limit_num = itemView.findViewById(R.id.limit_num);
            tvReqQty = itemView.findViewById(R.id.tvReqQty);
            un_cgt_flag = itemView.findViewById(R.id.un_cgt_flag);
            etNumber = itemView.findViewById(R.id.num_edit_text);
            cb_check = itemView.findViewById(R.id.cb_check);
            check_view = itemView.findViewById(R.id.check_view);
        }

        public void bind(final ShoppingCarGoods item, final int position) {
            // onClick reads this tag and unboxes it, so a row must be bound before it can be
            // clicked.
            itemView.setTag(position);

            // A null stock shows as "-" instead of the text "null".
            tvStock.setText(item.getStock() == null ? "-" : "" + item.getStock());

            ImageOptions imageOptions = ImageOptions.create().picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(mProImgIv, imageOptions);

            pro_name.setText(item.getProductName());
            // Two decimals in the default locale, so a price of 12.5 shows as "12.50".
            pro_price.setText(String.format("%.2f", item.getCstPrice()));
            tv_rtl_price.setText("零售指导价:￥" + item.getRtlPrice());

            limit_num.setText(item.getLimitQty() != null ? "" + item.getLimitQty() : "-");

            limit_num.setText(item.getLimitQty() == null ? "-" : "" + item.getLimitQty());
            tvReqQty.setText(item.getReqQty() != null ? "" + item.getReqQty() : "-");
            String isColMulti = item.getIsColMulti();
            // -1 means no badge. The cigar flag wins first. Next, isColMulti "2" picks the xin_yi
            // or yi badge depending on the new-goods flag. Otherwise only new goods get the xin
            // badge. For example, isCigar "1" together with newsGoodsStatus "1" shows only the
            // cigar badge.
            int drawableId = -1;
            if (!TextUtils.isEmpty(item.getIsCigar()) && item.getIsCigar().equals("1")) {
                drawableId = R.mipmap.ic_cig_cigar;
            } else if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    drawableId = R.mipmap.ic_cig_xin_yi;
                } else {
                    drawableId = R.mipmap.ic_cig_yi;
                }
            } else {
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    drawableId = R.mipmap.ic_cig_xin;
                }
            }
            if (drawableId != -1) {
                un_cgt_flag.setImageResource(drawableId);
            }
            // Rows are recycled, so visibility is reset on every bind. The old image stays set but
            // is hidden when no badge applies.
            un_cgt_flag.setVisibility(drawableId == -1 ? View.GONE : View.VISIBLE);
            mProImgIv.setTag(R.id.pro_img, position);
            // Tapping the image opens a QCCgtDetailDialog for this item, which can be dismissed by
            // touching outside it.
            mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    QCCgtDetailDialog detailDialog = new QCCgtDetailDialog(mContext, item);
                    detailDialog.setCanceledOnTouchOutside(true);
                    detailDialog.show();
                }
            });

            Integer quantity = item.getQuantity();
            // A null quantity is shown as 0.
            etNumber.setNumber(quantity == null ? 0 : quantity);
            // Tapping the number chooses by limit: an unknown limit goes to getCgtLmt, a limit of
            // 0 only shows a toast, and any other limit opens the order dialog.
            etNumber.setOnNumberClick(v -> {
                if (item.getLimitQty() == null) {
                    getCgtLmt(item, position);
                } else if (item.getLimitQty() == 0) {
                    ToastUtil.TextToast(mContext, "可订量为0");
                } else {
                    showCgtNumberDialog(item);
                }
            });
            // A +/- step with an unknown limit first puts the previous number back, so the editor
            // does not show a value that was never checked, and then passes the requested number
            // to getCgtLmt with isUpdateCard true.
            etNumber.setNumOnNumClickListener((preNumber, number) -> {
                if (item.getLimitQty() == null) {
                    etNumber.setNumber(preNumber);
                    getCgtLmt(item, position, etNumber, number, true);
                } else if (item.getLimitQty() == 0) {
                    ToastUtil.TextToast(mContext, "可订量为0");
                } else {
                    onOrderNumberChange(item, etNumber, number, true);
                }
            });


            // Integer.equals compares values. Quantity 5 with limit 5 gets edit style 3 on white,
            // and any mismatch or null gets style 2 on the pink tint.
            if (item.getQuantity() != null && item.getLimitQty() != null && item.getLimitQty().equals(item.getQuantity())) {
                etNumber.setEditStyle(3);
                consItem.setBackgroundColor(Color.WHITE);
            } else {
                etNumber.setEditStyle(2);
                consItem.setBackgroundColor(Color.parseColor("#FFF1F2"));
            }

            // The check area is also disabled when hidden, so its click listener cannot fire.
            if (!isShowCheckView) {
                cb_check.setVisibility(View.GONE);
                check_view.setVisibility(View.GONE);
                check_view.setEnabled(false);
            } else {
                cb_check.setVisibility(View.VISIBLE);
                check_view.setVisibility(View.VISIBLE);
                check_view.setEnabled(true);
            }
            // The box mirrors the model. A tap flips the model first, then the box, then tells the
            // listener, which sees the new state.
            cb_check.setChecked(item.isChecked());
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

    public void setCheckView(boolean isShowCheckView) {
        this.isShowCheckView = isShowCheckView;
        // Rebinds every row so the new flag reaches views already on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The unboxing cast needs the position tag from bind, and a stale tag gives the
            // position from the last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void showCgtNumberDialog(ShoppingCarGoods goods) {
        // The snapshot is taken when the dialog opens, so the copy built on confirm holds the
        // state from before the dialog changed goods.
        final String json = AppManager.getGson().toJson(goods);
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, goods, true, (editText, dialog) -> {
            ShoppingCarGoods copyOfGoods = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);
            // cgtNumberDialog is read at confirm time, after the assignment above has finished,
            // and false marks this as the dialog path.
            mListener.change(copyOfGoods, goods, cgtNumberDialog, false);
        });
    }

    /**
     * Caps the requested number at the limit and shows a toast. For example, limit 10 with number
     * 15 shows "只可订10" and sets the editor, quantity and reqQty to 10. The limit must be non-null,
     * which the callers in bind check before calling.
     */
    private void onOrderNumberChange(final ShoppingCarGoods item, final QCNumEditText etNumber, final Integer number, final boolean isUpdateCard) {
        Integer limitQty = item.getLimitQty();
        Integer reqQty = number;
        if (reqQty > limitQty) {
            reqQty = limitQty;
            ToastUtil.TextToast(mContext, "只可订" + limitQty);
        }
        // The Gson round trip copies the item before the setters below run, so the listener gets
        // distinct old and new objects.
        final String json = AppManager.getGson().toJson(item);
        ShoppingCarGoods copyOfItem = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);
        etNumber.setNumber(Math.min(reqQty, item.getLimitQty()));
        item.setQuantity(Math.min(reqQty, item.getLimitQty()));
        item.setReqQty(reqQty);
        if (mListener != null) {
            mListener.change(copyOfItem, item, null, isUpdateCard);
        }
    }

    private void getCgtLmt(final ShoppingCarGoods item, final int position) {
        // The shortest overload passes no editor, -1 as the number and, through the next overload,
        // isUpdateCard false.
        getCgtLmt(item, position, null, -1);
    }

    private void getCgtLmt(final ShoppingCarGoods item, final int position, final QCNumEditText etNumber, final int number) {
        getCgtLmt(item, position, etNumber, number, false);
    }

    private void getCgtLmt(final ShoppingCarGoods item, final int position, final QCNumEditText etNumber, final int number, boolean isUpdateCard) {
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener goodsCheckedChangeListener) {
        this.goodsCheckedChangeListener = goodsCheckedChangeListener;
    }

    public void setOnInfoChangeListener(OnInfoChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * oldItem is the Gson copy taken before the change and newItem is the live, updated list
     * object. The dialog is non-null only from the order dialog path, and isUpdateCard is true
     * only for +/- steps.
     */
    public interface OnInfoChangeListener {
        void change(ShoppingCarGoods oldItem, ShoppingCarGoods newItem, Dialog dialog, boolean isUpdateCard);
    }

    public LoadingCgtDialog showCgtLoadingDialog() {
        // Only one loading dialog is ever created per adapter, and it is returned so the caller
        // can keep a handle on it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingCgtDialog(mContext);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    public LoadingCgtDialog hideCgtLoadingDialog() {
        // Any exception thrown while hiding is swallowed. The return value is null if the dialog
        // was never shown.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {

        }
        return mLoadingDialog;
    }

    public interface OnGoodsCheckedChangeListener {
        /**
         * Called after the item's checked flag has been flipped.
         */
        void check(ShoppingCarGoods goods);
    }

}
