/*
 * Shows a group's members in rows with avatar, name and a role badge. The same list also carries
 * action cells for adding and removing members. Action cells are plain User entries recognised
 * only by the sentinel user names "加" and "减". Rows are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.greendao.dblib.bean.User;

import java.util.ArrayList;
import java.util.List;

public class GroupDetealAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter reads the
     * caller's list directly and sees later changes to it after notifyDataSetChanged.
     */
    private List<User> mDatas = new ArrayList<>();
    private Context mContext;
    private String groupOwner;

    public GroupDetealAdapter(Context context, String groupOwner, List<User> mDatas) {
        this.mContext = context;
        this.groupOwner = groupOwner;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(context);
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
        // The id is just the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A real member whose user name is exactly "加" or "减" would be drawn as an add or remove
        // cell, since only the name is checked.
        ViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_group_deteal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Action cells clear the name text and hide the role badge.
        if ("加".equals(mDatas.get(position).getUserName())) {
            holder.imageView.setImageResource(R.mipmap.add_group);
            holder.name.setText("");
            holder.imageType.setVisibility(View.GONE);
        } else if ("减".equals(mDatas.get(position).getUserName())) {
            holder.imageView.setImageResource(R.mipmap.delete_group);
            holder.name.setText("");
            holder.imageType.setVisibility(View.GONE);
        } else {

            // Ordinary members get their avatar from the stored head URL and their name as the
            // label.
            ImageLoadOldUtil.setUserIcon(mContext, mDatas.get(position).getHeadUrl(), holder.imageView);
            holder.name.setText(mDatas.get(position).getUserName());
            // masterFlag "2" shows the zuzhang badge and "3" the fuzuzhang badge. Comparing from
            // the literal side means a null flag falls through to the hidden case without
            // throwing.
            if ("2".equals(mDatas.get(position).getMasterFlag())) {
                holder.imageType.setImageResource(R.mipmap.zuzhang);
                holder.imageType.setVisibility(View.VISIBLE);
            } else if ("3".equals(mDatas.get(position).getMasterFlag())) {
                holder.imageType.setImageResource(R.mipmap.fuzuzhang);
                holder.imageType.setVisibility(View.VISIBLE);
            } else {
                // Hiding the badge explicitly matters because a recycled row may still show a
                // badge from its previous member.
                holder.imageType.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView, imageType;
        private TextView name;

        /**
         * Views are looked up once per inflated row and then reused on every bind.
         */
        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.user_img);
            name = view.findViewById(R.id.user_name);
            imageType = view.findViewById(R.id.user_imgtype);
        }
    }
}
