/*
 * Compound view that inflates a layout holding a heading TextView and a RecyclerView, and shows a
 * list of title/message rows in it. initView runs from the constructor: it binds the layout, gives
 * the RecyclerView a vertical LinearLayoutManager, and gives it a SimpleRecyclerViewAdapter that
 * fills each row from an Items entry. Callers then set the heading with setTitle and replace the
 * rows with setItems.
 */
package com.torvolia.ketaishangmao.widget.cons_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.WidgetItemTerminalConsBinding;
import com.torvolia.ketaishangmao.databinding.WidgetTerminalConsBinding;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TerminalConsList extends ConstraintLayout {

    private final Context mContext;
    private WidgetTerminalConsBinding binding;
    private SimpleRecyclerViewAdapter<Items, WidgetItemTerminalConsBinding> adapter;

    /**
     * Backing list handed to the adapter once in initView; setItems changes its contents in place
     * rather than assigning a new list.
     */
    List<Items>datas=new ArrayList<>();

    public TerminalConsList(Context context) {
        this(context, null);
    }

    public TerminalConsList(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TerminalConsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Inflated with no parent and then attached with addView, so the whole layout becomes a
        // single child of this ConstraintLayout.
        View rootView = View.inflate(getContext(), R.layout.widget_terminal_cons, null);
        binding = DataBindingUtil.bind(rootView);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SimpleRecyclerViewAdapter<>();
        // The row binder reads the Items fields directly; a row built with the one-argument Items
        // constructor has a null mess.
        adapter.register(R.layout.widget_item_terminal_cons, (binding, items) -> {
            binding.tvTitle.setText(items.title);
            binding.tvMess.setText(items.mess);
        });
        adapter.setItems(datas);
        binding.rv.setAdapter(adapter);
        addView(rootView);
    }

    public void setTitle(String title) {
        binding.tvConsTitle.setText(title);
        invalidate();
    }
    /**
     * Copies the given list into datas, so later changes to the caller's list are not shown until
     * the next call; a null list throws at addAll.
     */
    public void setItems(List<Items> list) {
        datas.clear();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public static class Items{
        /**
         * title
         */
        private String title;
        /**
         * mess
         */
        private String mess;

        public Items(String title) {
            this.title = title;
        }

        public Items(String title, String mess) {
            this.title = title;
            this.mess = mess;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMess() {
            return mess;
        }

        public void setMess(String mess) {
            this.mess = mess;
        }
    }
}
