/*
 * ListView adapter for cards with two row layouts. Cards whose type is "1" get a detailed row with
 * icon, name, price, card number and password; every other card, and a null entry, gets an
 * icon-only row. getViewTypeCount and getItemViewType keep the two layouts in separate recycle
 * pools, so a recycled convertView carries the holder class its type expects. Both rows load the
 * card icon from the network, with a different error image for each type.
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
import com.torvolia.ketaishangmao.model.bean.ChangeCard;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class MySkyCadAdapter extends BaseAdapter {
    private List<ChangeCard> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Kept as fields but reassigned in each getView before use, so they only hold the holder from
     * the most recent call.
     */
    private ViewHolder viewHolder1;
    private ViewHolder2 viewHolder2;

    public MySkyCadAdapter(Context context, List<ChangeCard> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null.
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
        // Matches the two values getItemViewType returns, 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        ChangeCard changeCard = mDatas.get(position);
        // A null card, or any type other than "1", gives 1; putting the literal first lets a null
        // type fall through without an exception.
        if (changeCard != null && "1".equals(changeCard.getType())) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);

        if (type == 0) {
            if (convertView != null) {
                // The cast to ViewHolder relies on ListView handing back only a view inflated for
                // the same type.
                viewHolder1 = (ViewHolder) convertView.getTag();
            } else {
                // Inflated without a parent, so the layout params of the XML root are not applied.
                convertView = mInflater.inflate(R.layout.item_shycad_layout, null);
                viewHolder1 = new ViewHolder();
                viewHolder1.head = (ImageView) convertView.findViewById(R.id.head);
                viewHolder1.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder1.subject = (TextView) convertView.findViewById(R.id.subject);
                viewHolder1.kad_number = (TextView) convertView.findViewById(R.id.kad_number);
                viewHolder1.kad_passwer = (TextView) convertView.findViewById(R.id.kad_passwer);
                convertView.setTag(viewHolder1);
            }
            ImageOptions build = ImageOptions.create()
                    .picPath("https://files.example/app/", mDatas.get(position).getCardIcon())
                    .errorImage(R.mipmap.jd_img);
            ImageLoaderUtil.load(viewHolder1.head, build);
            viewHolder1.kad_number.setText("卡号：" + mDatas.get(position).getCardNo());
            viewHolder1.kad_passwer.setText("卡密：" + mDatas.get(position).getCardPwd());
            // ".00" is appended to the price as given, so a price of 100 shows "￥100.00".
            viewHolder1.subject.setText("￥" + mDatas.get(position).getCardPrice() + ".00");
            viewHolder1.title.setText(mDatas.get(position).getCardName());
        } else {
            if (convertView != null) {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.item_shycad_layout_2, null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.head = (ImageView) convertView.findViewById(R.id.head);
                convertView.setTag(viewHolder2);
            }
            ImageOptions build = ImageOptions.create()
                    .picPath("https://files.example/app/", mDatas.get(position).getCardIcon())
                    .errorImage(R.mipmap.as_vip_card);
            ImageLoaderUtil.load(viewHolder2.head, build);
        }

        return convertView;
    }

    class ViewHolder2 {
        ImageView head;
    }

    class ViewHolder {
        private ImageView head;
        private TextView title, subject, kad_number, kad_passwer;
    }
}
