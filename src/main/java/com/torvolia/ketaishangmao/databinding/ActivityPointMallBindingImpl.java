/*
 * Binds the point mall screen's layout to a PointMallActivity (the view variable) and a
 * PointMallViewModel. It pushes the avatar URL, points balance, goods list and loading state into
 * views, and routes seven click sources back to the activity or the view model. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * re-registers their LiveData observers, and updates only the affected views. The included title
 * bar binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this binding.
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
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallViewModel;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.IntegralGoods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Each click listener built in the constructor carries a numeric source id and calls back into
 * _internalCallbackOnClick, which is why the class implements OnClickListener.Listener.
 */
public class ActivityPointMallBindingImpl extends ActivityPointMallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seventeen binding slots: index 0 is the root layout, which includes the title
        // bar layout whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"partial_secondary_title_bar"}, new int[]{10}, new int[]{R.layout.partial_secondary_title_bar});
        // Views that have ids but no binding expressions are found by id and put into slots 11 to
        // 16; they get no values or listeners from this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 11);
        sViewsWithIds.put(R.id.textView137, 12);
        sViewsWithIds.put(R.id.textView139, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.card2, 15);
        sViewsWithIds.put(R.id.view11, 16);
    }

    /**
     * One refresh Runnable is reused across rebinds; setValue only swaps the view model it
     * targets.
     */
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    /**
     * The bits are 0x1 head image URL, 0x2 points, 0x4 goods list, 0x8 title bar, 0x10 loading,
     * 0x20 view, 0x40 view model and 0x80 full invalidation. The field starts with all bits set,
     * but the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback144;
    /**
     * Listeners 140 to 146 map in order to source ids 1 to 7, as assigned in the constructor. Each
     * is created once and attached to its view only in the 0x80 pass.
     */
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback143;

    public ActivityPointMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 17-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPointMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (View) bindings[11]
                , (View) bindings[15]
                , (ImageView) bindings[6]
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (PartialSecondaryTitleBarBinding) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[5]
                , (View) bindings[16]
                , (View) bindings[14]
                , (View) bindings[2]
        );
        // Bound views have their tags cleared once mapping has located them.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView21.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.textView138.setTag(null);
        // Links the included title bar binding to this one so the title bar takes part in this
        // binding's rebinds.
        setContainedBinding(this.titleBar);
        this.tvDataException.setTag(null);
        this.view1.setTag(null);
        this.view31.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 5);
        mCallback140 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 6);
        mCallback141 = new OnClickListener(this, 2);
        mCallback146 = new OnClickListener(this, 7);
        mCallback142 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 4);
        // This schedules the first full pass, which attaches the listeners created above along
        // with the titles and corner settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed: 0x80 alone is enough, because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 128L;
        }
        // The title bar is invalidated as well, so its own values are rebound on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 72: view, 73: viewModel
        if (72 == variableId) {
            // Both casts are unchecked, so a value of the wrong type for id 72 or 73 throws
            // ClassCastException. Any other id returns false so the caller knows it was not
            // handled.
            setView((PointMallActivity) variable);
        } else if (73 == variableId) {
            setViewModel((PointMallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable PointMallActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 only reruns the goods list binding, because the activity supplies the
            // list's item binding. Click handlers read mView when clicked and need no rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PointMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so a new view model refreshes every view it drives
            // and moves each LiveData registration to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the title bar's LiveData observation follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used for registration. Each handler sets its dirty bit
        // and returns true, which makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadImgUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPoints((DMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPointsGoods((DMutableLiveData<List<Pair<String, List<IntegralGoods>>>>) object, fieldId);
            case 3 :
                return onChangeTitleBar((PartialSecondaryTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((DMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImgUrl(MutableLiveData<String> ViewModelHeadImgUrl, int fieldId) {
        // Only fieldId 0 is acted on; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(DMutableLiveData<Integer> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsGoods(DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> ViewModelPointsGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        // Bit 0x8 is absent from every mask in executeBindings, so a title bar change only leads
        // to executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(DMutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelHeadImgUrl = null;
        SimpleRecyclerViewAdapter.ItemBinding pointGoodsListBinding = null;
        List<Pair<String, List<IntegralGoods>>> viewModelPointsGoodsGetValue = null;
        String viewModelPointsInt1Str = null;
        DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> viewModelPointsGoods = null;
        Integer viewModelPointsGetValue = null;
        boolean viewModelLoadingBooleanValue = false;
        boolean viewModelPointsGoodsGetValueIsEmpty = false;
        DMutableLiveData<Integer> viewModelPoints = null;
        // The fields are read once into locals, so the whole pass works with one view and one view
        // model even if a setter runs meanwhile.
        PointMallViewModel viewModel = mViewModel;
        Boolean viewModelLoadingGetValue = null;
        String viewModelHeadImgUrlGetValue = null;
        DMutableLiveData<Boolean> viewModelLoading = null;
        RunnableImpl viewModelRefreshJavaLangRunnable = null;
        PointMallActivity view = mView;

        // The item binding is read under the same mask as the goods list, because bindRecyclerView
        // needs both.
        if ((dirtyFlags & 0xe4L) != 0) {
            if (view != null) {
                // read view.pointGoodsListBinding
                pointGoodsListBinding = view.pointGoodsListBinding;
            }
        }
        // 0xf7 covers every bit except the title bar's 0x8, so a pass triggered only by the title
        // bar skips all of these reads.
        if ((dirtyFlags & 0xf7L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeadImgUrl()
                    viewModelHeadImgUrl = viewModel.getHeadImgUrl();
                }
                // Registration runs even when the view model is null. The slot then observes
                // nothing, and the previous LiveData no longer triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelHeadImgUrl);

                if (viewModelHeadImgUrl != null) {
                    // read viewModel.getHeadImgUrl().getValue()
                    viewModelHeadImgUrlGetValue = viewModelHeadImgUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::refresh
                    if (mViewModelRefreshJavaLangRunnable == null) {
                        mViewModelRefreshJavaLangRunnable = new RunnableImpl();
                    }
                    // The shared Runnable is retargeted to the current view model. With a null
                    // view model the local stays null, and the swipe listener below is set to
                    // null.
                    viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
                }
            }
            // For example, a points value of 250 becomes the text "250" on textView138.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPoints()
                    viewModelPoints = viewModel.getPoints();
                }
                updateLiveDataRegistration(1, viewModelPoints);

                if (viewModelPoints != null) {
                    // read viewModel.getPoints().getValue()
                    viewModelPointsGetValue = viewModelPoints.getValue();
                }

                // read String.valueOf(viewModel.getPoints().getValue()), null reads as 0
                viewModelPointsInt1Str = String.valueOf(ViewDataBinding.safeUnbox(viewModelPointsGetValue));
            }
            // Inside this block the isEmpty check also needs 0xc4. A change of only the view
            // (0x20) therefore reloads the list without recomputing the empty state, whose
            // setVisible call is skipped anyway.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPointsGoods()
                    viewModelPointsGoods = viewModel.getPointsGoods();
                }
                updateLiveDataRegistration(2, viewModelPointsGoods);

                if (viewModelPointsGoods != null) {
                    // read viewModel.getPointsGoods().getValue()
                    viewModelPointsGoodsGetValue = viewModelPointsGoods.getValue();
                }

                // read viewModel.getPointsGoods().getValue().isEmpty()
                if ((dirtyFlags & 0xc4L) != 0 && viewModelPointsGoodsGetValue != null) {
                    // The flag stays false when the list value is null, so true reaches setVisible
                    // only for a non-null empty list.
                    viewModelPointsGoodsGetValueIsEmpty = viewModelPointsGoodsGetValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null loading value becomes false here, so the swipe indicator stops when no
                // value is set.
                viewModelLoadingBooleanValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }

        // This runs only on the full-invalidation bit. Listeners, fixed titles, nested scrolling
        // and corner settings are applied here and are not touched by later value changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageView.setOnClickListener(mCallback144);
            this.imageView21.setOnClickListener(mCallback145);
            AppBindingAdapter.setNestedScrollingEnabled(this.recyclerView, false);
            this.textView138.setOnClickListener(mCallback142);
            this.titleBar.setItem1(getRoot().getResources().getString(R.string.title_point_exchange_history));
            this.titleBar.setOnClose(mCallback140);
            this.titleBar.setOnItem1Click(mCallback141);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_point_mall));
            this.tvDataException.setOnClickListener(mCallback146);
            this.view1.setOnClickListener(mCallback143);
            AppBindingAdapter.setCorner(this.view1, "11.5,0,11.5,0");
            AppBindingAdapter.setCorner(this.view31, "7.5");
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // This call is made with whatever URL was read, null included, together with a
            // placeholder drawable fetched on each pass under 0xc1.
            AppBindingAdapter.setImageUrl(this.imageView2, viewModelHeadImgUrlGetValue, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_my_page_header_place_holder), null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listener changes only when the view model changes or on a full pass; loading
            // changes update just the refreshing state below.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView1.setRefreshing(viewModelLoadingBooleanValue);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The list layout id, the activity's item binding and the current pairs list are
            // handed over together whenever any of them may have changed.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_integral_goods_list, pointGoodsListBinding, viewModelPointsGoodsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.textView138, viewModelPointsInt1Str);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            AppBindingAdapter.setVisible(this.tvDataException, viewModelPointsGoodsGetValueIsEmpty);
        }
        // The title bar is bound at the end of every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }

    /**
     * Forwards the swipe refresh to the view model. run dereferences the stored value, and
     * executeBindings calls setValue only inside a null check on the view model.
     */
    public static class RunnableImpl implements Runnable {
        private PointMallViewModel value;
        public RunnableImpl setValue(PointMallViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller use the result directly as the
            // absence of a listener.
            return ((value) == null) ? (null) : this;}
        @Override
        public void run() {
            value.refresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids come from the constructor: 1 title bar close finishes the activity, 2
        // title bar item opens exchange history, 3 the points text opens points detail, 4 view1
        // shows how to earn points, 5 imageView plays games, 6 imageView21 opens the coupon
        // center, 7 the data-exception text refreshes. Each case reads its field once and does
        // nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startExchangeHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startPointsDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.howToEarnPoints();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.playGames();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                PointMallActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startCouponCenter();
                }
                break;
            }
            // Unlike the other cases, this one targets the view model, so it still works when no
            // activity has been set.
            case 7: {
                // localize variables for thread safety
                // viewModel
                PointMallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refresh();
                }
                break;
            }
        }
    }
}
