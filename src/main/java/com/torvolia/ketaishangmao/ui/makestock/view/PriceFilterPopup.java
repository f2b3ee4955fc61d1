/*
 * Shows a drop-down panel under an anchor view where the user can toggle any number of price
 * ranges laid out in a four-column grid. The constructor deep-copies the caller's list through a
 * Gson round trip, so taps change only the copy until a listener call hands it back. Tapping an
 * item flips its selection and redraws that cell. Reset clears every selection and reports right
 * away with an empty selected list, without closing the panel. Confirm closes the panel and
 * reports the adapter's data plus the selected subset.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PriceFilterPopup extends PartShadowPopupView {

    /**
     * Working copy of the price ranges. The constructor replaces this initial empty list with the
     * Gson copy, and onCreate hands the copy to the adapter.
     */
    private List<ProductFilter> tempPriceRangeList = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public PriceFilterPopup(@NonNull Context context,
                            @NonNull List<ProductFilter> priceRangeList) {
        super(context);
        // The TypeToken keeps the generic element type, so Gson builds ProductFilter objects and
        // not generic maps.
        Type dataType = new TypeToken<List<ProductFilter>>() {}.getType();
        tempPriceRangeList = AppManager.getGson().fromJson(AppManager.getGson().toJson(priceRangeList), dataType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_price_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four columns, so eight ranges take two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tempPriceRangeList);

        // Reset reports at once with an empty selected list, so the caller can drop its price
        // filter while the panel stays open.
        findViewById(R.id.resetText).setOnClickListener(v -> {
            for (ProductFilter productFilter : adapter.getData()) {
                productFilter.setmSelect(false);
            }
            adapter.notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(adapter.getData(), new ArrayList<>());
            }
        });
        // The panel is dismissed before the listener runs, so a slow listener doesn't hold the
        // panel on screen.
        findViewById(R.id.sureText).setOnClickListener(v -> {
            dismiss();
            if (onSelectListener != null) {
                List<ProductFilter> selectedList = new ArrayList<>();
                // Selected items keep display order: with items 0 and 2 toggled on, the list is
                // [item 0, item 2].
                for (ProductFilter productFilter : adapter.getData()) {
                    if (productFilter.ismSelect()) {
                        selectedList.add(productFilter);
                    }
                }
                onSelectListener.onSelect(adapter.getData(), selectedList);
            }
        });

        // Multi-select: each tap only flips this item, and only its row is redrawn.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ProductFilter productFilter = adapter.getItem(position);
            if (productFilter != null) {
                productFilter.setmSelect(!productFilter.ismSelect());
                adapter.notifyItemChanged(position);
            }
        });

    }

    public interface OnSelectListener {
        public void onSelect(List<ProductFilter> dataList, List<ProductFilter> selectedList);
    }

    private static class MyAdapter extends BaseQuickAdapter<ProductFilter, BaseViewHolder> {
        public MyAdapter(@Nullable List<ProductFilter> data) {
            super(R.layout.adapter_price_filter_tem, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductFilter item) {
            TextView housePropertyText = helper.getView(R.id.nameText);

            String label = item.getFilterLabel();
            // A null or empty label leaves whatever text the recycled view already shows.
            if (!TextUtils.isEmpty(label)) {
                // The currency sign is stripped for display, so "￥10-20" shows as "10-20". The
                // item's own label is not changed.
                label = label.replace("￥", "");
                housePropertyText.setText(label);
            }

            // The selected state shows white text on the selected background, and the unselected
            // state shows black text on the plain background.
            if (item.ismSelect()) {
                housePropertyText.setTextColor(Color.parseColor("#FFFFFF"));
                housePropertyText.setBackgroundResource(R.drawable.drawable_btn_rect_price_selected);
            } else {
                housePropertyText.setTextColor(Color.parseColor("#000000"));
                housePropertyText.setBackgroundResource(R.drawable.drawable_btn_rect_price_unselected);
            }
        }
    }
}
