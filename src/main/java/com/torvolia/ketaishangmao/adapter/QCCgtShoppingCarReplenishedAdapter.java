/*
 * Binds a list of ShoppingCarGoods into swipe-menu rows, each showing an image, name, price, a
 * badge, a quantity editor and a replenish or clear button. Every quantity change from the stepper
 * or the two buttons goes through onOrderNumberChange. It caps the count at the item's limit,
 * keeps a Gson copy of the goods as they were, writes the new count into the goods and reports
 * both copies to OnInfoChangeListener. Tapping the number opens a dialog from DialogUtil instead,
 * and its confirm callback reports to the same listener. Row taps go to OnItemClickListener
 * through the position tag set in bind.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * One instance serves as the click listener for every row; onClick tells rows apart only by the
 * tag that bind puts on the row view.
 */
public class QCCgtShoppingCarReplenishedAdapter extends SwipeMenuAdapter<QCCgtShoppingCarReplenishedAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ShoppingCarGoods> mDatas;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the dialog most recently returned by showCgtReplenishedDialog; the confirm callback
     * reads this field when it runs, so it passes the last dialog shown.
     */
    private Dialog cgtNumberDialog;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Gets the goods before and after each change; onOrderNumberChange skips it when null.
     */
    private OnInfoChangeListener mListener;

    public void setOnInfoChangeListener(OnInfoChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * With no list, getItemCount reports 0 until setData is called.
     */
    public QCCgtShoppingCarReplenishedAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public QCCgtShoppingCarReplenishedAdapter(Context context, List<ShoppingCarGoods> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ShoppingCarGoods> mDatas) {
        this.mDatas = mDatas;
        this.notifyDataSetChanged();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_shopping_car_replenished, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The row's tag is read in onClick, so bind must have run before a tap is handled.
        realContentView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(mDatas.get(position), position);
    }

    @Override
    public void onCompatBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Both branches end in bind with the same arguments, so a "1" payload redraws the same as
        // a full bind.
        if (payloads.size() > 0 && "1".equals(payloads.get(0))) {
            holder.bind(mDatas.get(position), position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProImgIv;
        private TextView pro_name;
        private TextView pro_price;
        private TextView limit_num;
        private ImageView un_cgt_flag;
        private final QCNumEditText etNumber;

        private TextView tvReplenished;
        private TextView tvClear;

        public ViewHolder(View view) {
            super(view);

            mProImgIv = (ImageView) view.findViewById(R.id.pro_img);
            pro_name = (TextView) view.findViewById(R.id.pro_name);
            pro_price = (TextView) view.findViewById(R.id.pro_price);
            limit_num = (TextView) view.findViewById(R.id.limit_num);
            un_cgt_flag = (ImageView) view.findViewById(R.id.un_cgt_flag);

            etNumber = (QCNumEditText) view.findViewById(R.id.num_edit_text);

            tvReplenished = view.findViewById(R.id.tvReplenished);
            tvClear = view.findViewById(R.id.tvClear);

        }

        public void bind(final ShoppingCarGoods item, int position) {
            // The Integer position read back by onClick.
            itemView.setTag(position);

            ImageOptions imageOptions = ImageOptions.create()
                    .picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(mProImgIv, imageOptions);

            pro_name.setText(item.getProductName());

            mProImgIv.setTag(R.id.pro_img, position);

            // Two decimals, for example a price of 12.5 shows "批发价:￥12.50".
            pro_price.setText("批发价:￥" + String.format("%.2f", item.getCstPrice()));

            // Badge priority: isCigar "1" wins, then isColMulti "2" (new or not), then
            // newsGoodsStatus "1" alone. For example, isCigar "0", isColMulti "2" and status "1"
            // give ic_cig_xin_yi; -1 means no badge.
            int flag = -1;
            String isColMulti = item.getIsColMulti();
            if (!TextUtils.isEmpty(item.getIsCigar()) && item.getIsCigar().equals("1")) {
                flag = R.mipmap.ic_cig_cigar;
            } else if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    flag = R.mipmap.ic_cig_xin_yi;
                } else {
                    flag = R.mipmap.ic_cig_yi;
                }
            } else if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                flag = R.mipmap.ic_cig_xin;
            }
            // Visibility is set on every bind so a badge from an earlier bind does not stay when
            // the new item has none.
            if (flag != -1) un_cgt_flag.setImageResource(flag);
            un_cgt_flag.setVisibility(flag == -1 ? View.GONE : View.VISIBLE);

            mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A null requested quantity is passed to the detail dialog as "0".
                    String num = item.getReqQty() == null ? "0" : item.getReqQty()+"";
                    QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(mContext,item,num);
                    qcCgtDetailDialog.setCanceledOnTouchOutside(true);
                    qcCgtDetailDialog.show();
                }
            });

            final TextView tvLimitNumber = limit_num;
            Integer quantity = item.getQuantity();

            // A null quantity shows as 0 in the editor.
            etNumber.setNumber(quantity == null ? 0 : quantity);
            // Tapping the number opens the replenish dialog only when a positive limit exists; a
            // null or 0 limit only shows a toast.
            etNumber.setOnNumberClick(number -> {
                Integer limitQty = item.getLimitQty();
                if(limitQty==null||limitQty==0){
                    ToastUtil.TextToast(mContext, "可订量为0");
                    return;
                }
                showCgtNumberDialog(item);
            });

            // Stepper changes are checked against the limit the same way and then reported with
            // isOnlyNumber true.
            etNumber.setNumOnNumClickListener((_old, number) -> {
                Integer limitQty = item.getLimitQty();
                if(limitQty==null||limitQty==0){
                    ToastUtil.TextToast(mContext, "可订量为0");
                    return;
                }
                onOrderNumberChange(item,etNumber, tvLimitNumber, number,true);
            });

            Integer limitQty = item.getLimitQty();

            // Disabled once the quantity equals the limit. For example, limit 5 and quantity 5
            // disable it, while quantity 3 keeps it enabled. The next line also disables it for a
            // null or 0 limit.
            tvReplenished.setEnabled(!(limitQty!=null && quantity!=null && limitQty.intValue() == quantity.intValue()));
            if(limitQty==null||limitQty==0) tvReplenished.setEnabled(false);

            // Enabled shows the themed outline with theme-coloured text; disabled shows the solid
            // background with white text.
            tvReplenished.setBackgroundResource(tvReplenished.isEnabled() ? R.drawable.shape_troke_theme : R.drawable.shape_solid_background);
            tvReplenished.setTextColor(Color.parseColor(tvReplenished.isEnabled() ? "#FF0FB88D" : "#FFFFFFFF"));

            tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Replenishing sets the count straight to the full limit, for example 5 for a
                    // limit of 5.
                    onOrderNumberChange(item,etNumber, tvLimitNumber, item.getLimitQty());

                }
            });
            // Already at the limit (or nothing orderable): offer clearing instead of replenishing
            if(!tvReplenished.isEnabled()){
                // When replenishing is not possible, the clear button takes its place.
                tvReplenished.setVisibility(View.GONE);
                tvClear.setVisibility(View.VISIBLE);
                tvClear.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Clearing sets the count to 0, which is never above the cap.
                        onOrderNumberChange(item,etNumber, tvLimitNumber, 0);
                    }
                });
            }else {
                tvClear.setVisibility(View.GONE);
            }


        }

    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    private void showCgtNumberDialog(ShoppingCarGoods item) {
        // Snapshot taken before the dialog opens. On confirm it is turned back into a fresh copy,
        // so the listener gets the state from before the dialog next to the live item the dialog
        // may have changed.
        String json = AppManager.getGson().toJson(item);
        cgtNumberDialog = DialogUtil.getInstance().showCgtReplenishedDialog(mContext, item, (dialogContent, dialogFragment) -> {
            ShoppingCarGoods itemLast = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);
            mListener.change(itemLast, item, cgtNumberDialog,false);
        });
    }



    /**
     * Used by the replenish and clear buttons, which report with isOnlyNumber false.
     */
    private void onOrderNumberChange(ShoppingCarGoods goods, QCNumEditText number, TextView tvLimitNumber, int num) {
        onOrderNumberChange(goods, number, tvLimitNumber, num, false);
    }

    private void onOrderNumberChange(ShoppingCarGoods goods, QCNumEditText number, TextView tvLimitNumber, int num, boolean isOnlyNumber) {
        Integer limitQty = goods.getLimitQty();
        // Counts above the limit are capped with a toast. For example, limit 5 and request 8 shows
        // "可订量为5" and uses 5. A null limit caps nothing.
        if(limitQty!=null && num>limitQty){
            ToastUtil.TextToast(mContext,"可订量为"+limitQty);
            num = limitQty;
        }

        // Snapshot of the goods before the change
        String json = AppManager.getGson().toJson(goods);
        ShoppingCarGoods itemLast = AppManager.getGson().fromJson(json, ShoppingCarGoods.class);
        // Editor, orderNum and reqQty all get the same capped value.
        number.setNumber(num);
        goods.setOrderNum(num);
        goods.setReqQty(num);

        if (mListener != null) mListener.change(itemLast, goods, null,isOnlyNumber);
        // The limit label shows the limit, or "-" when it is null.
        if (number.getNum() != null)
            tvLimitNumber.setText(goods.getLimitQty() == null ? "-" : goods.getLimitQty() + "");
    }

    public interface OnGoodsCheckedChangeListener {
        void check( ShoppingCarGoods goods);

    }

    /**
     * The dialog argument is the replenish dialog when the change comes from it, and null when it
     * comes from the stepper or the buttons.
     */
    public interface OnInfoChangeListener {
        void change(ShoppingCarGoods itemLast, ShoppingCarGoods item,Dialog dialog,boolean isOnlyNumber);
    }

    private RequestHandle cgtRequest;
    private LoadingCgtDialog mLoadingDialog;


    /**
     * Creates the loading dialog once and reuses it on later calls.
     */
    public LoadingCgtDialog showCgtLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingCgtDialog(mContext);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    /**
     * Any exception from hiding is ignored. Returns null if the dialog was never shown.
     */
    public LoadingCgtDialog hideCgtLoadingDialog() {
        try {
            if(mLoadingDialog!=null) mLoadingDialog.hideLoadingDialog();
        }catch (Exception e){

        }
        return mLoadingDialog;
    }
}
