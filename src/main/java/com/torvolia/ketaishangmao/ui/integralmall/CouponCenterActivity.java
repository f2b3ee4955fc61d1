/*
 * Shows the coupon center screen as a RecyclerView whose adapter holds one placeholder CouponInfo,
 * so only the header row at position 0 is built. Tapping that header asks the view model for a
 * coupon-center link and opens it in an H5 page titled 领券中心. startUserCoupons opens
 * SKYCadActivity. An item decoration set up before the adapter spaces the rows.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityCouponCenterBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;
import com.torvolia.ketaishangmao.databinding.ItemPointCouponBinding;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import java.util.Collections;
import java.util.List;

/**
 * 优惠券中心activity
 */
public class CouponCenterActivity extends StateActivity<CouponCenterViewModel, ActivityCouponCenterBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any use of binding below; setView exposes this activity to the layout's
        // data binding.
        setBindLayout(R.layout.activity_coupon_center);

        binding.setView(this);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10dp below it. Rows after the header (adapter position above 0)
                // also get 10dp left and right, so the header spans the full width.
                int i = ScreenUtils.dip2px(parent.getContext(), 10);
                outRect.bottom = i;
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = i;
                    outRect.right = i;
                }
            }
        });
        // The list holds one empty CouponInfo, which fills only position 0, the header. The click
        // callback acts only on that position.
        binding.recyclerView.setAdapter(new ListAdapter(Collections.singletonList(new CouponInfo()), (position, item) -> {
            if (position == 0) {
                // Each tap starts a new link request and observes the LiveData it returns; when
                // the URL arrives, the H5 page opens.
                viewModel.fetchCouponCenterUrl().observe(this, (Consumer<String>) url -> IntentUtils.gotoH5Activity(this, url, "领券中心"));
            }
        }));
        viewModel.refresh();
    }

    public void startUserCoupons() {
        startActivity(SKYCadActivity.class);
    }

    /**
     * Position 0 always gets view type 0 (header layout) and every other position gets view type 1
     * (coupon item layout), the only type whose binding receives a CouponInfo.
     */
    private static class ListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
        private List<CouponInfo> items;
        private BiConsumer<Integer, CouponInfo> onItemClickListener;

        ListAdapter(List<CouponInfo> items, BiConsumer<Integer, CouponInfo> onItemClickListener) {
            this.items = items;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layoutRes = viewType == 0 ? R.layout.item_coupon_center_list_header : R.layout.item_point_coupon;
            return new DataBindingViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
            // Only item rows are cast to ItemPointCouponBinding, because header rows use a
            // different layout and have no coupon to bind.
            if (getItemViewType(position) == 1) {
                ((ItemPointCouponBinding) holder.getBinding()).setCouponInfo(items.get(position));
            }
            // The listener captures the bound position and passes the item at that position to the
            // callback; with a null callback, taps do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.accept(position, items.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }
    }
}
