/*
 * Shows a titled grid of function items, four per row, with either the first eight or all of them
 * visible. setItems stores the full list in allItems, and toggleExpand copies either the first
 * eight or all entries into items, which the adapter reads, then refreshes the grid. The expand
 * button flips isExpand and reruns the same copy. A tap reports the group's title text and the
 * tapped item's name id to the listener set through setOnItemClickListener. Icon size comes from
 * the first styleable attribute, in dp, and defaults to 24.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemCenterNewBinding;
import com.torvolia.ketaishangmao.databinding.WidgetUnionPayFuncItemGroupBinding;
import com.torvolia.ketaishangmao.model.bean.FuncItem;
import com.torvolia.ketaishangmao.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionItemGroup extends FrameLayout {

  private Context mContext;
  private RecyclerView list;
  /**
   * The adapter holds this same instance, so it is cleared and refilled in place and never
   * reassigned.
   */
  private List<FuncItem> items = new ArrayList<>();
  /**
   * Replaced by setItems without copying, so later edits to the caller's list appear on the next
   * toggleExpand.
   */
  private List<FuncItem> allItems = new ArrayList<>();
  private BiConsumer<String, Integer> onClickListener;
  private WidgetUnionPayFuncItemGroupBinding binding;
  private boolean isExpand = false;

  /**
   * Icon width and height in dp, applied to each bound cell.
   */
  private int picWidth = 24;

  public FunctionItemGroup(Context context) {
    this(context, null);
  }

  public FunctionItemGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FunctionItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FunctionItemGroup);


    // Index 0 of the FunctionItemGroup styleable set, read as an int dp value.
    picWidth = array.getInt(0, 24);

    array.recycle();

    View inflate = inflate(context, R.layout.widget_union_pay_func_item_group, null);
    addView(inflate);
    binding = WidgetUnionPayFuncItemGroupBinding.bind(inflate);
    list = binding.list;
    list.setLayoutManager(new GridLayoutManager(context, 4));
    list.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = ScreenUtils.dip2px(view.getContext(), 33);
        // Final offsets: 24dp above and 10dp below each cell, with no horizontal spacing.
        outRect.set(0, ScreenUtils.dip2px(view.getContext(), 24 ), 0, ScreenUtils.dip2px(view.getContext(), 10));
      }
    });
    // Item clicks return here, and onItemClickListener adds the title before calling the outside
    // listener.
    list.setAdapter(new FunctionGroupAdapter(context, items, this::onItemClickListener,picWidth));


    binding.expand.setOnClickListener(v -> {
      isExpand = !isExpand;
      toggleExpand();
    });
  }

  /**
   * The int it receives is the item's name id from the adapter, not a grid position.
   */
  private void onItemClickListener(int position) {
    if (null != onClickListener) {
      onClickListener.accept(binding.title.getText().toString(), position);
    }
  }


  private void toggleExpand() {
    items.clear();
    // Example: with 11 items collapsed, 8 show and the button is visible; expanded, all 11 show.
    // With 8 or fewer items, all show and the button is hidden whatever isExpand holds.
    if (!isExpand && allItems.size() > 8) {
      items.addAll(allItems.size() > 8 ? allItems.subList(0, 8) : allItems);
    } else {
      items.addAll(allItems);
    }
    binding.expand.setText(isExpand ? "收起" : "全部");
    binding.expand.setVisibility(allItems.size() > 8 ? View.VISIBLE : View.GONE);
    list.getAdapter().notifyDataSetChanged();
  }

  public void setOnItemClickListener(BiConsumer<String, Integer> onItemClickListener) {
    this.onClickListener = onItemClickListener;
  }

  /**
   * Call after setOnItemClickListener or setTitle as needed; this rebuilds the visible list at the
   * current expand state.
   */
  public void setItems(List<FuncItem> items) {
    this.allItems = items;

    toggleExpand();
  }

  public void setTitle(String title) {
    binding.title.setText(title);
  }

  public void setExpand(boolean expand) {
    isExpand = expand;
    toggleExpand();
  }

  private static class FunctionGroupAdapter extends RecyclerView.Adapter<ViewHolder> {

    private List<FuncItem> items;
    private Consumer<Integer> onItemClickListener;
    private Context context;
    private int picWidth;

    FunctionGroupAdapter(Context context, List<FuncItem> items, Consumer<Integer> onItemClickListener, int picWidth) {
      this.items = items;
      this.onItemClickListener = onItemClickListener;
      this.picWidth = picWidth;
      this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_center_new, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      holder.binding.setItem(items.get(position));
      // Looks up the item again at click time using the bound position.
      holder.binding.getRoot().setOnClickListener(v -> onItemClickListener.accept(items.get(position).getNameId()));

      ViewGroup.LayoutParams layoutParams = holder.binding.icon.getLayoutParams();
      // Forces a square icon; for example, picWidth 24 gives 24dp converted to pixels for both
      // sides.
      layoutParams.width = layoutParams.height = ScreenUtils.dip2px(context, picWidth);
      holder.binding.icon.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }

  private static class ViewHolder extends RecyclerView.ViewHolder {

    private ItemCenterNewBinding binding;

    ViewHolder(@NonNull View itemView) {
      super(itemView);
      binding = ItemCenterNewBinding.bind(itemView);
    }
  }
}
