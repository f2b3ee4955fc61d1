/*
 * A filter panel for the catalogue that holds three text criteria and two single-choice tag lists,
 * state and type. Confirming copies the inputs into the public criteria fields, calls sureListener
 * and hides the panel. Reset clears inputs and criteria and calls sureListener while staying open.
 * show restores the inputs from the last saved criteria, so edits that were never confirmed are
 * discarded on reopening. The state tags are fixed, while the type tags come from setTypeData.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SubProdTypeInfo;
import com.torvolia.ketaishangmao.util.KeyboardUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品目录筛选界面
 */
public class GoodFilterView extends FrameLayout {

    EditText goodNameText;
    EditText supplierText;
    EditText codeText;
    TextView resetText;
    TextView sureText;
    RecyclerView stateRV;
    RecyclerView typeRV;

    private TagAdapter stateAdapter;
    private TagAdapter typeAdapter;
    /**
     * Notified after confirm and after reset; it reads the public criteria fields to apply the
     * filter.
     */
    private OnClickListener sureListener;

    public GoodFilterView(Context context) {
        this(context, null);
    }

    public GoodFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view and returns this, so bind is called with the
        // panel itself.
        View view = inflate(context, R.layout.view_good_filter, this);
        ButterKnife.bind(view);
        initView();
        initListener();
    }

    private void initView() {
        stateRV.setLayoutManager(new FlowLayoutManager());
        stateRV.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(getContext(), 5)));
        // Created with null data and filled right below, so the reset handler's get(0) on the
        // state list always finds the "全部" entry.
        stateAdapter = new TagAdapter(null);
        stateRV.setAdapter(stateAdapter);
        List<TagInfo> l = new ArrayList<>();
        // The first tag has an empty id, the same value getCheckId and the criteria fields use for
        // "no filter".
        l.add(new TagInfo("", "全部", true));
        l.add(new TagInfo("1", "正常", false));
        l.add(new TagInfo("2", "停售", false));
        l.add(new TagInfo("3", "停购", false));
        l.add(new TagInfo("4", "淘汰", false));
        l.add(new TagInfo("5", "新品", false));
        stateAdapter.setNewData(l);

        typeRV.setLayoutManager(new FlowLayoutManager());
        typeRV.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(getContext(), 5)));
        typeAdapter = new TagAdapter(null);
        // The type list stays empty until setTypeData is called, which is why reset checks its
        // size before touching get(0).
        typeRV.setAdapter(typeAdapter);
    }

    private void initListener() {
        // The panel's own click handler closes it; clicks on child widgets that handle their own
        // clicks do not reach it.
        setOnClickListener(v -> hide());
        // Selecting a tag goes through checkedById, which unchecks every other tag in the list, so
        // each list keeps one choice.
        stateAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagInfo info = stateAdapter.getItem(position);
            if (info != null) {
                checkedById(stateAdapter, info.id);
            }
        });
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagInfo info = typeAdapter.getItem(position);
            if (info != null) {
                checkedById(typeAdapter, info.id);
            }
        });
        // Resetting also clears the saved criteria and notifies sureListener at once, so the list
        // reloads unfiltered without pressing confirm.
        resetText.setOnClickListener(v -> {
            goodNameText.setText("");
            supplierText.setText("");
            codeText.setText("");
            for (TagInfo tagInfo : stateAdapter.getData()) {
                tagInfo.checked = false;
            }
            stateAdapter.getData().get(0).checked = true;
            stateAdapter.notifyDataSetChanged();

            if (typeAdapter.getData().size() > 0) {
                for (TagInfo tagInfo : typeAdapter.getData()) {
                    tagInfo.checked = false;
                }
                typeAdapter.getData().get(0).checked = true;
                typeAdapter.notifyDataSetChanged();
            }
            productName = "";
            supplierName = "";
            productCode = "";
            stateId = "";
            typeId = "";
            if (sureListener != null) {
                // Inside a lambda, this is the enclosing GoodFilterView, so the listener receives
                // the panel.
                sureListener.onClick(this);
            }
        });
        sureText.setOnClickListener(v -> {
            productName = goodNameText.getText().toString().trim();
            supplierName = supplierText.getText().toString().trim();
            productCode = codeText.getText().toString().trim();
            // If no tag is checked in a list, getCheckId returns "", which the listener sees as no
            // filter.
            stateId = getCheckId(stateAdapter);
            typeId = getCheckId(typeAdapter);
            if (sureListener != null) {
                sureListener.onClick(this);
            }
            // Hidden only after the listener runs, so the listener can still read the fields while
            // the panel is visible.
            hide();
        });
    }

    public void setSureListener(OnClickListener sureListener) {
        this.sureListener = sureListener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        restoreData();
    }

    public void hide() {
        // Hides the soft keyboard first, since an input may still have focus when the panel goes
        // away.
        KeyboardUtils.hideSoftInput(getContext(), this);
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Puts back the last confirmed or reset criteria; this is what discards edits made before the
     * panel was last closed without confirming.
     */
    private void restoreData() {
        goodNameText.setText(productName);
        supplierText.setText(supplierName);
        codeText.setText(productCode);
        checkedById(stateAdapter, stateId);
        checkedById(typeAdapter, typeId);
    }

    /**
     * Unchecks every tag, then checks the last one whose id equals id. For example, with id "2"
     * only "停售" ends up checked. If no tag matches, such as a saved typeId missing from a newly
     * set type list, nothing stays checked. id must not be null.
     */
    private void checkedById(TagAdapter adapter, String id) {
        TagInfo info = null;
        for (TagInfo tagInfo : adapter.getData()) {
            tagInfo.checked = false;
            if (id.equals(tagInfo.id)) {
                info = tagInfo;
            }
        }
        if (info != null) {
            info.checked = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the id of the first checked tag, for example "3" when "停购" is chosen, and "" when
     * none is checked.
     */
    private String getCheckId(TagAdapter adapter) {
        for (TagInfo tagInfo : adapter.getData()) {
            if (tagInfo.checked) {
                return tagInfo.id;
            }
        }
        return "";
    }

    /**
     * Rebuilds the type tags with "全部" first and checked. typeId is left as it was, so restoreData
     * may later check an entry that differs from the one shown here.
     */
    public void setTypeData(List<SubProdTypeInfo> list) {
        List<TagInfo> l = new ArrayList<>();
        l.add(new TagInfo("", "全部", true));
        for (SubProdTypeInfo info : list) {
            l.add(new TagInfo(info.getTypeId(), info.getTypeName(), false));
        }
        typeAdapter.setNewData(l);
    }


    private static class TagAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {
        public TagAdapter(List<TagInfo> data) {
            super(R.layout.adapter_tag_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagInfo item) {
            TextView textView = helper.getView(R.id.tagText);
            textView.setText(item.value);
            if (item.checked) {
                textView.setBackgroundResource(R.drawable.bg_checked_tag);
                textView.setTextColor(Color.parseColor("#0EB88D"));
            } else {
                textView.setBackgroundResource(R.drawable.bg_normal_tag);
                textView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * The committed criteria that listeners read; "" means the criterion is not applied.
     */
    public String productName = "";
    public String supplierName = "";
    public String productCode = "";
    public String stateId = "";
    public String typeId = "";

    /**
     * One tag in a list: id is the filter value, value is the label shown, and checked drives the
     * highlighted style in TagAdapter.convert.
     */
    public static class TagInfo {
        public TagInfo(String id, String value, boolean checked) {
            this.id = id;
            this.value = value;
            this.checked = checked;
        }

        public String value, id;
        public boolean checked;
    }

}
