/*
 * Shows picked images in a horizontal RecyclerView strip that ends with an add tile. The items
 * list holds the images plus one shared Header marker; checkAddLayout moves that marker to the
 * end, or leaves it out once the image count reaches the maximum. The adapter draws the marker as
 * the add tile and every other entry as a thumbnail whose path comes from the mapper given to
 * setItems. setItems must run before the list is laid out, since items stays null until then.
 * getItems hands callers the images without the marker.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;
import com.torvolia.ketaishangmao.databinding.ItemEvaluateImgBinding;
import com.torvolia.ketaishangmao.databinding.WidgetEvaluateRvBinding;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public class EvaluationImgLayout extends FrameLayout {

    /**
     * This is the upper bound on images; the add tile is dropped once this many are present.
     */
    private int MAX_COUNT = 5;
    private String addPromptText;
    private RecyclerView list;
    private List<Object> items;
    private Runnable onPickListener;
    private Function<Object, String> func;
    private RecyclerView.Adapter<DataBindingViewHolder> adapter;

    public EvaluationImgLayout(Context context) {
        this(context, null, 0);
    }

    public EvaluationImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first gets a 6dp left gap, so the tiles are spaced without
                // a leading margin.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = ScreenUtils.dip2px(view.getContext(), 6);
                }
            }
        });

        adapter = new RecyclerView.Adapter<DataBindingViewHolder>() {
            @Override
            public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // View type 0 is the add tile and type 1 is an image thumbnail.
                int res = viewType == 0 ? R.layout.item_evaluate_img : R.layout.widget_evaluate_rv;
                return new DataBindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
            }

            @Override
            public void onBindViewHolder(DataBindingViewHolder holder, int position) {
                if (getItemViewType(position) == 0) {
                    ItemEvaluateImgBinding binding = (ItemEvaluateImgBinding) holder.getBinding();
                    // The count includes the marker, so getItemCount() - 1 is the image count;
                    // with MAX_COUNT 5 and 2 images there are 3 entries, and 2 < 5 keeps the icon
                    // visible.
                    binding.llIcon.setVisibility(getItemCount() - 1 < MAX_COUNT ? VISIBLE : GONE);
                    binding.llIcon.setOnClickListener(v -> {
                        if (onPickListener != null) onPickListener.run();
                    });
                    if (addPromptText != null) {
                        binding.text.setText(addPromptText);
                    }
                    // The prompt shows only when the add tile is the sole entry, that is, before
                    // any image is picked.
                    binding.text.setVisibility(getItemCount() - 1 == 0 ? VISIBLE : GONE);
                } else {
                    WidgetEvaluateRvBinding binding = (WidgetEvaluateRvBinding) holder.getBinding();
                    // func must already be set by an earlier setItems call with a non-null mapper;
                    // each thumbnail has rounded corners and falls back to head_2 if loading
                    // fails.
                    ImageOptions opt = ImageOptions.create().picPath(func.apply(items.get(position)))
                            .errorImage(R.mipmap.head_2).radius(6);
                    ImageLoaderUtil.load(binding.ivDefault, opt);
                    binding.ivDelete.setOnClickListener(v -> {
                        // After a removal checkAddLayout runs again, so the add tile comes back
                        // once the count drops below the maximum.
                        items.remove(position);
                        checkAddLayout();
                        notifyDataSetChanged();
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The add tile is recognised by type, not by position.
                if (items.get(position) instanceof Header) {
                    return 0;
                }
                return 1;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        addView(list);
        if (isInEditMode()) {
            // In the layout editor preview an empty list is installed, so the widget renders only
            // the add tile.
            setItems(new ArrayList<>(), o -> o.toString());
        }
    }

    public void removeAll(){
        items.clear();
        checkAddLayout();
        adapter.notifyDataSetChanged();
    }

    /**
     * Marker entry that stands for the add tile; the one shared instance is reused on every pass.
     */
    private static class Header {
        private static Header instance = new Header();
    }

    private void checkAddLayout() {
        // Removing every marker before adding one back keeps at most one marker and always places
        // it last; with MAX_COUNT 5, 4 images get the marker and 5 images do not.
        Iterables.removeIf(items, o -> o instanceof Header);
        if (items.size() < MAX_COUNT) {
            items.add(Header.instance);
        }
    }

    /**
     * The new limit takes effect at the next checkAddLayout call; this setter does not refresh the
     * list.
     */
    public void setMaxCount(int maxCount){
        this.MAX_COUNT = maxCount;
    }
    public void setPromptText(String prompt) {
        this.addPromptText = prompt;
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    public void setItems(List items, Function<Object, String> func) {
        // The first call adopts the passed list itself as the backing list; later calls append
        // only entries not already present, compared with equals.
        if (this.items == null) this.items = items;
        else Stream.of(items).filter(o -> !this.items.contains(o)).forEach(this.items::add);
        checkAddLayout();
        // A null mapper keeps the previous one.
        if (func != null) {
            this.func = func;
        }
        list.getAdapter().notifyDataSetChanged();
    }

    public List<Object> getItems() {
        // Returns a new list holding only the images, in display order.
        return Stream.of(items).filter(o -> !(o instanceof Header)).toList();
    }

    public void setOnPickListener(Runnable onPickListener) {
        this.onPickListener = onPickListener;
    }
}
