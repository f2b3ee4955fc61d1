/*
 * Fills a title bar from a TitleInfo and routes its taps to an OnViewClick. The two setters each
 * store their value, set their dirty bit and request a rebind. executeBindings then clears the
 * bits, writes the title, the right-hand label, the back-arrow visibility and the icon, and sets
 * the three click listeners. mapBindings fills ten slots: slot 0 is the root and slots 1 to 9 are
 * the views found by id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds common_v2_title_bar: the views are found by id.
 */
public class CommonV2TitleBarBindingImpl extends CommonV2TitleBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, and the constructor reads the views back
        // from these same indices.
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_right_fir, 2);
        sViewsWithIds.put(R.id.iv_right_sec, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.rlTitleBar, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 is titleInfo, 0x2 is onViewClick and 0x4 is a full rebind. The constructor's
     * invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonV2TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommonV2TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variables are known here; any other id returns false. A value of the wrong type
        // fails on its cast.
        if (BR.titleInfo == variableId) {
            setTitleInfo((com.torvolia.ketaishangmao.model.bean.TitleInfo) variable);
            return true;
        }
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleInfo(@Nullable com.torvolia.ketaishangmao.model.bean.TitleInfo titleInfo) {
        this.mTitleInfo = titleInfo;
        synchronized(this) {
            // Calling both setters before the next frame leaves the flags at 0x3, and one
            // executeBindings pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleInfo);
        super.requestRebind();
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick) {
        this.mOnViewClick = onViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared but never read, so every pass rewrites all the views whatever
            // changed.
            mDirtyFlags = 0;
        }
        // The title, the back arrow, the right-hand icon and function's label; back, icon and right taps go to the screen's click handler.
        if (mTitleInfo != null) {
            // Reached only when titleInfo is non-null; when it is null, these four views keep
            // whatever they last showed.
            tvTitle.setText(mTitleInfo.getTitle());
            tvRight.setText(mTitleInfo.getRightFunc());
            AppBindingAdapter.setVisible(ivLeft, mTitleInfo.isBackVisible());
            AppBindingAdapter.setImageBackResource(ivRightFir, mTitleInfo.getRes());
        }
        // Set on every pass, even when titleInfo is null, and a null onViewClick removes all three
        // listeners. The one handler receives the tapped view, which is how back, icon and label
        // taps can be told apart.
        llLeft.setOnClickListener(mOnViewClick);
        ivRightFir.setOnClickListener(mOnViewClick);
        tvRight.setOnClickListener(mOnViewClick);
    }
}
