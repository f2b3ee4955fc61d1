/*
 * Adapts a caller-supplied list of shop records to a swipe-menu RecyclerView. The base class
 * inflates each row through onCreateContentView and wraps it in onCompatCreateViewHolder. Each
 * bound row shows the shop's image and name, and a check mark when its id matches the shop id
 * stored in preferences. Taps are forwarded to an optional listener. The view type is 2 for shops
 * that are zhiying or carry a customer code, and 1 otherwise.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopsManagerAdapter extends SwipeMenuAdapter<ShopsManagerAdapter.ViewHolder> {

    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_CAN_DELETE = 2;
    /**
     * The constructor replaces this list with the caller's own list object, so changes the caller
     * makes to that list show up here after a notify call.
     */
    private List<ShopsInfo> mShopMores = new ArrayList<>();
    private Context context;
    private OnShopItemClickListener onShopItemClickListener;

    public ShopsManagerAdapter(Context context, List<ShopsInfo> shopMores) {
        this.mShopMores = shopMores;
        this.context = context;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_shops_list, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopsInfo info = mShopMores.get(position);

        String shopName = info.getShopName();
        // The short name replaces the full name on every row only when the logged-in user's own
        // shop is zhiying, not when the row's shop is.
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (localUserShopInfo != null && localUserShopInfo.isZhiYing()) {
            shopName = info.getShortName();
        }
        holder.exchangeName.setText(shopName);

        ImageOptions imageOptions = ImageOptions.create().picPath(info.getImageUrl())
                .errorImage(R.mipmap.ic_shops_icon);
        ImageLoaderUtil.load(holder.headIv, imageOptions);

        // Marks the shop currently stored as the user's; all other rows get the unchecked image,
        // which also clears a mark left on a recycled view.
        if (info.getShopId().equals(PreferenceManager.getInstance().getUserShopId())) {
            holder.isChecd.setImageResource(R.mipmap.em_cb_chick);
        } else {
            holder.isChecd.setImageResource(R.mipmap.em_cb_unchick);
        }

        // A new listener is set on each bind so that it captures this row's record; a recycled
        // view therefore never reports a shop it showed earlier.
        holder.llItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are dropped until setOnShopItemClickListener has been called.
                if (onShopItemClickListener != null) {
                    onShopItemClickListener.click(info);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a shop that is not zhiying but has custCode "C01" gets TYPE_CAN_DELETE,
        // while a null entry or one with an empty code gets TYPE_NORMAL.
        ShopsInfo info = mShopMores.get(position);
        if (info != null) {
            if (info.isZhiYing()) {
                return TYPE_CAN_DELETE;
            } else if (!TextUtils.isEmpty(info.getCustCode())) {
                return TYPE_CAN_DELETE;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mShopMores.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView headIv;
        private final ImageView isChecd;
        private final TextView exchangeState;
        private final TextView exchangeName;
        private final View llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            headIv = (ImageView) itemView.findViewById(R.id.head_iv);
            isChecd = (ImageView) itemView.findViewById(R.id.isChecd);
            exchangeName = (TextView) itemView.findViewById(R.id.exchange_name);
            exchangeState = (TextView) itemView.findViewById(R.id.exchange_state);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }

    public void setOnShopItemClickListener(OnShopItemClickListener onShopItemClickListener) {
        this.onShopItemClickListener = onShopItemClickListener;
    }

    public interface OnShopItemClickListener {
        void click(ShopsInfo shopInfo);
    }
}
