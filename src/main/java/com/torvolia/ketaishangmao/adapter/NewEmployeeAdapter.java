/*
 * Fills a sectioned contact list for a ListView: rows of type 0 show a section title, and rows of
 * type 1 show a user's avatar and user name. Taps on a user row pass the row's position to the
 * listener set through setOnClickItemListener, and taps are dropped while no listener is set.
 * getPositionByLetter lets an index bar find the header row whose title equals a letter. The
 * adapter reads the caller's list directly, so the caller must refresh the adapter after changing
 * that list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

/**
 * Also implements the pinned-section contract of PinnedSectionListView, so that list can ask which
 * rows stay pinned at the top.
 */
public class NewEmployeeAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Context mContext;
    private List<ContactsTypeItem> mDatas;
    /**
     * Must cover the two type values used here, 0 and 1, because ListView recycles views
     * separately for each type.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    public NewEmployeeAdapter(Context context, List<ContactsTypeItem> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each item. ListView only hands back a recycled view of
        // the same type, so the holder read from its tag has the fields for that layout.
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    //item总数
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A single holder class serves both layouts, and only the fields of the layout that was
        // inflated are filled.
        ViewHolder holder;//定义一个ViewHolder作为缓存标记
        int type = getItemViewType(position);
        //分组布局的填充
        if (type == 0) {
            // convertView is null only when no view of this type can be reused, so the layout is
            // inflated and the child lookups happen once per view.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = convertView.findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.mSectionTv.setText(mDatas.get(position).getTitle());
            // The title view is made visible on every bind, so a reused header always shows.
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }

        // Only types 0 and 1 are filled in; for any other type the view that was passed in is
        // returned untouched.
        if (type == 1) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_new_newemlpoyee, null);
                holder = new ViewHolder();
                holder.mNickName = convertView.findViewById(R.id.pro_name);
                holder.mProImgIv = (CircleImageView) convertView.findViewById(R.id.pro_img);
                holder.root_layout = convertView.findViewById(R.id.root_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            User user = mDatas.get(position).getUser();
            // The avatar path is the fixed base path joined with the user's head URL, and head_2
            // is shown if loading fails.
            ImageOptions options = ImageOptions.create().
                    picPath("https://files.example/app/", user.getHeadUrl())
                    .errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(holder.mProImgIv, options);
            holder.mNickName.setText(user.getUserName());
            // The click listener is set again on every bind, so a reused row reports its current
            // position. mListener is read at click time, so a listener registered later still
            // receives clicks.
            holder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnClickItem(position);
                    }
                }
            });
        }

        return convertView;
    }

    public interface OnClickItemListener {
        void OnClickItem(int position);
    }

    /**
     * 获取索引字母所在的位置
     *
     * @param letter
     */
    public int getPositionByLetter(String letter) {
        LogUtil.error("getPositionByLetter", letter);
        // Stays -1 when no header matches, and callers must handle that value.
        int position = -1;
        // Scans from the top and stops at the first type 0 row whose title equals the letter. For
        // example, with rows [A-header, user, B-header] and the letter "B", it returns 2.
        for (int i = 0; i < getCount(); i++) {
            //遍历getData()里的数据
            // 找到与指定的字母相同的那条数据存在且是分组类型,则将该条数据的下标赋给position
            if (mDatas.get(i).getType() == 0
                    && mDatas.get(i).getTitle().equals(letter)) {

                position = i;
                //找到后跳出循环
                break;
            }
        }
        //返回指定字母所在的位置,即下标
        return position;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Returns true only when the argument is 0; every other value gives false.
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }

    private class ViewHolder {
        TextView mNickName;
        CircleImageView mProImgIv;
        TextView mSectionTv;
        RelativeLayout root_layout;
    }

    /**
     * Null until setOnClickItemListener is called, and getView checks for null before each
     * callback.
     */
    private OnClickItemListener mListener = null;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }
}
