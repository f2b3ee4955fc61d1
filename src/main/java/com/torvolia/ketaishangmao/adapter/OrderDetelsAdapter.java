/*
 * Binds order line items (ShopDetelInfo) into RecyclerView rows with an image, name, quantity,
 * price and total. The type chosen at construction picks one of two layouts of the same row: type
 * 0 shows the quantity and a possible discount, any other value shows the take number and a unit
 * price. Items with no image URL borrow one from the local product table by bar code. Row clicks
 * go through this adapter's onClick, which reads the position stored in the view tag during
 * binding and passes it to the registered listener.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetelsAdapter extends RecyclerView.Adapter<OrderDetelsAdapter.ViewHolder> implements View.OnClickListener {
    private List<ShopDetelInfo> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Display mode: 0 (the default) shows name, quantity, price with discount and total; any other
     * value, set only through the second constructor, shows bar name, take number and unit price.
     */
    private int type = 0;
    private OnItemClickListener mOnItemClickListener;

    public OrderDetelsAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }
    public OrderDetelsAdapter(Context context,int type){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    /**
     * Keeps the caller's list reference and redraws every row; until this is called getItemCount
     * reports 0.
     */
    public void setDatas(List<ShopDetelInfo> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shopdeteals,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener, this adapter, serves every row; it can tell rows apart only through the
        // position tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(0 <= position && position < mDatas.size()){
            holder.setIsRecyclable(true);
        }
        ProductInfo productInfo = null;
        // Without an image URL, look the image up from the local product table by bar code
        String imageUrl = mDatas.get(position).getImageUrl();
        // The product table is queried only when the item has no image URL but does have a bar
        // code; if no product is found, imageUrl keeps its original value.
        if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(mDatas.get(position).getBarCode())){
            productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(mDatas.get(position).getBarCode());
        }
        if (productInfo != null){
            imageUrl = productInfo.getImageUrl();
        }
        // onClick reads this position back, so the tag must be set on every bind.
        holder.itemView.setTag(position);
        //加载图片
        ImageOptions options = ImageOptions.create().picPath("https://images.example/app/", imageUrl).errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(holder.head_iv, options);

        if(type==0){
            if(mDatas.get(position).getProdName()!=null&&!mDatas.get(position).getProdName().equals("")){
                holder.name.setText(mDatas.get(position).getProdName());
            }else{
                holder.name.setText("未知商品");

            }
            holder.number.setText("数量："+mDatas.get(position).getQuantity());
            double money = 0,total = 0,quantity = 0,benefitAmt = 0;
            // The fields are parsed in order, so one that fails to parse leaves it and every later
            // field at 0. For example, price "abc" with quantity "2" shows 0.00 for both price and
            // total.
            try {
                money = Double.parseDouble(mDatas.get(position).getPrice());
                quantity = Double.parseDouble(mDatas.get(position).getQuantity());
                benefitAmt = Double.parseDouble(mDatas.get(position).getBenefitAmt());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            // benefitAmt is subtracted from the unit price. For example, price 10, benefitAmt 2
            // and quantity 3 show "10.00 ￥8.00" with the price struck through, and a total of
            // 24.00.
            if(benefitAmt>0){
                double youhui = money-benefitAmt;
                // The strikethrough runs from index 0 to the length of the formatted original
                // price, so only that price is struck: for "10.00" this is characters 0 to 5.
                SpannableString spannableString1 = new SpannableString(
                        new DecimalFormat("0.00").format(money)+" ￥"+new DecimalFormat("0.00").format(youhui));
                // Strike through the original price
                spannableString1.setSpan(
                        new StrikethroughSpan(), 0, new DecimalFormat("0.00").format(money).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.money.setText(spannableString1);

                total = youhui*quantity;
                holder.total.setText(""+new DecimalFormat("0.00").format(total));
            }else {
                // With no positive benefitAmt, the total is the plain price times the quantity.
                total = money*quantity;
                holder.money.setText(""+new DecimalFormat("0.00").format(money));
                holder.total.setText(""+new DecimalFormat("0.00").format(total));
            }
        }else{
            // Unlike the type 0 branch, an empty bar name has no fallback text.
            holder.name.setText(mDatas.get(position).getBarName());
            holder.number.setText("x" + mDatas.get(position).getTakeNumber());
            double money = 0;
            double totalPrice = 0;
            double quantity = 0;
            // The parse order matters here too: a bad price leaves the quantity at 0 as well.
            try {
                money = Double.parseDouble(mDatas.get(position).getPrice());
                quantity = Double.parseDouble(mDatas.get(position).getTakeNumber());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            holder.money.setText("单价：￥"+new DecimalFormat("0.00").format(money));
            totalPrice = money * quantity;
            holder.total.setText("￥"+new DecimalFormat("0.00").format(totalPrice));
        }
        Drawable wanshan=mContext.getResources().getDrawable(R.mipmap.yituihuo);
        // Each bound is 80% of the drawable's minimum size; for example, a minimum width of 50
        // becomes 40.
        wanshan.setBounds(0, 0, (int) (wanshan.getMinimumWidth() * 0.8), (int) (wanshan.getMinimumHeight() * 0.8));//必须设置图片大小，否则不显示
        if ("-1".equals(mDatas.get(position).getState())){
            holder.name.setCompoundDrawables(null, null, wanshan, null);
        }else{
        	// The icon must be cleared explicitly, because a reused holder may still carry it from
        	// an earlier row whose state was "-1".
        	holder.name.setCompoundDrawables(null,null,null,null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDatas is called.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name, number, money,total;
        private ImageView head_iv;

        public ViewHolder(View view) {
            super(view);
            head_iv = (ImageView) view.findViewById(R.id.head_iv);
            name = (TextView) view.findViewById(R.id.shopdeteal_name);
            money = (TextView) view.findViewById(R.id.shopdeteal_money);
            number = (TextView) view.findViewById(R.id.shopdeteal_num);
            total = (TextView) view.findViewById(R.id.shopdeteal_total);
        }
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            // The cast relies on onBindViewHolder having stored an Integer tag; the value is the
            // position as of the last bind.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
}
