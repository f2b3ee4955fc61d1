// Stand-in for LinkedView's PickerView: one level of a LinkedView, a list of rows of which one is picked;
// the picked row gets the selected background and text colour.
package cn.wzbos.android.widget.linked;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class PickerView extends ListView {
    interface OnRowClicked {
        void onRowClicked(PickerView view, IPickerData data);
    }

    private final List<IPickerData> data = new ArrayList<>();
    private int selected = -1, savedSelected = -1;
    private int stateBackgroundRes, selectedBgColor, normalBgColor, selectedTextColor = 0xFF000000, normalTextColor = 0xFF666666;
    private boolean colorBackground;
    private int textAlignment = View.TEXT_ALIGNMENT_CENTER;
    private float textSize = 14;
    OnRowClicked onRowClicked;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override public int getCount() { return data.size(); }
        @Override public Object getItem(int position) { return data.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setText(data.get(position).getName());
            tv.setTextSize(textSize);
            tv.setTextAlignment(textAlignment);
            boolean sel = position == selected;
            tv.setTextColor(sel ? selectedTextColor : normalTextColor);
            if (colorBackground) tv.setBackground(new ColorDrawable(sel ? selectedBgColor : normalBgColor));
            else if (stateBackgroundRes != 0) tv.setBackgroundResource(stateBackgroundRes);
            tv.setSelected(sel);
            return tv;
        }
    };

    public PickerView(Context context) {
        super(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            adapter.notifyDataSetChanged();
            if (onRowClicked != null) onRowClicked.onRowClicked(this, data.get(position));
        });
    }

    public PickerView setData(List<? extends IPickerData> list) {
        data.clear();
        if (list != null) data.addAll(list);
        selected = -1;
        adapter.notifyDataSetChanged();
        return this;
    }

    public List<IPickerData> getData() {
        return data;
    }

    public PickerView setStateBackground(int drawableRes) {
        stateBackgroundRes = drawableRes;
        colorBackground = false;
        return this;
    }

    public PickerView setStateBackground(int selectedColor, int normalColor) {
        selectedBgColor = selectedColor;
        normalBgColor = normalColor;
        colorBackground = true;
        return this;
    }

    public PickerView setTxtAlignment(int alignment) {
        textAlignment = alignment;
        return this;
    }

    public PickerView setTextSize(float sp) {
        textSize = sp;
        return this;
    }

    public PickerView setTextColor(int selectedColor, int normalColor) {
        selectedTextColor = selectedColor;
        normalTextColor = normalColor;
        return this;
    }

    /** The picked rows (at most one). */
    public List<IPickerData> getSelected() {
        List<IPickerData> out = new ArrayList<>();
        if (selected >= 0 && selected < data.size()) out.add(data.get(selected));
        return out;
    }

    /** Clears the pick. */
    public void reset() {
        selected = -1;
        adapter.notifyDataSetChanged();
    }

    void save() {
        savedSelected = selected;
    }

    void restoreSaved() {
        selected = savedSelected < data.size() ? savedSelected : -1;
        adapter.notifyDataSetChanged();
    }
}
