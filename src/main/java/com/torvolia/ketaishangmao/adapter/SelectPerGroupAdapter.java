/*
 * Backs a contact picker with pinned sections. ContactsTypeItem rows of type 0 are headers that
 * stay pinned, and rows of type 1 are users with an avatar, name and check box. A tap on a user
 * row does not change its state. Instead it passes the position, the opposite of the current check
 * flag, and the CheckBox to the registered listener, which has to update both the item and the
 * box. getCheckedNumber and getPositionByLetter read the same list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectPerGroupAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    // 条目类型总数
    private static final int VIEW_TYPE_COUNT = 2;

    private Context mContext;
    /**
     * Held by reference, so changes made to the caller's list appear after a refresh.
     */
    private List<ContactsTypeItem> mDatas;

    private OnClickChekBoxListener mListener = null;

    public SelectPerGroupAdapter(Context context, List<ContactsTypeItem> datas) {
        super();
        mContext = context;
        mDatas = datas;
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
    public int getItemViewType(int position) {
        // The item's type is used directly as the view type, so it must be 0 or 1 to stay below
        // VIEW_TYPE_COUNT as ListView requires.
        return mDatas.get(position).getType();
    }

    /**
     * Only type 0, the section header, stays pinned while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // 如果是TYPE_SECTION，说明是悬浮的
        if (viewType == 0) {
            return true;
        }
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int type = getItemViewType(position);
        // ListView hands back a convertView of the same view type, so the tag cast yields a holder
        // built for this layout.
        if (type == 0) {// 该item是分组标题
            if (convertView == null) {
                //  加载条目布局，创建ViewHolder，并对其中的控件初始化，设置到convertView上。
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = (TextView) convertView
                        .findViewById(R.id.section_tv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 设置一下具体的条目内容
            String section = mDatas.get(position).getTitle();
            holder.mSectionTv.setText(section);
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }


        // A type other than 0 or 1 matches neither branch, and convertView is returned as it was
        // given.
        if (type == 1) {// 该Item是普通的ListView条目
            if (convertView == null) {
                //  加载条目布局，创建ViewHolder，并对其中的控件初始化，设置到convertView上。
                convertView = View.inflate(mContext, R.layout.item_contactsgroup, null);
                holder = new ViewHolder();

                //定义ViewHolder
                holder.mNickName = (TextView) convertView
                        .findViewById(R.id.pro_name);
                holder.mProImgIv = (CircleImageView) convertView
                        .findViewById(R.id.pro_img);
                holder.mGroup_cb = (CheckBox) convertView
                        .findViewById(R.id.group_cb);
                // Disabled so the box does not take the tap itself; the tap goes to root_layout
                // and the listener decides the new state.
                holder.mGroup_cb.setEnabled(false);
                holder.root_layout = (RelativeLayout) convertView
                        .findViewById(R.id.root_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 设置一下具体条目内容
            User user = mDatas.get(position).getUser();

            ImageOptions builder = ImageOptions.create().picPath("https://files.example/app/", user.getHeadUrl())
                    .errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(holder.mProImgIv, builder);
            holder.mNickName.setText(user.getUserName());
            // Set on every bind because a recycled row may still show another user's check state.
            holder.mGroup_cb.setChecked(mDatas.get(position).isCheck());

            // Final copy so the tap listener can hand this row's CheckBox to the callback.
            final ViewHolder finalHolder = holder;
            holder.root_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Passes the negation of the stored flag as the requested new state.
                        if (mDatas.get(position).isCheck()) {
                            mListener.OnClickChekBox(position, false, finalHolder.mGroup_cb);
                        } else {
                            mListener.OnClickChekBox(position, true, finalHolder.mGroup_cb);
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Counts every item whose flag is set, whatever its type.
     */
    public int getCheckedNumber() {
        int i = 0;
        for (ContactsTypeItem contactsTypeItem : mDatas) {
            if (contactsTypeItem.isCheck()) {
                i = i + 1;
            }
        }
        return i;
    }

    /**
     * Returns the first header (type 0) whose title equals letter, or -1 if there is none; user
     * rows are skipped even if their title matches.
     */
    public int getPositionByLetter(String letter) {
        LogUtil.error("getPositionByLetter", letter);
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType()==0&&mDatas.get(i).getTitle().equals(letter)){
                return i;
            }
        }
        return -1;
    }

    /**
     * 条目监听接口
     */
    public interface OnClickChekBoxListener {
        void OnClickChekBox(int position, boolean check, CheckBox checkBox);
    }

    public void setOnClickChekBoxListener(OnClickChekBoxListener listener) {
        this.mListener = listener;
    }


    /**
     * Holds fields for both row kinds: a header holder fills only mSectionTv, and a user holder
     * fills the other four.
     */
    private class ViewHolder {
        TextView mSectionTv;
        RelativeLayout root_layout;

        CircleImageView mProImgIv;
        TextView mNickName;
        CheckBox mGroup_cb;
    }
}
