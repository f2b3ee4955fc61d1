/*
 * Provides a help-center entry as a FrameLayout that inflates its own item layout, shows a title
 * and content, and toggles an expanded flag when its space view is tapped. The binding receives
 * this view, so the layout can read getExpanded() to show or hide the content.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemHelpCenterListBinding;

public class ExpandableItem extends FrameLayout {
    /**
     * Every item starts collapsed; an ObservableBoolean is used so bound views update as soon as
     * it flips.
     */
    private final ObservableBoolean expanded = new ObservableBoolean(false);
    private ItemHelpCenterListBinding binding;

    public ExpandableItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The item is inflated without a parent and then added explicitly, so it becomes this
        // layout's only child.
        final View item = inflate(context, R.layout.item_help_center_list, null);
        binding = ItemHelpCenterListBinding.bind(item);
        binding.setView(this);
        binding.space.setOnClickListener(view -> expanded.set(!expanded.get()));
        addView(item);
    }

    /**
     * Both shorter constructors chain to the three-argument one, with a null attribute set and a
     * default style attribute of 0.
     */
    public ExpandableItem(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the text changes here; the expanded state stays as it was.
     */
    public void setData(String title,String content){
        binding.title.setText(title);
        binding.content.setText(content);
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }
}
