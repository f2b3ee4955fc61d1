/*
 * A RecyclerView adapter with swipe menus that shows each ProductInfo as a row with its name,
 * image, quantity widget and a line total of price times quantity. The list is the same instance
 * the owning screen holds, so removals made there show here after a notify call. When the quantity
 * widget's add or decrease button fires, the row's ProductInfo takes the new quantity and the
 * widget and line total are refreshed. A ProducInfoChangedEvent is then posted on the event bus so
 * subscribers such as the cart screen can recompute their totals.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ProducInfoChangedEvent;
import com.torvolia.ketaishangmao.widget.ShopsNumText;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.text.DecimalFormat;
import java.util.List;

public class PayGoodsAdapter extends SwipeMenuAdapter<PayGoodsAdapter.ViewHolder> {
    private Context context;
    private List<ProductInfo> datas;

    /**
     * Caches the row's child views once per inflated row so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView mProName, mProPrice;
        ImageView mProImgIv;
        ShopsNumText numEditText;
        public ViewHolder(View view) {
            super(view);
            mProName = view.findViewById(R.id.pro_name);
            mProPrice = view.findViewById(R.id.pro_price);
            mProImgIv = view.findViewById(R.id.pro_img);
            numEditText = view.findViewById(R.id.num_edit_text);
        }
    }

    public PayGoodsAdapter(Context context, List<ProductInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paycode, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Wraps the view handed in as realContentView, so the holder's lookups run against that
        // content view.
        return new ViewHolder(realContentView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductInfo item = datas.get(position);
        holder.mProName.setText(item.getProductName());

        // The price string must parse as a double; for example price "12.5" with quantity 3 gives
        // 37.5, shown as "37.50".
        String price = new DecimalFormat("0.00").format(Double.parseDouble(item.getPrice())* item.getQuantity());
        holder.mProPrice.setText("￥" + price);

        ImageOptions imageOptions = ImageOptions.create()
                .picPath("https://files.shop.example/app/",item.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(holder.mProImgIv, imageOptions);

        // The listener is set again on every bind because holders are recycled, and each new
        // listener closes over the item at the current position.
        holder.numEditText.setOnShopTextClickListener(new ShopsNumText.OnShopTextClickListener() {
            @Override
            public void onAddIvClick(ProductInfo info) {
                // Copies the widget's new quantity into the bound item, which is the object held
                // in the shared list.
                item.setQuantity(info.getQuantity());
                holder.numEditText.setData(item);
                holder.mProPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getPrice()) * item.getQuantity()));
                // Subscribers recompute totals from the whole list, so this event must follow the
                // quantity update above.
                EventBusInstance.getInstance().post(new ProducInfoChangedEvent(item));
            }

            @Override
            public void onDecIvClick(ProductInfo info) {
                item.setQuantity(info.getQuantity());
                holder.numEditText.setData(item);
                holder.mProPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getPrice()) * item.getQuantity()));
                EventBusInstance.getInstance().post(new ProducInfoChangedEvent(item));
            }
        });
        // Called after the listener is attached so the widget shows the current item's quantity.
        holder.numEditText.setData(item);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id shifts when an earlier row is removed.
        return position;
    }
}
