// Stand-in for LinkedView (cn.wzbos.android.widget.linked): picker views side by side, one per level, with
// reset/confirm buttons below. A tapped row is reported with its level; in linked mode it also clears the picks
// of the levels after it. onPicked() collects the picks (and keeps them for restore()).
package cn.wzbos.android.widget.linked;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class LinkedView extends LinearLayout implements ILinked {
    private final LinearLayout levels, buttons;
    private final Button resetButton, confirmButton;
    private final List<PickerView> pickers = new ArrayList<>();
    private OnPickedListener onPickedListener;
    private OnResetListener onResetListener;
    private OnPickerViewItemClickedListener itemClickedListener;
    private OnCreatePickerViewListener createListener;
    private boolean linkedMode = true, divider;

    public LinkedView(Context context) {
        this(context, null);
    }

    public LinkedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        levels = new LinearLayout(context);
        addView(levels, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        buttons = new LinearLayout(context);
        resetButton = new Button(context);
        resetButton.setText("重置");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        buttons.addView(resetButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        resetButton.setOnClickListener(v -> reset());
        confirmButton.setOnClickListener(v -> {
            PickerResult result = onPicked();
            if (onPickedListener != null) onPickedListener.onPicked(this, result);
        });
    }

    @Override
    public void addPickerView(PickerView pickerView) {
        int index = pickers.size();
        pickers.add(pickerView);
        pickerView.onRowClicked = (view, data) -> {
            if (linkedMode) for (int i = index + 1; i < pickers.size(); i++) pickers.get(i).reset();
            if (itemClickedListener != null) itemClickedListener.onItemClicked(view, index, data);
        };
        if (divider && index > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(0xFFE5E5E5);
            levels.addView(line, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        }
        levels.addView(pickerView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (createListener != null) createListener.onCreatePickerView(pickerView, index);
    }

    @Override
    public int getPickerViewCount() {
        return pickers.size();
    }

    @Override
    public PickerView getPickerView(int index) {
        return pickers.get(index);
    }

    @Override
    public void setData(List<? extends IPickerData> data) {
        if (pickers.isEmpty()) addPickerView(new PickerView(getContext()));
        pickers.get(0).setData(data);
    }

    @Override
    public List<List<IPickerData>> getSelectValues() {
        List<List<IPickerData>> out = new ArrayList<>();
        for (PickerView p : pickers) out.add(p.getSelected());
        return out;
    }

    public PickerResult onPicked() {
        for (PickerView p : pickers) p.save();
        return new PickerResult(getSelectValues());
    }

    @Override
    public void restore() {
        for (PickerView p : pickers) p.restoreSaved();
    }

    @Override
    public void reset() {
        for (PickerView p : pickers) p.reset();
        if (onResetListener != null) onResetListener.onReset(this);
    }

    @Override
    public void setOnPickedListener(OnPickedListener listener) {
        onPickedListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        onResetListener = listener;
    }

    @Override
    public void setLinkedMode(boolean linked) {
        linkedMode = linked;
    }

    @Override
    public void setOnPickerViewItemClickedListener(OnPickerViewItemClickedListener listener) {
        itemClickedListener = listener;
    }

    @Override
    public void setOnCreatePickerViewListener(OnCreatePickerViewListener listener) {
        createListener = listener;
    }

    @Override
    public void setConfirmButtonText(String text) {
        confirmButton.setText(text);
    }

    @Override
    public void setDivider(boolean showDivider) {
        divider = showDivider;
    }

    public void setBottomBtnVisible(boolean visible) {
        buttons.setVisibility(visible ? VISIBLE : GONE);
    }
}
