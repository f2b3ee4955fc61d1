/*
 * RecyclerView adapter that binds each element of a caller-owned list to a data-binding view
 * holder through a registered ItemBinding, with an optional load-more footer. The footer is an
 * extra instance of T appended to the list itself and recognised by reference in getItemViewType,
 * giving type 1 against 0 for normal rows. register must be called before rows are created, and
 * setItems before setLoadingMore, because setLoadingMore adds to and removes from that same list
 * in place, so the list must be mutable.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;

import java.util.List;

public class SimpleRecyclerViewAdapter<T, Binding extends ViewDataBinding> extends RecyclerView.Adapter<DataBindingViewHolder<Binding>> {

    private int itemLayoutRes;

    /**
     * When set, this is tried before itemLayoutRes; a null result falls back to inflating the
     * layout.
     */
    private Function<Context, View> itemViewCreator;
    private ItemBinding<Binding, T> itemBinding;
    private List<T> items;

    /**
     * 底部view用于加载更多
     */
    private T footerItem;
    /**
     * True only while the footer is in items; setItems resets it when the new list lacks the
     * footer.
     */
    private boolean loadingMore;
    /**
     * 0 means the default load-more layout is used.
     */
    private int loadingMoreLayoutRes;

    @Override
    public DataBindingViewHolder<Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Rows are told apart by view type: the footer instance has its own type, every other
        // item shares the item type.
        if (viewType == getFooterItemViewType()) {
            int res = loadingMoreLayoutRes == 0 ? R.layout.item_recyclerview_load_more : loadingMoreLayoutRes;
            view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        } else {
            view = itemViewCreator != null ? itemViewCreator.apply(parent.getContext()) : null;

            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
            }

        }
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<Binding> holder, int position) {
        // Footer rows are never bound; they only show their layout.
        if (getItemViewType(position) != getFooterItemViewType()) {
            itemBinding.onBindItem(holder.getBinding(), items.get(position));
        }
    }

    @Deprecated
    @Override
    public int getItemCount() {
        // Includes the footer while it sits in items; getRealItemCount subtracts it.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reference comparison, so only the exact footer instance gets type 1; an equal but
        // separate object is a normal row, and while footerItem is null every row is type 0.
        return footerItem != null && items.get(position) == footerItem ? 1 : 0;
    }

    private int getFooterItemViewType() {
        return 1;
    }


    /**
     * Example: 10 data items plus the footer gives getItemCount 11 and a real count of 10.
     */
    public int getRealItemCount() {
        int count = getItemCount();
        if (loadingMore) {
            --count;
        }
        return count;
    }

    /**
     * Each register call replaces the binding; this form inflates itemLayoutRes for every normal
     * row.
     */
    public void register(int itemLayoutRes, ItemBinding<Binding, T> bind) {
        this.itemLayoutRes = itemLayoutRes;
        this.itemBinding = bind;
    }

    public void register(Function<Context, View> itemViewCreator, ItemBinding<Binding, T> bind) {
        this.itemViewCreator = itemViewCreator;
        this.itemBinding = bind;
    }

    public void setItems(List<T> list) {
        this.items = list;
        // Example: if loading was on and a fresh list without the footer arrives, the flag is
        // reset so the next setLoadingMore(true) appends the footer again.
        if (this.loadingMore && (list == null || !list.contains(this.footerItem))) {
            this.loadingMore = false;
        }
        notifyDataSetChanged();
    }


    public void setLoadingMore(boolean loadingMore, int layoutId) {

        // A layout id of 0 keeps the current one; a new id is recorded even when the loading state
        // does not change.
        if (layoutId != 0) {
            if (loadingMoreLayoutRes != layoutId) {
                loadingMoreLayoutRes = layoutId;
            }
        }

        if (this.loadingMore == loadingMore) {
            return;
        }

        if (loadingMore) {
            // The footer needs at least one non-null item to copy its class from; with an empty
            // list, it logs and stays off.
            T item = getOrCreateFooterItem();
            if (item != null) {
                this.items.add(item);
                this.loadingMore = true;
                notifyItemInserted(items.size() - 1);
            } else {
                Log.e(getClass().getSimpleName(), ": Can not create a footer bind item.");
                this.loadingMore = false;
            }
        } else {
            if (this.items.contains(this.footerItem)) {
                this.items.remove(this.footerItem);
                // While the footer is the last row, the new size equals its old position; for
                // example, 6 rows with the footer removes position 5.
                notifyItemRemoved(items.size());
            }
            this.loadingMore = false;
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }


    /**
     * One footer is cached for the adapter's lifetime. It is created through the no-argument
     * constructor of the first non-null item's runtime class, and any failure, such as no
     * accessible no-argument constructor, leaves it null.
     */
    private T getOrCreateFooterItem() {
        if (footerItem != null) {
            return footerItem;
        }
        Optional<T> first = Stream.ofNullable(items).withoutNulls().findFirst();
        if (first.isEmpty()) {
            return null;
        }
        try {
            footerItem = (T) Class.forName(first.get().getClass().getName()).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            footerItem = null;
        }

        return footerItem;
    }

    /**
     * Called for each non-footer row with that row's binding and item.
     */
    public interface ItemBinding<Binding extends ViewDataBinding, T> {
        void onBindItem(Binding binding, T item);
    }
}
