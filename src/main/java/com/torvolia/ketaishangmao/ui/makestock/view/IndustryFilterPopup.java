/*
 * Drop-down filter popup listing manufacturers with single selection. The constructor copies the
 * caller's list, and onCreate shows the copy in a RecyclerView and wires three actions. Tapping a
 * row selects only that row, reset clears every selection and reports at once with no choice, and
 * sure dismisses the popup and reports the first selected item. The listener gets the copied list,
 * so the caller's own objects keep their old selection flags.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;

public class IndustryFilterPopup extends PartShadowPopupView {
    private List<QCCgtMallViewModel.CgtProductMfr> tempIndustryList;
    private OnSelectListener onSelectListener;

    public IndustryFilterPopup(@NonNull Context context, List<QCCgtMallViewModel.CgtProductMfr> industryList) {
        super(context);
        Type type = new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {

        }.getType();

        // A Gson round trip builds new objects so the selection changes below stay off the
        // caller's list; a null list comes back as null.
        tempIndustryList = AppManager.getGson().fromJson(AppManager.getGson().toJson(industryList), type);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Runs after XPopup inflates the layout from getImplLayoutId, so the ids below can be found.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IndustryAdapter industryAdapter = new IndustryAdapter(null);
        recyclerView.setAdapter(industryAdapter);
        industryAdapter.setNewData(tempIndustryList);
        findViewById(R.id.resetText).setOnClickListener(v -> {
            for (QCCgtMallViewModel.CgtProductMfr mfr : industryAdapter.getData()) {
                mfr.setMfrNameSelect(false);
            }
            industryAdapter.notifyDataSetChanged();
            if (onSelectListener != null) {
                // Reset leaves the popup open and reports a null choice right away.
                onSelectListener.onSelect(industryAdapter.getData(), null);
            }
        });

        findViewById(R.id.sureText).setOnClickListener(v -> {
            // The popup closes before the listener runs.
            dismiss();
            if (onSelectListener != null) {
                QCCgtMallViewModel.CgtProductMfr selectIndustry = null;
                // If several items arrived already selected, the first one in list order wins.
                for (QCCgtMallViewModel.CgtProductMfr mfr : industryAdapter.getData()) {
                    if (mfr.isMfrNameSelect()) {
                        selectIndustry = mfr;
                        break;
                    }
                }
                onSelectListener.onSelect(industryAdapter.getData(), selectIndustry);
            }
        });
        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
            final QCCgtMallViewModel.CgtProductMfr industry = industryAdapter.getItem(position);
            // Tapping the already selected row does nothing, so only reset can clear a choice.
            if (industry== null || industry.isMfrNameSelect()) {
                return;
            }
            for (QCCgtMallViewModel.CgtProductMfr mfr : industryAdapter.getData()) {
                mfr.setMfrNameSelect(false);
            }
            industry.setMfrNameSelect(true);
            industryAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_industry_filter;
    }

    /**
     * Receives the full copied list and the chosen item, or null when nothing is selected.
     */
    public interface OnSelectListener {
        void onSelect(List<QCCgtMallViewModel.CgtProductMfr> industryList, QCCgtMallViewModel.CgtProductMfr selectIndustry);
    }
    private static class IndustryAdapter extends BaseQuickAdapter<QCCgtMallViewModel.CgtProductMfr, BaseViewHolder> {

        public IndustryAdapter(@Nullable List<QCCgtMallViewModel.CgtProductMfr> data) {
            super(R.layout.adapter_industry_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QCCgtMallViewModel.CgtProductMfr item) {
            TextView textView = helper.getView(R.id.nameText);
            textView.setText(item.getMfrName());
            // Both branches set the drawables so a recycled row never keeps a stale check mark.
            if (item.isMfrNameSelect()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.gg_md,0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
            }
        }
    }

}
