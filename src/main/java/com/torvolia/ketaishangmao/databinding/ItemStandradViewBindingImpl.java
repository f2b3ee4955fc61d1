/*
 * Binds one image view inside a constraint-layout root to the image URL of a StandardViewInfo.
 * setInfo stores the info, sets dirty bit 0x1 and schedules a rebind. executeBindings reads and
 * clears the bits under the object's lock, then passes the URL to AppBindingAdapter.setImageUrl
 * when the info bit or the full-refresh bit 0x2 is set. The constructor calls invalidateAll last,
 * so the first pass runs even before any info arrives.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStandradViewBindingImpl extends ItemStandradViewBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStandradViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, with the root at index 0 and the image view at index 1. There is no
        // include or id table, so both views are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStandradViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with the full-refresh bit alone. The 0x3 mask in executeBindings
            // includes it, so the URL call runs again even while mInfo is null.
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
        // 28 is the same id that setInfo announces. Any other id returns false and nothing is
        // stored.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.StandardViewInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.StandardViewInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock. A setInfo that runs during
            // this pass sets its bit again and triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.StandardViewInfo Info = mInfo;
        java.lang.String InfoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read Info.imgUrl
                    InfoImgUrl = Info.getImgUrl();
                }


                // With no info, InfoImgUrl stays null and the call still runs with a null URL.
                AppBindingAdapter.setImageUrl(this.imageView, InfoImgUrl, null, "11");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super received a local field count of 0, so no observable field can call back here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
