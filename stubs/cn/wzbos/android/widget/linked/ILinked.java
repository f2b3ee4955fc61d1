// Stand-in for LinkedView's ILinked (cn.wzbos.android.widget.linked): a linked multi-level picker (a view, or a
// popup window holding one) and its listeners.
package cn.wzbos.android.widget.linked;

import android.content.res.ColorStateList;
import android.view.View;
import java.util.List;

public interface ILinked {
    interface OnPickedListener {
        void onPicked(ILinked linked, PickerResult result);
    }

    interface OnCancelListener {
        void onCancel(ILinked linked);
    }

    interface OnResetListener {
        void onReset(ILinked linked);
    }

    interface OnPickerViewItemClickedListener {
        /** pickerViewIndex: the level of the picker view whose row was tapped. */
        void onItemClicked(PickerView pickerView, int pickerViewIndex, IPickerData data);
    }

    interface OnCreatePickerViewListener {
        void onCreatePickerView(PickerView pickerView, int pickerViewIndex);
    }

    /** A popup window that shows a linked picker. */
    interface IPopupWindow extends ILinked {
        void setOnCancelListener(OnCancelListener listener);
        void setConfirmButtonVisible(boolean visible);
        void setCancelButtonVisible(boolean visible);
        void setWindowHeightRatio(double ratio);
        void setWindowHeight(int height);
        void setTitle(CharSequence text);
        void setTitleVisible(boolean visible);
        void setTextColor(int color);
        void setTextColor(ColorStateList colors);
        void setCancelButtonText(String text);
        void showWindow();
        void showAtBottom(View targetView);
        void showAsDropDown(View targetView);
        void showBottomBtn(boolean visible);
    }

    void restore();
    void reset();
    int getPickerViewCount();
    PickerView getPickerView(int index);
    List<List<IPickerData>> getSelectValues();
    void addPickerView(PickerView pickerView);
    void setBackgroundColor(int color);
    void setData(List<? extends IPickerData> data);
    void setOnPickedListener(OnPickedListener listener);
    void setLinkedMode(boolean linked);
    void setOnPickerViewItemClickedListener(OnPickerViewItemClickedListener listener);
    void setOnCreatePickerViewListener(OnCreatePickerViewListener listener);
    void setConfirmButtonText(String text);
    void setDivider(boolean showDivider);
}
