/*
 * Shows a list of items as a focusable popup menu. Each row takes its label from the text function
 * and an optional icon from the icon function. Tapping a row hands its item to the click listener
 * and then dismisses the popup. The listener is read on each tap, so it can be attached after
 * construction through the chaining setter.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemAppMenuPopupwindowBinding;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class AppMenuPopupWindow<T> extends PopupWindow {
    private Consumer<T> onItemClickListener;

    public AppMenuPopupWindow(Context context, List<T> list, Function<T, String> text) {
        this(context, list, text, null);
    }

    public AppMenuPopupWindow(Context context, List<T> list, Function<T, String> text, Function<T, Integer> icon) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_app_menu, null);
        SimpleRecyclerViewAdapter<T, ItemAppMenuPopupwindowBinding> adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setItems(list);
        // Runs once per bound row. With a null text function the label keeps the layout's text,
        // and with no icon function the icon is set to GONE so it takes no space.
        adapter.register(R.layout.item_app_menu_popupwindow, (binding, t) -> {
            if (text != null) {
                binding.text.setText(text.apply(t));
            }
            if (icon != null) {
                binding.icon.setImageResource(icon.apply(t));
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.accept(t);
                }
                dismiss();
            });
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        init(rootView);
    }

    private void init(View rootView) {
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key events, such as back, while it is shown.
        setFocusable(true);
    }

    /**
     * A negative x offset places the popup to the left of the anchor's left edge by 130 dp,
     * converted to pixels by ScreenUtils.dip2px; the overload below takes the dp amount from the
     * caller.
     */
    public void showBelowLeft(View anchor) {
        showAsDropDown(anchor, -ScreenUtils.dip2px(anchor.getContext(), 130), 0);
    }

    public void showBelowLeft(View anchor, int dp) {
        showAsDropDown(anchor, -ScreenUtils.dip2px(anchor.getContext(), dp), 0);
    }


    public AppMenuPopupWindow<T> setOnItemClickListener(Consumer<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
