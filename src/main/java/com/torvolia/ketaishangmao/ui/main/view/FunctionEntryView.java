/*
 * A titled grid of function shortcuts, four per row, each showing a name over an icon. The
 * constructor inflates and binds the layout, sets the title from an XML attribute, then builds the
 * grid and its adapter. setData or setData2 supply the items afterwards. A tap on an item starts
 * its target activity if it has one, and otherwise runs its jump action.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FunctionEntryView extends FrameLayout{

    TextView functionNameText;
    RecyclerView recyclerView;

    private FunctionAdapter functionAdapter;

    public FunctionEntryView(Context context) {
        this(context, null);
    }

    public FunctionEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(context, R.layout.view_function_entry, this);
        // inflate with this as the root returns this view, so the binding fills this object's
        // fields; it must come before the title code below, which uses functionNameText.
        ButterKnife.bind(rootView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionEntryView);
        String name = typedArray.getString(0);
        typedArray.recycle();
        // An absent or empty attribute hides the title row entirely.
        if (TextUtils.isEmpty(name)) {
            functionNameText.setVisibility(GONE);
        } else {
            functionNameText.setVisibility(VISIBLE);
            functionNameText.setText(name);
        }
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Starts with null data, so items only appear after setData or setData2.
        functionAdapter = new FunctionAdapter(null);
        recyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A position with no item gives null, and the tap is ignored.
            FunctionEntryItem item = functionAdapter.getItem(position);
            if (item == null) {
                return;
            }

            // targetClass takes precedence over jumpRunnable; an item with neither does nothing
            // when tapped.
            if (item.targetClass != null) {
                Intent intent = new Intent(getContext(), item.targetClass);
                getContext().startActivity(intent);
            } else if (item.jumpRunnable != null) {
                item.jumpRunnable.run();
            }
        });
    }

    /**
     * Shows the title even when name is empty, unlike the attribute path in the constructor.
     */
    public void setFunctionName(String name) {
        functionNameText.setText(name);
        functionNameText.setVisibility(VISIBLE);
    }

    public void setData(List<FunctionEntryItem> data) {
        functionAdapter.setNewData(data);
    }
    /**
     * Like setData, but for an empty list it also installs an empty view with a "function not
     * found" message; data must be non-null because isEmpty is called on it.
     */
    public void setData2(List<FunctionEntryItem> data) {
        functionAdapter.setNewData(data);
        if(data.isEmpty()){
            RVEmptyView emptyView = new RVEmptyView(getContext());
            emptyView.setEmptyText("未搜索到该功能");
            functionAdapter.setEmptyView(emptyView);
        }

    }
    private static class FunctionAdapter extends BaseQuickAdapter<FunctionEntryItem, BaseViewHolder> {

        public FunctionAdapter(@Nullable List<FunctionEntryItem> data) {
            super(R.layout.adapter_function_entry_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FunctionEntryItem item) {
            TextView subTitle = helper.getView(R.id.subTitle);
            subTitle.setText(item.name);
            // The drawable goes in the top slot, so the icon sits above the name; a drawableId of
            // 0 leaves the icon out.
            subTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.drawableId, 0, 0);
        }
    }

    /**
     * targetClass is not set by either constructor; callers assign the public field directly to
     * make a tap open an activity.
     */
    public static class FunctionEntryItem {
        public String name;
        public int drawableId;
        public String funcId;
        public Runnable jumpRunnable;

        public Class<? extends Activity> targetClass;

        public FunctionEntryItem(String name, int drawableId, Runnable jumpRunnable) {
            this.name = name;
            this.drawableId = drawableId;
            this.jumpRunnable = jumpRunnable;
        }
        public FunctionEntryItem(String name, int drawableId, String funcId, Runnable jumpRunnable) {
            this.name = name;
            this.drawableId = drawableId;
            this.funcId = funcId;
            this.jumpRunnable = jumpRunnable;
        }
    }
}
