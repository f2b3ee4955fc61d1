/*
 * Static data-binding adapters that layout XML attributes resolve to, so layouts can set images,
 * rounded or stroked backgrounds, visibility, refresh and load-more callbacks, list contents and
 * span-styled text without view code. The image attributes build an ImageOptions and hand it to
 * ImageLoaderUtil. corner_radius and the stroke attributes both go through getGradientDrawable,
 * which reuses a view's existing GradientDrawable, so a view given both keeps the effect of
 * whichever ran first. The list attributes install a SimpleRecyclerViewAdapter once and afterwards
 * only replace its items, and the loading-more setter casts to that adapter type.
 */
package com.torvolia.ketaishangmao.databinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringAdapter;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanmonitoringModel;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppBindingAdapter {

    /**
     * Any value lacking the substring "http" is treated as relative and prefixed with
     * HttpConstants.APP_URL, so "img/a.png" becomes APP_URL + "img/a.png". An empty string is
     * prefixed too, while null stays null and returns at the emptiness check.
     */
    @BindingAdapter(value = {"imgUrl", "placeImageRes", "imgRadius"}, requireAll = false)
    public static void setImageUrl(final ImageView imageView, String imgUrl, Drawable placeImageRes, String imgRadius) {
        if (imgUrl != null && !imgUrl.contains("http")) {
            imgUrl = HttpConstants.APP_URL + imgUrl;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // A given imgRadius must parse as an int, or parseInt throws. This branch always uses
        // R.mipmap.no_pic as the placeholder and ignores placeImageRes.
        if (!TextUtils.isEmpty(imgRadius)) {
            ImageLoaderUtil.load(imageView, ImageOptions.create().
                    picPath(imgUrl).placeImage(R.mipmap.no_pic).radius(Integer.parseInt(imgRadius)));

        } else {
            // Because requireAll is false, an omitted placeImageRes arrives as null and is passed
            // on as the placeholder.
            ImageLoaderUtil.load(imageView, ImageOptions.create().
                    picPath(imgUrl).placeholderRes(placeImageRes));
        }
    }

    /**
     * With requireAll false, an omitted imgResource arrives as 0 and is passed to picRes
     * unchanged.
     */
    @BindingAdapter(value = {"imgResource", "placeImageRes"}, requireAll = false)
    public static void setImageResource(final ImageView imageView, int imgRes, Drawable placeImageRes) {
        ImageLoaderUtil.load(imageView, ImageOptions.create().picRes(imgRes).placeholderRes(placeImageRes));
    }

    /**
     * The bound drawables only supply the two choices, and the view's tag decides between them.
     * The tag must be a String: the checked drawable is shown only when it equals the check_on
     * string resource. A null tag leaves the image untouched.
     */
    @BindingAdapter(value = {"checked_source", "unchecked_source"})
    public static void setCheckBoxResource(final ImageView imageView, Drawable checked, Drawable unchecked) {
        Object tag = imageView.getTag();
        if (tag != null) {
            String key = (String) tag;
            Resources resources = imageView.getContext().getResources();
            imageView.setImageDrawable(resources.getString(R.string.check_on).equals(key) ? checked : unchecked);
        }
    }

    @BindingAdapter(value = {"imgDrawable", "placeImageRes"}, requireAll = false)
    public static void setImageDrawable(final ImageView imageView, BitmapDrawable imgRes, Drawable placeImageRes) {
        ImageLoaderUtil.load(imageView, ImageOptions.create().picResDrawable(imgRes).placeholderRes(placeImageRes));
    }


    /**
     * Takes a comma-separated list of dp values, either "8" for all four corners or four values
     * such as "8,8,0,0". Any entry that is not a number makes parseFloat throw.
     */
    @BindingAdapter(value = {"corner_radius"})
    public static void setCorner(View view, String radiuss) {
        List<Float> radiusValues = Stream.of(radiuss.split(",")).map(Float::parseFloat).toList();
        if (radiusValues == null || radiusValues.size() == 0) {
            return;
        }
        // Any count other than 1 or 4 is rejected here, for example "4,4" or "1,2,3".
        if (radiusValues.size() != 1 && radiusValues.size() != 4) {
            throw new IllegalArgumentException("the number of radius params must be 1 or 4.");
        }
        // Reusing the view's own drawable keeps a stroke or fill colour that was already applied.
        GradientDrawable gd = getGradientDrawable(view);
        if (radiusValues.size() == 1) {
            gd.setCornerRadius(ScreenUtils.dip2px(view.getContext(), radiusValues.get(0)));
        } else {
            int radius0 = ScreenUtils.dip2px(view.getContext(), radiusValues.get(0));
            int radius1 = ScreenUtils.dip2px(view.getContext(), radiusValues.get(1));
            int radius2 = ScreenUtils.dip2px(view.getContext(), radiusValues.get(2));
            int radius3 = ScreenUtils.dip2px(view.getContext(), radiusValues.get(3));

            // GradientDrawable reads the radii as x/y pairs in top-left, top-right, bottom-right,
            // bottom-left order. Because radius3 comes before radius2, the third value is
            // bottom-left and the fourth is bottom-right, so "4,4,0,12" rounds the top corners by
            // 4 and only the bottom-right corner by 12.
            gd.setCornerRadii(new float[]{
                    radius0, radius0, radius1, radius1,
                    radius3, radius3, radius2, radius2
            });
        }
        // The background is set even when the existing drawable was changed in place, because a
        // newly created GradientDrawable is not yet attached to the view.
        view.setBackground(gd);
    }

    /**
     * The width goes through dip2px. A dashed stroke is used only when both dash_gap and
     * dash_width are non-zero, and those two values are passed raw, as dash width then gap. An
     * omitted stroke_color arrives as 0, which is a fully transparent colour.
     */
    @BindingAdapter(value = {"stroke_width", "stroke_color", "dash_gap", "dash_width"}, requireAll = false)
    public static void setStroke(View view, int width, int color, int gap, int dashWidth) {
        GradientDrawable gd = getGradientDrawable(view);
        if (gap != 0 && dashWidth != 0) {
            gd.setStroke(ScreenUtils.dip2px(view.getContext(), width), color, dashWidth, gap);
        } else {
            gd.setStroke(ScreenUtils.dip2px(view.getContext(), width), color);
        }
        view.setBackground(gd);
    }

    /**
     * mutate() makes sure that changing the returned drawable does not alter other views sharing
     * the same drawable state. Any other background is replaced by a new GradientDrawable that
     * keeps only a ColorDrawable's fill colour, so a bitmap background is dropped.
     */
    private static GradientDrawable getGradientDrawable(View view) {
        Drawable background = view.getBackground();
        GradientDrawable gd;
        if (background instanceof GradientDrawable) {
            gd = (GradientDrawable) background.mutate();
        } else {
            gd = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                gd.setColor(((ColorDrawable) background).getColor());
            }
        }
        return gd;
    }

    @BindingAdapter(value = "app:isNestedScrolling")
    public static void setNestedScrollingEnabled(RecyclerView view, boolean isNestedScrolling) {
        ViewCompat.setNestedScrollingEnabled(view, isNestedScrolling);
    }

    @BindingAdapter(value = "app:visibleGone")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The Group overload is chosen for ConstraintLayout Groups, whose visibility is applied to the
     * views they reference. setWillNotDraw(true) marks the Group itself as drawing nothing.
     */
    @BindingAdapter(value = "app:visibleGone")
    public static void setVisible(Group group, boolean visible) {
        group.setWillNotDraw(true);
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each refresh gesture calls run() on the Runnable bound in the layout.
     */
    @BindingAdapter(value = "app:onRefreshListener")
    public static void setOnSwipeRefreshLayoutRefreshListener(SwipeRefreshLayout swipeRefreshLayout, Runnable runnable) {
        swipeRefreshLayout.setOnRefreshListener(runnable::run);
    }

    /**
     * A null items list leaves the RecyclerView as it is. The first non-null call installs a
     * SimpleRecyclerViewAdapter registered with varId and itemBinding. Later calls reuse that
     * adapter and only pass it the new list, so itemBinding is registered only once.
     */
    @BindingAdapter(value = {"app:itemBinding", "app:items"}, requireAll = false)
    public static <T, Binding extends ViewDataBinding> void bindRecyclerView(RecyclerView recyclerView,
                                                                             int varId,
                                                                             SimpleRecyclerViewAdapter.ItemBinding<Binding, T> itemBinding,
                                                                             List<T> items) {
        if (items == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        SimpleRecyclerViewAdapter simpleAdapter;
        if (!(adapter instanceof SimpleRecyclerViewAdapter)) {
            simpleAdapter = new SimpleRecyclerViewAdapter<>();
            simpleAdapter.register(varId, itemBinding);
            recyclerView.setAdapter(simpleAdapter);
        } else {
            simpleAdapter = (SimpleRecyclerViewAdapter) adapter;
        }
        simpleAdapter.setItems(items);
    }

    /**
     * On each scroll-state change, the layout manager is cast to LinearLayoutManager, a type
     * GridLayoutManager also satisfies. The callback runs when the list cannot scroll further down
     * and the last visible position is the final item; for example, with 20 items it runs once
     * position 19 is visible. Several state changes at the bottom can each run it.
     */
    @BindingAdapter(value = {"app:onLoadMoreListener"})
    public static void setOnLoadMoreCallback(RecyclerView rv, Runnable runnable) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = manager.getItemCount();
                int lastVisiblePosition = manager.findLastVisibleItemPosition();
                if (!rv.canScrollVertically(1) //已经滚动到底层，不可以在向下滚动了
                        && lastVisiblePosition >= count - 1) {
                    runnable.run();
                }
            }
        });
    }


    /**
     * Expects rv to hold a SimpleRecyclerViewAdapter, as installed by bindRecyclerView. A null
     * adapter makes this a no-op.
     */
    @BindingAdapter(value = {"app:isLoadingMore", "loadType"}, requireAll = false)
    public static void setRecyclerViewLoadingMore(RecyclerView rv, boolean isLoadingMore, int loadType) {
        SimpleRecyclerViewAdapter adapter = (SimpleRecyclerViewAdapter) rv.getAdapter();
        if (adapter != null) {
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager manager = (GridLayoutManager) rv.getLayoutManager();
                // A lookup is installed only over the default one, so a custom lookup is kept.
                // While loading, the position just past the real items takes the whole row: with 3
                // columns and 10 real items, position 10 gets a span of 3 and every other position
                // gets 1.
                if (manager.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return adapter.isLoadingMore() &&
                                    position == adapter.getRealItemCount() ? manager.getSpanCount() : 1;
                        }
                    }); //占满一行
                }
            }
            adapter.setLoadingMore(isLoadingMore, loadType);
        }
    }

    /**
     * A Group draws nothing itself, so the click listener goes on each referenced view that can be
     * found from the root view. Ids with no matching view are skipped, and a null runnable sets no
     * listener.
     */
    @BindingAdapter(value = {"click"})
    public static void setOnGroupClick(Group group, Runnable runnable) {
        if (runnable != null) {
            View rootView = group.getRootView();
            int[] ids = group.getReferencedIds();
            for (int id : ids) {
                View view = rootView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> runnable.run());
                }
            }
        }
    }


    /**
     * Parses entries such as "0~3:#FF0000,5~8:#00FF00" into a start and end index pair mapped to a
     * parsed colour, and passes the whole map to the view. An empty or null string passes an empty
     * map. Each entry needs both "~" and ":" or parsing throws. The Integer[] keys hash by
     * identity, so two identical ranges become separate entries.
     */
    @BindingAdapter(value = {"color_group"})
    public static void setColorGroup(SpannableTextView view, String str) {
        Map<Integer[], Integer> maps = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            Stream.of(str.split(",")).flatMap(Stream::of)
                    .map(e -> {
                        String[] s = e.split(":");
                        String[] s2 = s[0].split("~");
                        return new Pair<>(new Integer[]{Integer.parseInt(s2[0]),
                                Integer.parseInt(s2[1])}, Color.parseColor(s[1]));
                    }).forEach(k -> {
                maps.put(k.first, k.second);
            });
        }
        view.setColorGroup(maps);
    }

    /**
     * Uses the same "start~end:value" format as color_group, with each value read as a float size,
     * for example "0~2:18,2~6:12".
     */
    @BindingAdapter(value = {"size_group"})
    public static void setSizeGroup(SpannableTextView view, String str) {
        Map<Integer[], Float> maps = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            Stream.of(str.split(",")).flatMap(Stream::of)
                    .map(e -> {
                        String[] s = e.split(":");
                        String[] s2 = s[0].split("~");
                        return new Pair<>(new Integer[]{Integer.parseInt(s2[0]),
                                Integer.parseInt(s2[1])}, Float.parseFloat(s[1]));
                    }).forEach(k -> {
                maps.put(k.first, k.second);
            });
        }
        view.setSizeGroup(maps);
    }

    /**
     * Splits at the last comma so that the content may itself contain commas: "a,b,16" gives the
     * content "a,b" and the size 16. A string with no comma gives an index of -1, and substring
     * throws.
     */
    @BindingAdapter(value = {"size_value"})
    public static void matchSize(SpannableTextView view, String str) {
        int index = str.lastIndexOf(",");
        String content = str.substring(0, index);
        Float size = Float.valueOf(str.substring(index + 1));
        view.setSizeGroup(content, size);
    }

    /**
     * The bound value goes through ScreenUtils.dip2px, like the dp inputs of the other adapters.
     * It sets only the bottom offset of every item, the last one included.
     */
    @BindingAdapter(value = "item_vertical_spacing")
    public static void setItemVerticalSpacing(RecyclerView rv, int px) {
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dip2px(rv.getContext(), px);
            }
        });
    }

    /**
     * isUp selects one of two fixed text colours. A null Boolean throws when it is unboxed.
     */
    @BindingAdapter(value = "status")
    public static void setMallIntegralItem(TextView view, Boolean isUp) {
        view.setTextColor(Color.parseColor(isUp ? "#20CEA1" : "#FF9F00"));
    }

    /**
     * The background and the text colour switch together on isUp, so the two states always change
     * as a pair.
     */
    @BindingAdapter(value = {"isUp"})
    public static void setIntegralBackground(TextView view, Boolean isUp) {
        view.setBackgroundResource(isUp ? R.drawable.shape_btn_integral_mall : R.drawable.shape_btn_integral_mall_gray);
        view.setTextColor(Color.parseColor(isUp ? "#0FB88D" : "#ACADB2"));
    }

    /**
     * Sets the background rather than the image; a resource id of 0 clears the background.
     */
    @BindingAdapter(value = {"ic_image"})
    public static void setImageBackResource(ImageView imageView, int img_res) {
        imageView.setBackgroundResource(img_res);
    }

    /**
     * Every update creates a new LinearLayoutManager and a new ScanMonitoringAdapter over
     * getDatas(), replacing whatever the RecyclerView had.
     */
    @BindingAdapter(value = {"scanMonitoring_value"})
    public static void setAdapterAndData(RecyclerView recyclerView, ScanmonitoringModel scanmonitoringModel) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new ScanMonitoringAdapter(recyclerView.getContext(), scanmonitoringModel.getDatas()));
    }
}
