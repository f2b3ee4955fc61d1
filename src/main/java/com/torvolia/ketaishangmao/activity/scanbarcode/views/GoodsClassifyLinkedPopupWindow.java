/*
 * Popup window that hosts a LinkedView multi-column picker under a title bar with cancel and
 * confirm buttons. It implements ILinked.IPopupWindow, mostly by forwarding to that picker. The
 * constructor inflates the layout, finds the views, applies the window style, then wires the
 * listeners. A pick, from the OK button or from the picker's own callback, dismisses the window
 * and hands the PickerResult to the stored onPickedListener. Cancel or a tap on the background
 * dismisses it and notifies onCancelListener. A layout listener caps the panel at a fraction of
 * screen height.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.wzbos.android.widget.linked.ILinked;
import cn.wzbos.android.widget.linked.IPickerData;
import cn.wzbos.android.widget.linked.LinkedView;
import cn.wzbos.android.widget.linked.PickerResult;
import cn.wzbos.android.widget.linked.PickerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyLinkedPopupWindow extends PopupWindow implements ILinked.IPopupWindow {

    /**
     * Fraction of screen height used as the panel's upper limit, e.g. a 1920 px screen caps llWin
     * at 1344 px.
     */
    private final double DEFAULT_RATIO = 0.7;
    private Context context;
    private LinearLayout llWin;
    private LinkedView picker;
    private LinearLayout titleLayout;
    private TextView btnCancel;
    private TextView tvCancel, tvOK;
    private TextView tvTitle;
    private ILinked.OnPickedListener onPickedListener;
    private ILinked.OnCancelListener onCancelListener;


    public GoodsClassifyLinkedPopupWindow(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.goods_classify_linked_popup, null);
        picker = v.findViewById(R.id.picker);
        llWin = v.findViewById(R.id.llWin);
        titleLayout = v.findViewById(R.id.titleLayout);
        tvCancel = v.findViewById(R.id.tvCancel);
        tvOK = v.findViewById(R.id.tvOK);
        tvTitle = v.findViewById(R.id.tvTitle);
        btnCancel = v.findViewById(R.id.btnCancel);

        // The content view is set before the style and listeners, since both act on views found in
        // this layout.
        setContentView(v);

        setWindowStyle();
        initView(v);
    }

    private void setWindowStyle(){
        // Full width, height wrapping the content; showAsDropDown replaces this height with the
        // space below its target.
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // super is called because this class overrides setBackgroundDrawable to style the picker;
        // the window's own background is set only here.
        super.setBackgroundDrawable(new ColorDrawable(0x11FFFFFF));
        // The window resizes when the soft keyboard opens instead of being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(View view) {
        tvOK.setOnClickListener(v -> {
            // The picker builds the result from its current selections; here the listener is
            // notified before dismissing.
            PickerResult result = picker.onPicked();
            if (onPickedListener != null) {
                onPickedListener.onPicked(this, result);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> onCancel());


        // Runs on every layout pass. A 1500 px panel on a 1920 px screen exceeds 1344, so its
        // height is fixed at 1344 and relaid; on the next pass 1344 is not greater than 1344, so
        // it stops.
        llWin.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (llWin.getHeight() > ScreenUtils.getScreenHeight(context) * DEFAULT_RATIO) {
                setWindowHeightRatio(DEFAULT_RATIO);
                llWin.requestLayout();
            }
        });

        // The picker's own confirm path dismisses first, then notifies the same stored listener.
        picker.setOnPickedListener((p, result) -> {
            dismiss();
            if (onPickedListener != null) {
                onPickedListener.onPicked(this, result);
            }
        });

        // A tap on the background area outside the panel counts as cancel.
        view.findViewById(R.id.bkgWin).setOnClickListener(v -> onCancel());

        picker.setOnResetListener(new ILinked.OnResetListener() {
            @Override
            public void onReset(ILinked p) {
                // A reset empties every column after the first, walking from the last index down
                // to 1. With 3 columns, columns 2 and 1 are cleared and column 0 keeps its data.
                for (int i = picker.getPickerViewCount() - 1; i > 0; i--) {
                    picker.getPickerView(i).setData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * The window is dismissed before the cancel listener runs.
     */
    private void onCancel(){
        dismiss();
        if (onCancelListener != null) {
            onCancelListener.onCancel(this);
        }
    }

    /**
     * From here the interface methods forward to the picker, except where a listener is kept
     * locally or the window's own views are changed.
     */
    @Override
    public void restore() {
        picker.restore();
    }

    @Override
    public void reset() {
        picker.reset();
    }

    @Override
    public int getPickerViewCount() {
        return picker.getPickerViewCount();
    }

    @Override
    public PickerView getPickerView(int pickerViewInd) {
        return picker.getPickerView(pickerViewInd);
    }

    @Override
    public List<List<IPickerData>> getSelectValues() {
        return picker.getSelectValues();
    }

    @Override
    public void addPickerView(PickerView pickerView) {
        picker.addPickerView(pickerView);
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        picker.setBackgroundColor(bgColor);
    }

    /**
     * This replaces PopupWindow's method, so callers style the picker, and getBackground likewise
     * returns the picker's background.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        picker.setBackground(background);
    }

    @Override
    public Drawable getBackground() {
        return picker.getBackground();
    }

    @Override
    public void setData(List<? extends IPickerData> data) {
        picker.setData(data);
    }

    @Override
    public void setOnPickedListener(ILinked.OnPickedListener onPickedListener) {
        // The listener is kept here rather than given to the picker, because both confirm paths
        // call it with this window as the source.
        this.onPickedListener = onPickedListener;
    }

    @Override
    public void setLinkedMode(boolean value) {
        picker.setLinkedMode(value);
    }

    @Override
    public void setOnPickerViewItemClickedListener(ILinked.OnPickerViewItemClickedListener listener) {
        picker.setOnPickerViewItemClickedListener(listener);
    }

    @Override
    public void setOnCreatePickerViewListener(ILinked.OnCreatePickerViewListener listener) {
        picker.setOnCreatePickerViewListener(listener);
    }

    @Override
    public void setOnCancelListener(ILinked.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void setConfirmButtonText(String text) {
        // Both the title-bar OK button and the picker's own confirm button get the same text.
        tvOK.setText(text);
        picker.setConfirmButtonText(text);
    }

    @Override
    public void setConfirmButtonVisible(boolean visible) {
        tvOK.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelButtonVisible(boolean visible) {
        // The cancel button to change depends on the title bar's current visibility: tvCancel when
        // it is visible, btnCancel otherwise. Call setTitleVisible first so the right one is
        // chosen.
        int visibility = titleLayout.getVisibility();
        if (visibility == View.VISIBLE) {
            tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setDivider(boolean showDivider) {
        picker.setDivider(showDivider);
    }

    @Override
    public void setWindowHeightRatio(double windowHeightRatio) {
        // The height is the screen height times the ratio, e.g. 0.5 on a 1920 px screen gives 960.
        // It applies when llWin is next laid out.
        llWin.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(context) * windowHeightRatio);
    }

    @Override
    public void setWindowHeight(int windowHeight) {
        llWin.getLayoutParams().height = windowHeight;
    }

    @Override
    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTextColor(int color) {
        tvCancel.setTextColor(color);
        tvOK.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        tvCancel.setTextColor(colors);
        tvOK.setTextColor(colors);
    }

    @Override
    public void setCancelButtonText(String text) {
        tvCancel.setText(text);
        // Both cancel buttons get the text, so it holds whichever one is shown.
        btnCancel.setText(text);
    }

    @Override
    public void showWindow() {
        // Centers the panel content vertically and shows the window at the bottom of the
        // activity's content view. The context passed to the constructor must be an Activity for
        // this cast.
        llWin.setGravity(Gravity.CENTER_VERTICAL);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showAtBottom(View targetView) {
        ((FrameLayout.LayoutParams) llWin.getLayoutParams()).gravity = Gravity.BOTTOM;
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showAsDropDown(View targetView) {
        llWin.setGravity(Gravity.TOP);
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);

        // The height runs from the target's bottom on screen to the screen bottom, e.g. a 1920 px
        // screen with a 100 px tall target at y=500 gives 1320.
        int height = ScreenUtils.getScreenHeight(targetView.getContext()) - location[1] - targetView.getHeight();
        setHeight(height);

        // The height must be set before showing, so the window fills exactly the space below the
        // target.
        super.showAsDropDown(targetView);
    }

    @Override
    public void showBottomBtn(boolean isBottomBtnVisible) {
        // Forwards to the picker's own bottom button row.
        picker.setBottomBtnVisible(isBottomBtnVisible);
    }
}
