/*
 * Feeds a PinnedSectionListView from one flat list that mixes section headers (type 0) with
 * contact rows (type 1), and pins the headers to the top while scrolling. getView inflates a
 * different layout for each type and reuses views through a shared holder class. Tapping a contact
 * posts a ForwardMsgEvent carrying the user id on the app event bus instead of calling a listener.
 * getPositionByLetter maps a header title to its index so the list can jump to that section.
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
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ForwardMessageAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * ListView requires getItemViewType to return values from 0 to this count minus 1, which fits
     * the two types 0 and 1.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    /**
     * Each entry's getType decides both its layout and whether it is pinned.
     */
    private List<ContactsTypeItem> mDatas;
    private Context mContext;
    private DeleteUserListener mListener;

    public void setDeleteUserListener(DeleteUserListener listener) {
        mListener = listener;
    }

    public interface DeleteUserListener {
        void deleteUser(String userId);
    }

    public ForwardMessageAdapter(Context context, List<ContactsTypeItem> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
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
        // ListView hands back a convertView of the same view type only, so a reused view already
        // holds the holder fields for its type.
        final int type = getItemViewType(position);
        //标签
        if (type == 0) {
            // Header rows fill only the section field of the shared holder.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = (TextView) convertView.findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ContactsTypeItem item1 = mDatas.get(position);
            holder.mSectionTv.setText(item1.getTitle());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }
        //数据
        if (type == 1) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_contact_new, null);
                holder = new ViewHolder();
                holder.mNickName = (TextView) convertView.findViewById(R.id.pro_name);
                holder.mProImgIv = (CircleImageView) convertView.findViewById(R.id.pro_img);
                holder.mRootRl = (RelativeLayout) convertView.findViewById(R.id.root_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Contact rows need a non-null User, because its fields are read right away.
            final User item = mDatas.get(position).getUser();

            ImageOptions options = ImageOptions.create()
                    .picPath("https://files.example/app/", item.getHeadUrl())
                    .errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(holder.mProImgIv, options);

            holder.mNickName.setText(item.getUserName());

            // The listener is replaced on each bind so that it captures this row's user, not the
            // user a recycled view showed before.
            holder.mRootRl.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String userId = item.getUserId();
                    EventBusInstance.getInstance().post(new ForwardMsgEvent(userId));
                }
            });

        }
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows (type 0) stay pinned; contact rows scroll normally.
        if (viewType == 0) {
            return true;
        } else {
            return false;
        }
    }

    private class ViewHolder {
        TextView mSectionTv;
        TextView mNickName;
        CircleImageView mProImgIv;
        RelativeLayout mRootRl;
    }

    /**
     * Scans in order and returns the first header whose title exactly equals the letter, or -1 if
     * none does, so callers must check for -1 before scrolling.
     */
    public int getPositionByLetter(String letter) {
        LogUtil.error("getPositionByLetter",letter);
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType() == 0 && mDatas.get(i).getTitle().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
