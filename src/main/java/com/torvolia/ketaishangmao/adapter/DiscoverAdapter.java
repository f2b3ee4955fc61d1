/*
 * Renders the discover page's function grid from DiscoverFucItem entries, each holding an icon and
 * a string resource. A tap is routed by comparing the item's string resource id against known ids.
 * Most ids map to a FROM_ code sent to the OnClickListener, while help, the integral mall and the
 * shop open their screens directly through IntentUtils. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.shoptoc.MainShopActivity;
import com.torvolia.ketaishangmao.model.bean.DiscoverFucItem;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.List;

/**
 * 主页 发现页 adapter
 */
public class DiscoverAdapter extends BaseAdapter {
    /**
     * Codes passed to OnClickListener.onCgtClick so the host knows which function was tapped. Each
     * code is tied to exactly one string resource in getView's click handler, and the numbering
     * does not follow declaration order.
     */
    public static final String FROM_ORDER = "1";
    public static final String FROM_SHOPS = "7";
    public static final String FROM_STORAGE = "6";
    public static final String FROM_ORDER_LIST = "2";
    public static final String FROM_MY_BANKCARD = "3";
    public static final String FROM_PRODMANAGE = "4";
    public static final String FROM_RECEI = "5";
    public static final String FROM_RECEIVEMONEY = "8";
    private Context mContext;
    private List<DiscoverFucItem> mDatas;
    private Activity mActivity;
    /**
     * Optional. While it is null, taps on entries that map to a FROM_ code do nothing, but the
     * entries that open screens directly still work.
     */
    private OnClickListener mListener;

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public DiscoverAdapter(Context context, List<DiscoverFucItem> items) {
        this.mContext = context;
        this.mDatas = items;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public DiscoverFucItem getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read outside the holder branch and captured final, so the click handler acts on the item
        // bound now rather than the one the view first showed.
        final DiscoverFucItem item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_discover_fuc, null);
            holder = new ViewHolder();
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.root_layout);
            holder.fucImgIv = (ImageView) convertView.findViewById(R.id.fuc_img_iv);
            holder.descTv = (TextView) convertView.findViewById(R.id.fuc_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getResImg and getResStr are resource ids, so the icon and label are resolved from the
        // app's resources.
        holder.fucImgIv.setImageResource(item.getResImg());
        holder.descTv.setText(item.getResStr());
        holder.rootLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The checks are independent ifs rather than else-if. Distinct R.string fields
                // have distinct ids, though, so at most one branch fires. An item whose string id
                // matches none of them does nothing when tapped.
                if(item.getResStr() == R.string.fuc_order){
                    if(mListener != null) mListener.onCgtClick(FROM_ORDER);
                }
                if(item.getResStr() == R.string.fuc_goods){
                    if(mListener != null) mListener.onCgtClick(FROM_PRODMANAGE);
                }
                if(item.getResStr() == R.string.fuc_my_card){
                    if(mListener != null) mListener.onCgtClick(FROM_MY_BANKCARD);
                }
                if(item.getResStr() == R.string.fuc_my_order){
                    if(mListener != null) mListener.onCgtClick(FROM_ORDER_LIST);
                }
                if(item.getResStr() == R.string.fuc_help){
                    // Help goes straight to HelpCenterActivity without consulting the listener.
                    IntentUtils.gotoActivity(mContext,HelpCenterActivity.class);
                }
                if(item.getResStr() == R.string.fuc_qdbuy){
                    if (mListener != null) mListener.onCgtClick(FROM_RECEI);
                }
                if(item.getResStr() == R.string.fuc_storage){
                    if(mListener != null) mListener.onCgtClick(FROM_STORAGE);
                }
                if(item.getResStr() == R.string.fuc_glodshops){
                    // The integral mall entry is also handled here rather than by the host.
                    IntentUtils.gotoIntegralMallActivity(mContext);
                }
                if (item.getResStr() == R.string.fuc_shopmanage) {
                    if(mListener != null) mListener.onCgtClick(FROM_SHOPS);
                }
                if (item.getResStr() == R.string.fuc_shopc) {
                    // The shop entry opens MainShopActivity directly.
                    IntentUtils.gotoActivity(mContext, MainShopActivity.class);
                }
                if(item.getResStr() == R.string.fuc_money){
                    if(mListener != null) mListener.onCgtClick(FROM_RECEIVEMONEY);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView fucImgIv;
        TextView descTv;
        RelativeLayout rootLayout;
    }

    /**
     * Implemented by the host to handle the FROM_ code of the tapped function.
     */
    public interface OnClickListener {
        void onCgtClick(String from);
    }
}
