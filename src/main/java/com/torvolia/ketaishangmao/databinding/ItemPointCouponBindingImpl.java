/*
 * Binds one CouponInfo to the point-coupon row. setCouponInfo stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll, called by the constructor, sets bit 0x2. executeBindings
 * copies and clears the flags. When either bit is set, it reads the bean, derives the background
 * drawable, button colour and validity text from canUse and the days text, and writes them to the
 * views. The corner setting is applied only when bit 0x2 was set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public class ItemPointCouponBindingImpl extends ItemPointCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPointCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPointCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout, not the parameters: the image is index 4 though passed first,
        // and textView140 to textView144 use indexes 1, 2, 3, 5 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SpannableTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.imageView24.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView140.setTag(null);
        this.textView141.setTag(null);
        this.textView142.setTag(null);
        this.textView143.setTag(null);
        this.textView144.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is this layout's id for couponInfo, matching the notifyPropertyChanged call; other
        // ids return false.
        if (10 == variableId) {
            setCouponInfo((CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponInfo(@Nullable CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Snapshot and clear under the lock, so that a setter call during the pass marks the
            // binding again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponInfo couponInfo = this.mCouponInfo;
        Drawable couponBackground = null;
        String couponPriceText = null;
        String couponCardName = null;
        String couponValidDaysText = null;
        String couponValidText = null;
        String couponCardTypeText = null;
        int couponButtonTextColor = 0;
        boolean couponCanUse = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null coupon, couponCanUse stays false, so ic_coupon_bg_disable and the
                // second colour are chosen and textView144 is made unclickable.
                if (couponInfo != null) {
                    couponPriceText = couponInfo.getCardPriceText();
                    couponCardName = couponInfo.getCardName();
                    couponCanUse = couponInfo.canUse();
                    couponValidDaysText = couponInfo.getValidDaysText();
                    couponCardTypeText = couponInfo.getCardTypeText();
                }

                // bits 0x4..0x20 record which canUse() branch was taken
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponCanUse) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                }
            // The drawable is resolved through AppCompatResources with the image view's context on
            // every pass that has either bit set.
            couponBackground = AppCompatResources.getDrawable(imageView24.getContext(),
                    couponCanUse ? R.drawable.ic_coupon_bg : R.drawable.ic_coupon_bg_disable);
            // Two fixed packed ARGB ints for setTextColor; canUse alone picks which one is used.
            couponButtonTextColor = couponCanUse ? -416236 : -3355444;
            // String concatenation puts validDaysText between a fixed prefix and suffix; a null
            // value is inserted as the four letters null.
            couponValidText = "\u6709\u6548\u671f " + couponValidDaysText + " \u5929";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.imageView24, couponBackground);
                TextViewBindingAdapter.setText(this.textView140, couponPriceText);
                TextViewBindingAdapter.setText(this.textView141, couponCardName);
                TextViewBindingAdapter.setText(this.textView142, couponValidText);
                TextViewBindingAdapter.setText(this.textView143, couponCardTypeText);
                // Clickability follows canUse; a click listener set on this view afterwards would
                // make it clickable again, since View.setOnClickListener enables clicking.
                this.textView144.setClickable(couponCanUse);
                this.textView144.setTextColor(couponButtonTextColor);
        }
        // The corner value does not depend on the coupon, so it is applied only on a full rebind.
        // That happens once from the constructor's invalidateAll, and not when setCouponInfo alone
        // sets 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            AppBindingAdapter.setCorner(this.textView144, "9");
        }
    }
    // bit 0: couponInfo changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
