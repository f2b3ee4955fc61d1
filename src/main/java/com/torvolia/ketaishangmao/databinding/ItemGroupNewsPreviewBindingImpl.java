/*
 * Binds one GroupNews item to a ConstraintLayout row: an image, a title, a reading count and a
 * formatted creation time. Taps anywhere on the row become a call to a supplied Consumer. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * The click path reads mNews and mOnClick at tap time, so it needs no rebind when either of them
 * changes.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;

public class ItemGroupNewsPreviewBindingImpl extends ItemGroupNewsPreviewBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    /**
     * Bit 0x1 marks a new news item, 0x2 a new click consumer and 0x4 a full refresh. The field
     * starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupNewsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree: slot 0 is the root layout,
        // and slots 1 to 4 are the image and the three text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (37 == variableId) {
            setNews((com.torvolia.ketaishangmao.model.data.GroupNews) variable);
        }
        else if (40 == variableId) {
            setOnClick((Consumer<com.torvolia.ketaishangmao.model.data.GroupNews>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.torvolia.ketaishangmao.model.data.GroupNews News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable Consumer<com.torvolia.ketaishangmao.model.data.GroupNews> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is tested by no branch in executeBindings; the click handler simply reads the
        // new consumer on the next tap.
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
            // Taking and clearing the flags under the lock means a setter running at the same time
            // sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.data.GroupNews news = mNews;
        Consumer<com.torvolia.ketaishangmao.model.data.GroupNews> onClick = mOnClick;
        int androidXDatabindingViewDataBindingSafeUnboxNewsReadingNum = 0;
        java.lang.String newsImageUrl = null;
        java.lang.String stringValueOfNewsReadingNum = null;
        org.joda.time.LocalDateTime newsCreateTime = null;
        java.lang.String newsTitle = null;
        java.lang.String commonTimeNewsCreateTime = null;

        // Mask 0x5 runs on a news change or a full refresh. With null news every value keeps its
        // default: the title and image URL stay null, the count 0 gives "0 阅读", and a null time
        // goes to toCommonTime. For example, readingNum 12 yields "12 阅读".
        if ((dirtyFlags & 0x5L) != 0) {



                if (news != null) {
                    // read news.createTime
                    newsCreateTime = news.getCreateTime();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.readingNum
                    androidXDatabindingViewDataBindingSafeUnboxNewsReadingNum = news.getReadingNum();
                    // read news.imageUrl
                    newsImageUrl = news.getImageUrl();
                }
                // read (news.readingNum) + (" 阅读")
                stringValueOfNewsReadingNum = (androidXDatabindingViewDataBindingSafeUnboxNewsReadingNum) + (" 阅读");


                // read MessageConverter.toCommonTime(news.createTime)
                commonTimeNewsCreateTime = com.torvolia.ketaishangmao.ui.message.MessageConverter.toCommonTime(newsCreateTime);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView13, newsImageUrl, AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_work_group_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView93, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, stringValueOfNewsReadingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, commonTimeNewsCreateTime);
        }
        // Only the full refresh (0x4) attaches the row listener, because the listener object
        // itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // news
        com.torvolia.ketaishangmao.model.data.GroupNews news = mNews;
        // onClick
        Consumer<com.torvolia.ketaishangmao.model.data.GroupNews> onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // A null consumer makes the tap do nothing. A non-null one receives the current news,
        // which may be null. sourceId is not checked because only one view uses this callback.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.accept(news);
        }
    }
}
