/*
 * Shows a fixed grid of activity shortcuts, each a label with an icon above it, and opens the
 * shortcut's target activity when it is tapped. The constructor inflates view_act_function into
 * this frame and binds the recycler view before initView runs, because initView configures it
 * immediately. createData supplies the eight entries once and FunctionAdapter draws them. The
 * click listener reads the tapped item's targetClass to build the intent.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.about.SuggestActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActFunctionView extends FrameLayout {
    RecyclerView recyclerView;

    public ActFunctionView(Context context) {
        this(context, null);
    }

    public ActFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout and returns this view, which ButterKnife
        // then binds so that recyclerView is set.
        ButterKnife.bind(inflate(context, R.layout.view_act_function, this));
        initView();
    }

    private void initView() {
        // Four columns, so the eight entries fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        FunctionAdapter adapter = new FunctionAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(createData());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActFunctionItem item = adapter.getItem(position);
            // Entries without a target class are not opened.
            if (item != null && item.targetClass != null) {
                Intent intent = new Intent(getContext(), item.targetClass);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Each entry here shares the same icon and targets SuggestActivity. The order in this list is
     * the grid order, left to right and then down.
     */
    private List<ActFunctionItem> createData() {
        List<ActFunctionItem> dataList = new ArrayList<>();
        dataList.add(new ActFunctionItem("秒杀活动", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("抽奖活动", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("答题活动", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("预约活动", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("有奖问卷", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("黔彩森林", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("投票活动", R.drawable.bank_icon, SuggestActivity.class));
        dataList.add(new ActFunctionItem("抢购活动", R.drawable.bank_icon, SuggestActivity.class));
        return dataList;
    }


    /**
     * Holds one shortcut: the label shown, the drawable resource placed above it, and the activity
     * class opened on tap.
     */
    private static class ActFunctionItem {
        public String name;
        public int drawableId;
        public Class<? extends Activity> targetClass;

        public ActFunctionItem(String name, int drawableId, Class<? extends Activity> targetClass) {
            this.name = name;
            this.drawableId = drawableId;
            this.targetClass = targetClass;
        }
    }

    private static class FunctionAdapter extends BaseQuickAdapter<ActFunctionItem, BaseViewHolder> {

        public FunctionAdapter(@Nullable List<ActFunctionItem> data) {
            super(R.layout.adapter_act_function_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActFunctionItem item) {
            TextView subTitle = helper.getView(R.id.subTitle);
            subTitle.setText(item.name);
            // The arguments are start, top, end and bottom, so the icon sits above the label at
            // its intrinsic size.
            subTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.drawableId, 0, 0);
        }
    }

}
