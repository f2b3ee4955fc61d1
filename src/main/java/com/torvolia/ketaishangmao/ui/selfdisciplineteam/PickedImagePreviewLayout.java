/*
 * Shows picked images as a horizontal strip, with an add tile at the end while fewer than the
 * maximum are picked. A single list holds both the picked objects and a shared Header sentinel;
 * the adapter draws the sentinel as the add tile and every other object as an image whose path
 * comes from the function given to setItems. setItems must run before removeAll or any rendering,
 * because it supplies the list and the path function. checkAddLayout runs after every change so
 * that the list keeps at most one sentinel, always at the end.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;
import com.torvolia.ketaishangmao.databinding.ItemWidgetPickedImagePreviewBinding;
import com.torvolia.ketaishangmao.databinding.WidgetNineRvBinding;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public class PickedImagePreviewLayout extends FrameLayout {

    private RecyclerView list;
    private List<Object> items;
    /**
     * Maps a picked object to the image path to load; the previous function is kept when setItems
     * receives null.
     */
    private Function<Object, String> func;
    private RecyclerView.Adapter<DataBindingViewHolder> adapter;
    private Runnable onPickListener;
    private String addPromptText;
    /**
     * Upper limit on picked images; the add tile is appended only while fewer than this many are
     * picked.
     */
    private int MAX_COUNT = 5;

    public PickedImagePreviewLayout(Context context) {
        this(context, null);
    }

    public PickedImagePreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickedImagePreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 6dp gap before every tile except the first.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = ScreenUtils.dip2px(view.getContext(), 6);
                }
            }
        });

        adapter = new RecyclerView.Adapter<DataBindingViewHolder>() {
            @NonNull
            @Override
            public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 0 is the add tile and 1 is an image tile, as decided by
                // getItemViewType.
                return new DataBindingViewHolder<>(LayoutInflater
                        .from(parent.getContext())
                        .inflate(
                                viewType == 0 ? R.layout.item_widget_picked_image_preview : R.layout.widget_nine_rv,
                                parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
                if (getItemViewType(position) == 0) {
                    ItemWidgetPickedImagePreviewBinding binding = (ItemWidgetPickedImagePreviewBinding) holder.getBinding();
                    // The item count includes the add tile, so when the tile is present, count
                    // minus one is the number of picked images.
                    binding.icon.setVisibility(getItemCount() - 1 < MAX_COUNT ? View.VISIBLE : View.GONE);
                    binding.icon.setOnClickListener(v -> {
                        if (onPickListener != null)
                            onPickListener.run();
                    });

                    if (addPromptText != null){
                        binding.text.setText(addPromptText);
                    }
                    // The prompt text shows only when the add tile is the only item, meaning
                    // nothing has been picked yet.
                    binding.text.setVisibility(getItemCount() - 1 != 0 ? View.GONE : View.VISIBLE);

                } else {
                    WidgetNineRvBinding binding = (WidgetNineRvBinding) holder.getBinding();
                    ImageOptions options = ImageOptions.create()
                            .picPath(func.apply(items.get(position)))
                            .errorImage(R.drawable.mypage_header_placeholder);
                    ImageLoaderUtil.load(binding.ivDefault, options);

                    // Deleting removes the item at the bound position, adds the tile back if the
                    // count is now below the limit, and redraws the whole strip. Example with
                    // limit 5: deleting one of 5 images leaves 4 images plus the tile.
                    binding.ivDelete.setOnClickListener(v -> {
                        items.remove(position);
                        checkAddLayout();

                        notifyDataSetChanged();
                    });
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return items.get(position) instanceof Header ? 0 : 1;
            }
        };
        list.setAdapter(adapter);
        addView(list);

        // The layout editor supplies no items, so an empty list and toString are given here to let
        // the preview render.
        if (isInEditMode()) {
            setItems(new ArrayList<>(), Object::toString);
        }
    }

    public void removeAll() {
        items.clear();
        checkAddLayout();

        adapter.notifyDataSetChanged();
    }

    /**
     * Removing every sentinel first keeps the add tile at the end after new items have been
     * appended. Example with limit 5: 3 images become 3 images plus the tile, and 5 images get no
     * tile.
     */
    private void checkAddLayout() {
        Iterables.removeIf(items, obj -> obj instanceof Header);

        if (items.size() < MAX_COUNT)
            items.add(Header.instance);
    }

    /**
     * This does not rerun checkAddLayout, so the add tile follows the new limit only after the
     * next change to the items.
     */
    public void setMaxCount(int maxCount) {
        MAX_COUNT = maxCount;
    }

    public void setPromptText(String text){
        this.addPromptText = text;
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    /**
     * The first call keeps the caller's list object itself as storage, so later changes here show
     * through that list; later calls append only objects not already present, compared with
     * equals.
     */
    public void setItems(List items, Function<Object, String> func) {
        if (this.items == null)
            this.items = items;
        else
            Stream.of(items)
                    .filter(obj -> !this.items.contains(obj))
                    .forEach(this.items::add);

        checkAddLayout();

        if (func != null)
            this.func = func;

        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * The cast to List<T> is unchecked, so an element of another type fails only when the caller
     * reads it as T.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        // Returns a new list without the add tile, typed as the caller's picked items.
        return (List<T>) Stream.of(items)
                .filter(obj -> !(obj instanceof Header))
                .toList();
    }

    public void setOnPickListener(Runnable listener) {
        this.onPickListener = listener;
    }

    /**
     * Sentinel type for the add tile; all code uses one shared instance, and instanceof checks
     * find it.
     */
    private static class Header {
        private static Header instance = new Header();
    }
}
