/*
 * BaseAdapter for a digit keyboard grid. Each key inflates the digit item layout, reusing
 * convertView when one is given, and shows its map's "name" value.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

import java.util.List;
import java.util.Map;

/**
 * 数字键盘的按键，每个按键显示其Map里"name"的值
 */
public class KeyBoardAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Map<String, String>> mValueList;

    public KeyBoardAdapter(Context context, List<Map<String, String>> valueList) {
        mContext = context;
        mValueList = valueList;
    }

    @Override
    public int getCount() {
        // The value list must not be null, because this method has no null check.
        return mValueList.size();
    }

    @Override
    public Object getItem(int position) {
        return mValueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated only when no recycled view is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_keybord_digit_item, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.nameText);
        // Only the "name" entry of each key's map is read here.
        nameText.setText(mValueList.get(position).get("name"));
        return convertView;
    }
}
