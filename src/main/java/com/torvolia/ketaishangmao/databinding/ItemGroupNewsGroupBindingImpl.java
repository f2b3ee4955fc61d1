/*
 * Concrete binding for item_group_news_group that turns a GroupNewsGroup into a header plus a
 * list. The first news item's image and title fill imageView and mboundView3, and the group's
 * create time fills textView1. The remaining items go to the RecyclerView mboundView4, which is
 * bound with the item_group_news layout. Setters mark bits 0x1 (news group) and 0x2 (view), and
 * invalidateAll marks 0x4. executeBindings derives extra local bits to decide which values to
 * compute, then writes only the views whose inputs changed. Clicks on the image go through
 * mCallback79 and open the first news item via the activity.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;
import com.torvolia.ketaishangmao.model.data.GroupNews;
import com.torvolia.ketaishangmao.model.data.GroupNewsGroup;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

import org.joda.time.LocalDateTime;

public class ItemGroupNewsGroupBindingImpl extends ItemGroupNewsGroupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback79;

    public ItemGroupNewsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Without an id table, only tagged views are collected: the root LinearLayout at 0,
        // textView1 at 1, imageView at 2, the title text at 3 and the RecyclerView at 4, giving 5
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested below (0x7, 0x5, 0x4) includes 0x4. After construction, every
                // view is therefore written, and the click listener and nested-scroll setting are
                // applied once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 72 are the ids the setters report through notifyPropertyChanged. Other ids return
        // false.
        if (38 == variableId) {
            setNewsGroup((GroupNewsGroup) variable);
        }
        else if (72 == variableId) {
            setView((GroupNewsLetterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsGroup(@Nullable GroupNewsGroup NewsGroup) {
        this.mNewsGroup = NewsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setView(@Nullable GroupNewsLetterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Changing only the activity sets 0x2, which is inside 0x7 but not 0x5. Only the
            // RecyclerView is rebound, with the new item binding, while the header image, title
            // and date stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupNewsGroup newsGroup = mNewsGroup;
        GroupNewsLetterActivity view = mView;

        String newsGroupCreateTimeText = null;
        List<GroupNews> newsGroupNews = null;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding2 = null;
        boolean newsGroupNewsIsEmpty = false;
        String firstNewsTitle = null;
        String firstNewsImageUrl = null;
        List newsGroupNewsSubList = null;

        // 0x7 means any input changed. The date and the empty-list branch for the header are
        // computed only when 0x5 (a group change or full refresh) is set.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        LocalDateTime newsGroupCreateTime = null;
                        if (newsGroup != null) {
                            // read newsGroup.createTime
                            newsGroupCreateTime = newsGroup.getCreateTime();
                        }
                        if (newsGroupCreateTime != null) {
                            // The pattern comes from the string resource date_pattern3 via the
                            // text view's resources. A group without a create time leaves the date
                            // text null.
                            newsGroupCreateTimeText = newsGroupCreateTime.toString(textView1.getResources().getString(R.string.date_pattern3));
                        }
                }
                // The list is read whenever any input changed, because the RecyclerView is rebound
                // even when only the activity changed.
                if (newsGroup != null) {
                    // read newsGroup.news
                    newsGroupNews = newsGroup.getNews();
                }
                if (view != null) {
                    // read view.itemBinding2
                    viewItemBinding2 = view.itemBinding2;
                }
                // A null list leaves newsGroupNewsIsEmpty false, so it takes the non-empty path
                // below. get(0) and subList are then skipped by their own null checks, which
                // leaves the title, image url and sublist null.
                if (newsGroupNews != null) {
                    // read newsGroup.news.isEmpty()
                    newsGroupNewsIsEmpty = newsGroupNews.isEmpty();
                }
                // These local bits pick the values the later blocks compute: 0x8 for the first
                // title, 0x80 for the first image url and 0x20 for the sublist. They live only in
                // this pass and are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (newsGroupNewsIsEmpty) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (newsGroupNewsIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
        }
        // the first news item is shown as the header of the group
        if ((dirtyFlags & 0x88L) != 0) {
                GroupNews firstNews = null;
                // Reached only through the non-empty branch that sets 0x8 or 0x80, so when the
                // list is non-null, index 0 exists.
                if (newsGroupNews != null) {
                    // read newsGroup.news.get(0)
                    firstNews = newsGroupNews.get(0);
                }
                if ((dirtyFlags & 0x8L) != 0 && firstNews != null) {
                    firstNewsTitle = firstNews.getTitle();
                }
                if ((dirtyFlags & 0x80L) != 0 && firstNews != null) {
                    firstNewsImageUrl = firstNews.getImageUrl();
                }
        }
        // the remaining news items go into the list
        if ((dirtyFlags & 0x20L) != 0) {
                int newsGroupNewsSize = newsGroupNews != null ? newsGroupNews.size() : 0;
                if (newsGroupNews != null) {
                    // subList(1, size) drops the header item. For three items it covers indexes 1
                    // and 2, and for one item it is empty. Per the List contract it is a view
                    // backed by the group's list, not a copy.
                    newsGroupNewsSubList = newsGroupNews.subList(1, newsGroupNewsSize);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (newsGroupNewsIsEmpty) {
                    // An empty group clears the header with empty strings, so the image adapter
                    // and title are still called, with blank values.
                    firstNewsTitle = "";
                    firstNewsImageUrl = "";
                }
        }
        else {
                // Without 0x5 the header strings are reset, but the writes below also require 0x5,
                // so they are not applied.
                firstNewsTitle = null;
                firstNewsImageUrl = null;
        }
        // The list is null both when nothing relevant changed and when the group is empty. An
        // empty group therefore binds the RecyclerView with null items.
        if ((dirtyFlags & 0x7L) == 0 || newsGroupNewsIsEmpty) {
                newsGroupNewsSubList = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback79);
            // Applied only on a full refresh, alongside the click listener, because neither
            // depends on the bound variables.
            AppBindingAdapter.setNestedScrollingEnabled(this.mboundView4, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same placeholder drawable as the news item layout, loaded from the image
            // view's context, with null as the last argument.
            AppBindingAdapter.setImageUrl(this.imageView, firstNewsImageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_placeholder), null);
            TextViewBindingAdapter.setText(this.mboundView3, firstNewsTitle);
            TextViewBindingAdapter.setText(this.textView1, newsGroupCreateTimeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The remaining items are bound with item_group_news and the activity's itemBinding2.
            // If no activity is set, a null itemBinding2 is passed through.
            AppBindingAdapter.bindRecyclerView(this.mboundView4, R.layout.item_group_news, viewItemBinding2, newsGroupNewsSubList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GroupNewsGroup newsGroup = mNewsGroup;
        GroupNewsLetterActivity view = mView;

        // The detail is opened only when the group, a non-empty news list and the activity are all
        // present. Otherwise the click does nothing.
        if (newsGroup != null) {
            List<GroupNews> newsGroupNews = newsGroup.getNews();
            if (newsGroupNews != null && !newsGroupNews.isEmpty() && view != null) {
                view.startNewsDetail(newsGroupNews.get(0));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
