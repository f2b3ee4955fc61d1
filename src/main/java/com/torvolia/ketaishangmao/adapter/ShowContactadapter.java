/*
 * Shows a contact list in a pinned-section ListView, mixing letter headers (type 0) and contact
 * rows (type 1) according to each ContactBean's type. getView inflates and tags a different layout
 * for each type. For contacts it fills the name, phone and avatar, plus an action button whose
 * text and colours follow the contact's status. Letter lookups scan the list from the start. Taps
 * on the action button pass the ContactBean tagged on it to OnItemClick.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowContactadapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Must cover the type values 0 and 1 returned by getItemViewType, since ListView recycles
     * convert views per type.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void onClick(ContactBean contactBean);
    }
    /**
     * Defaults to an empty list, so the context-only constructor gives a count of zero until
     * updateListView is called.
     */
    private List<ContactBean> mDatas = new ArrayList<>();
    private Context mC;
    /**
     * The signed-in user's id, read once when the adapter is built; contact rows with this id hide
     * their action button.
     */
    private final String USER_NAME = AppManager.getUserInfo().getUserId();

    public ShowContactadapter(List<ContactBean> data, Context context) {
        this.mDatas = data;
        this.mC = context;
    }

    public ShowContactadapter(Context context) {
        this.mC = context;
    }
    public void updateListView(List<ContactBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }
    /**
     * Returns the character code of the first letter as stored, not uppercased; for example "B"
     * gives 66.
     */
    public int getSectionForPosition(int position) {
        return mDatas.get(position).getAbcd().charAt(0);
    }

    /**
     * Compares the uppercased first letter with the section code and returns the first matching
     * index, or -1. Example: section 66 matches the first entry starting with "b" or "B", whether
     * it is a header or a contact.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // 按大写首字母比较
            String sortStr = mDatas.get(i).getAbcd().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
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
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // True only when the argument is 0.
        return position==0;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type decides the layout, so it must be 0 or 1 to stay within
        // VIEW_TYPE_COUNT.
        return mDatas.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // type 0:分组标题 1：联系人
        if (type == 0) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mC, R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = (TextView) convertView.findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mSectionTv.setText(mDatas.get(position).getAbcd());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }
        // Any type other than 0 or 1 skips both branches and returns convertView unchanged.
        if(type==1){
            final ContactBean contactBean = mDatas.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mC).inflate(R.layout.item_phonecontacts, null);
                holder = new ViewHolder();
                holder.img = (CircleImageView) convertView.findViewById(R.id.pro_list_img);
                holder.tv_name = (TextView) convertView.findViewById(R.id.pro_list_name);
                holder.tv_type = (TextView) convertView.findViewById(R.id.agree_list_tv);
                holder.tv_abcd = (TextView) convertView.findViewById(R.id.tv_contact_list_abcd);
                holder.tv_num = (TextView) convertView.findViewById(R.id.pro_list_num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(contactBean.getUserName());
            holder.tv_num.setText(contactBean.getPhone());
            //本人不显示操作按钮
            if (!TextUtils.isEmpty(contactBean.getUserId())&&contactBean.getUserId().equals(USER_NAME)){
                holder.tv_type.setVisibility(View.GONE);
            }else {
                holder.tv_type.setVisibility(View.VISIBLE);
            }
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", contactBean.getHeadUrl()).errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(holder.img, options);
            String status = contactBean.getStatus();
            // The bean is tagged on the button, so the click handler reports the contact bound
            // most recently to this view.
            holder.tv_type.setTag(contactBean);
            if (status != null) {
                // "0" Invite, "1" Added (grey on white), "2" Add, "3" Invite again. Any other
                // status leaves the text and colours from the row's previous use.
                switch (status) {
                    case "0":
                        holder.tv_type.setTextColor(Color.WHITE);
                        holder.tv_type.setBackgroundResource(R.drawable.shap_oringe_bg);
                        holder.tv_type.setText("邀请");
                        break;
                    case "1":
                        holder.tv_type.setBackgroundColor(Color.WHITE);
                        holder.tv_type.setText("已添加");
                        holder.tv_type.setTextColor(Color.GRAY);
                        break;
                    case "2":
                        holder.tv_type.setTextColor(Color.WHITE);
                        holder.tv_type.setBackgroundResource(R.drawable.shap_add_bg);
                        holder.tv_type.setText("添加");
                        break;
                    case "3":
                        holder.tv_type.setTextColor(Color.WHITE);
                        holder.tv_type.setBackgroundResource(R.drawable.shap_oringe_bg);
                        holder.tv_type.setText("再次邀请");
                        break;
                }
            }else {
                // A null status always hides the button, even on rows that were just made visible
                // above.
                holder.tv_type.setVisibility(View.GONE);
            }
            holder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick!=null){
                        onItemClick.onClick((ContactBean) v.getTag());
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Only header rows match, and the match is exact and case-sensitive: "C" finds the "C" header
     * but not "c". Returns -1 when no header matches.
     */
    public int getPositionByLetter(String letter) {
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType() == 0 && mDatas.get(i).getAbcd().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
    public void setOnItemOnclick(OnItemClick onItemOnclick){
        this.onItemClick=onItemOnclick;
    }
    /**
     * One holder class serves both layouts: headers fill only mSectionTv, and contact rows fill
     * the other fields.
     */
    static class ViewHolder {
        CircleImageView img;
        TextView tv_name;
        TextView tv_num, tv_abcd;
        TextView tv_type;
        TextView mSectionTv;
    }
}
