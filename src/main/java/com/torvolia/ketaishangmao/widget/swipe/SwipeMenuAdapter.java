/*
 * RecyclerView adapter base that, when a SwipeMenuCreator is set, wraps each content view in a
 * SwipeMenuLayout flanked by left and right SwipeMenuViews built for the view type. The menu views
 * are wired back to the holder and this adapter, so button clicks report the row's current
 * position through the listener set at click time. Binding snaps any open menu shut before
 * delegating to onCompatBindViewHolder.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 带侧滑菜单的RecyclerView适配器：子类提供内容View和ViewHolder，
 * 有SwipeMenuCreator时每行的内容被包进SwipeMenuLayout。
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** 手指按在某行上（可能开始侧滑）时回调该行位置 */
    public interface OnSwipeTouchListener {
        void onSwipeTouch(int position);
    }

    /**
     * Read only in onCreateViewHolder, so holders created before it is set stay unwrapped.
     */
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private OnSwipeTouchListener mOnSwipeTouchListener;

    void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
    }

    void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    OnSwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return mSwipeMenuItemClickListener;
    }

    public void setOnSwipeTouchListener(OnSwipeTouchListener listener) {
        mOnSwipeTouchListener = listener;
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses supply the bare content view; when menus exist, the holder receives the
        // wrapper instead.
        View content = onCreateContentView(parent, viewType);
        if (mSwipeMenuCreator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        // Menus are created once per holder from the viewType, not per bind, so they cannot vary
        // by position.
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
        SwipeMenuView leftView = new SwipeMenuView(parent.getContext(), leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION);
        SwipeMenuView rightView = new SwipeMenuView(parent.getContext(), rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        layout.setViews(leftView, content, rightView);
        final VH holder = onCompatCreateViewHolder(layout, viewType);
        leftView.bind(layout, holder, this);
        rightView.bind(layout, holder, this);
        layout.onTouchDown = () -> {
            // NO_POSITION, for example while the row is being removed, is not reported.
            if (mOnSwipeTouchListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnSwipeTouchListener.onSwipeTouch(holder.getAdapterPosition());
            }
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenuNow();
        }
        onCompatBindViewHolder(holder, position, payloads);
    }

    public void onCompatBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Default ignores payloads and calls the two-argument bind that subclasses implement.
        onBindViewHolder(holder, position);
    }
}
