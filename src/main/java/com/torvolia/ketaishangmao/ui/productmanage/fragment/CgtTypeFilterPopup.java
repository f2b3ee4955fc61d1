/*
 * Shows a drop-down list of tobacco product types that the user ticks on and off, and reports the
 * choice to an OnSelectListener. The constructor works on a copy of the caller's list, so ticking
 * items changes only the popup's own objects. Reset unticks every item and reports an empty
 * selection while the popup stays open. Confirm closes the popup and reports the ticked items.
 * Both callbacks also pass the popup's full list with its current flags.
 */
package com.torvolia.ketaishangmao.ui.productmanage.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CgtTypeFilterPopup extends PartShadowPopupView {

    private List<QCCgtMallViewModel.CgtProductType> productTypeList;
    private OnSelectListener onSelectListener;

    public CgtTypeFilterPopup(Context context, List<QCCgtMallViewModel.CgtProductType> allProductTypeList) {
        super(context);
        // deep copy so that selection changes don't touch the caller's list
        Type type = new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType();
        // The Gson round trip builds new objects from the serialized list, so the selected flags
        // changed here live on separate instances from the caller's.
        productTypeList = AppManager.getGson().fromJson(AppManager.getGson().toJson(allProductTypeList), type);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        // The adapter is given productTypeList, so the reset and confirm handlers read and change
        // those copied objects through adapter.getData().
        adapter.setNewData(productTypeList);

        // Reset redraws the whole list and calls the listener at once, so the caller sees the
        // cleared state while the popup stays open.
        findViewById(R.id.resetText).setOnClickListener(v -> {
            for (QCCgtMallViewModel.CgtProductType type : adapter.getData()) {
                type.setSelected(false);
            }
            adapter.notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(adapter.getData(), new ArrayList<>());
            }
        });

        findViewById(R.id.sureText).setOnClickListener(v -> {
            // The popup is dismissed before the listener runs. The selection keeps list order,
            // e.g. ticking the second and fourth of five types gives a two-item list in that
            // order.
            dismiss();
            if (onSelectListener != null) {
                List<QCCgtMallViewModel.CgtProductType> list = new ArrayList<>();
                for (QCCgtMallViewModel.CgtProductType type : adapter.getData()) {
                    if (type.isSelected()) {
                        list.add(type);
                    }
                }

                onSelectListener.onSelect(adapter.getData(), list);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            QCCgtMallViewModel.CgtProductType type = adapter.getItem(position);
            // Each tap flips one item's flag and redraws only that row.
            type.setSelected(!type.isSelected());
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_type_filter;
    }

    /**
     * The listener is optional; both buttons skip the callback when none is set.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private static class MyAdapter extends BaseQuickAdapter<QCCgtMallViewModel.CgtProductType, BaseViewHolder> {

        public MyAdapter(List<QCCgtMallViewModel.CgtProductType> data) {
            super(R.layout.adapter_cgt_type_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QCCgtMallViewModel.CgtProductType item) {
            // Selected rows show the gg_md drawable at the right end of the name. Unselected rows
            // clear all compound drawables, so a recycled row drops a stale mark.
            TextView view = helper.getView(R.id.nameText);
            view.setText(item.getTobaccoProdTypeName());
            if (item.isSelected()) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.gg_md, 0);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(List<QCCgtMallViewModel.CgtProductType> allList, List<QCCgtMallViewModel.CgtProductType> selectedList);
    }
}
