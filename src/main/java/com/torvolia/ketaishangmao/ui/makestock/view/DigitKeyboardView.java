/*
 * Numeric keypad drawn as a three-column RecyclerView grid of twelve keys. The constructor
 * inflates the layout into this view, lets ButterKnife fill recyclerView, then builds the adapter
 * and finally loads the fixed key list. Each key is a DigitInfo rendered by MyAdapter. A tap on a
 * number key shows its label as a toast, and a tap on the close key hides the float through the
 * shared FloatHelper.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DigitKeyboardView extends FrameLayout {

    /**
     * Package-private so the generated ViewBinder can assign it; it stays null until
     * ButterKnife.bind runs.
     */
    RecyclerView recyclerView;

    private MyAdapter myAdapter;
    public DigitKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public DigitKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate with this as root attaches the layout and returns this, so binding must come
        // before initView or recyclerView would still be null.
        ButterKnife.bind(inflate(context, R.layout.view_digit_keyboard, this));
        initView();
        initData();
    }

    private void initView() {
        // Three columns turn the twelve keys into four rows: 1 2 3, then 4 5 6, then 7 8 9, then
        // close, 0 and delete.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        myAdapter = new MyAdapter(null);
        recyclerView.setAdapter(myAdapter);
    }

    private void initData() {
        // List order is grid order, filled row by row.
        List<DigitInfo> mList = new ArrayList<>();
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "1", 1));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "2", 2));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "3", 3));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "4", 4));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "5", 5));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "6", 6));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "7", 7));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "8", 8));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "9", 9));
        mList.add(new DigitInfo(DigitInfo.TYPE_CLOSE, "关闭", 1));
        mList.add(new DigitInfo(DigitInfo.TYPE_NUM, "0", 0));
        mList.add(new DigitInfo(DigitInfo.TYPE_DELETE, "<-", 0));
        myAdapter.setNewData(mList);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            final DigitInfo info = myAdapter.getItem(position);
            // Guards against positions for which the adapter has no item.
            if (info == null) {
                return;
            }

            if (info.getType() == DigitInfo.TYPE_NUM) {
                ToastUtil.TextToast(getContext(), info.value);
            } else if (info.getType() == DigitInfo.TYPE_CLOSE) {
                // Hides whatever float view FloatHelper is showing, which also clears the helper's
                // activity and view.
                FloatHelper.getInstance().hide();
            }

        });
    }

    /**
     * One key, holding its type (TYPE_NUM, TYPE_DELETE or TYPE_CLOSE), the label shown on it, and
     * a numeric value.
     */
    public static class DigitInfo {
        public static final int TYPE_NUM = 1;
        public static final int TYPE_DELETE = 2;
        public static final int TYPE_CLOSE = 3;
        private String value;
        private int type;
        private int intValue;
        public DigitInfo(int type, String value, int intValue) {
            this.value = value;
            this.type = type;
            this.intValue = intValue;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIntValue() {
            return intValue;
        }

        public void setIntValue(int intValue) {
            this.intValue = intValue;
        }
    }
    /**
     * Renders each key's label; the close key gets 15sp text, and the delete key shows an icon on
     * the left in place of text.
     */
    private static class MyAdapter extends BaseQuickAdapter<DigitInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<DigitInfo> data) {
            super(R.layout.adapter_keybord_digit_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DigitInfo item) {
            TextView textView = helper.getView(R.id.nameText);
            textView.setText(item.value);
            if (item.type == DigitInfo.TYPE_CLOSE) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else if (item.type == DigitInfo.TYPE_DELETE) {
                textView.setText("");
                textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_keybord_delete, 0, 0,0);
            }
        }
    }
}
