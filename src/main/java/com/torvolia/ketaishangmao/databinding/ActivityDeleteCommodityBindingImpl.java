/*
 * Holds the views of the delete-commodity screen and wires three click handlers to the screen
 * object set through setView. The constructor maps the inflated layout into an 11-slot array,
 * passes the slots to the superclass fields, builds the three listeners and calls invalidateAll.
 * That call schedules executeBindings, which attaches the listeners the first time it runs. Each
 * click goes through _internalCallbackOnClick, which reads mView at click time, so the view can be
 * set or replaced after the listeners are attached.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;

public class ActivityDeleteCommodityBindingImpl extends ActivityDeleteCommodityBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * No sub-layouts are included in this layout, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array (4 to 10); slots 0 to 3 hold the root
     * and the three clickable views, which are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top_parent, 4);
        sViewsWithIds.put(R.id.iv_down, 5);
        sViewsWithIds.put(R.id.tv_management, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.iv_all_choice, 9);
        sViewsWithIds.put(R.id.tv_all, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Each listener wraps this binding with a source id (1, 2 or 3) that _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDeleteCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is dropped; only 0x2 drives
                // executeBindings here.
                mDirtyFlags = 0x2L;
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
        // 72 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not used.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x1; the callbacks read mView when clicked, so
            // setting it needs no listener rebinding.
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing under the lock means a change arriving during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity view = mView;

        // Listeners are attached only on a full invalidation, for example the one run after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback61);
            this.tvDeleteAll.setOnClickListener(mCallback63);
            this.tvTitle.setOnClickListener(mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listener fields: 1 is the back icon, 2 the title, 3 the delete-all
        // text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // mView was copied to a local first, so a concurrent setView cannot null it
                // between this check and the call.
                viewJavaLangObjectNull = (view) != (null);
                // With no view set, the click is ignored.
                if (viewJavaLangObjectNull) {

                    view.finishActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Clicking the title calls ChoiceGoodsType on the view.
                    view.ChoiceGoodsType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Clicking the delete-all text calls deleteCheckedGoods on the view.
                    view.deleteCheckedGoods();
                }
                break;
            }
        }
    }
}
