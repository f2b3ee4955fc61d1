/*
 * Connects the inflated box record view tree to an `MTRecordInfo` and keeps the three text views
 * in step with it. The constructor runs `mapBindings` to collect the views into a 20-slot array
 * and passes them to the abstract parent. A `mDirtyFlags` bitmask records what changed: `setInfo`,
 * the nested bindings' change callbacks and `invalidateAll` set bits, and `executeBindings` takes
 * and clears them atomically, then updates only the views those bits cover. Both nested bindings
 * are run at the end of every pass, so they follow the same schedule as this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityBoxRecordDetailsBindingImpl extends ActivityBoxRecordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes `common_left_title` into slot 5 and slot 4 includes
        // `empty_view` into slot 6, so `bindings[5]` and `bindings[6]` come back as nested
        // bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {5},
            new int[] {R.layout.common_left_title});
        sIncludes.setIncludes(4, 
            new String[] {"empty_view"},
            new int[] {6},
            new int[] {R.layout.empty_view});
        // Views found only by resource id go into slots 7 to 19; slots 1 to 4 hold views the
        // layout tags for binding, which are the ones cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_box_date, 7);
        sViewsWithIds.put(R.id.tv_box_lot, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.iv_code, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.btn_inquire, 16);
        sViewsWithIds.put(R.id.rv_top_view, 17);
        sViewsWithIds.put(R.id.srLayout, 18);
        sViewsWithIds.put(R.id.rv_data, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * `mapBindings` walks `root` once and returns the 20 slots that the private constructor casts
     * and distributes.
     */
    public ActivityBoxRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBoxRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, e.g. `btnInquire` is slot 16 while
        // `consTitle` is slot 5, so each cast must match the slot table above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.torvolia.ketaishangmao.databinding.EmptyViewBinding) bindings[6]
            );
        // Registers the title binding as a child, which is how its property changes reach
        // `onFieldChange` as local field 1.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the tags used to locate these views during mapping leaves their tag free for
        // other use.
        this.tvAlreadyIn.setTag(null);
        this.tvBoxCode.setTag(null);
        this.tvUnIn.setTag(null);
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the title bar and the record texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, which the
                // executor treats as refresh everything, and both children are invalidated too.
                mDirtyFlags = 0x8L;
        }
        consTitle.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either child still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: binding variable id of "info"
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.MTRecordInfo) variable);
        }
        else {
            // Any other id reports false so the caller knows the variable was not taken here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.MTRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 is tested with 0x8 through the 0xc mask. Passing null still marks it, so the
            // next pass writes the prefix plus the text "null" into the code and quantity views
            // and a null text into `tvUnIn`.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding for property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so any lifecycle-aware values they observe follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is `viewEmpty` and 1 is `consTitle`; a child's change only marks a bit
        // when its `fieldId` is 0 (all properties), and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.torvolia.ketaishangmao.databinding.EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.torvolia.ketaishangmao.databinding.EmptyViewBinding ViewEmpty, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set by a concurrent setter during this
        // pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.MTRecordInfo info = mInfo;
        java.lang.String infoUnInQuantitySum = null;
        java.lang.String stringValueOfInfoQuantitySum = null;
        java.lang.String infoPackageCode = null;
        java.lang.String infoUnInQuantitySum1 = null;
        java.lang.String stringValueOfInfoQuantitySum1 = null;
        java.lang.String infoPackageCode1 = null;
        java.lang.String stringValueOfInfoQuantitySum2 = null;

        // Mask 0xc is info (0x4) or full refresh (0x8). Example: after only `setInfo`, the flags
        // are 0x4, so 0x4 & 0xc is non-zero and the texts update, but 0x4 & 0x8 is 0 and the title
        // block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (info != null) {
                    // read info.unInQuantitySum
                    infoUnInQuantitySum = info.getUnInQuantitySum();
                    // read info.quantitySum
                    stringValueOfInfoQuantitySum1 = info.getQuantitySum();
                    // read info.packageCode
                    infoPackageCode = info.getPackageCode();
                }


                // read (info.unInQuantitySum)
                infoUnInQuantitySum1 = (infoUnInQuantitySum);
                // read ("已溯源：" + (info.quantitySum))
                stringValueOfInfoQuantitySum2 = ("已溯源：" + stringValueOfInfoQuantitySum1);
                // read ("箱码：" + (info.packageCode))
                infoPackageCode1 = ("箱码：" + infoPackageCode);


                // read ((("已溯源：" + (info.quantitySum)) + " ") + "瓶")
                stringValueOfInfoQuantitySum = ((stringValueOfInfoQuantitySum2) + " ") + "瓶";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh: the title bar gets the `svg_add` drawable on its right and a
            // fixed title string.
            this.consTitle.setRightRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.svg_add));
            this.consTitle.setTitle("整箱明细");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // `TextViewBindingAdapter.setText` leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyIn, stringValueOfInfoQuantitySum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxCode, infoPackageCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnIn, infoUnInQuantitySum1);
        }
        // The children run after the title values were handed to `consTitle`, so the title bar
        // shows them within this same pass.
        executeBindingsOn(consTitle);
        executeBindingsOn(viewEmpty);
    }
    /**
     * Starts with every bit set; the constructor's `invalidateAll` replaces it with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): consTitle
        flag 2 (0x4L): info
        flag 3 (0x8L): null
    flag mapping end*/
}
