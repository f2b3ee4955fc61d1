/*
 * Shows a drop-down list of product types in which at most one can be checked. The constructor
 * deep-copies the caller's list through Gson, so checks change only the copy until a listener call
 * returns it. Tapping an unchecked item clears every check and marks that item; tapping the
 * checked item does nothing. Reset clears all checks and reports null without closing the panel.
 * Confirm closes the panel and reports the list with the first checked item, or null when none is
 * checked.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The view is built only in code with a context and a list, so it has no constructor for XML
 * inflation.
 */
@SuppressLint("ViewConstructor")
public class TypeFilterPopup extends PartShadowPopupView {

    private List<ProductTypeInfo> productTypeList;

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public TypeFilterPopup(@NonNull Context context,
                           @NonNull List<ProductTypeInfo> productTypeList) {
        super(context);
        // The TypeToken keeps the generic element type, so Gson rebuilds ProductTypeInfo objects
        // and not generic maps.
        Type dataType = new TypeToken<List<ProductTypeInfo>>() {}.getType();
        this.productTypeList = AppManager.getGson().fromJson(AppManager.getGson().toJson(productTypeList), dataType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_type_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(productTypeList);

        findViewById(R.id.resetText).setOnClickListener(v -> {
            for (ProductTypeInfo productTypeInfo : adapter.getData()) {
                productTypeInfo.setCheck(false);
            }
            adapter.notifyDataSetChanged();
            if (onSelectListener != null) {
                // Null tells the listener that no type is selected now. ProductFilterView turns
                // that into an empty type id.
                onSelectListener.onSelect(adapter.getData(), null);
            }
        });
        findViewById(R.id.sureText).setOnClickListener(v -> {
            dismiss();
            if (onSelectListener != null) {
                ProductTypeInfo selectedType = null;
                for (ProductTypeInfo productTypeInfo : adapter.getData()) {
                    // The first checked item wins if the incoming copy already had more than one
                    // checked.
                    if (productTypeInfo.isCheck()) {
                        selectedType = productTypeInfo;
                        break;
                    }
                }
                onSelectListener.onSelect(adapter.getData(), selectedType);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ProductTypeInfo productTypeInfo = adapter.getItem(position);
            if (productTypeInfo != null) {
                // A tap on the checked item keeps it checked; only reset clears it.
                if (!productTypeInfo.isCheck()) {
                    for (ProductTypeInfo typeInfo : adapter.getData()) {
                        typeInfo.setCheck(false);
                    }
                    productTypeInfo.setCheck(true);
                    // The whole list is redrawn because the row that was checked before could be
                    // anywhere.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    public interface OnSelectListener {
        public void onSelect(List<ProductTypeInfo> dataList, ProductTypeInfo selectedType);
    }

    private static class MyAdapter extends BaseQuickAdapter<ProductTypeInfo, BaseViewHolder> {
        public MyAdapter(@Nullable List<ProductTypeInfo> data) {
            super(R.layout.adapter_type_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductTypeInfo item) {
            TextView nameText = helper.getView(R.id.nameText);
            nameText.setText(item.getProdTypeName());
            // The check icon appears only on the checked row. Other rows clear their icon, since
            // rows are recycled.
            if (item.isCheck()) {
                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.gg_md, 0);
            } else {
                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }
}
