/*
 * Shows a grid of silver-coin amounts for a game screen, each cell reading its amount and selected
 * flag from the list the caller passed in; an amount of 50, for example, shows as "50银币". The
 * adapter keeps that list by reference, so the caller can change amounts or selection and then
 * call notifyDataSetChanged to redraw. Cells are recycled through a ViewHolder that also remembers
 * the layout's original text.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.skymoney.GSKYGameActivity;

import java.util.List;

public class SKYGameAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<GSKYGameActivity.IntegerEnty> mDatas;
    private Context mContext;

    public SKYGameAdapter(Context context, List<GSKYGameActivity.IntegerEnty> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mh;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_game_view, parent, false);
            mh = new ViewHolder(convertView);
            convertView.setTag(mh);
        } else {
            mh = (ViewHolder) convertView.getTag();
        }
        // An amount of -1 shows the text the cell's layout was inflated with.
        if (mDatas.get(position).getInteger() != -1)
            mh.tv.setText(mDatas.get(position).getInteger() + "银币");
        else
            mh.tv.setText(mh.defaultText);
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous row's selection style.
        if (mDatas.get(position).isSelect()) {
            mh.tv.setBackgroundResource(R.drawable.shap_blue_trans_bg);
            mh.tv.setTextColor(mContext.getResources().getColor(R.color.toolbar_bg));
        } else {
            mh.tv.setTextColor(mContext.getResources().getColor(R.color.textColor_alert_title));
            mh.tv.setBackgroundResource(R.drawable.shap_white_trans_bg);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv;
        private CharSequence defaultText;

        public ViewHolder(View convertView) {
            tv = convertView.findViewById(R.id.item_tv);
            // Read before any bind sets text, so it still holds the layout's own text after the
            // cell has been recycled through rows that showed amounts.
            defaultText = tv.getText();
        }
    }
}
