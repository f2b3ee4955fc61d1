/*
 * Exposes each view of the activity_declaration layout as a final field, along with the binding of
 * its included title layout and a bindable Boolean that decides whether the form inputs are
 * enabled. The static inflate and bind methods are the entry points. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the longer ones. Those pass
 * R.layout.activity_declaration to ViewDataBinding, which builds a concrete subclass and fills the
 * fields through the protected constructor. The enable value is written only through the abstract
 * setter and read back through getEnable.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Abstract because the setter and the binding logic live in a subclass; callers work against this
 * type whichever subclass inflate or bind returns.
 */
public abstract class ActivityDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Holds the binding object of the included title layout rather than a plain view, so the title's
   * own properties, such as its title text, are set through it.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  /**
   * ConstraintLayout groups: changing a group's visibility applies to every view it references in
   * the layout, not just to the group itself.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group groupBase;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBeginSaleDate;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvConsTitle;

  @NonNull
  public final TextView tvConsTitle1;

  @NonNull
  public final TextView tvConsTitle2;

  /**
   * Typed as EditText, unlike its TextView neighbours, so text can be typed here. Each field's
   * type must match the view class in the layout, or the cast in the subclass constructor throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvCustName;

  @NonNull
  public final EditText tvCustOwnerName;

  @NonNull
  public final TextView tvEducationalLevel;

  @NonNull
  public final EditText tvEmployeesNum;

  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final EditText tvJoinGroupName;

  @NonNull
  public final EditText tvLicenseNumber;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final TextView tvModernFlowTrait;

  @NonNull
  public final EditText tvSaleMonthAvgAmt;

  @NonNull
  public final EditText tvSaleMonthAvgQty;

  @NonNull
  public final EditText tvSeg;

  @NonNull
  public final EditText tvShopArea;

  @NonNull
  public final TextView tvShopEnvironment;

  @NonNull
  public final TextView tvShopfrontOrCounter;

  @NonNull
  public final EditText tvSpecPurchaseQty;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTerminalType;

  @NonNull
  public final EditText tvTobaccoArea;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Backing value of the enable property. It stays null until setEnable is called, and the
   * subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Receives views that are already located, in a fixed parameter order. The subclass fills each
   * parameter from a slot of its lookup array, so reordering two parameters of the same type would
   * silently put views in the wrong fields. _localFieldCount is the number of observed fields,
   * handed on to ViewDataBinding.
   */
  protected ActivityDeclarationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, ConstraintLayout cons1, CommonLeftTitleBinding consTitle, Group group1,
      Group group2, Group groupBase, TextView textView, TextView textView1, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView tvBeginSaleDate, TextView tvBusinessHours, TextView tvConsTitle,
      TextView tvConsTitle1, TextView tvConsTitle2, EditText tvCustName, EditText tvCustOwnerName,
      TextView tvEducationalLevel, EditText tvEmployeesNum, EditText tvIdCard,
      EditText tvJoinGroupName, EditText tvLicenseNumber, EditText tvMobile,
      TextView tvModernFlowTrait, EditText tvSaleMonthAvgAmt, EditText tvSaleMonthAvgQty,
      EditText tvSeg, EditText tvShopArea, TextView tvShopEnvironment,
      TextView tvShopfrontOrCounter, EditText tvSpecPurchaseQty, TextView tvStart,
      TextView tvTerminalType, EditText tvTobaccoArea, View vSplit, View vSplit1, View vSplit2,
      View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.cons1 = cons1;
    this.consTitle = consTitle;
    this.group1 = group1;
    this.group2 = group2;
    this.groupBase = groupBase;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBeginSaleDate = tvBeginSaleDate;
    this.tvBusinessHours = tvBusinessHours;
    this.tvConsTitle = tvConsTitle;
    this.tvConsTitle1 = tvConsTitle1;
    this.tvConsTitle2 = tvConsTitle2;
    this.tvCustName = tvCustName;
    this.tvCustOwnerName = tvCustOwnerName;
    this.tvEducationalLevel = tvEducationalLevel;
    this.tvEmployeesNum = tvEmployeesNum;
    this.tvIdCard = tvIdCard;
    this.tvJoinGroupName = tvJoinGroupName;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvMobile = tvMobile;
    this.tvModernFlowTrait = tvModernFlowTrait;
    this.tvSaleMonthAvgAmt = tvSaleMonthAvgAmt;
    this.tvSaleMonthAvgQty = tvSaleMonthAvgQty;
    this.tvSeg = tvSeg;
    this.tvShopArea = tvShopArea;
    this.tvShopEnvironment = tvShopEnvironment;
    this.tvShopfrontOrCounter = tvShopfrontOrCounter;
    this.tvSpecPurchaseQty = tvSpecPurchaseQty;
    this.tvStart = tvStart;
    this.tvTerminalType = tvTerminalType;
    this.tvTobaccoArea = tvTobaccoArea;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  /**
   * Returns the last value given to setEnable, or null if it has never been called.
   */
  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * Convenience overload that forwards with DataBindingUtil's default component, so any globally
   * configured binding component stays in effect.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivityDeclarationBinding>inflateInternal(inflater, R.layout.activity_declaration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() into the
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, LayoutInflater does not resolve the layout's root
    // layout params against any parent here.
    return ViewDataBinding.<ActivityDeclarationBinding>inflateInternal(inflater, R.layout.activity_declaration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclarationBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast; the layout id
    // tells it which binding to create.
    return (ActivityDeclarationBinding)bind(component, view, R.layout.activity_declaration);
  }
}
