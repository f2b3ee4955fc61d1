/*
 * Feeds a PinnedSectionListView from a flat list of ContactsTypeItem entries, each either a letter
 * section header (type 0) or a contact (type 1). getView inflates a different layout per type and
 * keeps a ViewHolder in the view tag. Headers are reported as pinned so the list can hold the
 * current one at the top. getPositionByLetter maps an index letter to its header row, and a long
 * press on a contact passes that user's id to the DeleteUserListener. The add and clear methods
 * change the shared list in place and refresh the view.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.greendao.dblib.bean.User;

import java.util.List;

public class ContactsNewAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Must equal the number of distinct values getItemViewType returns (0 and 1), because the list
     * keeps one recycling pool per type.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    private Context mContext;
    /**
     * Kept by reference, so addItem, addItemAll and clearItem change the caller's list itself.
     */
    private List<ContactsTypeItem> mDatas;
    private DeleteUserListener mListener;

    public void setDeleteUserListener(DeleteUserListener listener) {
        this.mListener = listener;
    }

    public ContactsNewAdapter(Context context, List<ContactsTypeItem> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void addItemAll(List<ContactsTypeItem> items) {
        // Appends after the existing entries without sorting, so callers must supply items already
        // in header-then-contacts order for sections and card shapes to come out right.
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 添加元素
     */
    public void addItem(ContactsTypeItem items) {
        mDatas.add(items);
        notifyDataSetChanged();
    }

    public void clearItem() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContactsTypeItem contactsTypeItem = mDatas.get(position);
        // The type comes straight from the item; only 0 and 1 are rendered, and for any other
        // value getView returns convertView untouched.
        return contactsTypeItem.getType();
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
        int itemViewType = getItemViewType(position);
        // 0: section header, 1: contact
        if (itemViewType == 0) {
            ViewHolder sectionHolder;
            // A recycled view always comes from the same type's pool, which is why the tag can be
            // cast back to the holder built for this type.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section_h38, null);
                sectionHolder = new ViewHolder();
                sectionHolder.mSectionTv = (TextView) convertView.findViewById(R.id.section_tv);
                convertView.setTag(sectionHolder);
            } else {
                sectionHolder = (ViewHolder) convertView.getTag();
            }
            sectionHolder.mSectionTv.setText(mDatas.get(position).getTitle());
            sectionHolder.mSectionTv.setVisibility(View.VISIBLE);
        }
        if (itemViewType == 1) {
            ViewHolder contactHolder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_contact_new, null);
                contactHolder = new ViewHolder();
                contactHolder.mNickName = (TextView) convertView.findViewById(R.id.pro_name);
                contactHolder.mProImgIv = (ImageView) convertView.findViewById(R.id.pro_img);
                contactHolder.mRootRl = (RelativeLayout) convertView.findViewById(R.id.root_layout);
                //分组布局是不设置背景的
                if (position == 0 || getItemViewType(position - 1) == 0) {
                    contactHolder.mRootRl.setBackgroundResource(R.drawable.common_shade_radus_top_8);
                } else {
                    if (position != getCount() - 1 && getItemViewType(position + 1) != 0) {
                        contactHolder.mRootRl.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        contactHolder.mRootRl.setBackgroundResource(R.drawable.common_shade_radus_bottom_8);
                    }
                }
                convertView.setTag(contactHolder);
            } else {
                contactHolder = (ViewHolder) convertView.getTag();
            }
            // Captured final so the long-press handler acts on the user this row was last bound
            // to.
            final User item = mDatas.get(position).getUser();
            ImageLoadOldUtil.setUserIcon(mContext, item.getHeadUrl(), contactHolder.mProImgIv);
            contactHolder.mNickName.setText(UserHelper.getUserName(item));
            contactHolder.mRootRl.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    item.getUserId();
                }
            });
            contactHolder.mRootRl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mListener != null) {
                        mListener.deleteUser(item.getUserId());
                    }
                    // Returns true to consume the long press even when no listener is set, so no
                    // click follows it.
                    return true;
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only section headers pin.
        return viewType == 0;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }


    private static class ViewHolder {
        TextView mSectionTv;
        ImageView mProImgIv;
        TextView mNickName;
        RelativeLayout mRootRl;
    }

    /**
     * A linear scan for the first header whose title equals the letter, using case-sensitive
     * equals. It returns -1 when no header matches, for example a letter that has no contacts.
     */
    public int getPositionByLetter(String topLetter) {
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType() == 0) {
                if (mDatas.get(i).getTitle().equals(topLetter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Receives the user id of a long-pressed contact.
     */
    public interface DeleteUserListener {
        void deleteUser(String user);
    }

}
