/*
 * Concrete binding for item_group_news that writes the news image and title into the two views and
 * sends clicks on the root layout to the bound Consumer. Setters record which variable changed in
 * mDirtyFlags (0x1 news, 0x2 onClick, 0x4 full refresh) and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views they cover.
 * Clicks go through mCallback99, which calls _internalCallbackOnClick, and that method reads the
 * current field values.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;
import com.torvolia.ketaishangmao.model.data.GroupNews;

public class ItemGroupNewsBindingImpl extends ItemGroupNewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings collects only views carrying binding tags: the root at
        // slot 0, the image at 1 and the title at 2, hence 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback99;

    public ItemGroupNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView13.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView93.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "everything". executeBindings tests it together with the news bit as
                // 0x5, so a full refresh redraws the image and title and also attaches the click
                // listener.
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
        // These ids match the ones passed to notifyPropertyChanged in setNews and setOnClick. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (37 == variableId) {
            setNews((GroupNews) variable);
        }
        else if (40 == variableId) {
            setOnClick((Consumer<GroupNews>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable GroupNews News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change that races with a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setOnClick(@Nullable Consumer<GroupNews> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings tests only 0x5 and 0x4. Since 0x2 & 0x5 =
            // 0, changing the consumer alone updates no view, yet clicks still use the new
            // consumer because the handler reads mOnClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // Copying and zeroing in one locked step means changes arriving during this pass set
            // fresh bits and trigger another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupNews news = mNews;

        String newsGetImageUrl = null;
        String newsGetTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null news leaves both strings null, so the image adapter gets a null url and
                // the title text is set to null.
                if (news != null) {
                    // read news.imageUrl
                    newsGetImageUrl = news.getImageUrl();
                    // read news.title
                    newsGetTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable is loaded from the image view's own context, and the last
            // argument is passed as null.
            AppBindingAdapter.setImageUrl(this.imageView13, newsGetImageUrl, AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.image_placeholder), null);
            TextViewBindingAdapter.setText(this.textView93, newsGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh and
            // later variable changes leave it in place.
            this.mboundView0.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GroupNews news = mNews;
        Consumer<GroupNews> onClick = mOnClick;

        // Nothing happens when no consumer is set. Otherwise the consumer receives the current
        // news, which may be null.
        if (onClick != null) {
            onClick.accept(news);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
